/*
 * Fills the service-manager fields of FilterEventedBasedAppCompatActivity from the same two
 * providers the base injector uses. Because the subclass hides the staff field, injectMembers sets
 * the base copy through the base helper and then the subclass copy through its own helper.
 */
package com.lornerel.connect.view.activities;

import com.lornerel.connect.services.directorServices.LorneRelDirectorServiceManager;
import com.lornerel.connect.services.staffServices.LorneRelStaffServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects FilterEventedBasedAppCompatActivity, whose own lorneRelStaffServiceManager field hides
 * the base-class field of the same name.
 */
public final class FilterEventedBasedAppCompatActivity_MembersInjector
    implements MembersInjector<FilterEventedBasedAppCompatActivity> {
  private final Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider;

  private final Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider;

  public FilterEventedBasedAppCompatActivity_MembersInjector(
      Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    this.lorneRelStaffServiceManagerProvider = lorneRelStaffServiceManagerProvider;
    this.lorneRelDirectorServiceManagerProvider = lorneRelDirectorServiceManagerProvider;
  }

  public static MembersInjector<FilterEventedBasedAppCompatActivity> create(
      Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    return new FilterEventedBasedAppCompatActivity_MembersInjector(lorneRelStaffServiceManagerProvider, lorneRelDirectorServiceManagerProvider);
  }

  @Override
  public void injectMembers(FilterEventedBasedAppCompatActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base helper takes the base type, so this write goes to the hidden base-class field, not
    // to the subclass's own.
    EventedBasedAppCompatActivity_MembersInjector.injectLorneRelStaffServiceManager(instance, lorneRelStaffServiceManagerProvider);
    // The director field exists only in the base class, so a direct write reaches it.
    instance.lorneRelDirectorServiceManager = lorneRelDirectorServiceManagerProvider.get();
    // Fills the subclass's own staff field; each call to get() is separate, so the two staff
    // fields may hold different objects, depending on the provider's scope.
    injectLorneRelStaffServiceManager(instance, lorneRelStaffServiceManagerProvider);
  }

  public static void injectLorneRelStaffServiceManager(FilterEventedBasedAppCompatActivity instance,
      Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider) {
    instance.lorneRelStaffServiceManager = lorneRelStaffServiceManagerProvider.get();
  }
}
