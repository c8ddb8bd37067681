/*
 * Fills the service manager fields of CompletedSubRequestFragment from a single provider. The
 * fragment calls this through its application component while creating its view.
 */
package com.lornerel.connect.view.activities;

import com.lornerel.connect.services.staffServices.LorneRelStaffServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompletedSubRequestFragment_MembersInjector implements MembersInjector<CompletedSubRequestFragment> {
  private final Provider<LorneRelStaffServiceManager> nexSubStaffServiceManagerProvider;

  public CompletedSubRequestFragment_MembersInjector(
      Provider<LorneRelStaffServiceManager> nexSubStaffServiceManagerProvider) {
    this.nexSubStaffServiceManagerProvider = nexSubStaffServiceManagerProvider;
  }

  /**
   * Factory wrapping the constructor so the component can build the injector from a provider.
   */
  public static MembersInjector<CompletedSubRequestFragment> create(
      Provider<LorneRelStaffServiceManager> nexSubStaffServiceManagerProvider) {
    return new CompletedSubRequestFragment_MembersInjector(nexSubStaffServiceManagerProvider);
  }

  @Override
  public void injectMembers(CompletedSubRequestFragment instance) {
    // A null fragment is rejected before any provider call is made.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are filled, each from its own get() call on the same provider.
    instance.lorneRelStaffServiceManager = nexSubStaffServiceManagerProvider.get();
    instance.nexSubStaffServiceManager = nexSubStaffServiceManagerProvider.get();
  }

  /**
   * Static entry point that sets only nexSubStaffServiceManager, leaving the other field
   * untouched.
   */
  public static void injectNexSubStaffServiceManager(CompletedSubRequestFragment instance,
      Provider<LorneRelStaffServiceManager> nexSubStaffServiceManagerProvider) {
    instance.nexSubStaffServiceManager = nexSubStaffServiceManagerProvider.get();
  }
}
