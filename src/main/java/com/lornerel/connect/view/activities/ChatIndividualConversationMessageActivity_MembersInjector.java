/*
 * Fills a ChatIndividualConversationMessageActivity's service-manager fields from Dagger providers
 * held since construction. injectMembers fetches the staff manager once and the director manager
 * twice, because the activity and its base activity each declare a director field. The static
 * helper sets only the activity's own director field.
 */
package com.lornerel.connect.view.activities;

import com.lornerel.connect.services.directorServices.LorneRelDirectorServiceManager;
import com.lornerel.connect.services.staffServices.LorneRelStaffServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatIndividualConversationMessageActivity_MembersInjector implements MembersInjector<ChatIndividualConversationMessageActivity> {
  private final Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider;

  private final Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider;

  public ChatIndividualConversationMessageActivity_MembersInjector(
      Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    this.lorneRelStaffServiceManagerProvider = lorneRelStaffServiceManagerProvider;
    this.lorneRelDirectorServiceManagerProvider = lorneRelDirectorServiceManagerProvider;
  }

  public static MembersInjector<ChatIndividualConversationMessageActivity> create(
      Provider<LorneRelStaffServiceManager> lorneRelStaffServiceManagerProvider,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    return new ChatIndividualConversationMessageActivity_MembersInjector(
        lorneRelStaffServiceManagerProvider, lorneRelDirectorServiceManagerProvider);
  }

  @Override
  public void injectMembers(ChatIndividualConversationMessageActivity instance) {
    // Rejects null before any provider is called, so no provider is consumed on failure.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.lorneRelStaffServiceManager = lorneRelStaffServiceManagerProvider.get();
    // The activity's own field hides the one declared in the base activity
    ((EventedBasedAppCompatActivity) instance).lorneRelDirectorServiceManager = lorneRelDirectorServiceManagerProvider.get();
    // This is a second, separate get(), so an unscoped provider may give the two fields different
    // objects.
    instance.lorneRelDirectorServiceManager = lorneRelDirectorServiceManagerProvider.get();
  }

  /**
   * Writes only the activity's director field, leaving the base activity's hidden field unchanged.
   */
  public static void injectLorneRelDirectorServiceManager(
      ChatIndividualConversationMessageActivity instance,
      Provider<LorneRelDirectorServiceManager> lorneRelDirectorServiceManagerProvider) {
    instance.lorneRelDirectorServiceManager = lorneRelDirectorServiceManagerProvider.get();
  }
}
