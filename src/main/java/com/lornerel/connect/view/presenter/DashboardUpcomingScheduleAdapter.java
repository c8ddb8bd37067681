/*
 * Shows a list of assigned sub requests as RecyclerView cards, one today_jobs_view card per
 * AssignedSubRequestVO. The holder records the status text's default colour and text when created.
 * onBindViewHolder then resets recycled state and refills the card from the item, and a fixed
 * sequence of flag checks decides which action buttons show, with later checks overriding earlier
 * ones. Taps post EventBus events carrying the item's ids, except a card tap without reminder
 * support, which opens the details screen. Neither list-changing method notifies the RecyclerView.
 */
package com.lornerel.connect.view.presenter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.connect.R;
import com.lornerel.connect.common.constants.LorneRelConnectTextConstants;
import com.lornerel.connect.common.valueobjects.AssignedSubRequestVO;
import com.lornerel.connect.utility.LorneRelConnectDateUtility;
import com.lornerel.connect.utility.LorneRelConnectUtility;
import com.lornerel.connect.view.activities.LorneRelStaffRequestDetailsViewActivity;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextLightItalic;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.event.AcceptDeclineCancelSubRequestConfirmationDialogueEvent;
import com.lornerel.connect.view.event.OpenSignInOutUsingPinDialogue;
import com.lornerel.connect.view.event.ShowBottomSheetActionViewsEvent;
import com.lornerel.connect.view.event.ShowSubAttendanceDialogueView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class DashboardUpcomingScheduleAdapter extends RecyclerView.Adapter<DashboardUpcomingScheduleAdapter.UpcomingScheduleViewHolder> {

    /**
     * Supplies colour resources and the context for the details Intent, and starts that activity.
     */
    private Activity activity;
    /**
     * Backing list read by every bind and click. The constructor keeps the caller's list object
     * itself, so addUpcomingSchedule appends into that same object until updateUpcomingSchedule
     * swaps in a fresh copy.
     */
    private ArrayList<AssignedSubRequestVO> lstAssignedSubRequest;
    private boolean spaceNeeded = false;

    public DashboardUpcomingScheduleAdapter(Activity activity, ArrayList<AssignedSubRequestVO> lstAssignedSubRequest, boolean spaceNeeded) {
        this.activity = activity;
        this.lstAssignedSubRequest = lstAssignedSubRequest;
        this.spaceNeeded = spaceNeeded;
    }

    /**
     * Appends after the current items. Nothing here notifies the RecyclerView, so the caller must
     * call a notify method before new rows appear; a null argument makes addAll throw.
     */
    public void addUpcomingSchedule(ArrayList<AssignedSubRequestVO> lstAssignedSubRequest) {
        this.lstAssignedSubRequest.addAll(lstAssignedSubRequest);
    }

    /**
     * Replaces the backing list with a new copy of the argument, so later changes to the caller's
     * list no longer reach the adapter. As with addUpcomingSchedule, the caller must notify the
     * RecyclerView afterwards.
     */
    public void updateUpcomingSchedule(ArrayList<AssignedSubRequestVO> lstAssignedSubRequest) {
        this.lstAssignedSubRequest = new ArrayList<>();
        this.lstAssignedSubRequest.addAll(lstAssignedSubRequest);
    }

    /**
     * Delay in milliseconds before a tapped card accepts taps again. With 1000, a second tap
     * within one second of the first is ignored because the card is disabled.
     */
    private static int TIME_OUT = 1000;

    @NonNull
    @Override
    public UpcomingScheduleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the returned view itself; the parent
        // is still passed so the card's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.today_jobs_view, parent, false);
        return new UpcomingScheduleViewHolder(view);
    }

    /**
     * Views are reset before use on each pass, because a holder recycled from another item keeps
     * that item's texts, visibilities and listeners. The item is fetched again for each property.
     * Getters are chained without null checks except where written, so the franchise, age group
     * and attendance list must be present.
     */
    @Override
    public void onBindViewHolder(@NonNull final UpcomingScheduleViewHolder holder, final int position) {

        holder.companyName.setText(lstAssignedSubRequest.get(position).getSubRequest().getFranchiseVO().getFranchiseName());
        // Day and month come from the same request date through two utility formatters and are
        // shown in separate views.
        holder.subRequestDate.setText(LorneRelConnectDateUtility.getDateInString(lstAssignedSubRequest.get(position).getSubRequest().getSubRequestDate()));
        holder.subRequestMonth.setText(LorneRelConnectDateUtility.getMonthInStringCapital(lstAssignedSubRequest.get(position).getSubRequest().getSubRequestDate()));
        if (!LorneRelConnectUtility.isEmpty(lstAssignedSubRequest.get(position).getSubRequest().getRequestEstimatedRate())) {
            // A rate of 45 shows as "$ 45"; an empty rate shows a dash.
            holder.subEstimatedRate.setText("$ " + lstAssignedSubRequest.get(position).getSubRequest().getRequestEstimatedRate());
        } else {
            holder.subEstimatedRate.setText("-");
        }
        // Start and end times are joined with " - " exactly as the getters return them, with no
        // formatting here.
        holder.subRequestTime.setText(lstAssignedSubRequest.get(position).getSubRequest().getSubRequestStartTime() + " - " + lstAssignedSubRequest.get(position).getSubRequest().getSubRequestEndTime());
        // Both branches set the reminder icon, so a recycled card never keeps the previous item's
        // icon.
        if (lstAssignedSubRequest.get(position).isSubRequestRemainder()) {
            holder.remainderView.setVisibility(View.VISIBLE);
        } else {
            holder.remainderView.setVisibility(View.GONE);
        }
        holder.ageGroupDisplayName.setText(lstAssignedSubRequest.get(position).getSubRequest().getAgeGroupVO().getAgeGroupDisplayName());
        // The miles value is turned into text before the emptiness test; a value of 12 shows as
        // "12 Miles", an empty one as a dash.
        if (!LorneRelConnectUtility.isEmpty(String.valueOf(lstAssignedSubRequest.get(position).getSubRequest().getDisplaySubRequestMiles()))) {
            holder.subRequestMiles.setText(lstAssignedSubRequest.get(position).getSubRequest().getDisplaySubRequestMiles() + " Miles");
        } else {
            holder.subRequestMiles.setText("-");
        }

        // Total hours follow the same pattern: 6 shows as "6 Hrs", and an empty value as a dash.
        if (!LorneRelConnectUtility.isEmpty(lstAssignedSubRequest.get(position).getSubRequest().getRequestTotalHours())) {
            holder.requestTotalHours.setText(lstAssignedSubRequest.get(position).getSubRequest().getRequestTotalHours() + " Hrs");
        } else {
            holder.requestTotalHours.setText("-");
        }

        // Falls back to "Staff" when the item has no position or its position has no display name.
        String positionName = lstAssignedSubRequest.get(position).getSubRequest().getPositionVO() != null && lstAssignedSubRequest.get(position).getSubRequest().getPositionVO().getPositionDisplayName() != null ?
                lstAssignedSubRequest.get(position).getSubRequest().getPositionVO().getPositionDisplayName() : "Staff";
        holder.subPosition.setText(positionName);

        // Restores the layout's original text colour first. A status that sets no colour, such as
        // an unlisted key, then shows the default instead of the colour left by the previous item
        // on this holder.
        holder.subStatusText.setTextColor(holder.defaultStatusTextColors);
        // The status key is compared with each constant's key in turn. The first match sets the
        // badge tint and, for every branch but PENDING_ATTENDANCE_CONFIRMATION, the text colour.
        // SRC_IN keeps the badge's shape and replaces its colour. Shared colours: ACCEPTED and
        // CONFIRMED green, PENDING_PAYMENT and PENDING_CONFIRMATION orange, COMPLETED and PAID
        // violet, EXPIRED and NOT_AVAILABLE grey.
        if (lstAssignedSubRequest.get(position).getNexSubStatusVO() != null) {
            if (lstAssignedSubRequest.get(position).getNexSubStatusVO().getNexSubStatus().equals(LorneRelConnectTextConstants.NEW.getKey())) {
                // NEW uses two different resources: stat_blue for the text and status_blue for the
                // badge.
                holder.subStatusText.setTextColor(activity.getResources().getColor(R.color.stat_blue));
                holder.circularLayout.getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.status_blue), PorterDuff.Mode.SRC_IN);
            } else if (lstAssignedSubRequest.get(position).getNexSubStatusVO().getNexSubStatus().equals(LorneRelConnectTextConstants.ACCEPTED.getKey())) {
                holder.subStatusText.setTextColor(activity.getResources().getColor(R.color.status_green));
                holder.circularLayout.getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.status_green), PorterDuff.Mode.SRC_IN);
            } else if (lstAssignedSubRequest.get(position).getNexSubStatusVO().getNexSubStatus().equals(LorneRelConnectTextConstants.DECLINED.getKey())) {
                // DECLINED uses the red resource, while CANCELLED and DELETED below use
                // status_red.
                holder.circularLayout.getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.red), PorterDuff.Mode.SRC_IN);
                holder.subStatusText.setTextColor(activity.getResources().getColor(R.color.red));
            } else if (lstAssignedSubRequest.get(position).getNexSubStatusVO().getNexSubStatus().equals(LorneRelConnectTextConstants.COMPLETED.getKey())) {
                holder.subStatusText.setTextColor(activity.getResources().getColor(R.color.status_violet));
                holder.circularLayout.getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.status_violet), PorterDuff.Mode.SRC_IN);
            } else if (lstAssignedSubRequest.get(position).getNexSubStatusVO().getNexSubStatus().equals(LorneRelConnectTextConstants.PENDING_PAYMENT.getKey())) {
                holder.subStatusText.setTextColor(activity.getResources().getColor(R.color.status_orange));
                holder.circularLayout.getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.status_orange), PorterDuff.Mode.SRC_IN);
            } else if (lstAssignedSubRequest.get(position).getNexSubStatusVO().getNexSubStatus().equals(LorneRelConnectTextConstants.PENDING_CONFIRMATION.getKey())) {
                holder.subStatusText.setTextColor(activity.getResources().getColor(R.color.status_orange));
                holder.circularLayout.getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.status_orange), PorterDuff.Mode.SRC_IN);
            } else if (lstAssignedSubRequest.get(position).getNexSubStatusVO().getNexSubStatus().equals(LorneRelConnectTextConstants.PAID.getKey())) {
                holder.subStatusText.setTextColor(activity.getResources().getColor(R.color.status_violet));
                holder.circularLayout.getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.status_violet), PorterDuff.Mode.SRC_IN);
            } else if (lstAssignedSubRequest.get(position).getNexSubStatusVO().getNexSubStatus().equals(LorneRelConnectTextConstants.EXPIRED.getKey())) {
                holder.subStatusText.setTextColor(activity.getResources().getColor(R.color.cancel_button_grey));
                holder.circularLayout.getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.cancel_button_grey), PorterDuff.Mode.SRC_IN);
            } else if (lstAssignedSubRequest.get(position).getNexSubStatusVO().getNexSubStatus().equals(LorneRelConnectTextConstants.NOT_AVAILABLE.getKey())) {
                holder.subStatusText.setTextColor(activity.getResources().getColor(R.color.cancel_button_grey));
                holder.circularLayout.getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.cancel_button_grey), PorterDuff.Mode.SRC_IN);
            } else if (lstAssignedSubRequest.get(position).getNexSubStatusVO().getNexSubStatus().equals(LorneRelConnectTextConstants.CANCELLED.getKey()) ||
                    lstAssignedSubRequest.get(position).getNexSubStatusVO().getNexSubStatus().equals(LorneRelConnectTextConstants.DELETED.getKey())) {
                holder.circularLayout.getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.status_red), PorterDuff.Mode.SRC_IN);
                holder.subStatusText.setTextColor(activity.getResources().getColor(R.color.status_red));
            } else if (lstAssignedSubRequest.get(position).getNexSubStatusVO().getNexSubStatus().equals(LorneRelConnectTextConstants.CONFIRMED.getKey())) {
                holder.subStatusText.setTextColor(activity.getResources().getColor(R.color.status_green));
                holder.circularLayout.getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.status_green), PorterDuff.Mode.SRC_IN);
            } else if (lstAssignedSubRequest.get(position).getNexSubStatusVO().getNexSubStatus().equals(LorneRelConnectTextConstants.PENDING_ATTENDANCE_CONFIRMATION.getKey())) {
                // This status tints only the badge; the text keeps the layout's default colour.
                holder.circularLayout.getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.status_green), PorterDuff.Mode.SRC_IN);
            } else if (lstAssignedSubRequest.get(position).getNexSubStatusVO().getNexSubStatus().equals(LorneRelConnectTextConstants.SIGNED_IN.getKey())) {
                holder.subStatusText.setTextColor(activity.getResources().getColor(R.color.sign_in_clr));
                holder.circularLayout.getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.sign_in_clr), PorterDuff.Mode.SRC_IN);
            } else if (lstAssignedSubRequest.get(position).getNexSubStatusVO().getNexSubStatus().equals(LorneRelConnectTextConstants.SIGNED_OUT.getKey())) {
                holder.subStatusText.setTextColor(activity.getResources().getColor(R.color.sign_out_clr));
                holder.circularLayout.getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.sign_out_clr), PorterDuff.Mode.SRC_IN);
            }
        }

        // The display name is written only when both the status VO and its key are non-null;
        // otherwise the layout's original text is restored.
        if (lstAssignedSubRequest.get(position).getNexSubStatusVO() != null && lstAssignedSubRequest.get(position).getNexSubStatusVO().getNexSubStatus() != null)
            holder.subStatusText.setText(lstAssignedSubRequest.get(position).getNexSubStatusVO().getNexSubStatusDisplayName());
        else
            holder.subStatusText.setText(holder.defaultStatusText);

        // Hides every action control before the flag checks below, so only the checks that apply
        // to this item make any of them visible again. Sign-in starts INVISIBLE rather than GONE.
        holder.actionViewsLayout.setVisibility(View.GONE);
        holder.signInBtnLayout.setVisibility(View.INVISIBLE);
        holder.signOutBtnLayout.setVisibility(View.GONE);
        holder.cancelViewLayout.setVisibility(View.GONE);
        holder.confirmViewLayout.setVisibility(View.GONE);

        holder.healthScreenWarningTxtView.setVisibility(View.GONE);
        holder.pendingHealthScreenLayout.setVisibility(View.GONE);
        // When sign-in is allowed the button shows, fully enabled without a health issue, or
        // dimmed to 30% alpha and disabled with one. Cancel becomes INVISIBLE in both cases, so it
        // keeps its space in the row.
        if (lstAssignedSubRequest.get(position).getSubRequest().isAllowToSignIn()) {
            if (!lstAssignedSubRequest.get(position).getSubRequest().isStaffHasHealthIssue()) {
                holder.signInBtnLayout.setAlpha(1f);
                holder.signInBtnLayout.setClickable(true);
                holder.signInBtnLayout.setEnabled(true);
                holder.healthScreenWarningTxtView.setVisibility(View.GONE);
                holder.actionViewsLayout.setVisibility(View.VISIBLE);
                holder.signInBtnLayout.setVisibility(View.VISIBLE);
                holder.signOutBtnLayout.setVisibility(View.GONE);
                holder.cancelViewLayout.setVisibility(View.INVISIBLE);
            } else {
                holder.signInBtnLayout.setAlpha(0.3f);
                holder.signInBtnLayout.setClickable(false);
                holder.signInBtnLayout.setEnabled(false);
                holder.healthScreenWarningTxtView.setVisibility(View.VISIBLE);
                holder.actionViewsLayout.setVisibility(View.VISIBLE);
                holder.signInBtnLayout.setVisibility(View.VISIBLE);
                holder.signOutBtnLayout.setVisibility(View.GONE);
                holder.cancelViewLayout.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.signInBtnLayout.setVisibility(View.GONE);
        }

        // Runs after the sign-in block and alone decides the warning's final visibility, so a
        // health issue shows the item's error message even when sign-in is not allowed.
        if (lstAssignedSubRequest.get(position).getSubRequest().isStaffHasHealthIssue()) {
            holder.healthScreenWarningTxtView.setVisibility(View.VISIBLE);
            holder.healthScreenWarningTxtView.setText(lstAssignedSubRequest.get(position).getSubRequest().getErrorMessage());
        } else {
            holder.healthScreenWarningTxtView.setVisibility(View.GONE);
        }

        // Forces a dimmed, disabled sign-in button whatever the earlier block did. For example, if
        // allowToSignIn is false and this flag is true, the button still appears greyed out.
        if (lstAssignedSubRequest.get(position).getSubRequest().isShowDisabledSignIn()) {
            holder.signInBtnLayout.setAlpha(0.3f);
            holder.signInBtnLayout.setClickable(false);
            holder.signInBtnLayout.setEnabled(false);
            holder.actionViewsLayout.setVisibility(View.VISIBLE);
            holder.signInBtnLayout.setVisibility(View.VISIBLE);
            holder.signOutBtnLayout.setVisibility(View.GONE);
            holder.cancelViewLayout.setVisibility(View.INVISIBLE);
        }

        // Sign-out takes the sign-in slot: sign-in turns INVISIBLE and cancel GONE, overriding the
        // blocks above.
        if (lstAssignedSubRequest.get(position).getSubRequest().isAllowToSignOut()) {
            holder.actionViewsLayout.setVisibility(View.VISIBLE);
            holder.signOutBtnLayout.setVisibility(View.VISIBLE);
            holder.signInBtnLayout.setVisibility(View.INVISIBLE);
            holder.cancelViewLayout.setVisibility(View.GONE);
        }


        // Checked last, so it overrides the earlier blocks. Worked case: with allowToSignOut and
        // allowToCancel both true, cancel is GONE after the sign-out block and then VISIBLE here.
        // allowToConfirm removes the sign-in button and shows confirm, which is enabled only when
        // there is no health issue.
        if (lstAssignedSubRequest.get(position).getSubRequest().isAllowToCancel() || lstAssignedSubRequest.get(position).getSubRequest().isAllowToConfirm()) {
            holder.actionViewsLayout.setVisibility(View.VISIBLE);
            if (lstAssignedSubRequest.get(position).getSubRequest().isAllowToConfirm()) {
                holder.signInBtnLayout.setVisibility(View.GONE);
                holder.confirmViewLayout.setVisibility(View.VISIBLE);
                holder.cancelViewLayout.setVisibility(View.INVISIBLE);
                if (!lstAssignedSubRequest.get(position).getSubRequest().isStaffHasHealthIssue()) {
                    holder.confirmViewLayout.setAlpha(1f);
                    holder.confirmViewLayout.setClickable(true);
                    holder.confirmViewLayout.setEnabled(true);
                } else {
                    holder.confirmViewLayout.setAlpha(0.3f);
                    holder.confirmViewLayout.setClickable(false);
                    holder.confirmViewLayout.setEnabled(false);
                }
            }
            // Runs after the confirm branch, so a cancellable item shows cancel even when that
            // branch set it INVISIBLE.
            if (lstAssignedSubRequest.get(position).getSubRequest().isAllowToCancel()) {
                holder.cancelViewLayout.setVisibility(View.VISIBLE);
            }
        }

        // The attendance summary appears only when a current attendance record exists. Each time
        // row appears only when its time is non-null, so a record that has signed in but not out
        // shows just the sign-in time.
        if (lstAssignedSubRequest.get(position).getSubRequest().getSubAttendanceVO() != null) {
            holder.subAttendanceLayout.setVisibility(View.VISIBLE);
            if (lstAssignedSubRequest.get(position).getSubRequest().getSubAttendanceVO().getSubAttendanceSignInTime() != null) {
                holder.signInTimeLayout.setVisibility(View.VISIBLE);
                holder.subSignInTime.setText(lstAssignedSubRequest.get(position).getSubRequest().getSubAttendanceVO().getSubAttendanceSignInTime());
            } else {
                holder.signInTimeLayout.setVisibility(View.GONE);
            }
            if (lstAssignedSubRequest.get(position).getSubRequest().getSubAttendanceVO().getSubAttendanceSignOutTime() != null) {
                holder.signOutTimeLayout.setVisibility(View.VISIBLE);
                holder.subSignOutTime.setText(lstAssignedSubRequest.get(position).getSubRequest().getSubAttendanceVO().getSubAttendanceSignOutTime());
            } else {
                holder.signOutTimeLayout.setVisibility(View.GONE);
            }
        } else {
            holder.subAttendanceLayout.setVisibility(View.GONE);
        }

        // The info icon marks items with more than one attendance record. The same test decides
        // below whether the attendance views open the full list.
        if (lstAssignedSubRequest.get(position).getSubRequest().getLstSubAttendance().size() > 1) {
            holder.subMultipleAttendanceInfoView.setVisibility(View.VISIBLE);
        } else {
            holder.subMultipleAttendanceInfoView.setVisibility(View.GONE);
        }

        // The old listener is cleared first, because otherwise a recycled holder would keep the
        // previous item's handler when this item has one record or none.
        holder.subAttendanceView.setOnClickListener(null);

        if (lstAssignedSubRequest.get(position).getSubRequest().getLstSubAttendance().size() > 1) {
            holder.subAttendanceView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the list field at click time, using the position captured at bind
                    // time.
                    EventBus.getDefault().post(new ShowSubAttendanceDialogueView(lstAssignedSubRequest.get(position).getSubRequest().getLstSubAttendance()));
                }
            });
        }

        // Cancel passes the whole list, the matched id, the CANCELLED key and the position
        // captured at bind time. The confirm handler below differs in its key and in reading
        // getAdapterPosition at click time.
        holder.cancelBtnViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new AcceptDeclineCancelSubRequestConfirmationDialogueEvent(lstAssignedSubRequest, lstAssignedSubRequest.get(position).getSubRequestMatchedId(), LorneRelConnectTextConstants.CANCELLED.getKey(), false, position, null));
            }
        });

        holder.confirmViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new AcceptDeclineCancelSubRequestConfirmationDialogueEvent(lstAssignedSubRequest, lstAssignedSubRequest.get(position).getSubRequestMatchedId(), LorneRelConnectTextConstants.CONFIRMED.getKey(), false, holder.getAdapterPosition(), null));
            }
        });

        holder.signInBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The true argument marks sign-in. The event also carries the franchise's
                // sign-in/out type, the daily health screening flags and questions, and the
                // holder's position at click time.
                EventBus.getDefault().post(new OpenSignInOutUsingPinDialogue(lstAssignedSubRequest.get(position).getSubRequestMatchedId(), lstAssignedSubRequest.get(position).getSubRequest().getFranchiseVO().getAttendanceSignInOrOutType(), true, lstAssignedSubRequest.get(position).getSubRequest().isDailyHealthScreeningApplicable(), lstAssignedSubRequest.get(position).getSubRequest().getHealthScreeningQuestionList(), holder.getAdapterPosition(), lstAssignedSubRequest.get(position).getSubRequest().isDailyHealthScreeningByStaffOrBoth()));
            }
        });
        // Cleared and re-set on the same rule as subAttendanceView, so both the summary row and
        // its inner view open the attendance list.
        holder.subAttendanceLayout.setOnClickListener(null);
        if (lstAssignedSubRequest.get(position).getSubRequest().getLstSubAttendance().size() > 1) {
            holder.subAttendanceLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new ShowSubAttendanceDialogueView(lstAssignedSubRequest.get(position).getSubRequest().getLstSubAttendance()));
                }
            });
        }

        holder.signOutBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sign-out uses the shorter event form, with false and no health screening data.
                EventBus.getDefault().post(new OpenSignInOutUsingPinDialogue(lstAssignedSubRequest.get(position).getSubRequestMatchedId(), lstAssignedSubRequest.get(position).getSubRequest().getFranchiseVO().getAttendanceSignInOrOutType(), false));
            }
        });

        // Disables the card before acting and re-enables it after TIME_OUT, so a double tap cannot
        // post two events or start the details screen twice.
        holder.upComingScheduleLayoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.upComingScheduleLayoutView.setClickable(false);
                holder.upComingScheduleLayoutView.setEnabled(false);
                initTimer();
                // Items that allow a reminder open the bottom sheet, passing the company name as
                // currently shown on the card and the bind-time position; other items open the
                // details screen directly.
                if (lstAssignedSubRequest.get(position).isAllowToSetRemainder()) {
                    EventBus.getDefault().post(new ShowBottomSheetActionViewsEvent(lstAssignedSubRequest.get(position).getSubRequest().getSubRequestId(), lstAssignedSubRequest.get(position).getSubRequest().getSubRequestStartTime(), lstAssignedSubRequest.get(position).getSubRequest().getSubRequestEndTime(), holder.companyName.getText(), lstAssignedSubRequest.get(position).getSubRequest().getSubRequestDate(), lstAssignedSubRequest.get(position).getSubRequestMatchedId(),
                            lstAssignedSubRequest.get(position).isSubRequestRemainder(), position));
                } else {
                    // The details screen receives the matched id under subRequestID, three boolean
                    // flags and the holder's position at click time.
                    Intent intent = new Intent(activity, LorneRelStaffRequestDetailsViewActivity.class);
                    intent.putExtra("subRequestID", lstAssignedSubRequest.get(position).getSubRequestMatchedId());
                    intent.putExtra("isFromAdapterPage", false);
                    intent.putExtra("isFromNew", false);
                    intent.putExtra("fromPage", true);
                    intent.putExtra("adapterPosition", holder.getAdapterPosition());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }
            }

            // Re-enables the card after TIME_OUT ms so repeated taps are ignored meanwhile
            private void initTimer() {
                // A Handler built with no arguments uses the current thread's looper, here the
                // main thread handling the click, so the runnable updates the card on that thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.upComingScheduleLayoutView.setClickable(true);
                        holder.upComingScheduleLayoutView.setEnabled(true);
                    }
                }, TIME_OUT);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Row count is the backing list's size, so the list must never be null; both list-changing
        // methods keep it non-null when given a non-null argument.
        return lstAssignedSubRequest.size();
    }

    /**
     * Holds one card's views. Each view field is filled from its R.id by ButterKnife.bind. A field's
     * declared type must match the view in today_jobs_view, or binding throws.
     */
    public class UpcomingScheduleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.company_name)
        CommonTextHeavy companyName;
        @BindView(R.id.position)
        CommonTextHeavy subPosition;
        @BindView(R.id.sub_req_date)
        CommonTextHeavy subRequestDate;
        @BindView(R.id.sub_req_month)
        CommonTextHeavy subRequestMonth;
        @BindView(R.id.requestEstimated_rate)
        CommonTextHeavy subEstimatedRate;
        @BindView(R.id.remainder_view)
        ImageView remainderView;
        @BindView(R.id.sub_request_time)
        CommonTextLightItalic subRequestTime;
        @BindView(R.id.ageGroupDisplay_name)
        CommonTextMedium ageGroupDisplayName;
        @BindView(R.id.subRequest_miles)
        CommonTextMedium subRequestMiles;
        @BindView(R.id.requestTotal_hours)
        CommonTextMedium requestTotalHours;
        @BindView(R.id.signin_btn_layout)
        LinearLayoutCompat signInBtnLayout;
        @BindView(R.id.signout_btn_layout)
        LinearLayoutCompat signOutBtnLayout;
        @BindView(R.id.cancel_view_layout)
        LinearLayoutCompat cancelViewLayout;
        @BindView(R.id.upcoming_schedule_layout_view)
        CardView upComingScheduleLayoutView;
        @BindView(R.id.cancel_btnview)
        LinearLayoutCompat cancelBtnViewLayout;
        @BindView(R.id.sub_attendance_layout)
        LinearLayoutCompat subAttendanceLayout;
        @BindView(R.id.sub_attendance_view)
        LinearLayoutCompat subAttendanceView;
        @BindView(R.id.acronym_bg)
        LinearLayoutCompat circularLayout;
        @BindView(R.id.action_views)
        LinearLayoutCompat actionViewsLayout;
        @BindView(R.id.upgrade_view)
        ImageView upgradeView;
        @BindView(R.id.sub_sign_in_time)
        CommonTextMedium subSignInTime;
        @BindView(R.id.sub_sign_out_time)
        CommonTextMedium subSignOutTime;
        @BindView(R.id.sub_multiple_attendance_view)
        ImageView subMultipleAttendanceInfoView;
        @BindView(R.id.sign_in_time_layout)
        LinearLayoutCompat signInTimeLayout;
        @BindView(R.id.sign_out_time_layout)
        LinearLayoutCompat signOutTimeLayout;
        @BindView(R.id.confirm_view_layout)
        LinearLayoutCompat confirmViewLayout;
        @BindView(R.id.subreq_paidstatus)
        CommonTextMedium subStatusText;
        @BindView(R.id.health_screen_pending_layout)
        LinearLayoutCompat pendingHealthScreenLayout;
        @BindView(R.id.health_screen_warning_txt_view)
        CommonTextLightItalic healthScreenWarningTxtView;
        /**
         * Captured once from the freshly inflated layout, before any bind, so onBindViewHolder can
         * restore the original colours and text on each pass.
         */
        ColorStateList defaultStatusTextColors;
        CharSequence defaultStatusText;

        public UpcomingScheduleViewHolder(@NonNull View itemView) {
            super(itemView);
            // Must run before the two reads below, since subStatusText is null until ButterKnife
            // has filled the fields.
            ButterKnife.bind(this, itemView);
            defaultStatusTextColors = subStatusText.getTextColors();
            defaultStatusText = subStatusText.getText();
        }
    }

}
