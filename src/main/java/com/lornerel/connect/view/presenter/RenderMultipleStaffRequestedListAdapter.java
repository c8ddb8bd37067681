/*
 * Shows the staff matched to one sub request as rows in a list, with per-row buttons to remove a
 * staff member, open a chat with them, or show their several attendance records. Each row is built
 * from the layout in onCreateViewHolder and filled in onBindViewHolder from the matched entry at
 * the holder's current position. None of the click handlers edits the list itself. Remove and
 * attendance taps post events on the default EventBus for a subscriber to act on, and a chat tap
 * dismisses the given dialog and starts the conversation activity. The caller keeps the same list
 * object this adapter reads, so changes to it must be followed by RecyclerView notify calls.
 */
package com.lornerel.connect.view.presenter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.connect.R;
import com.lornerel.connect.common.valueobjects.SubRequestMatchedVO;
import com.lornerel.connect.utility.LorneRelConnectSharedPreferenceManager;
import com.lornerel.connect.utility.LorneRelConnectUtility;
import com.lornerel.connect.view.activities.ChatIndividualConversationMessageActivity;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.event.RemoveStaffConfirmationEvent;
import com.lornerel.connect.view.event.ShowSignInOutTimeForMultiple;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class RenderMultipleStaffRequestedListAdapter extends RecyclerView.Adapter<RenderMultipleStaffRequestedListAdapter.MultipleStaffListViewHolder> {
    private ArrayList<SubRequestMatchedVO> matchedUserVOS;
    private Context context;
    /**
     * When true every row shows the chat button; it is fixed for the life of the adapter.
     */
    private boolean allowChatService;
    /**
     * A position supplied by the caller, not a row index in this list; it is only passed on
     * unchanged inside the remove event.
     */
    private int adapterPosition;
    /**
     * The caller's event, nested as an argument in each new remove event this adapter posts.
     */
    private RemoveStaffConfirmationEvent removeStaffConfirmationEvent;
    /**
     * May be null; when present it is dismissed before a chat screen opens.
     */
    private Dialog multipleStaffSelectionListDialog;
    /**
     * Sent with every remove event so the subscriber knows which sub request the removed matches
     * belong to.
     */
    private Long subRequestId;

    public RenderMultipleStaffRequestedListAdapter(Context context, ArrayList<SubRequestMatchedVO> matchedUserVOS, Long subRequestId, RemoveStaffConfirmationEvent removeStaffConfirmationEvent, int adapterPosition, boolean allowChatService, Dialog multipleStaffSelectionListDialog) {
        this.context = context;
        this.matchedUserVOS = matchedUserVOS;
        this.subRequestId = subRequestId;
        this.removeStaffConfirmationEvent = removeStaffConfirmationEvent;
        this.adapterPosition = adapterPosition;
        this.allowChatService = allowChatService;
        this.multipleStaffSelectionListDialog = multipleStaffSelectionListDialog;
    }

    @NonNull
    @Override
    public MultipleStaffListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View staffView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.multiple_staff_dialog_view_row, parent, false);
        // The holder binds its view fields from this row in its constructor.
        return new MultipleStaffListViewHolder(staffView);
    }


    /**
     * Every lookup uses holder.getAdapterPosition() rather than the position argument. Each view
     * whose state depends on the data is reset or set on every branch, because holders are reused
     * and would otherwise keep the previous row's visibility and text.
     */
    @Override
    public void onBindViewHolder(@NonNull final MultipleStaffListViewHolder holder, int position) {
        // Both buttons start hidden so a reused row shows them only when the checks below call for
        // it.
        holder.chatOptionView.setVisibility(View.GONE);
        holder.btnRemoveView.setVisibility(View.GONE);

        if (this.matchedUserVOS.get(holder.getAdapterPosition()).isAllowRemoveStaff()) {
            holder.btnRemoveView.setVisibility(View.VISIBLE);
        }

        if (allowChatService) {
            holder.chatOptionView.setVisibility(View.VISIBLE);
        }

        // Any health issue shows the symptoms text whether or not screening applies, so the first
        // two branches give the same result. The pending text appears only when screening applies
        // and no issue is flagged. For example, applicable true and issue false gives the second
        // color with the pending text, while neither flag hides the label.
        if (this.matchedUserVOS.get(holder.getAdapterPosition()).getSubRequest().isDailyHealthScreeningApplicable() && this.matchedUserVOS.get(holder.getAdapterPosition()).getSubRequest().isStaffHasHealthIssue()) {
            holder.staffHealthScreeningTextView.setText(context.getString(R.string.health_screen_symptoms_found_txt));
            holder.staffHealthScreeningTextView.setTextColor(Color.parseColor("#CF000F"));
            holder.staffHealthScreeningTextView.setVisibility(View.VISIBLE);
        } else if (this.matchedUserVOS.get(holder.getAdapterPosition()).getSubRequest().isStaffHasHealthIssue()) {
            holder.staffHealthScreeningTextView.setText(context.getString(R.string.health_screen_symptoms_found_txt));
            holder.staffHealthScreeningTextView.setTextColor(Color.parseColor("#CF000F"));
            holder.staffHealthScreeningTextView.setVisibility(View.VISIBLE);
        } else if (this.matchedUserVOS.get(holder.getAdapterPosition()).getSubRequest().isDailyHealthScreeningApplicable()) {
            holder.staffHealthScreeningTextView.setTextColor(Color.parseColor("#DE821D"));
            holder.staffHealthScreeningTextView.setText(context.getString(R.string.health_screen_pending_txt));
            holder.staffHealthScreeningTextView.setVisibility(View.VISIBLE);
        } else {
            holder.staffHealthScreeningTextView.setVisibility(View.GONE);
        }

        holder.staffViewSeparator.setVisibility(View.VISIBLE);
        // Hidden here and made visible further down only when there is more than one attendance
        // record.
        holder.multipleSubAttendanceInfoView.setVisibility(View.GONE);
        // A non-empty URL is loaded into the image view, with the animated placeholder shown
        // meanwhile and the picture scaled to fit inside the view's bounds. An empty URL shows the
        // static profile placeholder.
        if (!LorneRelConnectUtility.isEmpty(this.matchedUserVOS.get(holder.getAdapterPosition()).getMatchedUser().getSubUserUrl())) {
            Picasso.get().load(this.matchedUserVOS.get(holder.getAdapterPosition()).getMatchedUser().getSubUserUrl())
                    .placeholder(R.drawable.progress_animation_white)
                    .fit().centerInside().into(holder.staffImageView);
        } else {
            holder.staffImageView.setImageResource(R.mipmap.profile_pic_placeholder);
        }

        // The check compares strings, not numbers: "3.25" shows "3.25 Miles away", and only an
        // empty value or exactly "0.00" hides the line, so "0" would still be shown.
        if (!LorneRelConnectUtility.isEmpty(this.matchedUserVOS.get(holder.getAdapterPosition()).getStaffRequestMilesDisplay()) && !this.matchedUserVOS.get(holder.getAdapterPosition()).getStaffRequestMilesDisplay().equals("0.00")) {
            holder.staffMiles.setVisibility(View.VISIBLE);
            holder.staffMiles.setText(this.matchedUserVOS.get(holder.getAdapterPosition()).getStaffRequestMilesDisplay() + " Miles away");
        } else {
            holder.staffMiles.setText("");
            holder.staffMiles.setVisibility(View.GONE);
        }
        // String concatenation turns a null full name into the text "null" instead of throwing.
        holder.staffName.setText("" + this.matchedUserVOS.get(holder.getAdapterPosition()).getMatchedUser().getUserFullName());
        if (this.matchedUserVOS.get(holder.getAdapterPosition()).getMatchedUser().getFranchiseVO() != null)
            holder.staffLocation.setText("" + this.matchedUserVOS.get(holder.getAdapterPosition()).getMatchedUser().getFranchiseVO().getFranchiseName().trim());
        else if (this.matchedUserVOS.get(holder.getAdapterPosition()).getMatchedUser().getSubUserLocationVO() != null) {
            if (!LorneRelConnectUtility.isEmpty(this.matchedUserVOS.get(holder.getAdapterPosition()).getMatchedUser().getSubUserLocationVO().getAddressLine1()))
                holder.staffLocation.setText(this.matchedUserVOS.get(holder.getAdapterPosition()).getMatchedUser().getSubUserLocationVO().getAddressLine1() + " - " + this.matchedUserVOS.get(holder.getAdapterPosition()).getMatchedUser().getSubUserLocationVO().getCity());
            else
                holder.staffLocation.setText("" + this.matchedUserVOS.get(holder.getAdapterPosition()).getMatchedUser().getSubUserLocationVO().getCity());
        } else
            holder.staffLocation.setText("");

        // When attendance exists the divider is hidden and the times block is shown. A missing
        // time uses INVISIBLE rather than GONE, so its layout still takes up space. Without
        // attendance the whole block is gone and the divider is left unchanged.
        if (this.matchedUserVOS.get(holder.getAdapterPosition()).getSubRequest().getSubAttendanceVO() != null) {

            holder.signInOutDivider.setVisibility(View.GONE);
            holder.signInOutTimeWithStatusLayout.setVisibility(View.VISIBLE);

            if (this.matchedUserVOS.get(holder.getAdapterPosition()).getSubRequest().getSubAttendanceVO().getSubAttendanceSignInTime() != null) {

                holder.signInTimeLayout.setVisibility(View.VISIBLE);
                holder.signInTimeView.setText(this.matchedUserVOS.get(holder.getAdapterPosition()).getSubRequest().getSubAttendanceVO().getSubAttendanceSignInTime());
            } else {
                holder.signInTimeLayout.setVisibility(View.INVISIBLE);

            }
            if (this.matchedUserVOS.get(holder.getAdapterPosition()).getSubRequest().getSubAttendanceVO().getSubAttendanceSignOutTime() != null) {

                holder.signOutTimeLayout.setVisibility(View.VISIBLE);

                holder.signOutTimeView.setText(this.matchedUserVOS.get(holder.getAdapterPosition()).getSubRequest().getSubAttendanceVO().getSubAttendanceSignOutTime());

            } else {
                holder.signOutTimeLayout.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.signInOutTimeWithStatusLayout.setVisibility(View.GONE);
        }

        // A single record or a null list leaves the info view hidden from the reset above.
        if (this.matchedUserVOS.get(holder.getAdapterPosition()).getSubRequest().getLstSubAttendance() != null && this.matchedUserVOS.get(holder.getAdapterPosition()).getSubRequest().getLstSubAttendance().size() > 1) {
            holder.multipleSubAttendanceInfoView.setVisibility(View.VISIBLE);
        }

        // Listeners are replaced on every bind and read the position only when tapped. A
        // NO_POSITION result, which occurs while the row is being removed or laid out, ignores the
        // tap.
        holder.multipleSubAttendanceInfoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION)
                    return;
                EventBus.getDefault().post(new ShowSignInOutTimeForMultiple(matchedUserVOS.get(holder.getAdapterPosition())));
            }
        });

        holder.btnRemoveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION)
                    return;
                // A one-element list holding this row's match id; the subscriber of the event does
                // the removal, and this adapter's list is not changed here.
                ArrayList<Long> subRequestMatchIDs = new ArrayList<>();
                subRequestMatchIDs.add(matchedUserVOS.get(holder.getAdapterPosition()).getSubRequestMatchedId());
                EventBus.getDefault().post(new RemoveStaffConfirmationEvent(subRequestId, subRequestMatchIDs, true, removeStaffConfirmationEvent, adapterPosition));
            }
        });

        holder.chatOptionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION)
                    return;

                // Dismissed first so the dialog is not left showing over the chat screen.
                if (multipleStaffSelectionListDialog != null)
                    multipleStaffSelectionListDialog.dismiss();

                Intent intent = new Intent(context, ChatIndividualConversationMessageActivity.class);
                intent.putExtra("toUserName", matchedUserVOS.get(holder.getAdapterPosition()).getMatchedUser().getUsername());
                intent.putExtra("toUserFullName", matchedUserVOS.get(holder.getAdapterPosition()).getMatchedUser().getUserFullName());
                // The sender's user name and the company and franchise ids come from shared
                // preferences under these keys rather than from the row.
                intent.putExtra("fromUserName", LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("LOGIN_USER_NAME"));
                intent.putExtra("chatCompanyId", LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getLong("COMPANY_ID"));
                intent.putExtra("chatFranchiseId", LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getLong("FRANCHISE_ID"));
                intent.putExtra("toUserImageUrl", matchedUserVOS.get(holder.getAdapterPosition()).getMatchedUser().getSubUserUrl());
                // Android requires a new task when an activity is started from a context that is
                // not an Activity, and the stored context may be of either kind.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        // Read straight from the caller's list, so the count changes as soon as that list does.
        return matchedUserVOS.size();
    }

    /**
     * The view fields are package-private so that the binding class can assign and clear them.
     */
    public class MultipleStaffListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.staff_name)
        CommonTextHeavy staffName;
        @BindView(R.id.staff_image_view)
        CircleImageView staffImageView;
        @BindView(R.id.staff_location)
        CommonTextMedium staffLocation;
        @BindView(R.id.btn_remove)
        LinearLayoutCompat btnRemoveView;
        @BindView(R.id.staff_miles)
        CommonTextMedium staffMiles;
        @BindView(R.id.signin_time)
        CommonTextMedium signInTimeView;
        @BindView(R.id.signout_time)
        CommonTextMedium signOutTimeView;
        @BindView(R.id.signin_time_layout)
        LinearLayoutCompat signInTimeLayout;
        @BindView(R.id.signout_time_layout)
        LinearLayoutCompat signOutTimeLayout;
        @BindView(R.id.signin_out_time_with_status_layout)
        LinearLayoutCompat signInOutTimeWithStatusLayout;
        @BindView(R.id.sign_in_out_divider)
        LinearLayoutCompat signInOutDivider;
        @BindView(R.id.multiple_sub_attendance_info)
        LinearLayoutCompat multipleSubAttendanceInfoView;
        @BindView(R.id.staff_view_separatr)
        LinearLayoutCompat staffViewSeparator;
        @BindView(R.id.staff_health_screening_txt_view)
        CommonTextMedium staffHealthScreeningTextView;
        @BindView(R.id.chat_menu_config_view)
        AppCompatImageView chatOptionView;

        /**
         * The bind call fills every annotated field from itemView before the adapter uses the
         * holder.
         */
        public MultipleStaffListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
