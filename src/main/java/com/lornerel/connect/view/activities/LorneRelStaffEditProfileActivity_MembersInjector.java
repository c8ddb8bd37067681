/*
 * Fills the service-manager fields of a LorneRelStaffEditProfileActivity from two Dagger
 * providers. The staff-service provider feeds two fields, lorneRelStaffServiceManager and
 * nexSubStaffServiceManager, and the director provider feeds one. The dependency component calls
 * injectMembers on an activity that already exists, and it must run before any code reads those
 * fields.
 */
package com.lornerel.connect.view.activities;

import com.lornerel.connect.services.directorServices.LorneRelDirectorServiceManager;
import com.lornerel.connect.services.staffServices.LorneRelStaffServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LorneRelStaffEditProfileActivity_MembersInjector implements MembersInjector<LorneRelStaffEditProfileActivity> {
  /**
   * One provider serves two fields of the activity, so injectMembers calls get() on it twice.
   */
  private final Provider<LorneRelStaffServiceManager> nexSubStaffServiceManagerAndLorneRelStaffServiceManagerProvider;

  private final Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider;

  /**
   * Keeps the providers only; nothing is resolved until injectMembers runs.
   */
  public LorneRelStaffEditProfileActivity_MembersInjector(
      Provider<LorneRelStaffServiceManager> nexSubStaffServiceManagerAndLorneRelStaffServiceManagerProvider, Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    this.nexSubStaffServiceManagerAndLorneRelStaffServiceManagerProvider = nexSubStaffServiceManagerAndLorneRelStaffServiceManagerProvider;
    this.lorneRelDirectorServiceManagerProvider = lorneRelDirectorServiceManagerProvider;
  }

  public static MembersInjector<LorneRelStaffEditProfileActivity> create(
      Provider<LorneRelStaffServiceManager> nexSubStaffServiceManagerAndLorneRelStaffServiceManagerProvider, Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    return new LorneRelStaffEditProfileActivity_MembersInjector(
      nexSubStaffServiceManagerAndLorneRelStaffServiceManagerProvider, lorneRelDirectorServiceManagerProvider);
  }

  @Override
  public void injectMembers(LorneRelStaffEditProfileActivity instance) {
    // Fails at once on a null activity, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.lorneRelStaffServiceManager = nexSubStaffServiceManagerAndLorneRelStaffServiceManagerProvider.get();
    instance.lorneRelDirectorServiceManager = lorneRelDirectorServiceManagerProvider.get();
    // This is a second get() on the same provider used above. Whether this field holds the same
    // object as lorneRelStaffServiceManager depends on the provider's scope.
    instance.nexSubStaffServiceManager = nexSubStaffServiceManagerAndLorneRelStaffServiceManagerProvider.get();
  }

  /**
   * Sets only nexSubStaffServiceManager and leaves the other two fields untouched.
   */
  public static void injectNexSubStaffServiceManager(LorneRelStaffEditProfileActivity instance,
      Provider<LorneRelStaffServiceManager> nexSubStaffServiceManagerProvider) {
    instance.nexSubStaffServiceManager = nexSubStaffServiceManagerProvider.get();
  }
}
