/*
 * Fills ChatUserListActivity's injected service-manager fields from two providers, setting both
 * this class's fields and the base activity's fields of the same types. The constructor and create
 * only store the providers; injectMembers does the work for each activity instance. The two static
 * methods each set a single field of this class and leave the base-class fields untouched.
 */
package com.lornerel.connect.view.activities;

import com.lornerel.connect.services.directorServices.LorneRelDirectorServiceManager;
import com.lornerel.connect.services.staffServices.LorneRelStaffServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatUserListActivity_MembersInjector
    implements MembersInjector<ChatUserListActivity> {
  private final Provider<LorneRelStaffServiceManager> nexSubStaffServiceManagerProvider;

  private final Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider;

  public ChatUserListActivity_MembersInjector(
      Provider<LorneRelStaffServiceManager> nexSubStaffServiceManagerProvider,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    this.nexSubStaffServiceManagerProvider = nexSubStaffServiceManagerProvider;
    this.lorneRelDirectorServiceManagerProvider = lorneRelDirectorServiceManagerProvider;
  }

  public static MembersInjector<ChatUserListActivity> create(
      Provider<LorneRelStaffServiceManager> nexSubStaffServiceManagerProvider,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    return new ChatUserListActivity_MembersInjector(nexSubStaffServiceManagerProvider, lorneRelDirectorServiceManagerProvider);
  }

  @Override
  public void injectMembers(ChatUserListActivity instance) {
    // A null activity is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // base class fields first; the cast reaches the base field hidden by this class's own
    instance.lorneRelStaffServiceManager = nexSubStaffServiceManagerProvider.get();
    ((EventedBasedAppCompatActivity) instance).lorneRelDirectorServiceManager = lorneRelDirectorServiceManagerProvider.get();
    // Each field gets its own get() call; whether the base field and this class's field hold the
    // same manager depends on how the providers are bound.
    instance.nexSubStaffServiceManager = nexSubStaffServiceManagerProvider.get();
    instance.lorneRelDirectorServiceManager = lorneRelDirectorServiceManagerProvider.get();
  }

  /**
   * Sets only this class's field and leaves the base-class manager as it is.
   */
  public static void injectNexSubStaffServiceManager(ChatUserListActivity instance,
      Provider<LorneRelStaffServiceManager> nexSubStaffServiceManagerProvider) {
    instance.nexSubStaffServiceManager = nexSubStaffServiceManagerProvider.get();
  }

  public static void injectLorneRelDirectorServiceManager(ChatUserListActivity instance,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    instance.lorneRelDirectorServiceManager = lorneRelDirectorServiceManagerProvider.get();
  }
}
