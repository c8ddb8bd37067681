/*
 * Supplies a LorneRelDirectorStaffRequestDetailViewActivity with its staff and director service
 * managers through Dagger's MembersInjector contract. The constructor or the static create factory
 * stores one Provider per manager. injectMembers later calls those providers and writes the
 * results into the activity's fields, so it runs on an activity object that already exists. The
 * static helper fills only the director manager.
 */
package com.lornerel.connect.view.activities;

import com.lornerel.connect.services.directorServices.LorneRelDirectorServiceManager;
import com.lornerel.connect.services.staffServices.LorneRelStaffServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LorneRelDirectorStaffRequestDetailViewActivity_MembersInjector
    implements MembersInjector<LorneRelDirectorStaffRequestDetailViewActivity> {
  private final Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider;

  private final Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider;

  public LorneRelDirectorStaffRequestDetailViewActivity_MembersInjector(
      Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    this.lorneRelStaffServiceManagerProvider = lorneRelStaffServiceManagerProvider;
    this.lorneRelDirectorServiceManagerProvider = lorneRelDirectorServiceManagerProvider;
  }

  public static MembersInjector<LorneRelDirectorStaffRequestDetailViewActivity> create(
      Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    return new LorneRelDirectorStaffRequestDetailViewActivity_MembersInjector(
        lorneRelStaffServiceManagerProvider, lorneRelDirectorServiceManagerProvider);
  }

  @Override
  public void injectMembers(LorneRelDirectorStaffRequestDetailViewActivity instance) {
    // A null activity stops here with a named message, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each Provider.get() below is a separate call, so the director manager written through the
    // EventedBasedAppCompatActivity cast and the one written on the last line need not be the same
    // object unless the provider returns a shared instance.
    instance.lorneRelStaffServiceManager = lorneRelStaffServiceManagerProvider.get();
    ((EventedBasedAppCompatActivity) instance).lorneRelDirectorServiceManager =
        lorneRelDirectorServiceManagerProvider.get();
    instance.lorneRelDirectorServiceManager = lorneRelDirectorServiceManagerProvider.get();
  }

  /**
   * Fills only the director manager from the provider passed in, and skips the null check that
   * injectMembers makes.
   */
  public static void injectLorneRelDirectorServiceManager(
      LorneRelDirectorStaffRequestDetailViewActivity instance,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    instance.lorneRelDirectorServiceManager = lorneRelDirectorServiceManagerProvider.get();
  }
}
