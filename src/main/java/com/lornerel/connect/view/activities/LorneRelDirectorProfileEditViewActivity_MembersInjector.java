/*
 * Fills the injected fields of the profile edit activity from two providers. injectMembers rejects
 * a null instance, then sets the inherited staff manager field and the director manager field
 * twice: once on the base class field through a cast, and once on the activity's own field of the
 * same name, which hides the inherited one. Each provider get call is separate, so whether the two
 * director fields share one instance depends on the provider. The static injector sets only the
 * activity's own field.
 */
package com.lornerel.connect.view.activities;

import com.lornerel.connect.services.directorServices.LorneRelDirectorServiceManager;
import com.lornerel.connect.services.staffServices.LorneRelStaffServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LorneRelDirectorProfileEditViewActivity_MembersInjector
        implements MembersInjector<LorneRelDirectorProfileEditViewActivity> {
    private final Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider;

    private final Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider;

    public LorneRelDirectorProfileEditViewActivity_MembersInjector(
            Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider,
            Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
        this.lorneRelStaffServiceManagerProvider = lorneRelStaffServiceManagerProvider;
        this.lorneRelDirectorServiceManagerProvider = lorneRelDirectorServiceManagerProvider;
    }

    public static MembersInjector<LorneRelDirectorProfileEditViewActivity> create(
            Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider,
            Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
        return new LorneRelDirectorProfileEditViewActivity_MembersInjector(
                lorneRelStaffServiceManagerProvider,
                lorneRelDirectorServiceManagerProvider);
    }

    @Override
    public void injectMembers(LorneRelDirectorProfileEditViewActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // lorneRelStaffServiceManager is not declared in the activity, so it is an inherited field.
        instance.lorneRelStaffServiceManager = lorneRelStaffServiceManagerProvider.get();
        ((EventedBasedAppCompatActivity) instance).lorneRelDirectorServiceManager =
                lorneRelDirectorServiceManagerProvider.get();
        // This is the field that updateStaffProfile in the activity reads.
        instance.lorneRelDirectorServiceManager = lorneRelDirectorServiceManagerProvider.get();
    }

    /**
     * Sets only the activity's own field, leaving the base class copy untouched.
     */
    public static void injectLorneRelDirectorServiceManager(
            LorneRelDirectorProfileEditViewActivity instance,
            Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
        instance.lorneRelDirectorServiceManager = lorneRelDirectorServiceManagerProvider.get();
    }
}
