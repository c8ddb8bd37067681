/*
 * Wires the app's staff and director services into its screens through Dagger. A Builder takes the
 * one required LorneRelConnectApplicationModule, and construction runs initialize, which turns
 * that module into four provider chains and then into one MembersInjector per screen class. Each
 * base-service provider feeds a service-manager provider, and those two manager providers are the
 * only dependencies handed to the screen injectors. Callers get an instance via builder(), set the
 * module, call build(), and then call the inject overload matching a screen's class, which
 * forwards to that class's injector. After initialize the fields are only read, so every inject
 * call on one component shares the same provider graph.
 */
package com.lornerel.connect.view.context;

import androidx.fragment.app.FragmentActivity;

import com.lornerel.connect.services.directorServices.LorneRelDirectorService;
import com.lornerel.connect.services.directorServices.LorneRelDirectorServiceManager;
import com.lornerel.connect.services.staffServices.LorneRelStaffService;
import com.lornerel.connect.services.staffServices.LorneRelStaffServiceManager;
import com.lornerel.connect.view.activities.ChatConversationListActivity;
import com.lornerel.connect.view.activities.ChatConversationListActivity_MembersInjector;
import com.lornerel.connect.view.activities.ChatIndividualConversationMessageActivity;
import com.lornerel.connect.view.activities.ChatIndividualConversationMessageActivity_MembersInjector;
import com.lornerel.connect.view.activities.ChatUserListActivity;
import com.lornerel.connect.view.activities.ChatUserListActivity_MembersInjector;
import com.lornerel.connect.view.activities.CompletedSubRequestFragment;
import com.lornerel.connect.view.activities.CompletedSubRequestFragment_MembersInjector;
import com.lornerel.connect.view.activities.DirectorNotificationListActivity;
import com.lornerel.connect.view.activities.DirectorNotificationListActivity_MembersInjector;
import com.lornerel.connect.view.activities.DirectorStaffRequestActivity;
import com.lornerel.connect.view.activities.DirectorStaffRequestActivity_MembersInjector;
import com.lornerel.connect.view.activities.MyCalendarViewActivity;
import com.lornerel.connect.view.activities.MyCalendarViewActivity_MembersInjector;
import com.lornerel.connect.view.activities.MyScheduleActivity;
import com.lornerel.connect.view.activities.MyScheduleActivity_MembersInjector;
import com.lornerel.connect.view.activities.NewStaffRequestFragment;
import com.lornerel.connect.view.activities.NewStaffRequestFragment_MembersInjector;
import com.lornerel.connect.view.activities.LorneRelAppsListActivity;
import com.lornerel.connect.view.activities.LorneRelAppsListActivity_MembersInjector;
import com.lornerel.connect.view.activities.LorneRelConnectLauncherActivity;
import com.lornerel.connect.view.activities.LorneRelConnectLauncherActivity_MembersInjector;
import com.lornerel.connect.view.activities.LorneRelConnectLocationAddEditActivity;
import com.lornerel.connect.view.activities.LorneRelConnectLocationAddEditActivity_MembersInjector;
import com.lornerel.connect.view.activities.LorneRelConnectLoginActivity;
import com.lornerel.connect.view.activities.LorneRelConnectLoginActivity_MembersInjector;
import com.lornerel.connect.view.activities.LorneRelConnectUserRoleSelectionActivity;
import com.lornerel.connect.view.activities.LorneRelConnectUserRoleSelectionActivity_MembersInjector;
import com.lornerel.connect.view.activities.LorneRelDirectorAcceptedStaffRequestFragment;
import com.lornerel.connect.view.activities.LorneRelDirectorAcceptedStaffRequestFragment_MembersInjector;
import com.lornerel.connect.view.activities.LorneRelDirectorCompletedStaffRequestFragment;
import com.lornerel.connect.view.activities.LorneRelDirectorCompletedStaffRequestFragment_MembersInjector;
import com.lornerel.connect.view.activities.LorneRelDirectorDashBoardViewActivity;
import com.lornerel.connect.view.activities.LorneRelDirectorDashBoardViewActivity_MembersInjector;
import com.lornerel.connect.view.activities.LorneRelDirectorProfileEditViewActivity;
import com.lornerel.connect.view.activities.LorneRelDirectorProfileEditViewActivity_MembersInjector;
import com.lornerel.connect.view.activities.LorneRelDirectorProfileViewActivity;
import com.lornerel.connect.view.activities.LorneRelDirectorProfileViewActivity_MembersInjector;
import com.lornerel.connect.view.activities.LorneRelDirectorRequestFragment;
import com.lornerel.connect.view.activities.LorneRelDirectorRequestFragment_MembersInjector;
import com.lornerel.connect.view.activities.LorneRelDirectorSignUpActivity;
import com.lornerel.connect.view.activities.LorneRelDirectorSignUpActivity_MembersInjector;
import com.lornerel.connect.view.activities.LorneRelDirectorStaffHealthScreeningActivity;
import com.lornerel.connect.view.activities.LorneRelDirectorStaffHealthScreeningActivity_MembersInjector;
import com.lornerel.connect.view.activities.LorneRelDirectorStaffRequestDetailViewActivity;
import com.lornerel.connect.view.activities.LorneRelDirectorStaffRequestDetailViewActivity_MembersInjector;
import com.lornerel.connect.view.activities.LorneRelDirectorStaffRequestListActivity;
import com.lornerel.connect.view.activities.LorneRelDirectorStaffRequestListActivity_MembersInjector;
import com.lornerel.connect.view.activities.LorneRelStaffCodeVerificationActivity;
import com.lornerel.connect.view.activities.LorneRelStaffCodeVerificationActivity_MembersInjector;
import com.lornerel.connect.view.activities.LorneRelStaffCreateOrResetMPINActivity;
import com.lornerel.connect.view.activities.LorneRelStaffCreateOrResetMPINActivity_MembersInjector;
import com.lornerel.connect.view.activities.LorneRelStaffDashBoardViewActivity;
import com.lornerel.connect.view.activities.LorneRelStaffDashBoardViewActivity_MembersInjector;
import com.lornerel.connect.view.activities.LorneRelStaffEditProfileActivity;
import com.lornerel.connect.view.activities.LorneRelStaffEditProfileActivity_MembersInjector;
import com.lornerel.connect.view.activities.LorneRelStaffForgotPasswordOrMPINActivity;
import com.lornerel.connect.view.activities.LorneRelStaffForgotPasswordOrMPINActivity_MembersInjector;
import com.lornerel.connect.view.activities.LorneRelStaffLoginWithMPINActivity;
import com.lornerel.connect.view.activities.LorneRelStaffLoginWithMPINActivity_MembersInjector;
import com.lornerel.connect.view.activities.LorneRelStaffProfileViewActivity;
import com.lornerel.connect.view.activities.LorneRelStaffProfileViewActivity_MembersInjector;
import com.lornerel.connect.view.activities.LorneRelStaffRequestDetailsViewActivity;
import com.lornerel.connect.view.activities.LorneRelStaffRequestDetailsViewActivity_MembersInjector;
import com.lornerel.connect.view.activities.LorneRelStaffRequestListActivity;
import com.lornerel.connect.view.activities.LorneRelStaffRequestListActivity_MembersInjector;
import com.lornerel.connect.view.activities.LorneRelStaffSignUpActivity;
import com.lornerel.connect.view.activities.LorneRelStaffSignUpActivity_MembersInjector;
import com.lornerel.connect.view.activities.LorneRelStaffSubResetUserPasswordActivity;
import com.lornerel.connect.view.activities.LorneRelStaffSubResetUserPasswordActivity_MembersInjector;
import com.lornerel.connect.view.activities.LorneRelStaffTodayUpcomingListActivity;
import com.lornerel.connect.view.activities.LorneRelStaffTodayUpcomingListActivity_MembersInjector;
import com.lornerel.connect.view.activities.QRCodeScannerActivity;
import com.lornerel.connect.view.activities.QRCodeScannerActivity_MembersInjector;
import com.lornerel.connect.view.activities.StaffNotificationListActivity;
import com.lornerel.connect.view.activities.StaffNotificationListActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements each inject overload of LorneRelConnectApplicationComponent by delegating to a stored
 * MembersInjector. The class is final and its constructor private, so Builder.build() is the only
 * way to obtain one, and every instance has passed the module null check.
 */
