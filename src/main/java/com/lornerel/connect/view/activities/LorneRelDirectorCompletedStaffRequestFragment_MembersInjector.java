/*
 * Fills the fragment's injected fields from two providers. The constructor or create stores a
 * staff service manager provider and a director service manager provider, and injectMembers calls
 * get on each and assigns the results to the instance. The static
 * injectLorneRelDirectorServiceManager sets only the director field from the provider it is given.
 */
package com.lornerel.connect.view.activities;

import com.lornerel.connect.services.directorServices.LorneRelDirectorServiceManager;
import com.lornerel.connect.services.staffServices.LorneRelStaffServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LorneRelDirectorCompletedStaffRequestFragment_MembersInjector implements MembersInjector<LorneRelDirectorCompletedStaffRequestFragment> {
  private final Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider;

  private final Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider;

  public LorneRelDirectorCompletedStaffRequestFragment_MembersInjector(Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider, Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    this.lorneRelStaffServiceManagerProvider = lorneRelStaffServiceManagerProvider;
    this.lorneRelDirectorServiceManagerProvider = lorneRelDirectorServiceManagerProvider;
  }

  public static MembersInjector<LorneRelDirectorCompletedStaffRequestFragment> create(Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider, Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    return new LorneRelDirectorCompletedStaffRequestFragment_MembersInjector(lorneRelStaffServiceManagerProvider, lorneRelDirectorServiceManagerProvider);
  }

  @Override
  public void injectMembers(LorneRelDirectorCompletedStaffRequestFragment instance) {
    // A null instance fails at once with NullPointerException, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is called once per injection, so whether instances are shared depends on how
    // each provider is bound.
    instance.lorneRelStaffServiceManager = lorneRelStaffServiceManagerProvider.get();
    instance.lorneRelDirectorServiceManager = lorneRelDirectorServiceManagerProvider.get();
  }

  /**
   * Unlike injectMembers, this leaves the staff service manager field untouched.
   */
  public static void injectLorneRelDirectorServiceManager(LorneRelDirectorCompletedStaffRequestFragment instance, Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    instance.lorneRelDirectorServiceManager = lorneRelDirectorServiceManagerProvider.get();
  }
}
