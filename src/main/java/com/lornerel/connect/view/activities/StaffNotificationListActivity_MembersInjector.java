/*
 * Dagger member injector that fills the activity's @Inject fields from two providers.
 * injectMembers sets the staff service manager on both the base-class field and the activity's own
 * field, and also sets the director service manager, each through its own Provider.get call.
 * create builds the injector, and the static method sets a single field.
 */
package com.lornerel.connect.view.activities;

import com.lornerel.connect.services.directorServices.LorneRelDirectorServiceManager;
import com.lornerel.connect.services.staffServices.LorneRelStaffServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaffNotificationListActivity_MembersInjector
        implements MembersInjector<StaffNotificationListActivity> {
  private final Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider;

  private final Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider;

  public StaffNotificationListActivity_MembersInjector(
          Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider, Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    this.lorneRelStaffServiceManagerProvider = lorneRelStaffServiceManagerProvider;
    this.lorneRelDirectorServiceManagerProvider = lorneRelDirectorServiceManagerProvider;
  }

  public static MembersInjector<StaffNotificationListActivity> create(
          Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider, Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    return new StaffNotificationListActivity_MembersInjector(lorneRelStaffServiceManagerProvider, lorneRelDirectorServiceManagerProvider);
  }

  @Override
  public void injectMembers(StaffNotificationListActivity instance) {
    // A null activity fails fast with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class declares its own field of the same name, which the subclass field hides
    ((EventedBasedAppCompatActivity) instance).lorneRelStaffServiceManager = lorneRelStaffServiceManagerProvider.get();
    instance.lorneRelDirectorServiceManager = lorneRelDirectorServiceManagerProvider.get();
    // get is called a second time here, so whether this field and the base-class field hold the
    // same object depends on the provider's scope.
    instance.lorneRelStaffServiceManager = lorneRelStaffServiceManagerProvider.get();
  }

  /**
   * Sets only the activity's own field and leaves the base-class field of the same name untouched.
   */
  public static void injectLorneRelStaffServiceManager(
      StaffNotificationListActivity instance,
      Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider
  ) {
    instance.lorneRelStaffServiceManager = lorneRelStaffServiceManagerProvider.get();
  }
}