public final class DaggerLorneRelConnectApplicationComponent implements LorneRelConnectApplicationComponent {
  /**
   * Produces LorneRelStaffService from the module. It is read exactly once, as the input to
   * staffServiceManagerProvider; no screen injector receives it, so screens reach the staff
   * service only through the manager.
   */
  private Provider<LorneRelStaffService> staffBaseServiceProvider;

  /**
   * Supplies LorneRelStaffServiceManager, built from the module plus staffBaseServiceProvider.
   * Every screen injector created in initialize receives this provider, including the two staff
   * fragments that get nothing else.
   */
  private Provider<LorneRelStaffServiceManager> staffServiceManagerProvider;

  /**
   * Despite the "provider" prefix, this supplies LorneRelDirectorService.
   * providerServiceManagerProvider is built on top of it.
   */
  private Provider<LorneRelDirectorService> providerBaseServiceProvider;

  /**
   * Supplies LorneRelDirectorServiceManager. Almost every injector receives it next to the staff
   * manager.
   */
  private Provider<LorneRelDirectorServiceManager> providerServiceManagerProvider;

  private MembersInjector<LorneRelConnectLauncherActivity>
      lorneRelConnectLauncherActivityMembersInjector;

  private MembersInjector<LorneRelConnectLoginActivity> lorneRelConnectLoginActivityMembersInjector;

