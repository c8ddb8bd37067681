/*
 * Supplies a LorneRelDirectorStaffRequestListActivity with a staff service manager and a director
 * service manager through Dagger's MembersInjector contract. The providers are stored at
 * construction or through create. injectMembers fills the fields once the activity exists, writing
 * each manager once through the EventedBasedAppCompatActivity type and once through the list
 * activity's own type. The static helper fills only the director manager.
 */
package com.lornerel.connect.view.activities;

import com.lornerel.connect.services.directorServices.LorneRelDirectorServiceManager;
import com.lornerel.connect.services.staffServices.LorneRelStaffServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LorneRelDirectorStaffRequestListActivity_MembersInjector
    implements MembersInjector<LorneRelDirectorStaffRequestListActivity> {
  private final Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider;

  private final Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider;

  public LorneRelDirectorStaffRequestListActivity_MembersInjector(
      Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    this.lorneRelStaffServiceManagerProvider = lorneRelStaffServiceManagerProvider;
    this.lorneRelDirectorServiceManagerProvider = lorneRelDirectorServiceManagerProvider;
  }

  public static MembersInjector<LorneRelDirectorStaffRequestListActivity> create(
      Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    return new LorneRelDirectorStaffRequestListActivity_MembersInjector(
        lorneRelStaffServiceManagerProvider, lorneRelDirectorServiceManagerProvider);
  }

  @Override
  public void injectMembers(LorneRelDirectorStaffRequestListActivity instance) {
    // A null activity stops here with a message, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((EventedBasedAppCompatActivity) instance).lorneRelStaffServiceManager =
        lorneRelStaffServiceManagerProvider.get();
    ((EventedBasedAppCompatActivity) instance).lorneRelDirectorServiceManager =
        lorneRelDirectorServiceManagerProvider.get();
    // Each get() is a new provider call, so these fields may hold different manager objects from
    // the ones written through the cast above unless the provider returns a shared instance.
    instance.lorneRelStaffServiceManager = lorneRelStaffServiceManagerProvider.get();
    instance.lorneRelDirectorServiceManager = lorneRelDirectorServiceManagerProvider.get();
  }

  /**
   * Sets only the director manager from the provider passed in. It has no null check, so a null
   * activity fails on the field write.
   */
  public static void injectLorneRelDirectorServiceManager(
      LorneRelDirectorStaffRequestListActivity instance,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    instance.lorneRelDirectorServiceManager = lorneRelDirectorServiceManagerProvider.get();
  }
}
