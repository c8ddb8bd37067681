/*
 * Reads the activity's service-manager fields from two javax.inject providers each time
 * injectMembers is called, using one get() per field. The providers are fixed at construction and
 * reused for every activity this injector fills. The staff provider is read twice per injection,
 * so the activity holds whatever those two separate calls return. The static helper sets only
 * nexSubStaffServiceManager and can be called on its own.
 */
package com.lornerel.connect.view.activities;

import com.lornerel.connect.services.directorServices.LorneRelDirectorServiceManager;
import com.lornerel.connect.services.staffServices.LorneRelStaffServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the staff and director service-manager fields of LorneRelStaffProfileViewActivity from the
 * two providers.
 */
public final class LorneRelStaffProfileViewActivity_MembersInjector implements MembersInjector<LorneRelStaffProfileViewActivity> {
  /**
   * This one provider feeds two fields, lorneRelStaffServiceManager and nexSubStaffServiceManager.
   */
  private final Provider<LorneRelStaffServiceManager> nexSubStaffServiceManagerAndLorneRelStaffServiceManagerProvider;

  /**
   * Supplies lorneRelDirectorServiceManager and is read once per injectMembers call.
   */
  private final Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider;

  public LorneRelStaffProfileViewActivity_MembersInjector(
      Provider<LorneRelStaffServiceManager> nexSubStaffServiceManagerAndLorneRelStaffServiceManagerProvider,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    this.nexSubStaffServiceManagerAndLorneRelStaffServiceManagerProvider = nexSubStaffServiceManagerAndLorneRelStaffServiceManagerProvider;
    this.lorneRelDirectorServiceManagerProvider = lorneRelDirectorServiceManagerProvider;
  }

  /**
   * Static factory that only calls the constructor and adds no checks, so a null provider fails
   * later, when injectMembers calls get() on it.
   */
  public static MembersInjector<LorneRelStaffProfileViewActivity> create(
      Provider<LorneRelStaffServiceManager> nexSubStaffServiceManagerAndLorneRelStaffServiceManagerProvider,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    return new LorneRelStaffProfileViewActivity_MembersInjector(nexSubStaffServiceManagerAndLorneRelStaffServiceManagerProvider, lorneRelDirectorServiceManagerProvider);
  }

  @Override
  public void injectMembers(LorneRelStaffProfileViewActivity instance) {
    // A null activity is rejected before any provider is queried, so a bad call triggers no get().
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.lorneRelStaffServiceManager = nexSubStaffServiceManagerAndLorneRelStaffServiceManagerProvider.get();
    instance.lorneRelDirectorServiceManager = lorneRelDirectorServiceManagerProvider.get();
    // get() is called again for this field, so it shares an instance with
    // lorneRelStaffServiceManager only if the provider returns the same object each time.
    instance.nexSubStaffServiceManager = nexSubStaffServiceManagerAndLorneRelStaffServiceManagerProvider.get();
  }

  /**
   * Sets only nexSubStaffServiceManager with a single get() and leaves the other two fields as
   * they are; a null instance fails on the field write, without the message used in injectMembers.
   */
  public static void injectNexSubStaffServiceManager(LorneRelStaffProfileViewActivity instance,
      Provider<LorneRelStaffServiceManager> nexSubStaffServiceManagerProvider) {
    instance.nexSubStaffServiceManager = nexSubStaffServiceManagerProvider.get();
  }
}
