/*
 * Extends the base activity with a filter loading overlay and several dialogs, each started by an
 * EventBus event. The show and hide events toggle the overlay and its indicator, and the other
 * subscribers pass the event's values on to dialog methods inherited from the base class. The
 * handlers run only while the instance is registered with EventBus. The hiding fields are filled
 * by this class's own injector and binding, after the base ones.
 */
package com.lornerel.connect.view.activities;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.lornerel.connect.R;
import com.lornerel.connect.common.constants.LorneRelConnectTextConstants;
import com.lornerel.connect.services.staffServices.LorneRelStaffServiceManager;
import com.lornerel.connect.view.event.CallingHealthScreenQuestionDialogEvent;
import com.lornerel.connect.view.event.CallingValidateEventDialogEvent;
import com.lornerel.connect.view.event.HideFilterLoadingEvent;
import com.lornerel.connect.view.event.ShowFilterLoadingEvent;
import com.lornerel.connect.view.event.ShowHealthScreeningQuestionsDialogEvent;
import com.lornerel.connect.view.event.TriggerShowAddOrEditStaffNeedEvent;
import com.wang.avi.AVLoadingIndicatorView;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * Adds a filter loading overlay and several dialog triggers to the base activity, all driven by
 * EventBus events. It declares its own lorneRelStaffServiceManager, dotProgressBar and
 * progressBarLayout, which hide the base-class fields of the same names, so each pair is injected
 * or bound separately.
 */
public class FilterEventedBasedAppCompatActivity extends EventedBasedAppCompatActivity {
    /**
     * Filled by this class's injector after the base field of the same name; code in this class
     * reads this field and base-class code reads the base one.
     */
    @Inject
    LorneRelStaffServiceManager lorneRelStaffServiceManager;

    @BindView(R.id.dot_progress_bar)
    protected AVLoadingIndicatorView dotProgressBar;
    @BindView(R.id.progressbar)
    protected RelativeLayout progressBarLayout;
    /**
     * Optional binding, so layouts without filter_loader leave this null and the show and hide
     * handlers do nothing.
     */
    @BindView(R.id.filter_loader)
    protected RelativeLayout filterLoader;

    /**
     * Without a thread mode, EventBus runs subscribers on the posting thread, so these
     * view-changing events must be posted from the main thread.
     */
    @Subscribe
    public void onEvent(ShowFilterLoadingEvent filterLoadingEvent) {
        if (null != filterLoader) {
            filterLoader.setVisibility(View.VISIBLE);
            // Only filterLoader is checked, so a layout that has filter_loader must also have
            // dot_progress_bar for this line to work.
            dotProgressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mirrors the show handler; GONE also takes the overlay out of layout, not just out of view.
     */
    @Subscribe
    public void onEvent(HideFilterLoadingEvent hideFilterLoadingEvent) {
        if (null != filterLoader) {
            filterLoader.setVisibility(View.GONE);
            dotProgressBar.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void onEvent(CallingHealthScreenQuestionDialogEvent callingHealthScreenQuestionDialogEvent) {
        // Passes the event's four values in order to the inherited confirmation dialog, with no
        // checks of its own.
        ShowHealthScreenConfirmationDialog(callingHealthScreenQuestionDialogEvent.getSubRequestVO(),
                callingHealthScreenQuestionDialogEvent.getScheduledListPosition(),
                callingHealthScreenQuestionDialogEvent.isFromSignIn(),
                callingHealthScreenQuestionDialogEvent.getRequestStatus());
    }

    @Subscribe
    public void onEvent(CallingValidateEventDialogEvent callingValidateEventDialogEvent) {
        // The sign-in type must not be null, because equals is called on it. Any type other than
        // the QR code key goes straight to validation with the event's PIN (if any) and an empty
        // string.
        if (callingValidateEventDialogEvent.getAttendanceSignInOrOutType()
                .equals(LorneRelConnectTextConstants.QR_CODE.getKey())) {
            // The QR path hands over only the sign-in flag and matched id; the PIN value is used
            // only on the other path.
            dialogQrCode(callingValidateEventDialogEvent.isFromSignIn(), callingValidateEventDialogEvent.getSubRequestMatchedId());
        } else {
            validateSignInOut(callingValidateEventDialogEvent.getMpinvalue(), callingValidateEventDialogEvent.getSubRequestMatchedId(),
                    "", callingValidateEventDialogEvent.isFromSignIn());
        }
    }

    @Subscribe
    public void onEvent(ShowHealthScreeningQuestionsDialogEvent healthScreeningQuestionsDialogEvent) {
        // Only the question list, matched id, list position, request status and sign-in type come
        // from the event; the other arguments are the same fixed literals for every event.
        showHealthScreeningQuestionsDialog(healthScreeningQuestionsDialogEvent.getHealthScreeningQuestionList(),
                false, "0", healthScreeningQuestionsDialogEvent.getSubRequestMatchedId(),
                healthScreeningQuestionsDialogEvent.getScheduledListPosition(),
                healthScreeningQuestionsDialogEvent.getRequestStatus(),true,false,true,healthScreeningQuestionsDialogEvent.getAttendanceSignInOrOutType());
    }

    @Subscribe
    public void onEvent(TriggerShowAddOrEditStaffNeedEvent triggerShowAddOrEditStaffNeedEvent) {
        // Passes all five event values on unchanged, including which fragment page raised the
        // request.
        showAddOrEditStaffNeedCountDialog(triggerShowAddOrEditStaffNeedEvent.isFromCreateJob(),
                triggerShowAddOrEditStaffNeedEvent.getStaffCount(), triggerShowAddOrEditStaffNeedEvent.getSubRequestId(),
                triggerShowAddOrEditStaffNeedEvent.getPosition(),triggerShowAddOrEditStaffNeedEvent.getFromFragmentPage());
    }
}
