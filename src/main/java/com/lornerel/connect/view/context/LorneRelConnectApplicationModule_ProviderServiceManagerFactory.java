/*
 * Builds a LorneRelDirectorServiceManager from a director service obtained through a Provider.
 * Each get asks the provider for a service, passes it to the module method and throws
 * NullPointerException on a null result. When the unscoped service factory is the provider, every
 * manager wraps its own service. The static proxy skips both the provider and the null check.
 */
package com.lornerel.connect.view.context;

import com.lornerel.connect.services.directorServices.LorneRelDirectorService;
import com.lornerel.connect.services.directorServices.LorneRelDirectorServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LorneRelConnectApplicationModule_ProviderServiceManagerFactory implements Factory<LorneRelDirectorServiceManager> {
  private final LorneRelConnectApplicationModule module;

  /**
   * Stored as a Provider rather than a service, so a service is fetched on each get instead of
   * once at construction.
   */
  private final Provider<LorneRelDirectorService> lorneRelDirectorServiceProvider;

  public LorneRelConnectApplicationModule_ProviderServiceManagerFactory(
      LorneRelConnectApplicationModule module,
      Provider<LorneRelDirectorService> lorneRelDirectorServiceProvider) {
    this.module = module;
    this.lorneRelDirectorServiceProvider = lorneRelDirectorServiceProvider;
  }

  @Override
  public LorneRelDirectorServiceManager get() {
    // The provider is read before the module call, so a failure in the service provider is thrown
    // before any manager is built.
    return Preconditions.checkNotNull(module.providerServiceManager(lorneRelDirectorServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LorneRelDirectorServiceManager> create(
      LorneRelConnectApplicationModule module,
      Provider<LorneRelDirectorService> lorneRelDirectorServiceProvider) {
    return new LorneRelConnectApplicationModule_ProviderServiceManagerFactory(module, lorneRelDirectorServiceProvider);
  }

  /** Proxies {@link LorneRelConnectApplicationModule#providerServiceManager(LorneRelDirectorService)}. */
  public static LorneRelDirectorServiceManager proxyProviderServiceManager(LorneRelConnectApplicationModule instance,
      LorneRelDirectorService lorneRelDirectorService) {
    return instance.providerServiceManager(lorneRelDirectorService);
  }
}
