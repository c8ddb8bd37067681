/*
 * Dagger member injector that fills the service-manager fields of
 * LorneRelConnectLocationAddEditActivity from providers given at construction. injectMembers sets
 * all three fields in one call, while the static helper sets only nexSubStaffServiceManager.
 */
package com.lornerel.connect.view.activities;

import com.lornerel.connect.services.directorServices.LorneRelDirectorServiceManager;
import com.lornerel.connect.services.staffServices.LorneRelStaffServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LorneRelConnectLocationAddEditActivity_MembersInjector implements MembersInjector<LorneRelConnectLocationAddEditActivity> {
  /**
   * A single provider supplies both staff-manager fields. The director manager has its own
   * provider.
   */
  private final Provider<LorneRelStaffServiceManager>
      nexSubStaffServiceManagerAndLorneRelStaffServiceManagerProvider;

  private final Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider;

  public LorneRelConnectLocationAddEditActivity_MembersInjector(
      Provider<LorneRelStaffServiceManager>
          nexSubStaffServiceManagerAndLorneRelStaffServiceManagerProvider,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    this.nexSubStaffServiceManagerAndLorneRelStaffServiceManagerProvider =
        nexSubStaffServiceManagerAndLorneRelStaffServiceManagerProvider;
    this.lorneRelDirectorServiceManagerProvider = lorneRelDirectorServiceManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<LorneRelConnectLocationAddEditActivity> create(
      Provider<LorneRelStaffServiceManager>
          nexSubStaffServiceManagerAndLorneRelStaffServiceManagerProvider,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    return new LorneRelConnectLocationAddEditActivity_MembersInjector(
        nexSubStaffServiceManagerAndLorneRelStaffServiceManagerProvider,
        lorneRelDirectorServiceManagerProvider);
  }

  @Override
  public void injectMembers(LorneRelConnectLocationAddEditActivity instance) {
    // Rejects a null activity before any provider is called, so no field is partly set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The same provider feeds lorneRelStaffServiceManager and nexSubStaffServiceManager through
    // separate get() calls. Whether both get one instance depends on that provider's binding.
    instance.lorneRelStaffServiceManager =
        nexSubStaffServiceManagerAndLorneRelStaffServiceManagerProvider.get();
    instance.lorneRelDirectorServiceManager = lorneRelDirectorServiceManagerProvider.get();
    instance.nexSubStaffServiceManager =
        nexSubStaffServiceManagerAndLorneRelStaffServiceManagerProvider.get();
  }

  /**
   * Calls get() on the given provider and leaves the other two fields unchanged.
   */
  public static void injectNexSubStaffServiceManager(
      LorneRelConnectLocationAddEditActivity instance,
      Provider<LorneRelStaffServiceManager> nexSubStaffServiceManagerProvider) {
    instance.nexSubStaffServiceManager = nexSubStaffServiceManagerProvider.get();
  }
}
