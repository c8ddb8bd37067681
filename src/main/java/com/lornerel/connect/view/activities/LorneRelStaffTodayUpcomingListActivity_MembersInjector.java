/*
 * Fills the staff and director service-manager fields of the today/upcoming list activity from the
 * providers passed in. The staff manager is written once through the EventedBasedAppCompatActivity
 * type and once through the activity type, while the director manager is written only through the
 * activity type.
 */
package com.lornerel.connect.view.activities;

import com.lornerel.connect.services.directorServices.LorneRelDirectorServiceManager;
import com.lornerel.connect.services.staffServices.LorneRelStaffServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LorneRelStaffTodayUpcomingListActivity_MembersInjector implements MembersInjector<LorneRelStaffTodayUpcomingListActivity> {
  private final Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider;

  private final Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider;

  public LorneRelStaffTodayUpcomingListActivity_MembersInjector(
      Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    this.lorneRelStaffServiceManagerProvider = lorneRelStaffServiceManagerProvider;
    this.lorneRelDirectorServiceManagerProvider = lorneRelDirectorServiceManagerProvider;
  }

  /**
   * Factory that wraps the two providers; no instance is requested until injectMembers runs.
   */
  public static MembersInjector<LorneRelStaffTodayUpcomingListActivity> create(
      Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    return new LorneRelStaffTodayUpcomingListActivity_MembersInjector(lorneRelStaffServiceManagerProvider, lorneRelDirectorServiceManagerProvider);
  }

  @Override
  public void injectMembers(LorneRelStaffTodayUpcomingListActivity instance) {
    // A null target fails at once, before any provider is asked for an instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((EventedBasedAppCompatActivity) instance).lorneRelStaffServiceManager = lorneRelStaffServiceManagerProvider.get();
    // Each write calls get() separately, so whether the two staff fields share one instance
    // depends on the provider.
    instance.lorneRelDirectorServiceManager = lorneRelDirectorServiceManagerProvider.get();
    instance.lorneRelStaffServiceManager = lorneRelStaffServiceManagerProvider.get();
  }
}
