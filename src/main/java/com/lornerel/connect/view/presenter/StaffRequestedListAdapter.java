/*
 * Displays a list of substitution requests as cards in a RecyclerView and turns taps on those
 * cards into EventBus events or activity launches. onCreateViewHolder inflates one card layout per
 * holder, and onBindViewHolder fills it from the request at that position. It sets text fields
 * first, then status colours, then runs a chain of flag checks whose later steps override earlier
 * ones to pick which action buttons show. Button clicks post confirmation, sign-in/out and
 * attendance events, and the card body either posts a bottom-sheet event or opens the details
 * screen; the chat icon opens a chat screen. The adapter shares its list with callers through the
 * constructors and getSubRequestedList, and posts a PaginationEvent when the last row binds.
 */
package com.lornerel.connect.view.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.connect.R;
import com.lornerel.connect.common.constants.LorneRelConnectTextConstants;
import com.lornerel.connect.common.valueobjects.AgeGroupVO;
import com.lornerel.connect.common.valueobjects.AssignedSubRequestVO;
import com.lornerel.connect.common.valueobjects.FilterVO;
import com.lornerel.connect.common.valueobjects.FranchiseVO;
import com.lornerel.connect.common.valueobjects.NexSubStatusVO;
import com.lornerel.connect.common.valueobjects.PositionVO;
import com.lornerel.connect.utility.LorneRelConnectDateUtility;
import com.lornerel.connect.utility.LorneRelConnectSharedPreferenceManager;
import com.lornerel.connect.utility.LorneRelConnectUtility;
import com.lornerel.connect.view.activities.ChatIndividualConversationMessageActivity;
import com.lornerel.connect.view.activities.LorneRelStaffRequestDetailsViewActivity;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextLightItalic;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.components.CommonTextRoman;
import com.lornerel.connect.view.event.AcceptDeclineCancelSubRequestConfirmationDialogueEvent;
import com.lornerel.connect.view.event.OpenSignInOutUsingPinDialogue;
import com.lornerel.connect.view.event.PaginationEvent;
import com.lornerel.connect.view.event.ShowBottomSheetActionViewsEvent;
import com.lornerel.connect.view.event.ShowSubAttendanceDialogueView;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Every row uses the same card layout, and getItemViewType is not overridden, so all holders are
 * interchangeable when recycled.
 */
public class StaffRequestedListAdapter extends RecyclerView.Adapter<StaffRequestedListAdapter.SubWeekViewHolder> {

    /**
     * Passed to the details screen as the fromTodaySchedulePage extra; each add or update call
     * overwrites it.
     */
    private boolean isFromTodaySchedulePage = false;
    private Context context;
    /**
     * Backing list for every row. It may be the very list the caller passed in, so changes on
     * either side show up in the other.
     */
    private ArrayList<AssignedSubRequestVO> lstSubRequest;
    /**
     * Milliseconds the card stays disabled after a tap, handed to postDelayed in the card click
     * handler.
     */
    private static int TIME_OUT = 1000; //Delay before the card can be clicked again
    /**
     * Sent as the filterVO extra when the details screen opens; it stays null when the
     * three-argument constructor is used.
     */
    private FilterVO filterVO;

    /**
     * Stores the given list by reference rather than copying it.
     */
    public StaffRequestedListAdapter(Context context, ArrayList<AssignedSubRequestVO> subRequests, boolean isFromTodaySchedulePage, FilterVO filterVO) {
        this.context = context;
        this.lstSubRequest = subRequests;
        this.isFromTodaySchedulePage = isFromTodaySchedulePage;
        this.filterVO = filterVO;
    }

    /**
     * Same as the four-argument constructor, with filterVO left null.
     */
    public StaffRequestedListAdapter(Context context, ArrayList<AssignedSubRequestVO> subRequests, boolean isFromTodaySchedulePage) {
        this.context = context;
        this.lstSubRequest = subRequests;
        this.isFromTodaySchedulePage = isFromTodaySchedulePage;
    }

    /**
     * Appends to the current list in place. No notify call happens here, so the caller has to tell
     * the RecyclerView about the inserted range.
     */
    public void addSubRequests(ArrayList<AssignedSubRequestVO> subRequests, boolean isFromTodaySchedulePage) {
        lstSubRequest.addAll(subRequests);
        this.isFromTodaySchedulePage = isFromTodaySchedulePage;
    }

    /**
     * Returns the live list, not a copy; edits through it change what the adapter shows once it is
     * notified.
     */
    public ArrayList<AssignedSubRequestVO> getSubRequestedList() {
        return lstSubRequest;
    }

    /**
     * Replaces the list with a fresh copy, so later changes to the argument, or to a list returned
     * earlier by getSubRequestedList, no longer reach the adapter. As with addSubRequests, the
     * caller must notify.
     */
    public void updateSubRequests(ArrayList<AssignedSubRequestVO> subRequests, boolean isFromTodaySchedulePage) {
        lstSubRequest = new ArrayList<>();
        lstSubRequest.addAll(subRequests);
        this.isFromTodaySchedulePage = isFromTodaySchedulePage;
    }

