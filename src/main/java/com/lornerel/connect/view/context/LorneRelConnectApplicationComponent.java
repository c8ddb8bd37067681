/*
 * Declares the Dagger component that fills the @Inject fields of the app's activities and
 * fragments from the bindings in LorneRelConnectApplicationModule. LorneRelConnectApplication
 * builds one instance in onCreate, and screens reach it through that application. Each inject
 * overload is chosen at compile time by the argument's static type, and Dagger injects only the
 * members visible from that declared type, so a screen must pass itself as its own class. A new
 * screen that needs injection needs its own overload here.
 */
package com.lornerel.connect.view.context;

import androidx.fragment.app.FragmentActivity;

import com.lornerel.connect.view.activities.ChatConversationListActivity;
import com.lornerel.connect.view.activities.ChatIndividualConversationMessageActivity;
import com.lornerel.connect.view.activities.ChatUserListActivity;
import com.lornerel.connect.view.activities.CompletedSubRequestFragment;
import com.lornerel.connect.view.activities.DirectorNotificationListActivity;
import com.lornerel.connect.view.activities.DirectorStaffRequestActivity;
import com.lornerel.connect.view.activities.MyCalendarViewActivity;
import com.lornerel.connect.view.activities.MyScheduleActivity;
import com.lornerel.connect.view.activities.NewStaffRequestFragment;
import com.lornerel.connect.view.activities.LorneRelAppsListActivity;
import com.lornerel.connect.view.activities.LorneRelConnectLauncherActivity;
import com.lornerel.connect.view.activities.LorneRelConnectLocationAddEditActivity;
import com.lornerel.connect.view.activities.LorneRelConnectLoginActivity;
import com.lornerel.connect.view.activities.LorneRelConnectUserRoleSelectionActivity;
import com.lornerel.connect.view.activities.LorneRelDirectorAcceptedStaffRequestFragment;
import com.lornerel.connect.view.activities.LorneRelDirectorCompletedStaffRequestFragment;
import com.lornerel.connect.view.activities.LorneRelDirectorDashBoardViewActivity;
import com.lornerel.connect.view.activities.LorneRelDirectorProfileEditViewActivity;
import com.lornerel.connect.view.activities.LorneRelDirectorProfileViewActivity;
import com.lornerel.connect.view.activities.LorneRelDirectorRequestFragment;
import com.lornerel.connect.view.activities.LorneRelDirectorSignUpActivity;
import com.lornerel.connect.view.activities.LorneRelDirectorStaffHealthScreeningActivity;
import com.lornerel.connect.view.activities.LorneRelDirectorStaffRequestDetailViewActivity;
import com.lornerel.connect.view.activities.LorneRelDirectorStaffRequestListActivity;
import com.lornerel.connect.view.activities.LorneRelStaffCodeVerificationActivity;
import com.lornerel.connect.view.activities.LorneRelStaffCreateOrResetMPINActivity;
import com.lornerel.connect.view.activities.LorneRelStaffDashBoardViewActivity;
import com.lornerel.connect.view.activities.LorneRelStaffEditProfileActivity;
import com.lornerel.connect.view.activities.LorneRelStaffForgotPasswordOrMPINActivity;
import com.lornerel.connect.view.activities.LorneRelStaffLoginWithMPINActivity;
import com.lornerel.connect.view.activities.LorneRelStaffProfileViewActivity;
import com.lornerel.connect.view.activities.LorneRelStaffRequestDetailsViewActivity;
import com.lornerel.connect.view.activities.LorneRelStaffRequestListActivity;
import com.lornerel.connect.view.activities.LorneRelStaffSignUpActivity;
import com.lornerel.connect.view.activities.LorneRelStaffSubResetUserPasswordActivity;
import com.lornerel.connect.view.activities.LorneRelStaffTodayUpcomingListActivity;
import com.lornerel.connect.view.activities.QRCodeScannerActivity;
import com.lornerel.connect.view.activities.StaffNotificationListActivity;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {LorneRelConnectApplicationModule.class})
public interface LorneRelConnectApplicationComponent {
    // Parameter names are free; only the parameter type decides which overload a call binds to and
    // which fields get injected.
    void inject(LorneRelConnectLauncherActivity homeActivity);
    void inject(LorneRelDirectorSignUpActivity signUpActivity);
    void inject(LorneRelAppsListActivity lorneRelAppsListActivity);