  private MembersInjector<LorneRelStaffDashBoardViewActivity>
      lorneRelStaffDashBoardViewActivityMembersInjector;

  private MembersInjector<LorneRelStaffRequestListActivity>
      lorneRelStaffRequestListActivityMembersInjector;

  /**
   * This injector and completedSubRequestFragmentMembersInjector are built from
   * staffServiceManagerProvider alone, so these two fragments receive no director manager. Every
   * other injector gets both managers.
   */
  private MembersInjector<NewStaffRequestFragment> newStaffRequestFragmentMembersInjector;

  private MembersInjector<CompletedSubRequestFragment> completedSubRequestFragmentMembersInjector;

  private MembersInjector<LorneRelStaffRequestDetailsViewActivity>
      lorneRelStaffRequestDetailsViewActivityMembersInjector;

  private MembersInjector<MyScheduleActivity> myScheduleActivityMembersInjector;

  private MembersInjector<StaffNotificationListActivity>
      staffNotificationListActivityMembersInjector;

  private MembersInjector<MyCalendarViewActivity> myCalendarViewActivityMembersInjector;

  private MembersInjector<QRCodeScannerActivity> qRCodeScannerActivityMembersInjector;

  private MembersInjector<LorneRelStaffProfileViewActivity>
      lorneRelStaffProfileViewActivityMembersInjector;

  private MembersInjector<LorneRelConnectLocationAddEditActivity>
      lorneRelConnectLocationAddEditActivityMembersInjector;

  private MembersInjector<LorneRelStaffEditProfileActivity>
      lorneRelStaffEditProfileActivityMembersInjector;

  private MembersInjector<LorneRelStaffTodayUpcomingListActivity>
      lorneRelStaffTodayUpcomingListActivityMembersInjector;

  /**
   * The forgot-password, create-or-reset MPIN and MPIN-login injectors that follow are wired
   * identically to the other staff screens; nothing in this component distinguishes the MPIN
   * flows.
   */
  private MembersInjector<LorneRelStaffForgotPasswordOrMPINActivity>
      lorneRelStaffForgotPasswordOrMPINActivityMembersInjector;

  private MembersInjector<LorneRelStaffCreateOrResetMPINActivity>
      lorneRelStaffCreateOrResetMPINActivityMembersInjector;

  private MembersInjector<LorneRelStaffLoginWithMPINActivity>
      lorneRelStaffLoginWithMPINActivityMembersInjector;

  private MembersInjector<LorneRelStaffCodeVerificationActivity>
      lorneRelStaffCodeVerificationActivityMembersInjector;

  private MembersInjector<LorneRelStaffSubResetUserPasswordActivity>
      lorneRelStaffSubResetUserPasswordActivityMembersInjector;

  private MembersInjector<LorneRelStaffSignUpActivity> lorneRelStaffSignUpActivityMembersInjector;

  /**
   * Director sign-up sits among the staff screens but is still built from both managers, like
   * every injector in initialize except the two staff fragments.
   */
  private MembersInjector<LorneRelDirectorSignUpActivity>
      lorneRelDirectorSignUpActivityMembersInjector;

  private MembersInjector<LorneRelAppsListActivity> lorneRelAppsListActivityMembersInjector;

  private MembersInjector<LorneRelDirectorDashBoardViewActivity>
      lorneRelDirectorDashBoardViewActivityMembersInjector;

  private MembersInjector<LorneRelDirectorStaffRequestListActivity>
      lorneRelDirectorStaffRequestListActivityMembersInjector;

  /**
   * The director request, accepted-request and completed-request fragment injectors below take
   * both manager providers. This differs from the two staff fragments above, which take only the
   * staff manager.
   */
  private MembersInjector<LorneRelDirectorRequestFragment>
      lorneRelDirectorRequestFragmentMembersInjector;

  private MembersInjector<LorneRelDirectorAcceptedStaffRequestFragment>
      lorneRelDirectorAcceptedStaffRequestFragmentMembersInjector;

  private MembersInjector<LorneRelDirectorCompletedStaffRequestFragment>
      lorneRelDirectorCompletedStaffRequestFragmentMembersInjector;

  private MembersInjector<LorneRelDirectorProfileViewActivity>
      lorneRelDirectorProfileViewActivityMembersInjector;

  private MembersInjector<LorneRelDirectorStaffRequestDetailViewActivity>
      lorneRelDirectorStaffRequestDetailViewActivityMembersInjector;

