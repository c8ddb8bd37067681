/*
 * Fills a LorneRelStaffLoginWithMPINActivity with the staff and director service managers from two
 * Dagger providers. injectMembers first writes the fields of the EventedBasedAppCompatActivity
 * base through casts. It then writes the same names on the activity type, which reach whatever
 * field that name resolves to there, and it calls get() separately for each of the four
 * assignments. The two static helpers each set one field by its uncast name.
 */
package com.lornerel.connect.view.activities;

import com.lornerel.connect.services.directorServices.LorneRelDirectorServiceManager;
import com.lornerel.connect.services.staffServices.LorneRelStaffServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LorneRelStaffLoginWithMPINActivity_MembersInjector implements MembersInjector<LorneRelStaffLoginWithMPINActivity> {
  private final Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider;

  private final Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider;

  /**
   * Holds the providers only; nothing is fetched from them until injection.
   */
  public LorneRelStaffLoginWithMPINActivity_MembersInjector(
      Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider, Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    this.lorneRelStaffServiceManagerProvider = lorneRelStaffServiceManagerProvider;
    this.lorneRelDirectorServiceManagerProvider = lorneRelDirectorServiceManagerProvider;
  }

  public static MembersInjector<LorneRelStaffLoginWithMPINActivity> create(
      Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider, Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    return new LorneRelStaffLoginWithMPINActivity_MembersInjector(
      lorneRelStaffServiceManagerProvider, lorneRelDirectorServiceManagerProvider);
  }

  @Override
  public void injectMembers(LorneRelStaffLoginWithMPINActivity instance) {
    // A null activity throws before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((EventedBasedAppCompatActivity) instance).lorneRelStaffServiceManager = lorneRelStaffServiceManagerProvider.get();
    ((EventedBasedAppCompatActivity) instance).lorneRelDirectorServiceManager = lorneRelDirectorServiceManagerProvider.get();
    // After the base-class writes, these assignments use the activity type's own resolution of the
    // field names. Each takes a fresh get(), so sharing one instance depends on the provider's
    // scope.
    instance.lorneRelStaffServiceManager = lorneRelStaffServiceManagerProvider.get();
    instance.lorneRelDirectorServiceManager = lorneRelDirectorServiceManagerProvider.get();
  }

  /**
   * Assigns only through the activity type's field name, never through the base-class cast.
   */
  public static void injectLorneRelStaffServiceManager(LorneRelStaffLoginWithMPINActivity instance,
      Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider) {
    instance.lorneRelStaffServiceManager = lorneRelStaffServiceManagerProvider.get();
  }

  /**
   * Same for the director manager: one uncast assignment from a single get() call.
   */
  public static void injectLorneRelDirectorServiceManager(LorneRelStaffLoginWithMPINActivity instance,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    instance.lorneRelDirectorServiceManager = lorneRelDirectorServiceManagerProvider.get();
  }
}
