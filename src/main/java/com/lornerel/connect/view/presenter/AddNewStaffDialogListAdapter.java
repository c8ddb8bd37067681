/*
 * Fills the rows of a staff-selection list inside a dialog. Each SubUserVO becomes a row with a
 * photo, name, location, a tick tinted by its selection flag, and a hint for cancelled or declined
 * requests. The adapter never changes the selection itself. Tapping a row posts an
 * UpdateStaffSelectionListViewEvent carrying the row position, its current flag, the list and the
 * dialog's views and adapter. The remove button posts a RemoveStaffSelectionListViewEvent. Both
 * leave the change and the redraw to EventBus subscribers, and the view and adapter references
 * passed to the constructor are kept only so they can travel with those events.
 */
package com.lornerel.connect.view.presenter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.connect.R;
import com.lornerel.connect.common.constants.LorneRelConnectTextConstants;
import com.lornerel.connect.common.valueobjects.SubUserVO;
import com.lornerel.connect.utility.LorneRelConnectUtility;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.event.RemoveStaffSelectionListViewEvent;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class AddNewStaffDialogListAdapter extends RecyclerView.Adapter<AddNewStaffDialogListAdapter.AddStaffListViewHolder> {
    private Context context;
    private ArrayList<SubUserVO> lstMatchedStaffs;
    /**
     * Set by the constructor or by updateAdapter, and only forwarded in the selection event.
     */
    private AddNewStaffDialogListAdapter addNewStaffDialogListAdapter;
    private RecyclerView addNewStaffListRecyclerView;
    private LinearLayoutCompat selectedStaffChipsViewLayout;
    private RecyclerView selectedStaffChipsRecyclerView;
    private CommonTextHeavy selectedStaffHeaderWithCount;

    public AddNewStaffDialogListAdapter(Context context, ArrayList<SubUserVO> lstMatchedStaffs, AddNewStaffDialogListAdapter addNewStaffDialogListAdapter,
                                        RecyclerView addNewStaffListRecyclerView, LinearLayoutCompat selectedStaffChipsViewLayout, RecyclerView selectedStaffChipsRecyclerView,
                                        CommonTextHeavy selectedStaffHeaderWithCount) {
        this.context = context;
        this.lstMatchedStaffs = lstMatchedStaffs;
        this.addNewStaffDialogListAdapter = addNewStaffDialogListAdapter;
        this.addNewStaffListRecyclerView = addNewStaffListRecyclerView;
        this.selectedStaffChipsViewLayout = selectedStaffChipsViewLayout;
        this.selectedStaffChipsRecyclerView = selectedStaffChipsRecyclerView;
        this.selectedStaffHeaderWithCount = selectedStaffHeaderWithCount;
    }

    /**
     * Swaps in a new context and list. RecyclerView does not redraw on its own, so the caller must
     * call a notify method afterwards for the rows to change.
     */
    public void updateStaffSelectionList(Context context, ArrayList<SubUserVO> lstMatchedStaffs, boolean fromRequestCreationDialogBox, boolean singleSelection, int requestKey) {
        this.context = context;
        this.lstMatchedStaffs = lstMatchedStaffs;
    }

    public void updateAdapter(AddNewStaffDialogListAdapter addNewStaffDialogListAdapter) {
        this.addNewStaffDialogListAdapter = addNewStaffDialogListAdapter;
    }

    public class AddStaffListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.staff_image_view)
        CircleImageView staffImageView;
        @BindView(R.id.staff_name)
        CommonTextHeavy staffName;
        @BindView(R.id.staff_location)
        CommonTextMedium staffLocation;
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
        @BindView(R.id.sign_in_out_divider)
        LinearLayoutCompat signInOutDivider;
        @BindView(R.id.select_staff_radio_btn_view)
        LinearLayoutCompat selectStaffRadioBtnLayout;
        @BindView(R.id.staff_removed_status_hint)
        CommonTextMedium staffRemovedStatusHint;

        public AddStaffListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public AddStaffListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // gives the row layout params matching the list.
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.director_staff_create_selection_row, parent, false);
        return new AddStaffListViewHolder(row);
    }

    @Override
    public void onBindViewHolder(final AddStaffListViewHolder holder, final int position) {
        // Rows are recycled, so each visibility and image below is set on every bind, in both the
        // shown and hidden cases, so that nothing is left over from the staff member shown
        // earlier.
        if (lstMatchedStaffs != null && lstMatchedStaffs.size() > 0) {
            holder.staffMiles.setVisibility(View.GONE);
            holder.signInOutTimeWithStatusLayout.setVisibility(View.GONE);
            holder.signInOutDivider.setVisibility(View.GONE);
            //Staff profile pic
            if (!LorneRelConnectUtility.isEmpty(lstMatchedStaffs.get(position).getSubUserUrl())) {
                Picasso.get().load(lstMatchedStaffs.get(position).getSubUserUrl())
                        .placeholder(R.drawable.progress_animation_white)
                        .fit()
                        .centerInside()
                        .into(holder.staffImageView);
            } else {
                holder.staffImageView.setImageResource(R.mipmap.profile_pic_placeholder);
            }
            //Staff Name
            holder.staffName.setText("" + lstMatchedStaffs.get(position).getUserFullName());
            //Staff location
            if (lstMatchedStaffs.get(position).getFranchiseVO() != null) {
                holder.staffLocation.setText("" + lstMatchedStaffs.get(position).getFranchiseVO().getFranchiseName().trim());
            } else if (lstMatchedStaffs.get(position).getSubUserLocationVO() != null) {
                if (LorneRelConnectUtility.isEmpty(lstMatchedStaffs.get(position).getSubUserLocationVO().getAddressLine1())) {
                    holder.staffLocation.setText("" + lstMatchedStaffs.get(position).getSubUserLocationVO().getCity());
                } else {
                    holder.staffLocation.setText("" + lstMatchedStaffs.get(position).getSubUserLocationVO().getAddressLine1().trim() + " - " + lstMatchedStaffs.get(position).getSubUserLocationVO().getCity());
                }
            } else {
                holder.staffLocation.setText("");
            }
            //Set Tint based on staff selection
            if (lstMatchedStaffs.get(position).isStaffSelectionChecked()) {
                ColorStateList colorStateList = AppCompatResources.getColorStateList(context, R.color.lornerel_theme);
                holder.staffSelectedTickIcon.setImageTintList(colorStateList);
            } else {
                ColorStateList colorStateList = AppCompatResources.getColorStateList(context, R.color.white);
                holder.staffSelectedTickIcon.setImageTintList(colorStateList);
            }
            //Fixed height for the selection button area
            ViewGroup.LayoutParams lp = holder.selectStaffRadioBtnLayout.getLayoutParams();
            // The height is in pixels, so its size on screen varies with display density.
            lp.height = 200;
            holder.selectStaffRadioBtnLayout.setLayoutParams(lp);

            holder.radioBtnView.setVisibility(View.VISIBLE);
            holder.btnRemoveView.setVisibility(View.GONE);
            holder.staffRemovedStatusHint.setVisibility(View.GONE);
            // A CANCELLED or DECLINED key shows its hint text, any other non-empty status hides
            // the hint again, and an empty status keeps the GONE set above.
            if (!LorneRelConnectUtility.isEmpty(lstMatchedStaffs.get(holder.getAdapterPosition()).getStaffRequestStatus())) {
                holder.staffRemovedStatusHint.setVisibility(View.VISIBLE);
                if (lstMatchedStaffs.get(holder.getAdapterPosition()).getStaffRequestStatus().equals(LorneRelConnectTextConstants.CANCELLED.getKey())) {
                    holder.staffRemovedStatusHint.setText(context.getString(R.string.staff_cancelled_hint));
                } else if (lstMatchedStaffs.get(holder.getAdapterPosition()).getStaffRequestStatus().equals(LorneRelConnectTextConstants.DECLINED.getKey())) {
                    holder.staffRemovedStatusHint.setText(context.getString(R.string.staff_declined_hint));
                } else {
                    holder.staffRemovedStatusHint.setVisibility(View.GONE);
                }
            }

            //Staff Radio Button
            holder.radioBtnView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position comes from getAdapterPosition at click time, while the
                    // selection flag is read at the position captured when the row was bound. The
                    // subscriber decides the new selection state.
                    EventBus.getDefault().post(new UpdateStaffSelectionListViewEvent(holder.getAdapterPosition(), lstMatchedStaffs.get(position).isStaffSelectionChecked(),
                            lstMatchedStaffs, addNewStaffDialogListAdapter, addNewStaffListRecyclerView, selectedStaffChipsViewLayout, selectedStaffChipsRecyclerView, selectedStaffHeaderWithCount));
                }
            });
            //Remove Button
            holder.btnRemoveView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Carries the click-time position and the list, so the subscriber can remove
                    // that entry.
                    EventBus.getDefault().post(new RemoveStaffSelectionListViewEvent(holder.getAdapterPosition(), lstMatchedStaffs));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the list size, so the list must not be null whenever the RecyclerView
        // asks for it.
        return lstMatchedStaffs.size();
    }
}
