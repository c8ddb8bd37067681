/*
 * Supplies a BaseFragmentV4 with its staff service manager by writing the package-private field
 * directly with a value taken from a Provider.
 */
package com.lornerel.connect.view.activities;

import com.lornerel.connect.services.staffServices.LorneRelStaffServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragmentV4_MembersInjector implements MembersInjector<BaseFragmentV4> {
  private final Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider;

  public BaseFragmentV4_MembersInjector(
      Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider) {
    this.lorneRelStaffServiceManagerProvider = lorneRelStaffServiceManagerProvider;
  }

  public static MembersInjector<BaseFragmentV4> create(
      Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider) {
    return new BaseFragmentV4_MembersInjector(lorneRelStaffServiceManagerProvider);
  }

  /**
   * Takes a fresh value from the provider on every call and rejects a null instance with
   * NullPointerException; the static helper below does the same assignment without that check.
   */
  @Override
  public void injectMembers(BaseFragmentV4 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.lorneRelStaffServiceManager = lorneRelStaffServiceManagerProvider.get();
  }

  public static void injectLorneRelStaffServiceManager(BaseFragmentV4 instance,
      Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider) {
    instance.lorneRelStaffServiceManager = lorneRelStaffServiceManagerProvider.get();
  }
}