  private MembersInjector<DirectorNotificationListActivity>
      directorNotificationListActivityMembersInjector;

  private MembersInjector<DirectorStaffRequestActivity>
      directorStaffRequestActivityMembersInjector;

  private MembersInjector<LorneRelDirectorProfileEditViewActivity>
      lorneRelDirectorProfileEditViewActivityMembersInjector;

  private MembersInjector<LorneRelDirectorStaffHealthScreeningActivity>
      lorneRelDirectorStaffHealthScreeningActivityMembersInjector;

  private MembersInjector<LorneRelConnectUserRoleSelectionActivity>
      lorneRelConnectUserRoleSelectionActivityMembersInjector;

  /**
   * The three chat injectors use the same staff and director manager pair as the other screens;
   * this component wires no separate chat service.
   */
  private MembersInjector<ChatConversationListActivity>
      chatConversationListActivityMembersInjector;

  private MembersInjector<ChatUserListActivity> chatUserListActivityMembersInjector;

  private MembersInjector<ChatIndividualConversationMessageActivity>
      chatIndividualConversationMessageActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build(). That method has already rejected a
   * missing module, so initialize can read builder.lorneRelConnectApplicationModule without its
   * own null test.
   */
  private DaggerLorneRelConnectApplicationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new, empty Builder on each call. The module must be set on it before build()
   * succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the provider graph bottom-up, and the order matters. Each base-service provider is
   * assigned before the manager provider that takes it as an argument, and both manager providers
   * exist before any injector is created. Moving an injector assignment above the manager
   * assignments would hand it a provider field that is still null at that moment. Nothing here
   * wraps a provider in a caching layer, so each get() goes through to its factory and from there
   * to the module.
   */
  private void initialize(final Builder builder) {
    // The staff base provider depends only on the module. It comes first because the next
    // assignment passes it in.
    this.staffBaseServiceProvider =
        LorneRelConnectApplicationModule_StaffBaseServiceFactory.create(
            builder.lorneRelConnectApplicationModule);
    // When asked for a manager, this factory takes a LorneRelStaffService from
    // staffBaseServiceProvider and hands it to the module's manager method. The manager therefore
    // depends on the base provider, not on one fixed service object held here.
    this.staffServiceManagerProvider =
        LorneRelConnectApplicationModule_StaffServiceManagerFactory.create(
            builder.lorneRelConnectApplicationModule, staffBaseServiceProvider);
    // Starts the director chain, which is independent of the staff chain; the two share only the
    // module instance.
    this.providerBaseServiceProvider =
        LorneRelConnectApplicationModule_ProviderBaseServiceFactory.create(
            builder.lorneRelConnectApplicationModule);
    // The director manager is built on providerBaseServiceProvider. It must stay after that
    // assignment for the same reason the staff manager follows its base provider.
    this.providerServiceManagerProvider =
        LorneRelConnectApplicationModule_ProviderServiceManagerFactory.create(
            builder.lorneRelConnectApplicationModule, providerBaseServiceProvider);
    // Screen injectors start here. They receive providers rather than service objects, so services
    // are resolved when injectMembers runs for a screen, not when the component is built.
    this.lorneRelConnectLauncherActivityMembersInjector =
        LorneRelConnectLauncherActivity_MembersInjector.create(
            staffServiceManagerProvider, providerServiceManagerProvider);
    this.lorneRelConnectLoginActivityMembersInjector =
        LorneRelConnectLoginActivity_MembersInjector.create(
            staffServiceManagerProvider, providerServiceManagerProvider);
    this.lorneRelStaffDashBoardViewActivityMembersInjector =
        LorneRelStaffDashBoardViewActivity_MembersInjector.create(
            staffServiceManagerProvider, providerServiceManagerProvider);
    this.lorneRelStaffRequestListActivityMembersInjector =
        LorneRelStaffRequestListActivity_MembersInjector.create(
            staffServiceManagerProvider, providerServiceManagerProvider);
    // Only the staff manager provider is passed here and for the completed-request fragment below,
    // so fields this fragment gets by injection can come only from the staff side.
    this.newStaffRequestFragmentMembersInjector =
        NewStaffRequestFragment_MembersInjector.create(staffServiceManagerProvider);
    this.completedSubRequestFragmentMembersInjector =
        CompletedSubRequestFragment_MembersInjector.create(staffServiceManagerProvider);
    this.lorneRelStaffRequestDetailsViewActivityMembersInjector =
        LorneRelStaffRequestDetailsViewActivity_MembersInjector.create(
            staffServiceManagerProvider, providerServiceManagerProvider);
    this.myScheduleActivityMembersInjector =
        MyScheduleActivity_MembersInjector.create(
            staffServiceManagerProvider, providerServiceManagerProvider);
    this.staffNotificationListActivityMembersInjector =
        StaffNotificationListActivity_MembersInjector.create(
            staffServiceManagerProvider, providerServiceManagerProvider);
    this.myCalendarViewActivityMembersInjector =
        MyCalendarViewActivity_MembersInjector.create(
            staffServiceManagerProvider, providerServiceManagerProvider);
    this.qRCodeScannerActivityMembersInjector =
        QRCodeScannerActivity_MembersInjector.create(
            staffServiceManagerProvider, providerServiceManagerProvider);
    this.lorneRelStaffProfileViewActivityMembersInjector =
        LorneRelStaffProfileViewActivity_MembersInjector.create(
            staffServiceManagerProvider, providerServiceManagerProvider);
    this.lorneRelConnectLocationAddEditActivityMembersInjector =
        LorneRelConnectLocationAddEditActivity_MembersInjector.create(
            staffServiceManagerProvider, providerServiceManagerProvider);
    this.lorneRelStaffEditProfileActivityMembersInjector =
        LorneRelStaffEditProfileActivity_MembersInjector.create(
            staffServiceManagerProvider, providerServiceManagerProvider);
    this.lorneRelStaffTodayUpcomingListActivityMembersInjector =
        LorneRelStaffTodayUpcomingListActivity_MembersInjector.create(
            staffServiceManagerProvider, providerServiceManagerProvider);
    this.lorneRelStaffForgotPasswordOrMPINActivityMembersInjector =
        LorneRelStaffForgotPasswordOrMPINActivity_MembersInjector.create(
            staffServiceManagerProvider, providerServiceManagerProvider);
    this.lorneRelStaffCreateOrResetMPINActivityMembersInjector =
        LorneRelStaffCreateOrResetMPINActivity_MembersInjector.create(
            staffServiceManagerProvider, providerServiceManagerProvider);
    this.lorneRelStaffLoginWithMPINActivityMembersInjector =
        LorneRelStaffLoginWithMPINActivity_MembersInjector.create(
            staffServiceManagerProvider, providerServiceManagerProvider);
    this.lorneRelStaffCodeVerificationActivityMembersInjector =
        LorneRelStaffCodeVerificationActivity_MembersInjector.create(
            staffServiceManagerProvider, providerServiceManagerProvider);
    this.lorneRelStaffSubResetUserPasswordActivityMembersInjector =
        LorneRelStaffSubResetUserPasswordActivity_MembersInjector.create(
            staffServiceManagerProvider, providerServiceManagerProvider);
    this.lorneRelStaffSignUpActivityMembersInjector =
        LorneRelStaffSignUpActivity_MembersInjector.create(
            staffServiceManagerProvider, providerServiceManagerProvider);
    // In every two-argument create call in this method, the staff provider comes first and the
    // director provider second. That order has to line up with each injector's create parameters,
    // because swapping them would route the wrong manager type.
    this.lorneRelDirectorSignUpActivityMembersInjector =
        LorneRelDirectorSignUpActivity_MembersInjector.create(
            staffServiceManagerProvider, providerServiceManagerProvider);
    this.lorneRelAppsListActivityMembersInjector =
        LorneRelAppsListActivity_MembersInjector.create(
            staffServiceManagerProvider, providerServiceManagerProvider);
    this.lorneRelDirectorDashBoardViewActivityMembersInjector =
        LorneRelDirectorDashBoardViewActivity_MembersInjector.create(
            staffServiceManagerProvider, providerServiceManagerProvider);
    this.lorneRelDirectorStaffRequestListActivityMembersInjector =
        LorneRelDirectorStaffRequestListActivity_MembersInjector.create(
            staffServiceManagerProvider, providerServiceManagerProvider);
    // Like the activities, this fragment injector receives both managers. Adding or removing a
    // manager here must match the fragment's own injected fields.
    this.lorneRelDirectorRequestFragmentMembersInjector =
        LorneRelDirectorRequestFragment_MembersInjector.create(
            staffServiceManagerProvider, providerServiceManagerProvider);
    this.lorneRelDirectorAcceptedStaffRequestFragmentMembersInjector =
        LorneRelDirectorAcceptedStaffRequestFragment_MembersInjector.create(
            staffServiceManagerProvider, providerServiceManagerProvider);
    this.lorneRelDirectorCompletedStaffRequestFragmentMembersInjector =
        LorneRelDirectorCompletedStaffRequestFragment_MembersInjector.create(
            staffServiceManagerProvider, providerServiceManagerProvider);
    this.lorneRelDirectorProfileViewActivityMembersInjector =
        LorneRelDirectorProfileViewActivity_MembersInjector.create(
            staffServiceManagerProvider, providerServiceManagerProvider);
    this.lorneRelDirectorStaffRequestDetailViewActivityMembersInjector =
        LorneRelDirectorStaffRequestDetailViewActivity_MembersInjector.create(
            staffServiceManagerProvider, providerServiceManagerProvider);
    this.directorNotificationListActivityMembersInjector =
        DirectorNotificationListActivity_MembersInjector.create(
            staffServiceManagerProvider, providerServiceManagerProvider);
    this.directorStaffRequestActivityMembersInjector =
        DirectorStaffRequestActivity_MembersInjector.create(
            staffServiceManagerProvider, providerServiceManagerProvider);
    this.lorneRelDirectorProfileEditViewActivityMembersInjector =
        LorneRelDirectorProfileEditViewActivity_MembersInjector.create(
            staffServiceManagerProvider, providerServiceManagerProvider);
    this.lorneRelDirectorStaffHealthScreeningActivityMembersInjector =
        LorneRelDirectorStaffHealthScreeningActivity_MembersInjector.create(
            staffServiceManagerProvider, providerServiceManagerProvider);
    this.lorneRelConnectUserRoleSelectionActivityMembersInjector =
        LorneRelConnectUserRoleSelectionActivity_MembersInjector.create(
            staffServiceManagerProvider, providerServiceManagerProvider);
    // Chat injectors are created last. Their position has no effect as long as they stay after
    // both manager assignments.
    this.chatConversationListActivityMembersInjector =
        ChatConversationListActivity_MembersInjector.create(
            staffServiceManagerProvider, providerServiceManagerProvider);
    this.chatUserListActivityMembersInjector =
        ChatUserListActivity_MembersInjector.create(
            staffServiceManagerProvider, providerServiceManagerProvider);
    this.chatIndividualConversationMessageActivityMembersInjector =
        ChatIndividualConversationMessageActivity_MembersInjector.create(
            staffServiceManagerProvider, providerServiceManagerProvider);
  }

