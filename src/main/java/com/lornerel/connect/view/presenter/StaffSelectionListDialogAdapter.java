/*
 * Feeds a RecyclerView of staff rows in one of two modes, chosen on each bind by whether the
 * matched-staff list is null. With a matched-staff list, rows show photo, name, location and a
 * selection tick, with either a select or a remove control. Otherwise rows come from the
 * requested-to list and also show health-screening text, a colored request status, distance and
 * sign-in/out times. No click is handled here: each tap posts an event on the default EventBus
 * with the row's current position or data, and subscribers do the selection, removal or dialog.
 * The row count is a caller-supplied number, and updateStaffSelectionList swaps selection data in
 * place.
 */
package com.lornerel.connect.view.presenter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.connect.R;
import com.lornerel.connect.common.constants.LorneRelConnectTextConstants;
import com.lornerel.connect.common.valueobjects.SubRequestMatchedVO;
import com.lornerel.connect.common.valueobjects.SubUserVO;
import com.lornerel.connect.utility.LorneRelConnectUtility;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.event.RemoveStaffConfirmationEvent;
import com.lornerel.connect.view.event.RemoveStaffSelectionListViewEvent;
import com.lornerel.connect.view.event.ShowSignInOutTimeForMultiple;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class StaffSelectionListDialogAdapter extends RecyclerView.Adapter<StaffSelectionListDialogAdapter.StaffListViewHolder> {
    /**
     * Selection-mode data; when null, onBindViewHolder renders from lstRequestedTo instead, which
     * must then be non-null.
     */
    private ArrayList<SubUserVO> lstMatchedStaffs;
    private ArrayList<SubRequestMatchedVO> lstRequestedTo;
    private Context context;
    private boolean showRadioBtn, showRemoveBtn;
    /**
     * Returned as-is by getItemCount, independent of either list's size; it must not exceed the
     * size of the list being shown, since each bind reads that list at the adapter position.
     */
    private int adapterCount;
    /**
     * Only tested against null: any non-null value turns on the per-row status label in requested
     * mode, whose text comes from each row's own status.
     */
    private String subRequestStatus;
    private Long subRequestId;

    /**
     * These four views are never changed here; the first three are only handed along inside the
     * remove-confirmation event so its subscriber can update them.
     */
    private RelativeLayout staffListDialogLoader;
    private RecyclerView multipleStaffSelectionListRecyclerView;
    private CommonTextMedium noAddNewStaffAvailable;
    private LinearLayoutCompat addRemoveAllStaffLayout;

    public StaffSelectionListDialogAdapter(Context context, ArrayList<SubUserVO> lstMatchedStaffs, ArrayList<SubRequestMatchedVO> lstRequestedTo, boolean showRadioBtn, boolean showRemoveBtn, int adapterCount, String subRequestStatus, Long subRequestId , RelativeLayout staffListDialogLoader, RecyclerView multipleStaffSelectionListRecyclerView, CommonTextMedium noAddNewStaffAvailable, LinearLayoutCompat addRemoveAllStaffLayout) {
        this.context = context;
        this.lstMatchedStaffs = lstMatchedStaffs;
        this.lstRequestedTo = lstRequestedTo;
        this.showRadioBtn = showRadioBtn;
        this.showRemoveBtn = showRemoveBtn;
        this.adapterCount = adapterCount;
        this.subRequestStatus = subRequestStatus;
        this.subRequestId = subRequestId;
        this.staffListDialogLoader = staffListDialogLoader;
        this.multipleStaffSelectionListRecyclerView = multipleStaffSelectionListRecyclerView;
        this.noAddNewStaffAvailable = noAddNewStaffAvailable;
        this.addRemoveAllStaffLayout = addRemoveAllStaffLayout;
    }

    /**
     * Replaces the selection-mode data and flags but leaves lstRequestedTo, the status, the
     * request ID and the constructor's views untouched. It does not notify the RecyclerView, so
     * the caller must trigger a refresh, for example notifyDataSetChanged, before new rows appear.
     */
    public void updateStaffSelectionList(Context context, ArrayList<SubUserVO> lstMatchedStaffs, boolean showRadioBtn, boolean showRemoveBtn, int adapterCount){
        this.context = context;
        this.lstMatchedStaffs = lstMatchedStaffs;
        this.showRadioBtn = showRadioBtn;
        this.showRemoveBtn = showRemoveBtn;
        this.adapterCount = adapterCount;

    }

    @NonNull
    @Override
    public StaffListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        // Every row uses the same layout; attachToRoot is false because RecyclerView adds the row
        // to its parent itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.director_staff_create_selection_row, viewGroup, false);
        return new StaffListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StaffListViewHolder holder, int position) {
        if(lstMatchedStaffs != null) {
            // Selection rows hide distance and sign-in/out times, which only requested rows fill
            // in.
            holder.staffViewSeparator.setVisibility(View.VISIBLE);
            //To hide Miles - Present On Request Staff Screen
            holder.staffMiles.setVisibility(View.GONE);
            //Hide SignIn/SignOut Times
            holder.signInOutTimeWithStatusLayout.setVisibility(View.GONE);
            holder.signInOutDivider.setVisibility(View.GONE);

            //Set Staff Image
            if (!LorneRelConnectUtility.isEmpty(lstMatchedStaffs.get(holder.getAdapterPosition()).getSubUserUrl())) {
                Picasso.get().load(lstMatchedStaffs.get(holder.getAdapterPosition()).getSubUserUrl()).placeholder(R.drawable.progress_animation_white).fit().centerInside().into(holder.staffImageView);
            } else {
                holder.staffImageView.setImageResource(R.mipmap.profile_pic_placeholder);
            }

            // Concatenating with an empty string makes a null name show as the text "null" instead
            // of throwing.
            holder.staffName.setText("" + lstMatchedStaffs.get(holder.getAdapterPosition()).getUserFullName());

            // Location prefers the franchise name, then the user's address as "addressLine1 -
            // city" when a first line exists, else just the city, else empty text. For example, "
            // 12 Main St " with city "Springfield" gives "12 Main St - Springfield", because only
            // the address line is trimmed.
            if (lstMatchedStaffs.get(holder.getAdapterPosition()).getFranchiseVO() != null) {
                holder.staffLocation.setText("" + lstMatchedStaffs.get(holder.getAdapterPosition()).getFranchiseVO().getFranchiseName().trim());
            } else if (lstMatchedStaffs.get(holder.getAdapterPosition()).getSubUserLocationVO() != null) {
                if(!LorneRelConnectUtility.isEmpty(lstMatchedStaffs.get(position).getSubUserLocationVO().getAddressLine1())){
                    holder.staffLocation.setText(lstMatchedStaffs.get(position).getSubUserLocationVO().getAddressLine1().trim()+" - "+lstMatchedStaffs.get(position).getSubUserLocationVO().getCity());
                } else {
                    holder.staffLocation.setText("" + lstMatchedStaffs.get(position).getSubUserLocationVO().getCity());
                }
            } else {
                holder.staffLocation.setText("");
            }

            // The tick icon is always present; its tint alone marks the state: theme color when
            // checked, white when not.
            if (lstMatchedStaffs.get(holder.getAdapterPosition()).isStaffSelectionChecked()) {
                ColorStateList colorStateList = AppCompatResources.getColorStateList(context, R.color.lornerel_theme);
                holder.staffSelectedTickIcon.setImageTintList(colorStateList);
            } else {
                ColorStateList colorStateList = AppCompatResources.getColorStateList(context, R.color.white);
                holder.staffSelectedTickIcon.setImageTintList(colorStateList);
            }

            // The select area gets a fixed height of 200 pixels, since layout params are in
            // pixels; this branch shows the select control and hides remove.
            if (showRadioBtn) {
                ViewGroup.LayoutParams layoutParams = holder.selectStaffRadioBtnLayout.getLayoutParams();
                layoutParams.height = 200;
                holder.selectStaffRadioBtnLayout.setLayoutParams(layoutParams);
                holder.radioBtnView.setVisibility(View.VISIBLE);
                holder.btnRemoveView.setVisibility(View.GONE);
            }

            // Checked after the select branch, so when both flags are true the remove control wins
            // and select ends up hidden.
            if (showRemoveBtn) {
                holder.btnRemoveView.setVisibility(View.VISIBLE);
                holder.radioBtnView.setVisibility(View.GONE);
            }


            // The position is read at tap time, not bind time, so the event names the row's
            // current place even after the list shifts. The event carries that position and the
            // row's current checked state; this adapter does not change the checked state itself.
            holder.radioBtnView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new UpdateStaffSelectionListViewEvent(holder.getAdapterPosition(), lstMatchedStaffs.get(holder.getAdapterPosition()).isStaffSelectionChecked(), null, null, null, null, null, null));

                }
            });

            holder.btnRemoveView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Posts the tapped position together with the whole list; nothing is removed
                    // from the list here.
                    EventBus.getDefault().post(new RemoveStaffSelectionListViewEvent(holder.getAdapterPosition(), lstMatchedStaffs));
                }
            });

        } else {
            //Set Health Screening Flags
            if((lstRequestedTo.get(holder.getAdapterPosition()).getSubRequest().isDailyHealthScreeningApplicable()) && (lstRequestedTo.get(holder.getAdapterPosition()).getSubRequest().isStaffHasHealthIssue())) {
                // Symptoms-found text in a fixed color wins whenever the staff has a health issue,
                // whether or not daily screening applies. Screening that applies with no issue
                // shows the pending text in a second fixed color; if neither holds, the label is
                // hidden.
                holder.staffHealthScreeningTextView.setText(context.getString(R.string.health_screen_symptoms_found_txt));
                holder.staffHealthScreeningTextView.setTextColor(Color.parseColor("#CF000F"));

                holder.staffHealthScreeningTextView.setVisibility(View.VISIBLE);
            } else if(lstRequestedTo.get(holder.getAdapterPosition()).getSubRequest().isStaffHasHealthIssue()) {
                holder.staffHealthScreeningTextView.setText(context.getString(R.string.health_screen_symptoms_found_txt));
                holder.staffHealthScreeningTextView.setTextColor(Color.parseColor("#CF000F"));

                holder.staffHealthScreeningTextView.setVisibility(View.VISIBLE);
            } else if(lstRequestedTo.get(holder.getAdapterPosition()).getSubRequest().isDailyHealthScreeningApplicable()) {
                holder.staffHealthScreeningTextView.setTextColor(Color.parseColor("#DE821D"));
                holder.staffHealthScreeningTextView.setText(context.getString(R.string.health_screen_pending_txt));

                holder.staffHealthScreeningTextView.setVisibility(View.VISIBLE);
            } else {
                holder.staffHealthScreeningTextView.setVisibility(View.GONE);
            }

            holder.staffViewSeparator.setVisibility(View.VISIBLE);
            holder.subRequestStatus.setVisibility(View.VISIBLE);
            // The label was just made visible, but this check decides its final state: any
            // non-null subRequestStatus shows the row's own status name, colored by
            // getNexSubStatusColor, and null hides it.
            if (subRequestStatus != null) {
                holder.subRequestStatus.setVisibility(View.VISIBLE);
                // Every requested row must have a non-null status object here, or this line
                // throws.
                holder.subRequestStatus.setText(lstRequestedTo.get(holder.getAdapterPosition()).getNexSubStatusVO().getNexSubStatusDisplayName());
                holder.subRequestStatus.setTextColor(getNexSubStatusColor(lstRequestedTo.get(holder.getAdapterPosition()).getNexSubStatusVO().getNexSubStatus()));
            } else {
                holder.subRequestStatus.setVisibility(View.GONE);
            }

            //Remove Info Icon For Multiple SubAttendance
            holder.multipleSubAttendanceInfoView.setVisibility(View.GONE);

            // Same photo rule as selection mode, but the URL is read from the entry's matched
            // user.
            if (!LorneRelConnectUtility.isEmpty(lstRequestedTo.get(holder.getAdapterPosition()).getMatchedUser().getSubUserUrl())) {
                Picasso.get().load(lstRequestedTo.get(holder.getAdapterPosition()).getMatchedUser().getSubUserUrl()).placeholder(R.drawable.progress_animation_white).fit().centerInside().into(holder.staffImageView);
            } else {
                holder.staffImageView.setImageResource(R.mipmap.profile_pic_placeholder);
            }

            // A missing distance and the exact string "0.00" both clear and hide the label;
            // otherwise "3.25" shows as "3.25 Miles away". Only that exact form counts as zero, so
            // "0" or "0.0" would still be shown.
            if (!LorneRelConnectUtility.isEmpty(lstRequestedTo.get(holder.getAdapterPosition()).getStaffRequestMilesDisplay()) && !lstRequestedTo.get(holder.getAdapterPosition()).getStaffRequestMilesDisplay().equals("0.00")) {
                holder.staffMiles.setVisibility(View.VISIBLE);
                holder.staffMiles.setText(lstRequestedTo.get(holder.getAdapterPosition()).getStaffRequestMilesDisplay() + " Miles away");
            } else {
                holder.staffMiles.setText("");
                holder.staffMiles.setVisibility(View.GONE);
            }

            holder.staffName.setText("" + lstRequestedTo.get(holder.getAdapterPosition()).getMatchedUser().getUserFullName());

            // Same location order as selection mode, except the address line is not trimmed here.
            if (lstRequestedTo.get(holder.getAdapterPosition()).getMatchedUser().getFranchiseVO() != null) {
                holder.staffLocation.setText("" + lstRequestedTo.get(holder.getAdapterPosition()).getMatchedUser().getFranchiseVO().getFranchiseName().trim());

            } else if (lstRequestedTo.get(holder.getAdapterPosition()).getMatchedUser().getSubUserLocationVO() != null) {
                if(!LorneRelConnectUtility.isEmpty(lstRequestedTo.get(holder.getAdapterPosition()).getMatchedUser().getSubUserLocationVO().getAddressLine1())){
                    holder.staffLocation.setText(lstRequestedTo.get(holder.getAdapterPosition()).getMatchedUser().getSubUserLocationVO().getAddressLine1()+" - "+lstRequestedTo.get(holder.getAdapterPosition()).getMatchedUser().getSubUserLocationVO().getCity());
                } else {
                    holder.staffLocation.setText("" + lstRequestedTo.get(holder.getAdapterPosition()).getMatchedUser().getSubUserLocationVO().getCity());
                }
            } else {
                holder.staffLocation.setText("");
            }

            // Times show only when the request has attendance data. A missing sign-in or sign-out
            // time makes its layout INVISIBLE, which keeps its space so the other time does not
            // shift. Without attendance data this block leaves those views as they were.
            if (lstRequestedTo.get(holder.getAdapterPosition()).getSubRequest().getSubAttendanceVO() != null) {
                holder.signInOutDivider.setVisibility(View.GONE);
                holder.signInOutTimeWithStatusLayout.setVisibility(View.VISIBLE);
                if (lstRequestedTo.get(holder.getAdapterPosition()).getSubRequest().getSubAttendanceVO().getSubAttendanceSignInTime() != null) {
                    holder.signInTimeLayout.setVisibility(View.VISIBLE);
                    holder.signInTimeView.setText(lstRequestedTo.get(holder.getAdapterPosition()).getSubRequest().getSubAttendanceVO().getSubAttendanceSignInTime());
                } else {
                    holder.signInTimeLayout.setVisibility(View.INVISIBLE);
                }
                if (lstRequestedTo.get(holder.getAdapterPosition()).getSubRequest().getSubAttendanceVO().getSubAttendanceSignOutTime() != null) {
                    holder.signOutTimeLayout.setVisibility(View.VISIBLE);
                    holder.signOutTimeView.setText(lstRequestedTo.get(holder.getAdapterPosition()).getSubRequest().getSubAttendanceVO().getSubAttendanceSignOutTime());
                } else {
                    holder.signOutTimeLayout.setVisibility(View.INVISIBLE);
                }

            }

            //Show Info Icon For Multiple SubAttendance
            if (lstRequestedTo.get(holder.getAdapterPosition()).getSubRequest().getLstSubAttendance() != null && lstRequestedTo.get(holder.getAdapterPosition()).getSubRequest().getLstSubAttendance().size() > 1) {
                // The icon was hidden earlier on every bind so a reused holder cannot keep it; it
                // is shown only for more than one attendance record, for example two sign-in
                // sessions.
                holder.multipleSubAttendanceInfoView.setVisibility(View.VISIBLE);
            }

            //Show Widget To See Multiple SignIn/SignOut Time
            holder.multipleSubAttendanceInfoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new ShowSignInOutTimeForMultiple(lstRequestedTo.get(holder.getAdapterPosition())));
                }
            });

            // In requested mode the remove control also needs the entry's own permission, and the
            // select control is hidden whenever removal is enabled. When showRemoveBtn is false,
            // neither visibility is set here.
            if (showRemoveBtn) {
                if(lstRequestedTo.get(holder.getAdapterPosition()).isAllowRemoveStaff()) {
                    holder.btnRemoveView.setVisibility(View.VISIBLE);
                } else {
                    holder.btnRemoveView.setVisibility(View.GONE);
                }

                holder.radioBtnView.setVisibility(View.GONE);
            }

            holder.btnRemoveView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Wraps the tapped entry's ID in a one-element list.
                    ArrayList<Long> lstRequestedToIds = new ArrayList<>();
                    lstRequestedToIds.add(lstRequestedTo.get(holder.getAdapterPosition()).getSubRequestMatchedId());

                    // This first event is only a carrier for the loader, list and empty-message
                    // views. It is nested in the posted event together with the request ID and the
                    // ID list.
                    RemoveStaffConfirmationEvent removeStaffConfirmationEvent = new RemoveStaffConfirmationEvent();
                    removeStaffConfirmationEvent.setStaffListDialogLoader(staffListDialogLoader);
                    removeStaffConfirmationEvent.setMultipleStaffSelectionListRecyclerView(multipleStaffSelectionListRecyclerView);
                    removeStaffConfirmationEvent.setNoAddNewStaffAvailable(noAddNewStaffAvailable);

                    //Show Confirmation Dialog
                    EventBus.getDefault().post(new RemoveStaffConfirmationEvent(subRequestId, lstRequestedToIds, true,  removeStaffConfirmationEvent, 0));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Comes from the caller, not from a list size; see adapterCount.
        return adapterCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so RecyclerView reuses a holder only for a row at
        // that same position.
        return position;
    }

    /**
     * Maps a status string to a resolved color value, not a resource ID. Tests run in order and
     * the first match wins; CANCELLED and DELETED share red, and any unknown string gets the same
     * blue as NEW. The first group compares against each constant's getKey, while the PARTIALLY_*
     * and NOT_AVAILABLE group compares against getMessage. nexSubStatus must be non-null, since
     * equals is called on it.
     */
    private int getNexSubStatusColor(String nexSubStatus) {
        int colorId;
        if (nexSubStatus.equals(LorneRelConnectTextConstants.NEW.getKey())) {
            colorId = context.getResources().getColor(R.color.status_blue);
        } else if (nexSubStatus.equals(LorneRelConnectTextConstants.ACCEPTED.getKey())) {
            colorId = context.getResources().getColor(R.color.lornerel_theme);
        } else if (nexSubStatus.equals(LorneRelConnectTextConstants.CONFIRMED.getKey())) {
            colorId = context.getResources().getColor(R.color.lornerel_theme);
        } else if (nexSubStatus.equals(LorneRelConnectTextConstants.DECLINED.getKey())) {
            colorId = context.getResources().getColor(R.color.status_red);
        } else if (nexSubStatus.equals(LorneRelConnectTextConstants.PENDING_CONFIRMATION.getKey())) {
            colorId = context.getResources().getColor(R.color.status_orange);
        } else if (nexSubStatus.equals(LorneRelConnectTextConstants.PENDING_PAYMENT.getKey())) {
            colorId = context.getResources().getColor(R.color.status_red);
        } else if (nexSubStatus.equals(LorneRelConnectTextConstants.PAID.getKey())) {
            colorId = context.getResources().getColor(R.color.status_violet);
        } else if (nexSubStatus.equals(LorneRelConnectTextConstants.CANCELLED.getKey()) || nexSubStatus.equals(LorneRelConnectTextConstants.DELETED.getKey())) {
            colorId = context.getResources().getColor(R.color.status_red);
        } else if (nexSubStatus.equals(LorneRelConnectTextConstants.EXPIRED.getKey())) {
            colorId = context.getResources().getColor(R.color.gray6e);
        } else if (nexSubStatus.equals(LorneRelConnectTextConstants.COMPLETED.getKey())) {
            colorId = context.getResources().getColor(R.color.status_violet);
        } else if (nexSubStatus.equals(LorneRelConnectTextConstants.SIGNED_IN.getKey())) {
            colorId = context.getResources().getColor(R.color.sign_in_clr);
        } else if (nexSubStatus.equals(LorneRelConnectTextConstants.SIGNED_OUT.getKey())) {
            colorId = context.getResources().getColor(R.color.sign_out_clr);
        } else if (nexSubStatus.equals(LorneRelConnectTextConstants.PENDING_ATTENDANCE_CONFIRMATION.getKey())) {
            colorId = context.getResources().getColor(R.color.lornerel_theme);
        } else if (nexSubStatus.equals(LorneRelConnectTextConstants.PARTIALLY_ACCEPTED.getMessage())) {
            colorId = context.getResources().getColor(R.color.status_green_request);
        } else if (nexSubStatus.equals(LorneRelConnectTextConstants.PARTIALLY_CONFIRMED.getMessage())) {
            colorId = context.getResources().getColor(R.color.status_green_request);
        } else if (nexSubStatus.equals(LorneRelConnectTextConstants.PARTIALLY_SIGNED_IN.getMessage())) {
            colorId = context.getResources().getColor(R.color.sign_in_clr);
        } else if (nexSubStatus.equals(LorneRelConnectTextConstants.PARTIALLY_SIGNED_OUT.getMessage())) {
            colorId = context.getResources().getColor(R.color.sign_out_clr);
        } else if (nexSubStatus.equals(LorneRelConnectTextConstants.PARTIALLY_COMPLETED.getMessage())) {
            colorId = context.getResources().getColor(R.color.status_violet);
        } else if (nexSubStatus.equals(LorneRelConnectTextConstants.NOT_AVAILABLE.getMessage())) {
            colorId = context.getResources().getColor(R.color.cancel_button_grey);
        } else {
            colorId = context.getResources().getColor(R.color.status_blue);
        }
        return colorId;
    }


    /**
     * ButterKnife.bind fills the package-visible fields below through the generated binding, so
     * they are all set once the constructor returns.
     */
    public class StaffListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.staff_image_view)
        CircleImageView staffImageView;
        @BindView(R.id.staff_name)
        CommonTextHeavy staffName;
        @BindView(R.id.staff_location)
        CommonTextMedium staffLocation;
        @BindView(R.id.select_staff_radio_btn_view)
        LinearLayoutCompat selectStaffRadioBtnLayout;
        @BindView(R.id.staff_selected_tick)
        ImageView staffSelectedTickIcon;
        @BindView(R.id.btn_remove)
        LinearLayoutCompat btnRemoveView;
        @BindView(R.id.radio_btn_view)
        LinearLayoutCompat radioBtnView;
        @BindView(R.id.staff_miles)
        CommonTextMedium staffMiles;
        @BindView(R.id.sub_request_status)
        CommonTextMedium subRequestStatus;
        @BindView(R.id.signin_out_time_with_status_layout)
        LinearLayoutCompat signInOutTimeWithStatusLayout;
        /**
         * Bound as optional, so this field is null if the row layout lacks this ID.
         */
        @BindView(R.id.sign_in_out_divider)
        LinearLayoutCompat signInOutDivider;
        @BindView(R.id.signin_time_layout)
        LinearLayoutCompat signInTimeLayout;
        @BindView(R.id.signin_time)
        CommonTextMedium signInTimeView;
        @BindView(R.id.signout_time_layout)
        LinearLayoutCompat signOutTimeLayout;
        @BindView(R.id.signout_time)
        CommonTextMedium signOutTimeView;
        @BindView(R.id.multiple_sub_attendance_info)
        LinearLayoutCompat multipleSubAttendanceInfoView;
        @BindView(R.id.staff_view_separatr)
        LinearLayoutCompat staffViewSeparator;
        @BindView(R.id.staff_health_screening_txt_view)
        CommonTextMedium staffHealthScreeningTextView;

        public StaffListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
