/*
 * Fills the role selection activity's staff and director service manager fields from Dagger
 * providers. The constructor, or create, stores both providers. Each injectMembers call then asks
 * each provider for a value and assigns it, rejecting a null activity.
 */
package com.lornerel.connect.view.activities;

import com.lornerel.connect.services.directorServices.LorneRelDirectorServiceManager;
import com.lornerel.connect.services.staffServices.LorneRelStaffServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LorneRelConnectUserRoleSelectionActivity_MembersInjector implements MembersInjector<LorneRelConnectUserRoleSelectionActivity> {
  private final Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider;

  private final Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider;

  public LorneRelConnectUserRoleSelectionActivity_MembersInjector(
      Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    this.lorneRelStaffServiceManagerProvider = lorneRelStaffServiceManagerProvider;
    this.lorneRelDirectorServiceManagerProvider = lorneRelDirectorServiceManagerProvider;
  }

  @Override
  public void injectMembers(LorneRelConnectUserRoleSelectionActivity instance) {
    // Fails fast with a clear message instead of a bare dereference error on the first assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so whether two activities share one manager depends on the
    // provider's scope.
    instance.lorneRelStaffServiceManager = lorneRelStaffServiceManagerProvider.get();
    instance.lorneRelDirectorServiceManager = lorneRelDirectorServiceManagerProvider.get();
  }

  public static MembersInjector<LorneRelConnectUserRoleSelectionActivity> create(
      Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    return new LorneRelConnectUserRoleSelectionActivity_MembersInjector(lorneRelStaffServiceManagerProvider, lorneRelDirectorServiceManagerProvider);
  }
}
