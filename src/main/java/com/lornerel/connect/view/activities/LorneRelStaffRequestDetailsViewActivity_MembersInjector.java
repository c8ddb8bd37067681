/*
 * Sets the staff and director service managers on LorneRelStaffRequestDetailsViewActivity from two
 * providers each time injectMembers is called. The staff provider is asked twice per injection.
 * The first result goes to the field declared in EventedBasedAppCompatActivity and the second to
 * the same-named field declared in this activity. The two fields therefore hold whatever two
 * separate get() calls return.
 */
package com.lornerel.connect.view.activities;

import com.lornerel.connect.services.directorServices.LorneRelDirectorServiceManager;
import com.lornerel.connect.services.staffServices.LorneRelStaffServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the staff and director service-manager fields of LorneRelStaffRequestDetailsViewActivity.
 */
public final class LorneRelStaffRequestDetailsViewActivity_MembersInjector implements MembersInjector<LorneRelStaffRequestDetailsViewActivity> {
  /**
   * Feeds both lorneRelStaffServiceManager fields, the superclass one and the subclass one.
   */
  private final Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider;

  private final Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider;

  public LorneRelStaffRequestDetailsViewActivity_MembersInjector(
      Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    this.lorneRelStaffServiceManagerProvider = lorneRelStaffServiceManagerProvider;
    this.lorneRelDirectorServiceManagerProvider = lorneRelDirectorServiceManagerProvider;
  }

  public static MembersInjector<LorneRelStaffRequestDetailsViewActivity> create(
      Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    return new LorneRelStaffRequestDetailsViewActivity_MembersInjector(lorneRelStaffServiceManagerProvider, lorneRelDirectorServiceManagerProvider);
  }

  @Override
  public void injectMembers(LorneRelStaffRequestDetailsViewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass declares its own field of the same name, which the subclass field hides
    ((EventedBasedAppCompatActivity) instance).lorneRelStaffServiceManager = lorneRelStaffServiceManagerProvider.get();
    instance.lorneRelDirectorServiceManager = lorneRelDirectorServiceManagerProvider.get();
    // Without a cast, this write goes to the subclass field, which is the one that code in this
    // activity sees by its plain name.
    instance.lorneRelStaffServiceManager = lorneRelStaffServiceManagerProvider.get();
  }

  /**
   * Sets only the subclass field and leaves the superclass field of the same name unchanged.
   */
  public static void injectLorneRelStaffServiceManager(
      LorneRelStaffRequestDetailsViewActivity instance,
      Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider) {
    instance.lorneRelStaffServiceManager = lorneRelStaffServiceManagerProvider.get();
  }
}