    void inject(LorneRelConnectLoginActivity lorneRelConnectLoginActivity);
    void inject(LorneRelConnectUserRoleSelectionActivity lorneRelConnectUserRoleSelectionActivity);

    void inject(LorneRelConnectLocationAddEditActivity lorneRelConnectLocationAddEditActivity);

    void inject(LorneRelDirectorProfileViewActivity lorneRelDirectorProfileViewActivity);

    void inject(LorneRelDirectorProfileEditViewActivity lorneRelDirectorProfileEditViewActivity);

    void inject(LorneRelDirectorStaffRequestListActivity lorneRelDirectorStaffRequestListActivity);

    // Fragments are injected the same way as activities: the fragment passes itself, and its
    // injected fields stay unset until this call has run.
    void inject(LorneRelDirectorRequestFragment lorneRelDirectorRequestFragment);

    void inject(LorneRelDirectorAcceptedStaffRequestFragment lorneRelDirectorAcceptedStaffRequestFragment);

    void inject(LorneRelDirectorCompletedStaffRequestFragment lorneRelDirectorCompletedStaffRequestFragment);

    void inject(LorneRelDirectorStaffRequestDetailViewActivity lorneRelDirectorStaffRequestDetailViewActivity);

    void inject(LorneRelDirectorDashBoardViewActivity lorneRelDirectorDashBoardViewActivity);

    void inject(LorneRelDirectorStaffHealthScreeningActivity lorneRelDirectorStaffHealthScreeningActivity);

    void inject(LorneRelStaffCreateOrResetMPINActivity lorneRelStaffCreateOrResetMPINActivity);
    void inject(LorneRelStaffSubResetUserPasswordActivity lorneRelStaffSubResetUserPasswordActivity);

    void inject(LorneRelStaffEditProfileActivity lorneRelStaffEditProfileActivity);

    void inject(LorneRelStaffRequestListActivity lorneRelStaffRequestListActivity);

    void inject(QRCodeScannerActivity qrCodeScannerActivity);

    void inject(LorneRelStaffRequestDetailsViewActivity lorneRelStaffRequestDetailsViewActivity);

    void inject(NewStaffRequestFragment newStaffRequestFragment);

    void inject(CompletedSubRequestFragment completedSubRequestFragment);



    void inject(LorneRelStaffProfileViewActivity lorneRelStaffProfileViewActivity);

    void inject(LorneRelStaffDashBoardViewActivity lorneRelStaffDashBoardViewActivity);

    void inject(LorneRelStaffTodayUpcomingListActivity lorneRelStaffTodayUpcomingListActivity);

    void inject(LorneRelStaffLoginWithMPINActivity lorneRelStaffLoginWithMPINActivity);

    // Shares its parameter name with the director sign-up overload above; only the differing
    // parameter types keep the two overloads distinct.
    void inject(LorneRelStaffSignUpActivity signUpActivity);


    void inject(LorneRelStaffForgotPasswordOrMPINActivity lorneRelStaffForgotPasswordOrMPINActivity);

    // Each chat screen needs its own overload, because a subclass passed through a supertype
    // overload would miss its own @Inject fields.
    void inject(ChatUserListActivity chatUserListActivity);
    void inject(ChatConversationListActivity chatConversationListActivity);

    void inject(ChatIndividualConversationMessageActivity chatIndividualConversationMessageActivity);

    void inject(DirectorNotificationListActivity directorNotificationListActivity);

    void inject(StaffNotificationListActivity staffNotificationListActivity);


    void inject(MyScheduleActivity myScheduleActivity);

    void inject(MyCalendarViewActivity myCalendarViewActivity);

    void inject(LorneRelStaffCodeVerificationActivity lorneRelStaffCodeVerificationActivity);

    // Takes the framework base type, so it injects only @Inject members declared on
    // FragmentActivity and its supertypes, never those of a subclass. A call whose argument is
    // statically typed as FragmentActivity binds here rather than to a concrete-screen overload,
    // which leaves that screen's fields uninjected.
    void inject(FragmentActivity fragmentActivity);

    // Declaration order does not matter: an argument typed as DirectorStaffRequestActivity binds
    // to this overload wherever it sits in the interface.
    void inject(DirectorStaffRequestActivity staffRequestActivity);
}
