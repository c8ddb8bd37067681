/*
 * Wraps the module's staff-service method as a Factory. get calls it and throws
 * NullPointerException on a null result, while the static proxy calls it unchecked.
 */
package com.lornerel.connect.view.context;

import com.lornerel.connect.services.staffServices.LorneRelStaffService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns a new LorneRelStaffService on every get(), because staffBaseService is unscoped.
 */
public final class LorneRelConnectApplicationModule_StaffBaseServiceFactory implements Factory<LorneRelStaffService> {
  /**
   * Used only to invoke staffBaseService, which reads none of the module's fields.
   */
  private final LorneRelConnectApplicationModule module;

  public LorneRelConnectApplicationModule_StaffBaseServiceFactory(LorneRelConnectApplicationModule module) {
    this.module = module;
  }

  @Override
  public LorneRelStaffService get() {
    return Preconditions.checkNotNull(module.staffBaseService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each factory made here shares the module passed in and caches no service.
   */
  public static Factory<LorneRelStaffService> create(LorneRelConnectApplicationModule module) {
    return new LorneRelConnectApplicationModule_StaffBaseServiceFactory(module);
  }

  /** Proxies {@link LorneRelConnectApplicationModule#staffBaseService()}. */
  public static LorneRelStaffService proxyStaffBaseService(LorneRelConnectApplicationModule instance) {
    return instance.staffBaseService();
  }
}
