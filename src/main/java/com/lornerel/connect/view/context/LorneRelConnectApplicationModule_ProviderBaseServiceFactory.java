/*
 * Wraps the module's director-service method as a Factory. get calls that method and throws
 * NullPointerException if it returns null, while the static proxy calls it with no null check.
 */
package com.lornerel.connect.view.context;

import com.lornerel.connect.services.directorServices.LorneRelDirectorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns a new LorneRelDirectorService on every get(), because providerBaseService is unscoped.
 */
public final class LorneRelConnectApplicationModule_ProviderBaseServiceFactory implements Factory<LorneRelDirectorService> {
  /**
   * Held only to invoke providerBaseService, which reads none of the module's fields.
   */
  private final LorneRelConnectApplicationModule module;

  public LorneRelConnectApplicationModule_ProviderBaseServiceFactory(LorneRelConnectApplicationModule module) {
    this.module = module;
  }

  @Override
  public LorneRelDirectorService get() {
    // The message names the rule that was broken: the provider method is not marked @Nullable.
    return Preconditions.checkNotNull(module.providerBaseService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LorneRelDirectorService> create(LorneRelConnectApplicationModule module) {
    return new LorneRelConnectApplicationModule_ProviderBaseServiceFactory(module);
  }

  /** Proxies {@link LorneRelConnectApplicationModule#providerBaseService()}. */
  public static LorneRelDirectorService proxyProviderBaseService(LorneRelConnectApplicationModule instance) {
    return instance.providerBaseService();
  }
}
