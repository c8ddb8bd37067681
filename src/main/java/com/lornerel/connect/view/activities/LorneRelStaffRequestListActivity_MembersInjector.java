package com.lornerel.connect.view.activities;

import com.lornerel.connect.services.directorServices.LorneRelDirectorServiceManager;
import com.lornerel.connect.services.staffServices.LorneRelStaffServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the staff request list's own staff manager and the service fields of its two base
 * classes from the staff and director providers.
 */
public final class LorneRelStaffRequestListActivity_MembersInjector
    implements MembersInjector<LorneRelStaffRequestListActivity> {
  private final Provider<LorneRelStaffServiceManager> nexSubStaffServiceManagerProvider;

  private final Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider;

  public LorneRelStaffRequestListActivity_MembersInjector(
      Provider<LorneRelStaffServiceManager> nexSubStaffServiceManagerProvider,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    this.nexSubStaffServiceManagerProvider = nexSubStaffServiceManagerProvider;
    this.lorneRelDirectorServiceManagerProvider = lorneRelDirectorServiceManagerProvider;
  }

  public static MembersInjector<LorneRelStaffRequestListActivity> create(
      Provider<LorneRelStaffServiceManager> nexSubStaffServiceManagerProvider,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    return new LorneRelStaffRequestListActivity_MembersInjector(nexSubStaffServiceManagerProvider, lorneRelDirectorServiceManagerProvider);
  }

  @Override
  public void injectMembers(LorneRelStaffRequestListActivity instance) {
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields first. FilterEventedBasedAppCompatActivity declares its own staff manager,
    // which hides the one on EventedBasedAppCompatActivity, so both are set through casts.
    ((EventedBasedAppCompatActivity) instance).lorneRelStaffServiceManager = nexSubStaffServiceManagerProvider.get();
    ((EventedBasedAppCompatActivity) instance).lorneRelDirectorServiceManager = lorneRelDirectorServiceManagerProvider.get();
    ((FilterEventedBasedAppCompatActivity) instance).lorneRelStaffServiceManager = nexSubStaffServiceManagerProvider.get();
    // Each field gets its own get() call, so unscoped bindings give each field its own instance.
    instance.nexSubStaffServiceManager = nexSubStaffServiceManagerProvider.get();
  }

  public static void injectNexSubStaffServiceManager(LorneRelStaffRequestListActivity instance,
      Provider<LorneRelStaffServiceManager> nexSubStaffServiceManagerProvider) {
    instance.nexSubStaffServiceManager = nexSubStaffServiceManagerProvider.get();
  }
}