    @NonNull
    @Override
    public SubWeekViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_staff_card_view, parent, false);
        return new SubWeekViewHolder(view);
    }

    /**
     * Holders are recycled, so every visibility, text and listener this card depends on is set on
     * each bind; anything left unset keeps what the previous row put there. Each value is read
     * through lstSubRequest.get(position) at the position passed in.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull SubWeekViewHolder holder, final int position) {

        // The warning badge is hidden on every bind.
        holder.requiredCountWarningBadge.setVisibility(View.GONE);
        // Franchise, age group and position may be null, and each is checked before use below.
        FranchiseVO franchiseVO = lstSubRequest.get(position).getSubRequest().getFranchiseVO();
        AgeGroupVO ageGroupVO = lstSubRequest.get(position).getSubRequest().getAgeGroupVO();
        lstSubRequest.get(position).getSubRequest().getEceUnitVO();
        // The status object is dereferenced without a null check in the reminder and colour code
        // below, so each row needs one.
        NexSubStatusVO companyUserSubStatusVO = lstSubRequest.get(position).getNexSubStatusVO();
        PositionVO positionVO = lstSubRequest.get(position).getSubRequest().getPositionVO();

        if (lstSubRequest.get(position).getSubRequest().getSubRequestStartTime() != null) {
            holder.subRequestStartTime.setText(lstSubRequest.get(position).getSubRequest().getSubRequestStartTime());

        }

        if (lstSubRequest.get(position).getSubRequest().getSubRequestEndTime() != null) {
            holder.subRequestEndTime.setText(lstSubRequest.get(position).getSubRequest().getSubRequestEndTime());
        }

        // Day and month both come from the same request date through the date utility.
        holder.subRequestDateDay.setText(LorneRelConnectDateUtility.getDateInString(lstSubRequest.get(position).getSubRequest().getSubRequestDate()));

        holder.subRequestDateMonth.setText(LorneRelConnectDateUtility.getMonthInString(lstSubRequest.get(position).getSubRequest().getSubRequestDate()));

        // The chat icon follows the request's chat flag here. The DECLINED, CANCELLED/DELETED,
        // EXPIRED and COMPLETED branches below hide it again.
        if(lstSubRequest.get(position).getSubRequest().isAllowChatService()){
            holder.chatConfigImageView.setVisibility(View.VISIBLE);
        }else {
            holder.chatConfigImageView.setVisibility(View.GONE);
        }

        // Restores the layout params captured in the holder constructor before anything else. The
        // COMPLETED case below swaps in params with a height of 150 pixels, and without this reset
        // a recycled holder would keep that height on a row of another status.
        holder.remainderViewLayout.setLayoutParams(holder.remainderViewLayoutParams);
        // The reminder icon shows only when the row has a reminder set and its status is not
        // COMPLETED. Otherwise the icon becomes INVISIBLE, which keeps its space, and the
        // container stays visible in both cases.
        if (lstSubRequest.get(position).isSubRequestRemainder() &&
                !companyUserSubStatusVO.getNexSubStatus().equals(LorneRelConnectTextConstants.COMPLETED.getKey())) {
            holder.remainderView.setVisibility(View.VISIBLE);
            holder.remainderViewLayout.setVisibility(View.VISIBLE);
        } else {

            if(companyUserSubStatusVO.getNexSubStatus().equals(LorneRelConnectTextConstants.COMPLETED.getKey())){
                // Completed rows get a fixed height of 150 pixels at full width.
                LinearLayoutCompat.LayoutParams layoutParams =  new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, 150);
                holder.remainderViewLayout.setLayoutParams(layoutParams);
            }
            holder.remainderView.setVisibility(View.INVISIBLE);
            holder.remainderViewLayout.setVisibility(View.VISIBLE);
        }

        if (franchiseVO != null && franchiseVO.getFranchiseName()!= null) {
            holder.franchiseName.setText(franchiseVO.getFranchiseName());
        }

        // total hours for subRequest
        if (lstSubRequest.get(position).getSubRequest().getSubRequestHowManyHours() != 0) {
            // Only a non-zero hour count is written, with " Hrs" appended to its string form.
            holder.requestedHour.setText(String.valueOf(lstSubRequest.get(position).getSubRequest().getSubRequestHowManyHours()) + " Hrs");
        }


        if (positionVO != null && positionVO.getPositionDisplayName() != null) {
            holder.positionDisplayName.setText(positionVO.getPositionDisplayName());
        } else {
            // Falls back to the word Staff when the position or its display name is missing.
            holder.positionDisplayName.setText("Staff");
        }

        if (lstSubRequest.get(position).getSubRequest().getRequestTotalHours() != null) {
            // Total hours is a string and is written as is, followed by " Hrs".
            holder.requestTotalHours.setText(lstSubRequest.get(position).getSubRequest().getRequestTotalHours() + " Hrs");
        }

        if (String.valueOf(lstSubRequest.get(position).getSubRequest().getDisplaySubRequestMiles()) != null) {
                // The double is printed with Java's default formatting, so 3 miles shows as
                // "3.0 Miles" and 12.5 as "12.5 Miles".
                holder.subRequestMiles.setText(lstSubRequest.get(position).getSubRequest().getDisplaySubRequestMiles()+ " Miles");
        }

        if (ageGroupVO != null && ageGroupVO.getAgeGroupDisplayName() != null) {
            holder.ageGroupDisplayName.setText(ageGroupVO.getAgeGroupDisplayName());
        }

        if (lstSubRequest.get(position).getSubRequest().getRequestTotalHours() != null) {
            // A total of exactly "00:00" hides the row while keeping its space.
            if (lstSubRequest.get(position).getSubRequest().getRequestTotalHours().equals("00:00")) {
                holder.requestTotal_hours_layout.setVisibility(View.INVISIBLE);
            } else {
                holder.requestTotal_hours_layout.setVisibility(View.VISIBLE);
            }
        } else
            holder.requestTotal_hours_layout.setVisibility(View.INVISIBLE);

        if (String.valueOf(lstSubRequest.get(position).getSubRequest().getDisplaySubRequestMiles()) != null) {
            // Zero miles hides the miles row with INVISIBLE, and any non-zero value shows it.
            if (lstSubRequest.get(position).getSubRequest().getDisplaySubRequestMiles() == 0.0) {
                holder.subRequest_miles_layout.setVisibility(View.INVISIBLE);
            } else {
                holder.subRequest_miles_layout.setVisibility(View.VISIBLE);
            }

        } else
            holder.subRequest_miles_layout.setVisibility(View.INVISIBLE);

        // The display name is written only when a status key exists; the status chain below writes
        // it again for each key it lists.
        if (companyUserSubStatusVO != null && companyUserSubStatusVO.getNexSubStatus() != null) {
            holder.subStatusText.setText(companyUserSubStatusVO.getNexSubStatusDisplayName());
        }

        // A non-empty photo URL is loaded with both Picasso caches bypassed, so the image is
        // fetched again on every bind. The animated placeholder shows until the image arrives, and
        // fit scales it to the view's measured size.
        if (!LorneRelConnectUtility.isEmpty(lstSubRequest.get(position).getSubRequest().getRequestedUser().getCompanyUserUrl())) {
            Picasso.get()
                    .load(lstSubRequest.get(position).getSubRequest().getRequestedUser().getCompanyUserUrl())
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .placeholder(R.drawable.progress_animation)
                    .centerInside()
                    .fit()
                    .into(holder.mTeamProfileImage);
        } else {
            // Cancelling first stops a load started for the holder's previous row from landing on
            // this one after the placeholder is set.
            Picasso.get().cancelRequest(holder.mTeamProfileImage);
            holder.mTeamProfileImage.setImageResource(R.mipmap.profile_pic_placeholder);
        }

        // The full name is the first name, a space, then the last name.
        holder.mTeamProfileName.setText(lstSubRequest.get(position).getSubRequest().getRequestedUser().getCompanyUserFirstName() + " " + lstSubRequest.get(position).getSubRequest().getRequestedUser().getCompanyUserLastName() );

        holder.mTeamCreatedDate.setText(lstSubRequest.get(position).getSubRequest().getCreateAtString());

        // The miles and total-hours visibility chosen above is replaced here. Both rows go GONE
        // and come back only in the NEW, ACCEPTED and CONFIRMED branches. The separator and
        // payable layout start visible, and most branches hide them.
        holder.subRequest_miles_layout.setVisibility(View.GONE);
        holder.requestTotal_hours_layout.setVisibility(View.GONE);

        holder.viewSeparator.setVisibility(View.VISIBLE);
        holder.payableForAcceptSub_layout.setVisibility(View.VISIBLE);
        // Each branch compares the status key with one constant and sets the status text, its
        // colour and a tint on the side strip. SRC_ATOP paints the colour over the strip's
        // background drawable.
        if (companyUserSubStatusVO.getNexSubStatus().equals(LorneRelConnectTextConstants.NEW.getKey())) {
            holder.subRequest_miles_layout.setVisibility(View.VISIBLE);
            holder.requestTotal_hours_layout.setVisibility(View.VISIBLE);
            holder.subStatusText.setText(companyUserSubStatusVO.getNexSubStatusDisplayName());
            holder.subStatusText.setTextColor(context.getResources().getColor(R.color.status_blue));
            holder.layoutSideStrip.getBackground().setColorFilter(context.getResources().getColor(R.color.status_blue), PorterDuff.Mode.SRC_ATOP);
            // NEW hides the separator and payable layout, while keeping the miles and hours rows
            // shown.
            holder.viewSeparator.setVisibility(View.GONE);
            holder.payableForAcceptSub_layout.setVisibility(View.GONE);
            if (lstSubRequest.get(position).getSubRequest().isAllowToCancel()) {
                holder.view_separation_upgrade.setVisibility(View.VISIBLE);
            } else {
                holder.view_separation_upgrade.setVisibility(View.GONE);
            }
        } else if (companyUserSubStatusVO.getNexSubStatus().equals(LorneRelConnectTextConstants.ACCEPTED.getKey())) {
            holder.subRequest_miles_layout.setVisibility(View.VISIBLE);
            holder.requestTotal_hours_layout.setVisibility(View.VISIBLE);
            holder.subStatusText.setText(companyUserSubStatusVO.getNexSubStatusDisplayName());
            holder.layoutSideStrip.getBackground().setColorFilter(context.getResources().getColor(R.color.status_green), PorterDuff.Mode.SRC_ATOP);
            holder.subStatusText.setTextColor(context.getResources().getColor(R.color.status_green));

            if (lstSubRequest.get(position).getSubRequest().isAllowToCancel()){
                holder.view_separation_upgrade.setVisibility(View.VISIBLE);
            }

        } else if (companyUserSubStatusVO.getNexSubStatus().equals(LorneRelConnectTextConstants.CONFIRMED.getKey())) {
            // CONFIRMED gets the same green styling as ACCEPTED.
            holder.subRequest_miles_layout.setVisibility(View.VISIBLE);
            holder.requestTotal_hours_layout.setVisibility(View.VISIBLE);
            holder.subStatusText.setText(companyUserSubStatusVO.getNexSubStatusDisplayName());
            holder.layoutSideStrip.getBackground().setColorFilter(context.getResources().getColor(R.color.status_green), PorterDuff.Mode.SRC_ATOP);
            holder.subStatusText.setTextColor(context.getResources().getColor(R.color.status_green));
            if (lstSubRequest.get(position).getSubRequest().isAllowToCancel()){
                holder.view_separation_upgrade.setVisibility(View.VISIBLE);
            }
        } else if (companyUserSubStatusVO.getNexSubStatus().equals(LorneRelConnectTextConstants.DECLINED.getKey())) {
            // Declined requests lose the chat icon even when the request allows chat.
            holder.chatConfigImageView.setVisibility(View.GONE);
            holder.subStatusText.setText(companyUserSubStatusVO.getNexSubStatusDisplayName());
            holder.subStatusText.setTextColor(context.getResources().getColor(R.color.status_red));
            holder.payableForAcceptSub_layout.setVisibility(View.GONE);
            holder.view_separation_upgrade.setVisibility(View.GONE);
            holder.layoutSideStrip.getBackground().setColorFilter(context.getResources().getColor(R.color.status_red), PorterDuff.Mode.SRC_ATOP);
        } else if (companyUserSubStatusVO.getNexSubStatus().equals(LorneRelConnectTextConstants.PENDING_CONFIRMATION.getKey())) {
            // Pending confirmation is the only status coloured orange.
            holder.subStatusText.setText(companyUserSubStatusVO.getNexSubStatusDisplayName());
            holder.subStatusText.setTextColor(context.getResources().getColor(R.color.status_orange));
            if (lstSubRequest.get(position).getSubRequest().isAllowToCancel()){
                holder.view_separation_upgrade.setVisibility(View.VISIBLE);
            }

            holder.layoutSideStrip.getBackground().setColorFilter(context.getResources().getColor(R.color.status_orange), PorterDuff.Mode.SRC_ATOP);
        } else if (companyUserSubStatusVO.getNexSubStatus().equals(LorneRelConnectTextConstants.PENDING_PAYMENT.getKey())) {
            holder.subStatusText.setText(companyUserSubStatusVO.getNexSubStatusDisplayName());
            holder.subStatusText.setTextColor(context.getResources().getColor(R.color.status_red));
            holder.payableForAcceptSub_layout.setVisibility(View.GONE);
            holder.view_separation_upgrade.setVisibility(View.GONE);
            holder.layoutSideStrip.getBackground().setColorFilter(context.getResources().getColor(R.color.status_red), PorterDuff.Mode.SRC_ATOP);
        } else if (companyUserSubStatusVO.getNexSubStatus().equals(LorneRelConnectTextConstants.PAID.getKey())) {
            holder.subStatusText.setText(companyUserSubStatusVO.getNexSubStatusDisplayName());
            holder.subStatusText.setTextColor(context.getResources().getColor(R.color.status_violet));
            holder.payableForAcceptSub_layout.setVisibility(View.GONE);
            holder.view_separation_upgrade.setVisibility(View.GONE);
            holder.layoutSideStrip.getBackground().setColorFilter(context.getResources().getColor(R.color.status_violet), PorterDuff.Mode.SRC_ATOP);
        } else if (companyUserSubStatusVO.getNexSubStatus().equals(LorneRelConnectTextConstants.CANCELLED.getKey()) || companyUserSubStatusVO.getNexSubStatus().equals(LorneRelConnectTextConstants.DELETED.getKey())) {
            // CANCELLED and DELETED share one branch with red styling and no chat icon.
            holder.chatConfigImageView.setVisibility(View.GONE);
            holder.subStatusText.setText(companyUserSubStatusVO.getNexSubStatusDisplayName());
            holder.view_separation_upgrade.setVisibility(View.GONE);
            holder.subStatusText.setTextColor(context.getResources().getColor(R.color.status_red));
            holder.layoutSideStrip.getBackground().setColorFilter(context.getResources().getColor(R.color.status_red), PorterDuff.Mode.SRC_ATOP);
        } else if (companyUserSubStatusVO.getNexSubStatus().equals(LorneRelConnectTextConstants.EXPIRED.getKey())) {
            holder.chatConfigImageView.setVisibility(View.GONE);
            holder.subStatusText.setText(companyUserSubStatusVO.getNexSubStatusDisplayName());
            holder.subStatusText.setTextColor(context.getResources().getColor(R.color.status_violet));
            holder.payableForAcceptSub_layout.setVisibility(View.GONE);
            holder.view_separation_upgrade.setVisibility(View.GONE);
            // EXPIRED pairs violet text with a gray strip rather than a violet one.
            holder.layoutSideStrip.getBackground().setColorFilter(context.getResources().getColor(R.color.gray6e), PorterDuff.Mode.SRC_ATOP);
        } else if (companyUserSubStatusVO.getNexSubStatus().equals(LorneRelConnectTextConstants.COMPLETED.getKey())) {
            holder.chatConfigImageView.setVisibility(View.GONE);
            holder.subStatusText.setText(companyUserSubStatusVO.getNexSubStatusDisplayName());
            holder.subStatusText.setTextColor(context.getResources().getColor(R.color.status_violet));
            holder.payableForAcceptSub_layout.setVisibility(View.GONE);
            holder.view_separation_upgrade.setVisibility(View.GONE);
            holder.layoutSideStrip.getBackground().setColorFilter(context.getResources().getColor(R.color.status_violet), PorterDuff.Mode.SRC_ATOP);
        } else if (companyUserSubStatusVO.getNexSubStatus().equals(LorneRelConnectTextConstants.SIGNED_IN.getKey())) {
            holder.subStatusText.setText(companyUserSubStatusVO.getNexSubStatusDisplayName());
            holder.subStatusText.setTextColor(context.getResources().getColor(R.color.sign_in_clr));
            holder.payableForAcceptSub_layout.setVisibility(View.GONE);
            holder.view_separation_upgrade.setVisibility(View.GONE);
            // Signed-in rows use the sign-in colour for the text but the theme colour for the
            // strip.
            holder.layoutSideStrip.getBackground().setColorFilter(context.getResources().getColor(R.color.lornerel_theme), PorterDuff.Mode.SRC_ATOP);
        } else if (companyUserSubStatusVO.getNexSubStatus().equals(LorneRelConnectTextConstants.SIGNED_OUT.getKey())) {
            holder.subStatusText.setText(companyUserSubStatusVO.getNexSubStatusDisplayName());
            holder.subStatusText.setTextColor(context.getResources().getColor(R.color.sign_out_clr));
            holder.payableForAcceptSub_layout.setVisibility(View.GONE);
            holder.view_separation_upgrade.setVisibility(View.GONE);
            holder.layoutSideStrip.getBackground().setColorFilter(context.getResources().getColor(R.color.sign_out_clr), PorterDuff.Mode.SRC_ATOP);
        }


        // Resets every action control before the flag checks below, so a recycled holder starts
        // without buttons from its previous row. The separator visibility set in the status chain
        // is replaced from here on.
        holder.actionViewsLayout.setVisibility(View.GONE);
        holder.signInBtnLayout.setVisibility(View.INVISIBLE);
        holder.signOutBtnLayout.setVisibility(View.GONE);
        holder.cancelViewLayout.setVisibility(View.GONE);
        holder.confirmViewLayout.setVisibility(View.GONE);
        holder.pendingHealthScreeningView.setVisibility(View.GONE);
        holder.view_separation_upgrade.setVisibility(View.GONE);
        holder.signInOutTimeSeperatorTop.setVisibility(View.GONE);
        // Only NEW rows show the accept/decline pair; every other status hides it.
        if(companyUserSubStatusVO != null && companyUserSubStatusVO.getNexSubStatus().equals(LorneRelConnectTextConstants.NEW.getKey())){
            holder.actionViewsLayout.setVisibility(View.GONE);
            holder.view_separation_upgrade.setVisibility(View.VISIBLE);
            holder.acceptRejectView.setVisibility(View.VISIBLE);
        }
        else {
            holder.view_separation_upgrade.setVisibility(View.GONE);
            holder.acceptRejectView.setVisibility(View.GONE);
        }


        // From here on, each flag check can override the one before, so their order decides the
        // final buttons. When sign-in is allowed and the staff has a health issue, the button
        // stays visible but is dimmed to 30% opacity and not clickable, and the warning shows.
        // Otherwise it is fully opaque and enabled.
        if (lstSubRequest.get(position).getSubRequest().isAllowToSignIn()) {
            holder.signInOutTimeSeparator.setVisibility(View.VISIBLE);
            if (!lstSubRequest.get(position).getSubRequest().isStaffHasHealthIssue()) {

                holder.signInBtnLayout.setAlpha(1f);
                holder.signInBtnLayout.setClickable(true);
                holder.signInBtnLayout.setEnabled(true);
                holder.healthScreeningWarningView.setVisibility(View.GONE);
                holder.actionViewsLayout.setVisibility(View.VISIBLE);
                holder.signInBtnLayout.setVisibility(View.VISIBLE);
                holder.view_separation_upgrade.setVisibility(View.VISIBLE);
                holder.signOutBtnLayout.setVisibility(View.GONE);
                holder.cancelViewLayout.setVisibility(View.GONE);

            }else {
                holder.signInBtnLayout.setAlpha(0.3f);
                holder.signInBtnLayout.setClickable(false);
                holder.signInBtnLayout.setEnabled(false);
                holder.healthScreeningWarningView.setVisibility(View.VISIBLE);
                holder.actionViewsLayout.setVisibility(View.VISIBLE);
                holder.signInBtnLayout.setVisibility(View.VISIBLE);
                holder.view_separation_upgrade.setVisibility(View.VISIBLE);
                holder.signOutBtnLayout.setVisibility(View.GONE);
                holder.cancelViewLayout.setVisibility(View.GONE);
            }

        }

        // The warning text comes from the request's error message. It shows whenever the health
        // flag is set, whether or not sign-in is allowed.
        if(lstSubRequest.get(position).getSubRequest().isStaffHasHealthIssue()){

            holder.healthScreeningWarningView.setText(lstSubRequest.get(position).getSubRequest().getErrorMessage());
            holder.healthScreeningWarningView.setVisibility(View.VISIBLE);

        }else {

            holder.healthScreeningWarningView.setVisibility(View.GONE);
        }

        // Runs after the sign-in block, so a request flagged for disabled sign-in ends with a
        // dimmed, unclickable button even when the block above enabled it.
        if(lstSubRequest.get(position).getSubRequest().isShowDisabledSignIn()) {

            holder.signInBtnLayout.setAlpha(0.3f);
            holder.signInBtnLayout.setClickable(false);
            holder.signInBtnLayout.setEnabled(false);
            holder.actionViewsLayout.setVisibility(View.VISIBLE);
            holder.signInBtnLayout.setVisibility(View.VISIBLE);
            holder.view_separation_upgrade.setVisibility(View.VISIBLE);
            holder.signOutBtnLayout.setVisibility(View.GONE);
            holder.cancelViewLayout.setVisibility(View.GONE);
        }

        // Sign-out takes the place of sign-in: if both flags are set, only the sign-out button
        // remains.
        if (lstSubRequest.get(position).getSubRequest().isAllowToSignOut()) {
            holder.view_separation_upgrade.setVisibility(View.VISIBLE);
            holder.signInOutTimeSeparator.setVisibility(View.VISIBLE);
            holder.actionViewsLayout.setVisibility(View.VISIBLE);
            holder.signOutBtnLayout.setVisibility(View.VISIBLE);
            holder.signInBtnLayout.setVisibility(View.GONE);
            holder.cancelViewLayout.setVisibility(View.GONE);
        }

        // Example: with both confirm and cancel allowed, the confirm step hides cancel, and the
        // cancel step then shows it again, so both appear and sign-in is hidden. Confirm is dimmed
        // and disabled the same way as sign-in when the staff has a health issue.
        if (lstSubRequest.get(position).getSubRequest().isAllowToCancel() || lstSubRequest.get(position).getSubRequest().isAllowToConfirm()) {
            holder.actionViewsLayout.setVisibility(View.VISIBLE);
            if (lstSubRequest.get(position).getSubRequest().isAllowToConfirm()) {
                holder.signInBtnLayout.setVisibility(View.GONE);
                holder.view_separation_upgrade.setVisibility(View.VISIBLE);
                holder.confirmViewLayout.setVisibility(View.VISIBLE);
                holder.cancelViewLayout.setVisibility(View.GONE);
                if (!lstSubRequest.get(position).getSubRequest().isStaffHasHealthIssue()) {
                    holder.confirmViewLayout.setAlpha(1f);
                    holder.confirmViewLayout.setClickable(true);
                    holder.confirmViewLayout.setEnabled(true);
                } else {
                    holder.confirmViewLayout.setAlpha(0.3f);
                    holder.confirmViewLayout.setClickable(false);
                    holder.confirmViewLayout.setEnabled(false);
                }
            }
            if (lstSubRequest.get(position).getSubRequest().isAllowToCancel()) {
                holder.cancelViewLayout.setVisibility(View.VISIBLE);
                holder.view_separation_upgrade.setVisibility(View.VISIBLE);
            }
        }

        /*
         *
         * Display the Sign In and out time
         */

        if (lstSubRequest.get(position).getSubRequest().getSubAttendanceVO() != null) {

            // Each time row shows only when its value is non-null, and the top separator stays
            // hidden here.
            holder.subAttendanceLayout.setVisibility(View.VISIBLE);
            holder.signInOutTimeSeperatorTop.setVisibility(View.GONE);
            if (lstSubRequest.get(position).getSubRequest().getSubAttendanceVO().getSubAttendanceSignInTime() != null) {
                holder.signInTimeLayout.setVisibility(View.VISIBLE);
                holder.subSignInTime.setText(lstSubRequest.get(position).getSubRequest().getSubAttendanceVO().getSubAttendanceSignInTime());
            } else {
                holder.signInTimeLayout.setVisibility(View.GONE);
            }

            if (lstSubRequest.get(position).getSubRequest().getSubAttendanceVO().getSubAttendanceSignOutTime() != null) {
                holder.signOutTimeLayout.setVisibility(View.VISIBLE);
                holder.subSignOutTime.setText(lstSubRequest.get(position).getSubRequest().getSubAttendanceVO().getSubAttendanceSignOutTime());
            } else {
                holder.signOutTimeLayout.setVisibility(View.GONE);
            }

        } else {
            // Without an attendance record, the whole time section is hidden.
            holder.subAttendanceLayout.setVisibility(View.GONE);
        }

        /**
         * Shows the indicator when the substitution has more than one attendance entry
         */
        if (lstSubRequest.get(position).getSubRequest().getLstSubAttendance().size() > 1) {
            holder.subMultipleAttendanceInfoView.setVisibility(View.VISIBLE);
        } else {
            holder.subMultipleAttendanceInfoView.setVisibility(View.GONE);
        }

        /**
         * Handling cancelled job
         */
        if (lstSubRequest.get(position).getSubRequest().isCancelledJob()) {
            holder.canceled_job_imageview.setVisibility(View.GONE);
        }


        // Clears listeners left by the holder's previous row before new ones are added
        // conditionally. The reminder icon gets no new listener in this method.
        holder.remainderView.setOnClickListener(null);
        holder.subAttendanceLayout.setOnClickListener(null);

        if (lstSubRequest.get(position).getSubRequest().getLstSubAttendance().size() > 1) {
            // The attendance list posted is read at click time from the position captured at bind.
            holder.subAttendanceLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Show dialogue view for showing multiple sign in and out time which is done by the staff for corresponding substitution
                    EventBus.getDefault().post(new ShowSubAttendanceDialogueView(lstSubRequest.get(position).getSubRequest().getLstSubAttendance()));
                }
            });
        }

        /**
         * Below mentioned listeners for accept (positive/ negative) action
         */
        holder.acceptBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each confirmation event carries the whole list, the matched id, the chosen
                // status key, a flag, the bound position and a null last argument. The flag is
                // true for accept and confirm and false for decline and cancel.
                EventBus.getDefault().post(new AcceptDeclineCancelSubRequestConfirmationDialogueEvent(lstSubRequest, lstSubRequest.get(position).getSubRequestMatchedId(),
                        LorneRelConnectTextConstants.ACCEPTED.getKey(),
                        true, position, null));

            }
        });
        holder.declineBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                EventBus.getDefault().post(new AcceptDeclineCancelSubRequestConfirmationDialogueEvent(lstSubRequest, lstSubRequest.get(position).getSubRequestMatchedId(),
                        LorneRelConnectTextConstants.DECLINED.getKey(),
                        false, position, null));
            }
        });
        holder.cancelViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Cancel posts the CANCELLED key with the false flag, like decline.
                EventBus.getDefault().post(new AcceptDeclineCancelSubRequestConfirmationDialogueEvent(lstSubRequest, lstSubRequest.get(position).getSubRequestMatchedId(),
                        LorneRelConnectTextConstants.CANCELLED.getKey(),
                        false, position, null));

            }
        });

        /**
         * Below mentioned listeners for sign in and out action
         */
        holder.signInBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sign-in passes the franchise's sign-in/out type, true for sign-in, the health
                // screening settings and questions, and holder.getAdapterPosition(). That is the
                // holder's current position rather than the one captured at bind time. The
                // franchise must be non-null here.
                EventBus.getDefault().post(new OpenSignInOutUsingPinDialogue(lstSubRequest.get(position).getSubRequestMatchedId(),
                        lstSubRequest.get(position).getSubRequest().getFranchiseVO().getAttendanceSignInOrOutType(),
                        true, lstSubRequest.get(position)
                        .getSubRequest().isDailyHealthScreeningApplicable(), lstSubRequest.get(position)
                        .getSubRequest().getHealthScreeningQuestionList(), holder.getAdapterPosition(), lstSubRequest.get(position).getSubRequest().isDailyHealthScreeningByStaffOrBoth()));

            }
        });
        holder.signOutBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sign-out uses the shorter constructor with false and no health screening data.
                EventBus.getDefault().post(new OpenSignInOutUsingPinDialogue(lstSubRequest.get(position).getSubRequestMatchedId(),
                        lstSubRequest.get(position).getSubRequest().getFranchiseVO().getAttendanceSignInOrOutType(), false));

            }
        });
        holder.confirmViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Confirm posts the CONFIRMED key with the true flag.
                EventBus.getDefault().post(new AcceptDeclineCancelSubRequestConfirmationDialogueEvent(lstSubRequest, lstSubRequest.get(position).getSubRequestMatchedId(),
                        LorneRelConnectTextConstants.CONFIRMED.getKey(),
                        true, position, null));

            }
        });

        GradientDrawable gd, gd2;
        gd = new GradientDrawable();
        gd2 = new GradientDrawable();
        gd.setCornerRadius(20);
        gd2.setCornerRadius(5);


        // Reaching the last item requests the next page
        if (position == getItemCount() - 1) {
            // Fires every time the row at the last index binds, e.g. position 19 in a 20-item
            // list, including rebinds of that row. The receiver must therefore handle repeated
            // events for the same page.
            EventBus.getDefault().post(new PaginationEvent());
        }

        holder.subRequestCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabling the card first blocks a second tap from posting a second event or
                // opening a second screen; initTimer enables it again TIME_OUT ms later.
                holder.subRequestCardView.setClickable(false);
                holder.subRequestCardView.setEnabled(false);
                initTimer();
                // Rows that allow a reminder post a bottom-sheet event with the request id, times,
                // the franchise text currently shown on the card, the date, the matched id, the
                // current reminder state and the position. All other rows open the details screen.
                if (lstSubRequest.get(position).isAllowToSetRemainder()) {
                    EventBus.getDefault().post(new ShowBottomSheetActionViewsEvent(lstSubRequest.get(position).getSubRequest().getSubRequestId(),
                            lstSubRequest.get(position).getSubRequest().getSubRequestStartTime(),
                            lstSubRequest.get(position).getSubRequest().getSubRequestEndTime(),
                            holder.franchiseName.getText(),
                            lstSubRequest.get(position).getSubRequest().getSubRequestDate(), lstSubRequest.get(position).getSubRequestMatchedId(), lstSubRequest.get(position).isSubRequestRemainder(), position));
                } else {

                    Intent detailsIntent = new Intent(context, LorneRelStaffRequestDetailsViewActivity.class);
                    // The details screen gets the matched id under the subRequestID key, three
                    // fixed true flags, the today-schedule flag and the filter, which may be null.
                    detailsIntent.putExtra("subRequestID", lstSubRequest.get(position).getSubRequestMatchedId());
                    detailsIntent.putExtra("isFromAdapterPage", true);
                    detailsIntent.putExtra("isFromNew", true);
                    detailsIntent.putExtra("fromPage", true);
                    detailsIntent.putExtra("fromTodaySchedulePage", isFromTodaySchedulePage);
                    detailsIntent.putExtra("filterVO", filterVO);
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an
                    // Activity.
                    detailsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(detailsIntent);
                }
            }
            // A Handler built with no arguments posts to the looper of the thread that creates it.
            // Here that is the main thread handling the click, so the card is enabled again on the
            // UI thread after 1000 ms.
            private void initTimer() {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.subRequestCardView.setClickable(true);
                        holder.subRequestCardView.setEnabled(true);
                    }
                }, TIME_OUT);
            }
        });

        holder.chatConfigImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chat screen goes from the matched user to the requesting user. The company
                // id is read from shared preferences under COMPANY_ID, and the franchise id comes
                // from the request's franchise.
                Intent chatScreenIntent = new Intent(context, ChatIndividualConversationMessageActivity.class);
                chatScreenIntent.putExtra("toUserName", lstSubRequest.get(position).getSubRequest().getRequestedUser().getUsername());
                chatScreenIntent.putExtra("toUserFullName", lstSubRequest.get(position).getSubRequest().getRequestedUser().getUserFullName());
                chatScreenIntent.putExtra("fromUserName", lstSubRequest.get(position).getMatchedUser().getUsername());
                chatScreenIntent.putExtra("chatCompanyId", LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getLong("COMPANY_ID"));
                chatScreenIntent.putExtra("chatFranchiseId", lstSubRequest.get(position).getSubRequest().getFranchiseVO().getFranchiseId());
                chatScreenIntent.putExtra("toUserImageUrl", lstSubRequest.get(position).getSubRequest().getRequestedUser().getCompanyUserUrl());
                chatScreenIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(chatScreenIntent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the list size, so the pagination check above fires at size minus one.
        return lstSubRequest.size();
    }

    /**
     * Formats with two decimals in the default locale. Values below 10 are zero-padded to a width
     * of five, so 3.5 gives 03.50, while 12.5 gives 12.50. Negative numbers also take the first
     * branch, where -3.5 already fills five characters as -3.50.
     */
    public static String splitAndCompactDecimalValue(double d) {
        return d < 10 ?
                String.format("%05.2f", d) :
                String.format("%.2f", d);
    }

    /**
     * Holds one card's bound views; the field names must match those assigned in the matching
     * ViewBinding class.
     */
    public class SubWeekViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.subRequest_StartTime)
        CommonTextRoman subRequestStartTime;

        @BindView(R.id.subRequest_EndTime)
        CommonTextRoman subRequestEndTime;

        @BindView(R.id.franchise_Name)
        CommonTextHeavy franchiseName;

        @BindView(R.id.requested_hour)
        CommonTextMedium requestedHour;

        @BindView(R.id.requestTotal_hours)
        CommonTextMedium requestTotalHours;

        @BindView(R.id.subRequest_miles)
        CommonTextMedium subRequestMiles;

        @BindView(R.id.ageGroupDisplay_name)
        CommonTextMedium ageGroupDisplayName;

        @BindView(R.id.positionDisplay_name)
        CommonTextHeavy positionDisplayName;

        @BindView(R.id.remainder_view)
        ImageView remainderView;

        @BindView(R.id.accept_btn_layout)
        LinearLayoutCompat acceptBtnLayout;

        @BindView(R.id.decline_btn_layout)
        LinearLayoutCompat declineBtnLayout;


        @BindView(R.id.signin_btn_layout)
        LinearLayoutCompat signInBtnLayout;

        @BindView(R.id.signout_btn_layout)
        LinearLayoutCompat signOutBtnLayout;

        @BindView(R.id.subRequest_Date_Day)
        CommonTextHeavy subRequestDateDay;

        @BindView(R.id.subRequest_Date_Month)
        CommonTextMedium subRequestDateMonth;

        @BindView(R.id.subreq_paidstatus)
        CommonTextMedium subStatusText;

        @BindView(R.id.layoutSide_Strip)
        LinearLayoutCompat layoutSideStrip;

        @BindView(R.id.sub_request_view)
        LinearLayoutCompat subRequestedView;

        @BindView(R.id.view_separation)
        View viewSeparator;

        @BindView(R.id.requestTotal_hours_layout)
        LinearLayoutCompat requestTotal_hours_layout;

        @BindView(R.id.subRequest_miles_layout)
        LinearLayoutCompat subRequest_miles_layout;

        @BindView(R.id.requestEstimated_rate_layout)
        LinearLayoutCompat requestEstimatedRateLayout;

        @BindView(R.id.request_hour_layout)
        LinearLayoutCompat requestHourLayout;

        /**
         * Separator above the action row; nearly every step in onBindViewHolder rewrites its
         * visibility.
         */
        @BindView(R.id.view_separation_upgrade)
        View view_separation_upgrade;

        @BindView(R.id.upgrade_imageview)
        ImageView upgrade_imageview;

        @BindView(R.id.canceled_new_imageview)
        ImageView canceled_job_imageview;

        @BindView(R.id.payableForAcceptSub_layout)
        LinearLayoutCompat payableForAcceptSub_layout;

        @BindView(R.id.cancel_view_layout)
        LinearLayoutCompat cancelViewLayout;

        @BindView(R.id.action_views)
        LinearLayoutCompat actionViewsLayout;

        @BindView(R.id.accept_reject_view)
        LinearLayoutCompat acceptRejectView;

        @BindView(R.id.sub_attendance_layout)
        LinearLayoutCompat subAttendanceLayout;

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

        @BindView(R.id.sign_in_out_time_separator)
        View signInOutTimeSeparator;

        /**
         * Root of the card; its click handler disables it briefly to debounce taps.
         */
        @BindView(R.id.sub_request_card_view)
        RelativeLayout subRequestCardView;

        @BindView(R.id.signin_out_time_separator_top)
        View signInOutTimeSeperatorTop;

        /**
         * for Staff Requested list
         */

        @BindView(R.id.team_profile_pic)
        CircleImageView mTeamProfileImage;

        @BindView(R.id.team_name)
        CommonTextMedium mTeamProfileName;

        @BindView(R.id.team_created_date)
        CommonTextMedium mTeamCreatedDate;

        @BindView(R.id.health_screening_warning_view)
        CommonTextLightItalic healthScreeningWarningView;

        @BindView(R.id.health_screen_pending_view)
        CommonTextLightItalic pendingHealthScreeningView;

        @BindView(R.id.require_count_warning_badge)
        ImageView requiredCountWarningBadge;

        @BindView(R.id.remainder_view_layout)
        RelativeLayout remainderViewLayout;

        @BindView(R.id.chat_menu_config_view)
        AppCompatImageView chatConfigImageView;


        /**
         * Layout params of remainderViewLayout as inflated, kept so that each bind can restore
         * them after the COMPLETED case replaced them.
         */
        ViewGroup.LayoutParams remainderViewLayoutParams;

        public SubWeekViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills every BindView field, so remainderViewLayout is non-null by
            // the next line.
            ButterKnife.bind(this, itemView);
            remainderViewLayoutParams = remainderViewLayout.getLayoutParams();
        }
    }
}
