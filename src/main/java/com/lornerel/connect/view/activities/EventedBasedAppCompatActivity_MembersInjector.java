/*
 * Injects the two service-manager fields of EventedBasedAppCompatActivity from Dagger providers.
 * The instance method fills both fields at once, and the static helpers set one field each, so
 * subclass injectors can reuse them for the base-class fields.
 */
package com.lornerel.connect.view.activities;

import com.lornerel.connect.services.directorServices.LorneRelDirectorServiceManager;
import com.lornerel.connect.services.staffServices.LorneRelStaffServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventedBasedAppCompatActivity_MembersInjector
    implements MembersInjector<EventedBasedAppCompatActivity> {
  /**
   * The providers are kept rather than resolved up front, so each injection calls get() again;
   * whether that returns a shared or a new object depends on how the provider is bound.
   */
  private final Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider;

  private final Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider;

  public EventedBasedAppCompatActivity_MembersInjector(
      Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    this.lorneRelStaffServiceManagerProvider = lorneRelStaffServiceManagerProvider;
    this.lorneRelDirectorServiceManagerProvider = lorneRelDirectorServiceManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor, taking the providers in the same order:
   * staff first, then director.
   */
  public static MembersInjector<EventedBasedAppCompatActivity> create(
      Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    return new EventedBasedAppCompatActivity_MembersInjector(lorneRelStaffServiceManagerProvider, lorneRelDirectorServiceManagerProvider);
  }

  @Override
  public void injectMembers(EventedBasedAppCompatActivity instance) {
    // Rejects a null instance with an explicit message rather than failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes straight into the fields, so they must be visible from this package; get() failing
    // here leaves the first field set and the second untouched.
    instance.lorneRelStaffServiceManager = lorneRelStaffServiceManagerProvider.get();
    instance.lorneRelDirectorServiceManager = lorneRelDirectorServiceManagerProvider.get();
  }

  /**
   * Sets only the base-class staff field; the subclass injector calls this to fill the base field
   * that its own same-named field hides.
   */
  public static void injectLorneRelStaffServiceManager(EventedBasedAppCompatActivity instance,
      Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider) {
    instance.lorneRelStaffServiceManager = lorneRelStaffServiceManagerProvider.get();
  }

  public static void injectLorneRelDirectorServiceManager(EventedBasedAppCompatActivity instance,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    instance.lorneRelDirectorServiceManager = lorneRelDirectorServiceManagerProvider.get();
  }
}
