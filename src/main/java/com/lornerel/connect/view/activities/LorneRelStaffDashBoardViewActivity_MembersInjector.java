/*
 * Fills the staff dashboard activity's injectable fields from two providers handed to the
 * constructor or to create. injectMembers first rejects a null activity, then writes the staff
 * service manager twice and the director service manager once. The two staff writes go to the
 * field seen through EventedBasedAppCompatActivity and to the field seen through the activity's
 * own type. Each write calls get() on its provider separately. The static helper sets only the
 * activity-typed staff field.
 */
package com.lornerel.connect.view.activities;

import com.lornerel.connect.services.directorServices.LorneRelDirectorServiceManager;
import com.lornerel.connect.services.staffServices.LorneRelStaffServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LorneRelStaffDashBoardViewActivity_MembersInjector implements MembersInjector<LorneRelStaffDashBoardViewActivity> {
  private final Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider;

  private final Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider;

  public LorneRelStaffDashBoardViewActivity_MembersInjector(
      Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    this.lorneRelStaffServiceManagerProvider = lorneRelStaffServiceManagerProvider;
    this.lorneRelDirectorServiceManagerProvider = lorneRelDirectorServiceManagerProvider;
  }

  public static MembersInjector<LorneRelStaffDashBoardViewActivity> create(
      Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    return new LorneRelStaffDashBoardViewActivity_MembersInjector(lorneRelStaffServiceManagerProvider, lorneRelDirectorServiceManagerProvider);
  }

  @Override
  public void injectMembers(LorneRelStaffDashBoardViewActivity instance) {
    // The check runs before any provider is asked, so a null activity causes no get() call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // the superclass declares its own field with the same name
    ((EventedBasedAppCompatActivity) instance).lorneRelStaffServiceManager = lorneRelStaffServiceManagerProvider.get();
    instance.lorneRelDirectorServiceManager = lorneRelDirectorServiceManagerProvider.get();
    instance.lorneRelStaffServiceManager = lorneRelStaffServiceManagerProvider.get();
  }

  /**
   * Sets only the field reached through the LorneRelStaffDashBoardViewActivity type, so the
   * like-named superclass field is left as it was.
   */
  public static void injectLorneRelStaffServiceManager(
      LorneRelStaffDashBoardViewActivity instance,
      Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider) {
    instance.lorneRelStaffServiceManager = lorneRelStaffServiceManagerProvider.get();
  }
}
