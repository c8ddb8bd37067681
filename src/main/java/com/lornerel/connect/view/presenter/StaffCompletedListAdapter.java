/*
 * Shows a scrolling list of assigned sub requests as cards, one row per AssignedSubRequestVO, and
 * opens a details screen when a card is tapped. The list passed to the constructor is kept by
 * reference: SubCompltedRequests appends further pages to it, and getItemCount and every bind read
 * that same list. onCreateViewHolder inflates the card and lets ButterKnife fill the
 * SubWeekViewHolder fields. onBindViewHolder then resets and fills them for each position, picks
 * colours from the request's status, and posts a PaginationEvent when the last row is bound.
 * Tapping a card disables it for TIME_OUT milliseconds while the details activity starts.
 */
package com.lornerel.connect.view.presenter;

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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.connect.R;
import com.lornerel.connect.common.constants.LorneRelConnectTextConstants;
import com.lornerel.connect.common.valueobjects.AgeGroupVO;
import com.lornerel.connect.common.valueobjects.AssignedSubRequestVO;
import com.lornerel.connect.common.valueobjects.FranchiseVO;
import com.lornerel.connect.common.valueobjects.NexSubStatusVO;
import com.lornerel.connect.common.valueobjects.PositionVO;
import com.lornerel.connect.utility.LorneRelConnectDateUtility;
import com.lornerel.connect.utility.LorneRelConnectUtility;
import com.lornerel.connect.view.activities.LorneRelStaffRequestDetailsViewActivity;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.components.CommonTextRoman;
import com.lornerel.connect.view.event.PaginationEvent;
import com.lornerel.connect.view.event.ShowSubAttendanceDialogueView;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StaffCompletedListAdapter extends RecyclerView.Adapter<StaffCompletedListAdapter.SubWeekViewHolder> {

    /**
     * Shared with the caller, because the constructor stores the reference without copying it.
     * Additions made through SubCompltedRequests also appear in the caller's list, and changes the
     * caller makes appear here.
     */
    private List<AssignedSubRequestVO> lstSubRequest;
    /**
     * Used to read the colours and drawables for status styling and to start the details activity.
     * Because it may be any Context, the intent below carries FLAG_ACTIVITY_NEW_TASK.
     */
    private Context context;
    /**
     * The number of milliseconds a tapped card stays disabled. It is static, so one value applies
     * to every adapter instance.
     */
    private static int TIME_OUT = 1000;

    public StaffCompletedListAdapter(Context context, ArrayList<AssignedSubRequestVO> lstSubRequest) {
        this.context = context;
        this.lstSubRequest = lstSubRequest;
    }

    /**
     * Appends another page of requests to the end of the shared list, so existing items keep their
     * positions. addAll keeps duplicates, so a page passed in twice appears twice.
     */
    public void SubCompltedRequests(ArrayList<AssignedSubRequestVO> lstSubRequest) {
        this.lstSubRequest.addAll(lstSubRequest);
    }


    @NonNull
    @Override
    public SubWeekViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;

        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so that the card's layout params are built for it.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_staff_card_view, parent, false);

        // The holder constructor runs ButterKnife.bind, which fills its fields from this view.
        return new SubWeekViewHolder(view);
    }

    /**
     * @param holder   Object of the class SubWeekViewHolder
     * @param position position of the request displayed in the list
     * @brief called for each new holder or for each time the card is scrolled to.
     * Sets the variables in the layout to the values immediately.
     */
    @Override
    public void onBindViewHolder(@NonNull SubWeekViewHolder holder, int position) {

        // Every lookup below goes through lstSubRequest.get(position).getSubRequest(), so each
        // item needs a non-null sub request. Franchise, age group and position may be null, and
        // they fall back to empty text or a default.
        FranchiseVO franchiseVO = lstSubRequest.get(position).getSubRequest().getFranchiseVO();
        AgeGroupVO ageGroupVO = lstSubRequest.get(position).getSubRequest().getAgeGroupVO();
        lstSubRequest.get(position).getSubRequest().getEceUnitVO();
        NexSubStatusVO nexSubStatusVO = lstSubRequest.get(position).getNexSubStatusVO();
        PositionVO positionVO = lstSubRequest.get(position).getSubRequest().getPositionVO();
        // Each text field is set in both branches, to empty text when the value is null, so a
        // recycled card never keeps text from the row it showed before.
        if (lstSubRequest.get(position).getSubRequest().getSubRequestStartTime() != null) {
            holder.subRequestStartTime.setText(lstSubRequest.get(position).getSubRequest().getSubRequestStartTime());
        } else {
            holder.subRequestStartTime.setText("");
        }
        if (lstSubRequest.get(position).getSubRequest().getSubRequestEndTime() != null) {
            holder.subRequestEndTime.setText(lstSubRequest.get(position).getSubRequest().getSubRequestEndTime());
        } else {
            holder.subRequestEndTime.setText("");
        }
        // Day and month both come from the same request date through the date utility, which
        // decides their text format.
        holder.subRequestDateDay.setText(LorneRelConnectDateUtility.getDateInString(lstSubRequest.get(position).getSubRequest().getSubRequestDate()));
        holder.subRequestDateMonth.setText(LorneRelConnectDateUtility.getMonthInString(lstSubRequest.get(position).getSubRequest().getSubRequestDate()));
        // INVISIBLE rather than GONE keeps the icon's space, so the card layout does not shift
        // between rows with and without a reminder.
        if (lstSubRequest.get(position).isSubRequestRemainder()) {
            holder.remainderView.setVisibility(View.VISIBLE);
        } else {
            holder.remainderView.setVisibility(View.INVISIBLE);
        }
        if (franchiseVO != null && franchiseVO.getFranchiseName() != null) {
            holder.franchiseName.setText(franchiseVO.getFranchiseName());
        } else {
            holder.franchiseName.setText("");
        }
        if (lstSubRequest.get(position).getSubRequest().getRequestEstimatedRate() != null) {
            // The rate is concatenated after a dollar sign and a space with no formatting here, so
            // a rate of 25 shows as "$ 25".
            holder.requestEstimatedRate.setText("$ " + lstSubRequest.get(position).getSubRequest().getRequestEstimatedRate());
        } else {
            holder.requestEstimatedRate.setText("");
        }
        if (positionVO != null && positionVO.getPositionDisplayName() != null) {
            holder.positionDisplayName.setText(positionVO.getPositionDisplayName());
        } else {
            // Without a position name, the card shows the fixed label Staff rather than an empty
            // title.
            holder.positionDisplayName.setText("Staff");
        }

        // getRequestedUser() must be non-null here and in the name line below. With a URL, Picasso
        // skips both its network and memory caches, so the picture is fetched on every bind, and
        // progress_animation shows until it arrives. With no URL, the bundled placeholder image is
        // set directly.
        if (!LorneRelConnectUtility.isEmpty(lstSubRequest.get(position).getSubRequest().getRequestedUser().getCompanyUserUrl())) {
            Picasso.get().load(lstSubRequest.get(position).getSubRequest().getRequestedUser().getCompanyUserUrl()).networkPolicy(NetworkPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_CACHE)
                    .placeholder(R.drawable.progress_animation)
                    .centerInside().fit().into(holder.mTeamProfileImage);
        } else {
            holder.mTeamProfileImage.setImageResource(R.mipmap.profile_pic_placeholder);
        }
        // String concatenation turns a null first or last name into the text null rather than
        // failing.
        holder.mTeamProfileName.setText(lstSubRequest.get(position).getSubRequest().getRequestedUser().getCompanyUserFirstName() + " " + lstSubRequest.get(position).getSubRequest().getRequestedUser().getCompanyUserLastName());
        holder.mTeamCreatedDate.setText(lstSubRequest.get(position).getSubRequest().getCreateAtString());
        // Both views are made visible before the status branches because several branches only
        // hide them. Without this reset, a recycled card could keep them hidden from a previous
        // row.
        holder.viewSeparator.setVisibility(View.VISIBLE);
        holder.payableForAcceptSub_layout.setVisibility(View.VISIBLE);
        // The status key picks one branch. NEW is blue; ACCEPTED and CONFIRMED are green;
        // PENDING_CONFIRMATION is orange; DECLINED, PENDING_PAYMENT, CANCELLED and DELETED are
        // red; PAID and COMPLETED are violet; EXPIRED has violet text with a gray strip.
        // nexSubStatusVO and its status must be non-null at this point. A key that matches no
        // branch keeps the label colour, border and strip tint from whatever row the holder showed
        // before.
        if (nexSubStatusVO.getNexSubStatus().equals(LorneRelConnectTextConstants.NEW.getKey())) {
            holder.subStatusText.setText(nexSubStatusVO.getNexSubStatusDisplayName());
            holder.subStatusText.setTextColor(context.getResources().getColor(R.color.status_blue));
            holder.subStatusText.setBackground(context.getResources().getDrawable(R.drawable.status_blue_border_line));
            // The strip is tinted through a colour filter on its background drawable with
            // SRC_ATOP, so layoutSideStrip must have a background in the layout or this call
            // throws.
            holder.layoutSideStrip.getBackground().setColorFilter(context.getResources().getColor(R.color.status_blue), PorterDuff.Mode.SRC_ATOP);
            // Only NEW hides the separator; every other branch leaves it visible from the reset
            // above.
            holder.viewSeparator.setVisibility(View.GONE);
            holder.payableForAcceptSub_layout.setVisibility(View.GONE);

            if (lstSubRequest.get(position).getSubRequest().isAllowAutoUpgrade()) {
                holder.view_separation_upgrade.setVisibility(View.VISIBLE);
            }

            if (lstSubRequest.get(position).getSubRequest().isAllowToCancel()) {
                if (!lstSubRequest.get(position).getSubRequest().isAllowAutoUpgrade()) {
                    holder.view_separation_upgrade.setVisibility(View.VISIBLE);
                } else {
                    holder.view_separation_upgrade.setVisibility(View.VISIBLE);
                }
            }
        } else if (nexSubStatusVO.getNexSubStatus().equals(LorneRelConnectTextConstants.ACCEPTED.getKey())) {
            holder.subStatusText.setText(nexSubStatusVO.getNexSubStatusDisplayName());
            holder.layoutSideStrip.getBackground().setColorFilter(context.getResources().getColor(R.color.status_green), PorterDuff.Mode.SRC_ATOP);
            holder.subStatusText.setTextColor(context.getResources().getColor(R.color.status_green));
            holder.subStatusText.setBackground(context.getResources().getDrawable(R.drawable.status_green_border_line));
            if (lstSubRequest.get(position).getSubRequest().isAllowToCancel()) {
                holder.view_separation_upgrade.setVisibility(View.VISIBLE);
            }
        } else if (nexSubStatusVO.getNexSubStatus().equals(LorneRelConnectTextConstants.CONFIRMED.getKey())) {
            holder.subStatusText.setText(nexSubStatusVO.getNexSubStatusDisplayName());
            holder.layoutSideStrip.getBackground().setColorFilter(context.getResources().getColor(R.color.status_green), PorterDuff.Mode.SRC_ATOP);
            holder.subStatusText.setTextColor(context.getResources().getColor(R.color.status_green));
            holder.subStatusText.setBackground(context.getResources().getDrawable(R.drawable.status_green_border_line));
            if (lstSubRequest.get(position).getSubRequest().isAllowToCancel()) {
                holder.view_separation_upgrade.setVisibility(View.VISIBLE);
            }
        } else if (nexSubStatusVO.getNexSubStatus().equals(LorneRelConnectTextConstants.DECLINED.getKey())) {
            holder.subStatusText.setText(nexSubStatusVO.getNexSubStatusDisplayName());
            holder.subStatusText.setTextColor(context.getResources().getColor(R.color.status_red));
            holder.subStatusText.setBackground(context.getResources().getDrawable(R.drawable.status_red_border_line));
            // The payable layout is hidden for DECLINED, PENDING_PAYMENT, PAID, EXPIRED and
            // COMPLETED as well as NEW. ACCEPTED, CONFIRMED, PENDING_CONFIRMATION, CANCELLED and
            // DELETED keep it visible from the reset.
            holder.payableForAcceptSub_layout.setVisibility(View.GONE);
            holder.view_separation_upgrade.setVisibility(View.GONE);
            holder.layoutSideStrip.getBackground().setColorFilter(context.getResources().getColor(R.color.status_red), PorterDuff.Mode.SRC_ATOP);
        } else if (nexSubStatusVO.getNexSubStatus().equals(LorneRelConnectTextConstants.PENDING_CONFIRMATION.getKey())) {
            holder.subStatusText.setText(nexSubStatusVO.getNexSubStatusDisplayName());
            holder.subStatusText.setTextColor(context.getResources().getColor(R.color.status_orange));
            holder.subStatusText.setBackground(context.getResources().getDrawable(R.drawable.status_orange_border_line));
            if (lstSubRequest.get(position).getSubRequest().isAllowToCancel()) {
                holder.view_separation_upgrade.setVisibility(View.VISIBLE);
            }
            holder.layoutSideStrip.getBackground().setColorFilter(context.getResources().getColor(R.color.status_orange), PorterDuff.Mode.SRC_ATOP);
        } else if (nexSubStatusVO.getNexSubStatus().equals(LorneRelConnectTextConstants.PENDING_PAYMENT.getKey())) {
            holder.subStatusText.setText(nexSubStatusVO.getNexSubStatusDisplayName());
            holder.subStatusText.setTextColor(context.getResources().getColor(R.color.status_red));
            holder.subStatusText.setBackground(context.getResources().getDrawable(R.drawable.status_red_border_line));
            holder.payableForAcceptSub_layout.setVisibility(View.GONE);
            holder.view_separation_upgrade.setVisibility(View.GONE);
            holder.layoutSideStrip.getBackground().setColorFilter(context.getResources().getColor(R.color.status_red), PorterDuff.Mode.SRC_ATOP);
        } else if (nexSubStatusVO.getNexSubStatus().equals(LorneRelConnectTextConstants.PAID.getKey())) {
            holder.subStatusText.setText(nexSubStatusVO.getNexSubStatusDisplayName());
            holder.subStatusText.setTextColor(context.getResources().getColor(R.color.status_violet));
            holder.subStatusText.setBackground(context.getResources().getDrawable(R.drawable.status_violet_border_line));
            holder.payableForAcceptSub_layout.setVisibility(View.GONE);
            holder.view_separation_upgrade.setVisibility(View.GONE);
            holder.layoutSideStrip.getBackground().setColorFilter(context.getResources().getColor(R.color.status_violet), PorterDuff.Mode.SRC_ATOP);
        } else if (nexSubStatusVO.getNexSubStatus().equals(LorneRelConnectTextConstants.CANCELLED.getKey())
                || nexSubStatusVO.getNexSubStatus().equals(LorneRelConnectTextConstants.DELETED.getKey())) {
            holder.subStatusText.setText(nexSubStatusVO.getNexSubStatusDisplayName());
            holder.view_separation_upgrade.setVisibility(View.GONE);
            holder.subStatusText.setTextColor(context.getResources().getColor(R.color.status_red));
            holder.subStatusText.setBackground(context.getResources().getDrawable(R.drawable.status_red_border_line));
            holder.layoutSideStrip.getBackground().setColorFilter(context.getResources().getColor(R.color.status_red), PorterDuff.Mode.SRC_ATOP);

        } else if (nexSubStatusVO.getNexSubStatus().equals(LorneRelConnectTextConstants.EXPIRED.getKey())) {
            holder.subStatusText.setText(nexSubStatusVO.getNexSubStatusDisplayName());
            holder.subStatusText.setTextColor(context.getResources().getColor(R.color.status_violet));
            holder.subStatusText.setBackground(context.getResources().getDrawable(R.drawable.status_violet_border_line));
            holder.payableForAcceptSub_layout.setVisibility(View.GONE);
            holder.view_separation_upgrade.setVisibility(View.GONE);
            // EXPIRED is the only status whose strip colour differs from its label colour: the
            // text is violet and the strip is gray6e.
            holder.layoutSideStrip.getBackground().setColorFilter(context.getResources().getColor(R.color.gray6e), PorterDuff.Mode.SRC_ATOP);

        } else if (nexSubStatusVO.getNexSubStatus().equals(LorneRelConnectTextConstants.COMPLETED.getKey())) {
            holder.subStatusText.setText(nexSubStatusVO.getNexSubStatusDisplayName());
            holder.subStatusText.setTextColor(context.getResources().getColor(R.color.status_violet));
            holder.subStatusText.setBackground(context.getResources().getDrawable(R.drawable.status_violet_border_line));
            holder.payableForAcceptSub_layout.setVisibility(View.GONE);
            holder.view_separation_upgrade.setVisibility(View.GONE);
            holder.layoutSideStrip.getBackground().setColorFilter(context.getResources().getColor(R.color.status_violet), PorterDuff.Mode.SRC_ATOP);

        }

        // The total is shown with " Hrs" appended, so "00:00" would read "00:00 Hrs", although
        // that value is hidden below.
        if (lstSubRequest.get(position).getSubRequest().getRequestTotalHours() != null) {
            holder.requestTotalHours.setText(lstSubRequest.get(position).getSubRequest().getRequestTotalHours() + " Hrs");
        } else {
            holder.requestTotalHours.setText("");
        }
        // Miles go through splitAndCompactDecimalValue, so 3.456 shows as "03.46 Miles" and 0.004
        // shows as "00.00 Miles". Only an exact 0.0 is hidden below.
        holder.subRequestMiles.setText(splitAndCompactDecimalValue(lstSubRequest.get(position).getSubRequest().getDisplaySubRequestMiles()) + " Miles");
        if (ageGroupVO != null && ageGroupVO.getAgeGroupDisplayName() != null) {
            holder.ageGroupDisplayName.setText(ageGroupVO.getAgeGroupDisplayName());
        } else {
            holder.ageGroupDisplayName.setText("");
        }
        // Only exactly "00:00" hides the hours block, and INVISIBLE keeps its space. A null total
        // is not equal to "00:00", so it leaves the block visible with empty text.
        if ("00:00".equals(lstSubRequest.get(position).getSubRequest().getRequestTotalHours())) {
            holder.requestTotal_hours_layout.setVisibility(View.INVISIBLE);
        } else {
            holder.requestTotal_hours_layout.setVisibility(View.VISIBLE);
        }
        // Compared with exact equality, so any non-zero distance, however small, keeps the miles
        // block visible.
        if (lstSubRequest.get(position).getSubRequest().getDisplaySubRequestMiles() == 0.0) {
            holder.subRequest_miles_layout.setVisibility(View.INVISIBLE);
        } else {
            holder.subRequest_miles_layout.setVisibility(View.VISIBLE);
        }
        // Writes the status label again after the branches, so the display name appears even for a
        // key that matched none of them. Only the text changes here, not its colours.
        if (nexSubStatusVO != null && nexSubStatusVO.getNexSubStatus() != null) {
            holder.subStatusText.setText(nexSubStatusVO.getNexSubStatusDisplayName());
        }
        // The attendance block, and each of its sign-in and sign-out rows, is shown only when its
        // value exists. Every path sets visibility explicitly because holders are reused across
        // rows.
        if (lstSubRequest.get(position).getSubRequest().getSubAttendanceVO() != null) {
            holder.subAttendanceLayout.setVisibility(View.VISIBLE);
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
            holder.subAttendanceLayout.setVisibility(View.GONE);
        }
        // getLstSubAttendance() must be non-null. More than one record shows the info icon, and
        // zero or one hides it.
        if (lstSubRequest.get(position).getSubRequest().getLstSubAttendance().size() > 1) {
            holder.subMultipleAttendanceInfoView.setVisibility(View.VISIBLE);
        } else {
            holder.subMultipleAttendanceInfoView.setVisibility(View.GONE);
        }


        GradientDrawable bgShape = new GradientDrawable();
        GradientDrawable bgShape_layout = new GradientDrawable();
        bgShape.setCornerRadius(20);
        bgShape_layout.setCornerRadius(5);
        // Runs after the status branches, so view_separation_upgrade ends up GONE for every row,
        // whatever those branches set.
        holder.view_separation_upgrade.setVisibility(View.GONE);

        // Binding the last row asks for the next page. This fires on every bind of that row, so
        // scrolling away and back to the end posts another PaginationEvent.
        if (position == (getItemCount() - 1)) {
            EventBus.getDefault().post(new PaginationEvent());

        }

        // Cleared first because a reused holder may still carry the listener from an earlier row
        // that had several records.
        holder.subAttendanceLayout.setOnClickListener(null);
        // Only rows with more than one attendance record get a tap handler. That handler posts the
        // full record list inside a ShowSubAttendanceDialogueView event.
        if (lstSubRequest.get(position).getSubRequest().getLstSubAttendance().size() > 1) {
            holder.subAttendanceLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is captured at bind time, so the click reads whatever item sits at
                    // that index when the tap happens.
                    EventBus.getDefault().post(new ShowSubAttendanceDialogueView(lstSubRequest.get(position).getSubRequest().getLstSubAttendance()));
                }
            });
        }

        /**
         * @brief onClick function for the card; opens the details screen for
         * this request, passing the Sub Request Id to it
         */
        holder.subRequestCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both clickable and enabled are turned off, so a second tap within TIME_OUT ms
                // cannot start the details screen twice.
                holder.subRequestCardView.setClickable(false);
                holder.subRequestCardView.setEnabled(false);

                // Started before the launch, so the card becomes tappable again after the delay
                // whether or not the new screen opened.
                initTimer();

                Intent intent = new Intent(context, LorneRelStaffRequestDetailsViewActivity.class);
                // Lets startActivity work even when context is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The details screen receives only the request id, under the key subRequestID, so
                // whatever reads the extra must use the same key.
                intent.putExtra("subRequestID", lstSubRequest.get(position).getSubRequest().getSubRequestId());
                context.startActivity(intent);
            }

            private void initTimer() {

                // Handler() binds to the looper of the thread that creates it, here the UI thread
                // running onClick. The re-enable therefore runs on that thread after TIME_OUT,
                // which is 1000 ms.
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

    }


    @Override
    public int getItemCount() {
        // Counts the shared list, so the count grows as pages are appended through
        // SubCompltedRequests or by the caller.
        return lstSubRequest.size();
    }

    /**
     * The fields are package-private because the generated binding class in this package assigns
     * them directly.
     */
    public class SubWeekViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sub_request_card_view)
        RelativeLayout subRequestCardView;
        @BindView(R.id.subRequest_Date_Day)
        CommonTextHeavy subRequestDateDay;
        @BindView(R.id.subRequest_StartTime)
        CommonTextRoman subRequestStartTime;
        @BindView(R.id.subRequest_EndTime)
        CommonTextRoman subRequestEndTime;
        @BindView(R.id.subRequest_Date_Month)
        CommonTextMedium subRequestDateMonth;
        @BindView(R.id.franchise_Name)
        CommonTextHeavy franchiseName;
        @BindView(R.id.requestEstimated_rate)
        CommonTextHeavy requestEstimatedRate;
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
        @BindView(R.id.subreq_paidstatus)
        CommonTextMedium subStatusText;
        @BindView(R.id.layoutSide_Strip)
        LinearLayoutCompat layoutSideStrip;
        @BindView(R.id.view_separation)
        View viewSeparator;
        @BindView(R.id.requestTotal_hours_layout)
        LinearLayoutCompat requestTotal_hours_layout;
        @BindView(R.id.subRequest_miles_layout)
        LinearLayoutCompat subRequest_miles_layout;
        @BindView(R.id.view_separation_upgrade)
        View view_separation_upgrade;
        @BindView(R.id.upgrade_imageview)
        ImageView upgrade_imageview;
        @BindView(R.id.payableForAcceptSub_layout)
        LinearLayoutCompat payableForAcceptSub_layout;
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
        @BindView(R.id.team_profile_pic)
        CircleImageView mTeamProfileImage;
        @BindView(R.id.team_name)
        CommonTextMedium mTeamProfileName;
        @BindView(R.id.team_created_date)
        CommonTextMedium mTeamCreatedDate;


        public SubWeekViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView, so a missing id fails here, when the row
            // is created rather than when it is bound.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * @param value double value to format
     * @return the value with two decimals, prefixed with "0" when it is below 10
     */
    public static String splitAndCompactDecimalValue(double value) {
        // The pattern "%05.2f" pads the result to five characters with leading zeros, which adds a
        // zero only for 0 up to just under 10. Negative values already take five characters or
        // more, so -3.5 gives "-3.50" with no added zero.
        String formatted;
        // Example: 5.5 becomes "05.50" and 12.5 becomes "12.50". The check uses the unrounded
        // value, so 9.999 gives "10.00".
        if (value < 10) {
            formatted = String.format("%05.2f", value);
        } else {
            // No width is set here, so 123.456 gives "123.46". String.format uses the default
            // locale, so the decimal separator can be a comma on some devices.
            formatted = String.format("%.2f", value);
        }
        return formatted;
    }


}
