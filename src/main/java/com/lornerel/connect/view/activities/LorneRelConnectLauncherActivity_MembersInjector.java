/*
 * Supplies a LorneRelConnectLauncherActivity with staff and director service managers from two
 * Providers. The activity declares fields with the same names as fields in
 * EventedBasedAppCompatActivity, so each name exists twice on an instance. injectMembers fills the
 * inherited pair through a cast and the declared pair through the two static helpers. The helpers
 * can also be called alone to set one declared field.
 */
package com.lornerel.connect.view.activities;

import com.lornerel.connect.services.directorServices.LorneRelDirectorServiceManager;
import com.lornerel.connect.services.staffServices.LorneRelStaffServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LorneRelConnectLauncherActivity_MembersInjector
    implements MembersInjector<LorneRelConnectLauncherActivity> {
  private final Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider;

  private final Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider;

  public LorneRelConnectLauncherActivity_MembersInjector(
      Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    this.lorneRelStaffServiceManagerProvider = lorneRelStaffServiceManagerProvider;
    this.lorneRelDirectorServiceManagerProvider = lorneRelDirectorServiceManagerProvider;
  }

  public static MembersInjector<LorneRelConnectLauncherActivity> create(
      Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    return new LorneRelConnectLauncherActivity_MembersInjector(lorneRelStaffServiceManagerProvider, lorneRelDirectorServiceManagerProvider);
  }

  @Override
  public void injectMembers(LorneRelConnectLauncherActivity instance) {
    // Null is rejected before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass declares fields with the same names, which are injected as well
    ((EventedBasedAppCompatActivity) instance).lorneRelStaffServiceManager = lorneRelStaffServiceManagerProvider.get();
    ((EventedBasedAppCompatActivity) instance).lorneRelDirectorServiceManager = lorneRelDirectorServiceManagerProvider.get();
    // Each provider's get is called twice per injection, once above and once here, so whether the
    // two copies refer to one object depends on how the provider is scoped.
    injectLorneRelStaffServiceManager(instance, lorneRelStaffServiceManagerProvider);
    injectLorneRelDirectorServiceManager(instance, lorneRelDirectorServiceManagerProvider);
  }

  /**
   * Sets only the field declared on the launcher activity and leaves the inherited one untouched.
   */
  public static void injectLorneRelStaffServiceManager(
      LorneRelConnectLauncherActivity instance,
      Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider) {
    instance.lorneRelStaffServiceManager = lorneRelStaffServiceManagerProvider.get();
  }

  public static void injectLorneRelDirectorServiceManager(
      LorneRelConnectLauncherActivity instance,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    instance.lorneRelDirectorServiceManager = lorneRelDirectorServiceManagerProvider.get();
  }
}