  /**
   * Each inject overload forwards to the injector stored for that exact class. Java picks the
   * overload from the argument's compile-time type, so a caller must pass a reference typed as the
   * concrete screen class to get its fields filled.
   */
  @Override
  public void inject(LorneRelConnectLauncherActivity lorneRelConnectLauncherActivity) {
    lorneRelConnectLauncherActivityMembersInjector.injectMembers(lorneRelConnectLauncherActivity);
  }

  @Override
  public void inject(LorneRelConnectLoginActivity lorneRelConnectLoginActivity) {
    lorneRelConnectLoginActivityMembersInjector.injectMembers(lorneRelConnectLoginActivity);
  }

  @Override
  public void inject(LorneRelStaffDashBoardViewActivity lorneRelStaffDashBoardViewActivity) {
    lorneRelStaffDashBoardViewActivityMembersInjector.injectMembers(lorneRelStaffDashBoardViewActivity);
  }

  @Override
  public void inject(LorneRelStaffRequestListActivity lorneRelStaffRequestListActivity) {
    lorneRelStaffRequestListActivityMembersInjector.injectMembers(lorneRelStaffRequestListActivity);
  }

  /**
   * Uses the staff-only injector, so only fields backed by staffServiceManagerProvider are set on
   * this fragment.
   */
  @Override
  public void inject(NewStaffRequestFragment newStaffRequestFragment) {
    newStaffRequestFragmentMembersInjector.injectMembers(newStaffRequestFragment);
  }

