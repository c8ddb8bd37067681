/*
 * Dagger member injector that fills the service-manager fields of DirectorNotificationListActivity
 * from two providers. injectMembers sets the staff manager, then sets the director manager twice.
 * The first assignment goes through a cast to EventedBasedAppCompatActivity, for the base class
 * field. The second sets the activity's own field of the same name, which hides the base one. The
 * static helper sets only the activity's own director field.
 */
package com.lornerel.connect.view.activities;

import com.lornerel.connect.services.directorServices.LorneRelDirectorServiceManager;
import com.lornerel.connect.services.staffServices.LorneRelStaffServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DirectorNotificationListActivity_MembersInjector implements MembersInjector<DirectorNotificationListActivity> {
  private final Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider;

  private final Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider;

  public DirectorNotificationListActivity_MembersInjector(
      Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    this.lorneRelStaffServiceManagerProvider = lorneRelStaffServiceManagerProvider;
    this.lorneRelDirectorServiceManagerProvider = lorneRelDirectorServiceManagerProvider;
  }

  /**
   * Static factory that stores the two providers; none of them is called until injection.
   */
  public static MembersInjector<DirectorNotificationListActivity> create(
      Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    return new DirectorNotificationListActivity_MembersInjector(lorneRelStaffServiceManagerProvider, lorneRelDirectorServiceManagerProvider);
  }

  @Override
  public void injectMembers(DirectorNotificationListActivity instance) {
    // A null instance fails here with a message, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // DirectorNotificationListActivity declares no such field, so this fills one it inherits from
    // its base classes.
    instance.lorneRelStaffServiceManager = lorneRelStaffServiceManagerProvider.get();
    ((EventedBasedAppCompatActivity) instance).lorneRelDirectorServiceManager = lorneRelDirectorServiceManagerProvider.get();
    // Each assignment calls get() separately, so the base field and the hiding field hold one
    // object only if the provider hands back the same instance each time.
    instance.lorneRelDirectorServiceManager = lorneRelDirectorServiceManagerProvider.get();
  }

  /**
   * Leaves the staff manager and the base class director field unset; only injectMembers fills
   * those.
   */
  public static void injectLorneRelDirectorServiceManager(DirectorNotificationListActivity instance,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    instance.lorneRelDirectorServiceManager = lorneRelDirectorServiceManagerProvider.get();
  }
}
