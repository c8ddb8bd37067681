/*
 * Fills a LorneRelStaffForgotPasswordOrMPINActivity with the staff and director service managers
 * taken from two Dagger providers. The activity declares fields with the same names as its base
 * EventedBasedAppCompatActivity, so a name on the activity type hides the base field.
 * injectMembers therefore writes four fields, two through a base-class cast and two directly,
 * calling get() once for each. The static helpers set only the activity's own field.
 */
package com.lornerel.connect.view.activities;

import com.lornerel.connect.services.directorServices.LorneRelDirectorServiceManager;
import com.lornerel.connect.services.staffServices.LorneRelStaffServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LorneRelStaffForgotPasswordOrMPINActivity_MembersInjector implements MembersInjector<LorneRelStaffForgotPasswordOrMPINActivity> {
  private final Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider;

  private final Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider;

  /**
   * Stores the providers; values are taken from them only when injection runs.
   */
  public LorneRelStaffForgotPasswordOrMPINActivity_MembersInjector(
      Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider, Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    this.lorneRelStaffServiceManagerProvider = lorneRelStaffServiceManagerProvider;
    this.lorneRelDirectorServiceManagerProvider = lorneRelDirectorServiceManagerProvider;
  }

  public static MembersInjector<LorneRelStaffForgotPasswordOrMPINActivity> create(
      Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider, Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    return new LorneRelStaffForgotPasswordOrMPINActivity_MembersInjector(
      lorneRelStaffServiceManagerProvider, lorneRelDirectorServiceManagerProvider);
  }

  @Override
  public void injectMembers(LorneRelStaffForgotPasswordOrMPINActivity instance) {
    // After this null check, the two cast assignments write the base class's fields. The lines
    // after them write the activity's own, same-named fields, which the uncast name resolves to.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((EventedBasedAppCompatActivity) instance).lorneRelStaffServiceManager = lorneRelStaffServiceManagerProvider.get();
    ((EventedBasedAppCompatActivity) instance).lorneRelDirectorServiceManager = lorneRelDirectorServiceManagerProvider.get();
    // Every field gets its own get() call, so whether base and subclass share one manager depends
    // on the provider's scope.
    instance.lorneRelStaffServiceManager = lorneRelStaffServiceManagerProvider.get();
    instance.lorneRelDirectorServiceManager = lorneRelDirectorServiceManagerProvider.get();
  }

  /**
   * Sets only the activity's staff-manager field. The base-class field with the same name is left
   * as it was.
   */
  public static void injectLorneRelStaffServiceManager(LorneRelStaffForgotPasswordOrMPINActivity instance,
      Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider) {
    instance.lorneRelStaffServiceManager = lorneRelStaffServiceManagerProvider.get();
  }

  /**
   * Likewise sets only the activity's director-manager field and leaves the base copy untouched.
   */
  public static void injectLorneRelDirectorServiceManager(LorneRelStaffForgotPasswordOrMPINActivity instance,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    instance.lorneRelDirectorServiceManager = lorneRelDirectorServiceManagerProvider.get();
  }
}
