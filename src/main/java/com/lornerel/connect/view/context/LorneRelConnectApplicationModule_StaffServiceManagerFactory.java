/*
 * Produces a LorneRelStaffServiceManager from a staff service obtained through a Provider on each
 * get. The service is fetched first and handed to the module method, and a null manager triggers
 * NullPointerException. The static proxy takes the service directly, with neither the provider nor
 * the check.
 */
package com.lornerel.connect.view.context;

import com.lornerel.connect.services.staffServices.LorneRelStaffService;
import com.lornerel.connect.services.staffServices.LorneRelStaffServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LorneRelConnectApplicationModule_StaffServiceManagerFactory implements Factory<LorneRelStaffServiceManager> {
  private final LorneRelConnectApplicationModule module;

  /**
   * Kept as a Provider rather than a service, so each manager can receive a distinct service, as
   * happens when the unscoped staff-service factory supplies it.
   */
  private final Provider<LorneRelStaffService> lorneRelStaffServiceProvider;

  public LorneRelConnectApplicationModule_StaffServiceManagerFactory(
      LorneRelConnectApplicationModule module,
      Provider<LorneRelStaffService> lorneRelStaffServiceProvider) {
    this.module = module;
    this.lorneRelStaffServiceProvider = lorneRelStaffServiceProvider;
  }

  @Override
  public LorneRelStaffServiceManager get() {
    // Because the service is fetched before the module call, a failure in the service provider
    // surfaces here first.
    return Preconditions.checkNotNull(module.staffServiceManager(lorneRelStaffServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LorneRelStaffServiceManager> create(
      LorneRelConnectApplicationModule module,
      Provider<LorneRelStaffService> lorneRelStaffServiceProvider) {
    return new LorneRelConnectApplicationModule_StaffServiceManagerFactory(module, lorneRelStaffServiceProvider);
  }

  /** Proxies {@link LorneRelConnectApplicationModule#staffServiceManager(LorneRelStaffService)}. */
  public static LorneRelStaffServiceManager proxyStaffServiceManager(LorneRelConnectApplicationModule instance,
      LorneRelStaffService lorneRelStaffService) {
    return instance.staffServiceManager(lorneRelStaffService);
  }
}
