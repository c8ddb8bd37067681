/*
 * Fills the two service-manager fields of a LorneRelDirectorRequestFragment from providers held by
 * this injector. The providers are captured at construction, either directly or through create,
 * and injectMembers calls get() on each one on every injection. Whether fragments share manager
 * instances therefore depends on what those providers return.
 */
package com.lornerel.connect.view.activities;

import com.lornerel.connect.services.directorServices.LorneRelDirectorServiceManager;
import com.lornerel.connect.services.staffServices.LorneRelStaffServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LorneRelDirectorRequestFragment_MembersInjector implements MembersInjector<LorneRelDirectorRequestFragment> {
  /**
   * Supplies the fragment's staff service manager; read only inside injectMembers.
   */
  private final Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider;

  private final Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider;

  public LorneRelDirectorRequestFragment_MembersInjector(
      Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    this.lorneRelStaffServiceManagerProvider = lorneRelStaffServiceManagerProvider;
    this.lorneRelDirectorServiceManagerProvider = lorneRelDirectorServiceManagerProvider;
  }

  public static MembersInjector<LorneRelDirectorRequestFragment> create(
      Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    return new LorneRelDirectorRequestFragment_MembersInjector(
        lorneRelStaffServiceManagerProvider, lorneRelDirectorServiceManagerProvider);
  }

  @Override
  public void injectMembers(LorneRelDirectorRequestFragment instance) {
    // Rejects a null fragment up front with an explicit message instead of failing on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The staff field is assigned before the director field, so if the first get() throws, the
    // director field is left as it was.
    instance.lorneRelStaffServiceManager = lorneRelStaffServiceManagerProvider.get();
    instance.lorneRelDirectorServiceManager = lorneRelDirectorServiceManagerProvider.get();
  }

  /**
   * Sets only the director field from the given provider and leaves the staff field untouched,
   * without a null check on the instance.
   */
  public static void injectLorneRelDirectorServiceManager(
      LorneRelDirectorRequestFragment instance,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    instance.lorneRelDirectorServiceManager = lorneRelDirectorServiceManagerProvider.get();
  }
}