  /**
   * Same staff-only wiring as the new-request fragment above. Calling this twice on one fragment
   * runs the injector again and reassigns its fields from fresh get() calls.
   */
  @Override
  public void inject(CompletedSubRequestFragment completedSubRequestFragment) {
    completedSubRequestFragmentMembersInjector.injectMembers(completedSubRequestFragment);
  }

  /**
   * The parameter spans two lines only for width; this is the same single delegation as the other
   * overloads.
   */
  @Override
  public void inject(
      LorneRelStaffRequestDetailsViewActivity lorneRelStaffRequestDetailsViewActivity) {
    lorneRelStaffRequestDetailsViewActivityMembersInjector.injectMembers(
        lorneRelStaffRequestDetailsViewActivity);
  }

  @Override
  public void inject(MyScheduleActivity myScheduleActivity) {
    myScheduleActivityMembersInjector.injectMembers(myScheduleActivity);
  }

  @Override
  public void inject(StaffNotificationListActivity staffNotificationListActivity) {
    staffNotificationListActivityMembersInjector.injectMembers(staffNotificationListActivity);
  }

  @Override
  public void inject(MyCalendarViewActivity myCalendarViewActivity) {
    myCalendarViewActivityMembersInjector.injectMembers(myCalendarViewActivity);
  }

  @Override
  public void inject(QRCodeScannerActivity qRCodeScannerActivity) {
    qRCodeScannerActivityMembersInjector.injectMembers(qRCodeScannerActivity);
  }

