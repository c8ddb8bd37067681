/*
 * Fills the service-manager fields of a LorneRelDirectorStaffHealthScreeningActivity through the
 * Dagger MembersInjector contract. The providers are kept from construction and queried on each
 * injectMembers call. The activity redeclares lorneRelDirectorServiceManager, so the base class
 * field and the activity's own field are distinct. injectMembers fills each of them with a
 * separate provider get call.
 */
package com.lornerel.connect.view.activities;

import com.lornerel.connect.services.directorServices.LorneRelDirectorServiceManager;
import com.lornerel.connect.services.staffServices.LorneRelStaffServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that fills the service-manager fields of
 * LorneRelDirectorStaffHealthScreeningActivity.
 */
public final class LorneRelDirectorStaffHealthScreeningActivity_MembersInjector implements MembersInjector<LorneRelDirectorStaffHealthScreeningActivity> {
  private final Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider;

  private final Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider;

  public LorneRelDirectorStaffHealthScreeningActivity_MembersInjector(
      Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    this.lorneRelStaffServiceManagerProvider = lorneRelStaffServiceManagerProvider;
    this.lorneRelDirectorServiceManagerProvider = lorneRelDirectorServiceManagerProvider;
  }

  public static MembersInjector<LorneRelDirectorStaffHealthScreeningActivity> create(
      Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    return new LorneRelDirectorStaffHealthScreeningActivity_MembersInjector(lorneRelStaffServiceManagerProvider, lorneRelDirectorServiceManagerProvider);
  }

  @Override
  public void injectMembers(LorneRelDirectorStaffHealthScreeningActivity instance) {
    // Null is rejected before any provider is queried or any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.lorneRelStaffServiceManager = lorneRelStaffServiceManagerProvider.get();
    ((EventedBasedAppCompatActivity) instance).lorneRelDirectorServiceManager = lorneRelDirectorServiceManagerProvider.get();
    // Whether this line and the previous one receive the same object depends on how the provider's
    // binding is scoped.
    instance.lorneRelDirectorServiceManager = lorneRelDirectorServiceManagerProvider.get();
  }

  /**
   * Fills only the activity's own field and leaves the base class field untouched; a null instance
   * throws on the field access.
   */
  public static void injectLorneRelDirectorServiceManager(
      LorneRelDirectorStaffHealthScreeningActivity instance,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    instance.lorneRelDirectorServiceManager = lorneRelDirectorServiceManagerProvider.get();
  }
}
