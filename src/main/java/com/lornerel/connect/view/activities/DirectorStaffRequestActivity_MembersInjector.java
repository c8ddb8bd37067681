/*
 * Dagger member injector that fills the staff and director service-manager fields of
 * DirectorStaffRequestActivity from two providers. injectMembers assigns the director manager
 * twice. One assignment goes through a cast, for the field seen as EventedBasedAppCompatActivity.
 * The other is direct, for the field seen as DirectorStaffRequestActivity. Both therefore get a
 * value, whether or not the subclass hides the base field.
 */
package com.lornerel.connect.view.activities;

import com.lornerel.connect.services.directorServices.LorneRelDirectorServiceManager;
import com.lornerel.connect.services.staffServices.LorneRelStaffServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DirectorStaffRequestActivity_MembersInjector implements MembersInjector<DirectorStaffRequestActivity> {
  private final Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider;

  private final Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider;

  public DirectorStaffRequestActivity_MembersInjector(
      Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    this.lorneRelStaffServiceManagerProvider = lorneRelStaffServiceManagerProvider;
    this.lorneRelDirectorServiceManagerProvider = lorneRelDirectorServiceManagerProvider;
  }

  /**
   * Static factory that stores the two providers; none of them is called until injection.
   */
  public static MembersInjector<DirectorStaffRequestActivity> create(
      Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    return new DirectorStaffRequestActivity_MembersInjector(lorneRelStaffServiceManagerProvider, lorneRelDirectorServiceManagerProvider);
  }

  @Override
  public void injectMembers(DirectorStaffRequestActivity instance) {
    // A null instance fails here with a message, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.lorneRelStaffServiceManager = lorneRelStaffServiceManagerProvider.get();
    ((EventedBasedAppCompatActivity) instance).lorneRelDirectorServiceManager = lorneRelDirectorServiceManagerProvider.get();
    // get() is called once per assignment, so the two fields share an object only if the provider
    // returns the same instance each time.
    instance.lorneRelDirectorServiceManager = lorneRelDirectorServiceManagerProvider.get();
  }

  /**
   * Sets only the field seen through DirectorStaffRequestActivity. The staff manager and the
   * cast-assigned field are left to injectMembers.
   */
  public static void injectLorneRelDirectorServiceManager(DirectorStaffRequestActivity instance,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    instance.lorneRelDirectorServiceManager = lorneRelDirectorServiceManagerProvider.get();
  }
}
