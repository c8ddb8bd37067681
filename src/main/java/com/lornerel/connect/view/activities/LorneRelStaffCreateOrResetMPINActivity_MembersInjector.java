/*
 * Injects the create or reset MPIN activity. It holds a staff provider and a director provider,
 * and injectMembers fills both managers twice: once through the superclass fields and once through
 * the activity's own fields. The static helpers set a single activity field each.
 */
package com.lornerel.connect.view.activities;

import com.lornerel.connect.services.directorServices.LorneRelDirectorServiceManager;
import com.lornerel.connect.services.staffServices.LorneRelStaffServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LorneRelStaffCreateOrResetMPINActivity_MembersInjector implements MembersInjector<LorneRelStaffCreateOrResetMPINActivity> {
  /**
   * Supplied through the constructor or create and never changed afterward, so every injection
   * uses the same provider objects.
   */
  private final Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider;

  private final Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider;

  public LorneRelStaffCreateOrResetMPINActivity_MembersInjector(
      Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    this.lorneRelStaffServiceManagerProvider = lorneRelStaffServiceManagerProvider;
    this.lorneRelDirectorServiceManagerProvider = lorneRelDirectorServiceManagerProvider;
  }

  public static MembersInjector<LorneRelStaffCreateOrResetMPINActivity> create(
      Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    return new LorneRelStaffCreateOrResetMPINActivity_MembersInjector(lorneRelStaffServiceManagerProvider, lorneRelDirectorServiceManagerProvider);
  }

  @Override
  public void injectMembers(LorneRelStaffCreateOrResetMPINActivity instance) {
    // Null is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The activity's own fields hide the superclass ones, so both sets are filled
    ((EventedBasedAppCompatActivity) instance).lorneRelStaffServiceManager = lorneRelStaffServiceManagerProvider.get();
    ((EventedBasedAppCompatActivity) instance).lorneRelDirectorServiceManager = lorneRelDirectorServiceManagerProvider.get();
    // Four separate get calls are made in total, so the superclass and activity fields share
    // instances only if the providers return the same object.
    instance.lorneRelStaffServiceManager = lorneRelStaffServiceManagerProvider.get();
    instance.lorneRelDirectorServiceManager = lorneRelDirectorServiceManagerProvider.get();
  }

  /**
   * Unlike injectMembers, this writes only the activity's own field, leaving the superclass staff
   * field unset.
   */
  public static void injectLorneRelStaffServiceManager(
      LorneRelStaffCreateOrResetMPINActivity instance,
      Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider) {
    instance.lorneRelStaffServiceManager = lorneRelStaffServiceManagerProvider.get();
  }

  /**
   * Like the staff helper, this fills only the activity's field and calls the provider once.
   */
  public static void injectLorneRelDirectorServiceManager(
      LorneRelStaffCreateOrResetMPINActivity instance,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    instance.lorneRelDirectorServiceManager = lorneRelDirectorServiceManagerProvider.get();
  }
}
