package com.lornerel.connect.view.context;

import com.lornerel.connect.services.directorServices.LorneRelDirectorService;
import com.lornerel.connect.services.directorServices.LorneRelDirectorServiceManager;
import com.lornerel.connect.services.staffServices.LorneRelStaffService;
import com.lornerel.connect.services.staffServices.LorneRelStaffServiceManager;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Holds the Application passed in by LorneRelConnectApplication.setUpGraph. The constructor is
 * package-private, so only classes in this package can build the module.
 */
@dagger.Module
public class LorneRelConnectApplicationModule {
    private final LorneRelConnectApplication lorneRelConnectApplication;

    LorneRelConnectApplicationModule(LorneRelConnectApplication app) {
        this.lorneRelConnectApplication = app;
    }

    @Provides
    @Singleton
    public LorneRelConnectApplication provideApplication() {
        return lorneRelConnectApplication;
    }


    /**
     * Unscoped: every request creates a new LorneRelStaffService, so each manager gets its own
     * instance.
     */
    @Provides
    LorneRelStaffService staffBaseService() {
        return new LorneRelStaffService();
    }

    @Provides
    LorneRelStaffServiceManager staffServiceManager(LorneRelStaffService service) {
        return new LorneRelStaffServiceManager(service);
    }


    @Provides
    LorneRelDirectorService providerBaseService() {
        return new LorneRelDirectorService();
    }

    @Provides
    LorneRelDirectorServiceManager providerServiceManager(LorneRelDirectorService service) {
        return new LorneRelDirectorServiceManager(service);
    }
}
