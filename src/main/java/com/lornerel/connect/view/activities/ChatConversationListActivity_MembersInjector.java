/*
 * Fills a ChatConversationListActivity's injected fields from two providers, one for the staff
 * service manager and one for the director service manager. create only wraps the constructor.
 * injectMembers asks the staff provider once and the director provider twice, once for each
 * director field, because the activity and its EventedBasedAppCompatActivity parent each declare
 * one.
 */
package com.lornerel.connect.view.activities;

import com.lornerel.connect.services.directorServices.LorneRelDirectorServiceManager;
import com.lornerel.connect.services.staffServices.LorneRelStaffServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatConversationListActivity_MembersInjector implements MembersInjector<ChatConversationListActivity> {
  private final Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider;

  private final Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider;

  public ChatConversationListActivity_MembersInjector(
      Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    this.lorneRelStaffServiceManagerProvider = lorneRelStaffServiceManagerProvider;
    this.lorneRelDirectorServiceManagerProvider = lorneRelDirectorServiceManagerProvider;
  }

  public static MembersInjector<ChatConversationListActivity> create(
      Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    return new ChatConversationListActivity_MembersInjector(lorneRelStaffServiceManagerProvider, lorneRelDirectorServiceManagerProvider);
  }

  @Override
  public void injectMembers(ChatConversationListActivity instance) {
    // The check runs before any provider is asked, so a null activity leaves both providers
    // untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.lorneRelStaffServiceManager = lorneRelStaffServiceManagerProvider.get();
    // The subclass field hides the one in EventedBasedAppCompatActivity; both are injected.
    ((EventedBasedAppCompatActivity) instance).lorneRelDirectorServiceManager = lorneRelDirectorServiceManagerProvider.get();
    // This is a separate get() call, so the two director fields hold the same object only when the
    // provider returns one shared instance.
    instance.lorneRelDirectorServiceManager = lorneRelDirectorServiceManagerProvider.get();
  }

  public static void injectLorneRelDirectorServiceManager(ChatConversationListActivity instance,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    // Only the field visible through ChatConversationListActivity is set here; the hidden parent
    // field keeps whatever value it had.
    instance.lorneRelDirectorServiceManager = lorneRelDirectorServiceManagerProvider.get();
  }
}
