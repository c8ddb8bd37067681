/*
 * Fills the code verification activity's injected fields from two providers passed in at
 * construction. injectMembers rejects a null instance, then assigns the staff manager both to the
 * superclass field and to the activity's own field, and assigns the director manager.
 */
package com.lornerel.connect.view.activities;

import com.lornerel.connect.services.directorServices.LorneRelDirectorServiceManager;
import com.lornerel.connect.services.staffServices.LorneRelStaffServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LorneRelStaffCodeVerificationActivity_MembersInjector implements MembersInjector<LorneRelStaffCodeVerificationActivity> {
  private final Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider;

  private final Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider;

  public LorneRelStaffCodeVerificationActivity_MembersInjector(
      Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    this.lorneRelStaffServiceManagerProvider = lorneRelStaffServiceManagerProvider;
    this.lorneRelDirectorServiceManagerProvider = lorneRelDirectorServiceManagerProvider;
  }

  public static MembersInjector<LorneRelStaffCodeVerificationActivity> create(
      Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    return new LorneRelStaffCodeVerificationActivity_MembersInjector(lorneRelStaffServiceManagerProvider, lorneRelDirectorServiceManagerProvider);
  }

  @Override
  public void injectMembers(LorneRelStaffCodeVerificationActivity instance) {
    // Fails fast with a clear message instead of a later NullPointerException on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The activity's own field hides the superclass one, so both are filled
    ((EventedBasedAppCompatActivity) instance).lorneRelStaffServiceManager = lorneRelStaffServiceManagerProvider.get();
    instance.lorneRelDirectorServiceManager = lorneRelDirectorServiceManagerProvider.get();
    // Each get call is separate, so whether the two staff fields hold one shared instance depends
    // on the provider's scope.
    instance.lorneRelStaffServiceManager = lorneRelStaffServiceManagerProvider.get();
  }

  /**
   * Sets only the activity's own staff field; the superclass field that injectMembers also fills
   * is left untouched here.
   */
  public static void injectLorneRelStaffServiceManager(
      LorneRelStaffCodeVerificationActivity instance,
      Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider) {
    instance.lorneRelStaffServiceManager = lorneRelStaffServiceManagerProvider.get();
  }
}
