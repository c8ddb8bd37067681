/*
 * Injects the dashboard activity's two service manager fields from stored providers. injectMembers
 * assigns each field a value from its provider, and the static method sets only the director
 * manager.
 */
package com.lornerel.connect.view.activities;

import com.lornerel.connect.services.directorServices.LorneRelDirectorServiceManager;
import com.lornerel.connect.services.staffServices.LorneRelStaffServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LorneRelDirectorDashBoardViewActivity_MembersInjector implements MembersInjector<LorneRelDirectorDashBoardViewActivity> {
  private final Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider;

  private final Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider;

  public LorneRelDirectorDashBoardViewActivity_MembersInjector(Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider, Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    this.lorneRelStaffServiceManagerProvider = lorneRelStaffServiceManagerProvider;
    this.lorneRelDirectorServiceManagerProvider = lorneRelDirectorServiceManagerProvider;
  }

  public static MembersInjector<LorneRelDirectorDashBoardViewActivity> create(Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider, Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    return new LorneRelDirectorDashBoardViewActivity_MembersInjector(lorneRelStaffServiceManagerProvider, lorneRelDirectorServiceManagerProvider);
  }

  @Override
  public void injectMembers(LorneRelDirectorDashBoardViewActivity instance) {
    // A null instance throws before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.lorneRelStaffServiceManager = lorneRelStaffServiceManagerProvider.get();
    ((EventedBasedAppCompatActivity) instance).lorneRelDirectorServiceManager = lorneRelDirectorServiceManagerProvider.get();
    // Java resolves fields by static type, so the cast above targets the field declared in
    // EventedBasedAppCompatActivity, while this line targets the one visible from
    // LorneRelDirectorDashBoardViewActivity; if that class declares its own field of the same
    // name, both are set, each from a separate get() call.
    instance.lorneRelDirectorServiceManager = lorneRelDirectorServiceManagerProvider.get();
  }

  /**
   * Sets only the field visible from LorneRelDirectorDashBoardViewActivity; a same-named field
   * reached through the EventedBasedAppCompatActivity cast in injectMembers, if there is one, is
   * not touched here.
   */
  public static void injectLorneRelDirectorServiceManager(LorneRelDirectorDashBoardViewActivity instance,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    instance.lorneRelDirectorServiceManager = lorneRelDirectorServiceManagerProvider.get();
  }
}
