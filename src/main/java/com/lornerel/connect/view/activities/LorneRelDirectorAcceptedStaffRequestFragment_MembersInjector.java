/*
 * Assigns the accepted staff request fragment's staff and director service manager fields from
 * Dagger providers. injectMembers rejects a null fragment and then sets both fields from fresh get
 * calls. The static injectLorneRelDirectorServiceManager sets only the director manager and leaves
 * the staff field unchanged. create is a static factory equivalent to calling the constructor.
 */
package com.lornerel.connect.view.activities;

import com.lornerel.connect.services.directorServices.LorneRelDirectorServiceManager;
import com.lornerel.connect.services.staffServices.LorneRelStaffServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LorneRelDirectorAcceptedStaffRequestFragment_MembersInjector implements MembersInjector<LorneRelDirectorAcceptedStaffRequestFragment> {
  private final Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider;

  private final Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider;

  public LorneRelDirectorAcceptedStaffRequestFragment_MembersInjector(
      Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    this.lorneRelStaffServiceManagerProvider = lorneRelStaffServiceManagerProvider;
    this.lorneRelDirectorServiceManagerProvider = lorneRelDirectorServiceManagerProvider;
  }

  @Override
  public void injectMembers(LorneRelDirectorAcceptedStaffRequestFragment instance) {
    // Rejects a null fragment before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.lorneRelStaffServiceManager = lorneRelStaffServiceManagerProvider.get();
    instance.lorneRelDirectorServiceManager = lorneRelDirectorServiceManagerProvider.get();
  }

  public static MembersInjector<LorneRelDirectorAcceptedStaffRequestFragment> create(
      Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    return new LorneRelDirectorAcceptedStaffRequestFragment_MembersInjector(lorneRelStaffServiceManagerProvider, lorneRelDirectorServiceManagerProvider);
  }

  /**
   * Takes the provider instead of a value and calls get once; unlike injectMembers it does not
   * check the fragment for null.
   */
  public static void injectLorneRelDirectorServiceManager(
      LorneRelDirectorAcceptedStaffRequestFragment instance,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    instance.lorneRelDirectorServiceManager = lorneRelDirectorServiceManagerProvider.get();
  }
}
