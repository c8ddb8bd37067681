/*
 * Fills the service-manager fields of a LorneRelDirectorSignUpActivity through the Dagger
 * MembersInjector contract. The two providers are stored at construction, either directly or
 * through create, and are queried only when injectMembers runs. Each injection therefore pulls
 * values from the providers at that moment. The director manager is assigned twice: once through
 * the EventedBasedAppCompatActivity type and once through the activity type.
 */
package com.lornerel.connect.view.activities;

import com.lornerel.connect.services.directorServices.LorneRelDirectorServiceManager;
import com.lornerel.connect.services.staffServices.LorneRelStaffServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that fills the service-manager fields of LorneRelDirectorSignUpActivity from the
 * providers given at construction.
 */
public final class LorneRelDirectorSignUpActivity_MembersInjector implements MembersInjector<LorneRelDirectorSignUpActivity> {
  private final Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider;

  private final Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider;

  public LorneRelDirectorSignUpActivity_MembersInjector(
      Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    this.lorneRelStaffServiceManagerProvider = lorneRelStaffServiceManagerProvider;
    this.lorneRelDirectorServiceManagerProvider = lorneRelDirectorServiceManagerProvider;
  }

  public static MembersInjector<LorneRelDirectorSignUpActivity> create(
      Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    return new LorneRelDirectorSignUpActivity_MembersInjector(
        lorneRelStaffServiceManagerProvider,
        lorneRelDirectorServiceManagerProvider);
  }

  @Override
  public void injectMembers(LorneRelDirectorSignUpActivity instance) {
    // A null target is rejected up front with a NullPointerException, before any provider is
    // queried or any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.lorneRelStaffServiceManager = lorneRelStaffServiceManagerProvider.get();
    ((EventedBasedAppCompatActivity) instance).lorneRelDirectorServiceManager = lorneRelDirectorServiceManagerProvider.get();
    instance.lorneRelDirectorServiceManager = lorneRelDirectorServiceManagerProvider.get();
  }

  /**
   * Sets only the field that instance.lorneRelDirectorServiceManager resolves to on the activity
   * type, with no null check, so a null instance throws on the field access.
   */
  public static void injectLorneRelDirectorServiceManager(
      LorneRelDirectorSignUpActivity instance,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    instance.lorneRelDirectorServiceManager = lorneRelDirectorServiceManagerProvider.get();
  }
}