  @Override
  public void inject(LorneRelStaffProfileViewActivity lorneRelStaffProfileViewActivity) {
    lorneRelStaffProfileViewActivityMembersInjector.injectMembers(lorneRelStaffProfileViewActivity);
  }

  @Override
  public void inject(
      LorneRelConnectLocationAddEditActivity lorneRelConnectLocationAddEditActivity) {
    lorneRelConnectLocationAddEditActivityMembersInjector.injectMembers(
        lorneRelConnectLocationAddEditActivity);
  }

  @Override
  public void inject(LorneRelStaffEditProfileActivity lorneRelStaffEditProfileActivity) {
    lorneRelStaffEditProfileActivityMembersInjector.injectMembers(lorneRelStaffEditProfileActivity);
  }

  @Override
  public void inject(
      LorneRelStaffTodayUpcomingListActivity lorneRelStaffTodayUpcomingListActivity) {
    lorneRelStaffTodayUpcomingListActivityMembersInjector.injectMembers(
        lorneRelStaffTodayUpcomingListActivity);
  }

  @Override
  public void inject(
      LorneRelStaffForgotPasswordOrMPINActivity lorneRelStaffForgotPasswordOrMPINActivity) {
    lorneRelStaffForgotPasswordOrMPINActivityMembersInjector.injectMembers(
        lorneRelStaffForgotPasswordOrMPINActivity);
  }

  @Override
  public void inject(
      LorneRelStaffCreateOrResetMPINActivity lorneRelStaffCreateOrResetMPINActivity) {
    lorneRelStaffCreateOrResetMPINActivityMembersInjector.injectMembers(
        lorneRelStaffCreateOrResetMPINActivity);
  }

  /**
   * Delegates like the others; the MPIN login screen gets both managers, with nothing extra for
   * MPIN handling.
   */
  @Override
  public void inject(LorneRelStaffLoginWithMPINActivity lorneRelStaffLoginWithMPINActivity) {
    lorneRelStaffLoginWithMPINActivityMembersInjector.injectMembers(
        lorneRelStaffLoginWithMPINActivity);
  }

  @Override
  public void inject(
      LorneRelStaffCodeVerificationActivity lorneRelStaffCodeVerificationActivity) {
    lorneRelStaffCodeVerificationActivityMembersInjector.injectMembers(
        lorneRelStaffCodeVerificationActivity);
  }

  @Override
  public void inject(
      LorneRelStaffSubResetUserPasswordActivity lorneRelStaffSubResetUserPasswordActivity) {
    lorneRelStaffSubResetUserPasswordActivityMembersInjector.injectMembers(
        lorneRelStaffSubResetUserPasswordActivity);
  }

  /**
   * Accepts any FragmentActivity but uses Dagger's no-op injector, so no field is set. Because
   * overloads are chosen by static type, a screen subclass passed through a FragmentActivity-typed
   * reference lands here and stays uninjected, even when a dedicated overload exists for its
   * runtime class.
   */
  @Override
  public void inject(FragmentActivity fragmentActivity) {
    MembersInjectors.<FragmentActivity>noOp().injectMembers(fragmentActivity);
  }

  @Override
  public void inject(LorneRelStaffSignUpActivity lorneRelStaffSignUpActivity) {
    lorneRelStaffSignUpActivityMembersInjector.injectMembers(lorneRelStaffSignUpActivity);
  }

  @Override
  public void inject(LorneRelDirectorSignUpActivity lorneRelDirectorSignUpActivity) {
    lorneRelDirectorSignUpActivityMembersInjector.injectMembers(lorneRelDirectorSignUpActivity);
  }

  @Override
  public void inject(LorneRelAppsListActivity lorneRelAppsListActivity) {
    lorneRelAppsListActivityMembersInjector.injectMembers(lorneRelAppsListActivity);
  }

  @Override
  public void inject(LorneRelDirectorDashBoardViewActivity lorneRelDirectorDashBoardViewActivity) {
    lorneRelDirectorDashBoardViewActivityMembersInjector.injectMembers(
        lorneRelDirectorDashBoardViewActivity);
  }

  @Override
  public void inject(
      LorneRelDirectorStaffRequestListActivity lorneRelDirectorStaffRequestListActivity) {
    lorneRelDirectorStaffRequestListActivityMembersInjector.injectMembers(
        lorneRelDirectorStaffRequestListActivity);
  }

  /**
   * Fills both manager fields on the director request fragment through its two-provider injector.
   */
  @Override
  public void inject(LorneRelDirectorRequestFragment lorneRelDirectorRequestFragment) {
    lorneRelDirectorRequestFragmentMembersInjector.injectMembers(lorneRelDirectorRequestFragment);
  }

  @Override
  public void inject(
      LorneRelDirectorAcceptedStaffRequestFragment lorneRelDirectorAcceptedStaffRequestFragment) {
    lorneRelDirectorAcceptedStaffRequestFragmentMembersInjector.injectMembers(
        lorneRelDirectorAcceptedStaffRequestFragment);
  }

  @Override
  public void inject(
      LorneRelDirectorCompletedStaffRequestFragment lorneRelDirectorCompletedStaffRequestFragment) {
    lorneRelDirectorCompletedStaffRequestFragmentMembersInjector.injectMembers(
        lorneRelDirectorCompletedStaffRequestFragment);
  }

  @Override
  public void inject(
      LorneRelDirectorProfileViewActivity lorneRelDirectorProfileViewActivity) {
    lorneRelDirectorProfileViewActivityMembersInjector.injectMembers(
        lorneRelDirectorProfileViewActivity);
  }

  /**
   * The long parameter type forces the wrapped signature. The behavior is still the one-line
   * delegation to the stored injector.
   */
  @Override
  public void inject(
      LorneRelDirectorStaffRequestDetailViewActivity
          lorneRelDirectorStaffRequestDetailViewActivity) {
    lorneRelDirectorStaffRequestDetailViewActivityMembersInjector.injectMembers(
        lorneRelDirectorStaffRequestDetailViewActivity);
  }

  @Override
  public void inject(DirectorNotificationListActivity directorNotificationListActivity) {
    directorNotificationListActivityMembersInjector.injectMembers(directorNotificationListActivity);
  }

  @Override
  public void inject(DirectorStaffRequestActivity directorStaffRequestActivity) {
    directorStaffRequestActivityMembersInjector.injectMembers(directorStaffRequestActivity);
  }

  @Override
  public void inject(
      LorneRelDirectorProfileEditViewActivity lorneRelDirectorProfileEditViewActivity) {
    lorneRelDirectorProfileEditViewActivityMembersInjector.injectMembers(
        lorneRelDirectorProfileEditViewActivity);
  }

  @Override
  public void inject(
      LorneRelDirectorStaffHealthScreeningActivity lorneRelDirectorStaffHealthScreeningActivity) {
    lorneRelDirectorStaffHealthScreeningActivityMembersInjector.injectMembers(
        lorneRelDirectorStaffHealthScreeningActivity);
  }

  @Override
  public void inject(
      LorneRelConnectUserRoleSelectionActivity lorneRelConnectUserRoleSelectionActivity) {
    lorneRelConnectUserRoleSelectionActivityMembersInjector.injectMembers(
        lorneRelConnectUserRoleSelectionActivity);
  }

  /**
   * The chat overloads follow the same delegation. Each chat screen receives both managers when
   * injectMembers runs.
   */
  @Override
  public void inject(ChatConversationListActivity chatConversationListActivity) {
    chatConversationListActivityMembersInjector.injectMembers(chatConversationListActivity);
  }

  @Override
  public void inject(ChatUserListActivity chatUserListActivity) {
    chatUserListActivityMembersInjector.injectMembers(chatUserListActivity);
  }

  @Override
  public void inject(
      ChatIndividualConversationMessageActivity chatIndividualConversationMessageActivity) {
    chatIndividualConversationMessageActivityMembersInjector.injectMembers(
        chatIndividualConversationMessageActivity);
  }

  /**
   * Collects the single module the component needs. The setter may be called repeatedly and the
   * last value wins. build() may also be called more than once, each time producing a separate
   * component with its own providers over the same module instance.
   */
  public static final class Builder {
    /**
     * Stays null until the setter runs, and build() checks it before any provider is created.
     */
    private LorneRelConnectApplicationModule lorneRelConnectApplicationModule;

    /**
     * Private, so a Builder is reachable only through
     * DaggerLorneRelConnectApplicationComponent.builder().
     */
    private Builder() {
    }

    /**
     * Fails fast with an IllegalStateException whose message names the module's canonical class
     * name when no module was set. This stops the factories in initialize from being created over
     * a null module.
     */
    public LorneRelConnectApplicationComponent build() {
      if (lorneRelConnectApplicationModule == null) {
        throw new IllegalStateException(
            LorneRelConnectApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerLorneRelConnectApplicationComponent(this);
    }

    /**
     * Rejects null immediately through Preconditions.checkNotNull, so a missing module shows up at
     * the call that passed it rather than later in build(). Returns this for chaining, as in
     * builder().lorneRelConnectApplicationModule(module).build().
     */
    public Builder lorneRelConnectApplicationModule(
        LorneRelConnectApplicationModule lorneRelConnectApplicationModule) {
      this.lorneRelConnectApplicationModule =
          Preconditions.checkNotNull(lorneRelConnectApplicationModule);
      return this;
    }
  }
}
