/*
 * Shows a list of sub-request details as RecyclerView rows, using a card layout for the entry
 * whose id equals the sub-request id given to the constructor and a plain layout for the rest.
 * getItemViewType makes that choice and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder then fills the date, month, company, position and time texts and tints a side
 * strip by status. Tapping a row posts a StaffRequestMultipleListEvent on the default EventBus
 * carrying the row's id and whether it is that current entry. Both layouts bind through the same
 * holder, so each must contain every bound view id.
 */
package com.lornerel.connect.view.presenter;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.connect.R;
import com.lornerel.connect.common.constants.LorneRelConnectTextConstants;
import com.lornerel.connect.common.valueobjects.SubRequestDetailVO;
import com.lornerel.connect.utility.LorneRelConnectDateUtility;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextObliqueMedium;
import com.lornerel.connect.view.event.StaffRequestMultipleListEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StaffRequestMultipleListAdapter extends RecyclerView.Adapter<StaffRequestMultipleListAdapter.SubRequestMultipleListViewHolder> {

    /**
     * Rows are read straight from this list, which is held by reference; its size is the item
     * count.
     */
    private List<SubRequestDetailVO> lstSubRequestDetail;
    private Activity activity;
    /**
     * Id of the entry to highlight; it is compared with each item's sub-request id both to pick
     * the view type and to set the click flag.
     */
    private long subrequestId;

    public StaffRequestMultipleListAdapter(Activity activity, List<SubRequestDetailVO> lstSubRequestDetail, long subrequestId) {
        this.activity = activity;
        this.lstSubRequestDetail = lstSubRequestDetail;
        this.subrequestId = subrequestId;
    }

    @Override
    public SubRequestMultipleListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;

        // Type 1 comes from getItemViewType when the item is the current sub-request; every other
        // value, including 0, gets the plain row.
        if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.staffrequest_multiplelist_cardview, parent, false);
            return new SubRequestMultipleListViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.staffrequest_multiplelist_view, parent, false);
            return new SubRequestMultipleListViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(SubRequestMultipleListViewHolder holder, final int position) {
        holder.companyName.setText(lstSubRequestDetail.get(position).getCompanyName());
        // A null display name falls back to the literal text Staff.
        holder.subPosition.setText(lstSubRequestDetail.get(position).getPositionDisplayName()!=null?lstSubRequestDetail.get(position).getPositionDisplayName():"Staff");
        // Day and month both come from the same sub-request date and are split into two text views
        // by the date utility.
        holder.subRequestDate.setText(LorneRelConnectDateUtility.getDateInString(lstSubRequestDetail.get(position).getSubRequestDate()));
        holder.subRequestMonth.setText(LorneRelConnectDateUtility.getMonthInStringCapital(lstSubRequestDetail.get(position).getSubRequestDate()));
        // Start and end are joined with a spaced dash, so a start of 09:00 and an end of 13:00
        // read 09:00 - 13:00.
        holder.subRequestTime.setText(lstSubRequestDetail.get(position).getSubRequestStartTime() + " - " + lstSubRequestDetail.get(position).getSubRequestEndTime());

        // A null status, or one matching none of the keys below, shows the strip with no colour
        // filter.
        holder.layoutSideStrip.getBackground().clearColorFilter();
        // The filter is cleared just above because holders are reused; without that, a recycled
        // strip would keep the previous row's tint. The status is compared with each key in turn
        // and the first match wins. SRC_IN keeps the strip's own shape and paints it in the chosen
        // colour. Several statuses share a colour: PENDING_PAYMENT and PENDING_CONFIRMATION both
        // give orange, and CANCELLED or DELETED give red.
        if (lstSubRequestDetail.get(position).getNexsubStatus() != null) {
            if (lstSubRequestDetail.get(position).getNexsubStatus().equals(LorneRelConnectTextConstants.ACCEPTED.getKey())) {
                holder.layoutSideStrip.getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.status_green), PorterDuff.Mode.SRC_IN);
            } else if (lstSubRequestDetail.get(position).getNexsubStatus().equals(LorneRelConnectTextConstants.COMPLETED.getKey())) {
                holder.layoutSideStrip.getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.status_violet), PorterDuff.Mode.SRC_IN);
            } else if (lstSubRequestDetail.get(position).getNexsubStatus().equals(LorneRelConnectTextConstants.PENDING_PAYMENT.getKey())) {
                holder.layoutSideStrip.getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.status_orange), PorterDuff.Mode.SRC_IN);
            } else if (lstSubRequestDetail.get(position).getNexsubStatus().equals(LorneRelConnectTextConstants.PENDING_CONFIRMATION.getKey())) {
                holder.layoutSideStrip.getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.status_orange), PorterDuff.Mode.SRC_IN);
            } else if (lstSubRequestDetail.get(position).getNexsubStatus().equals(LorneRelConnectTextConstants.PAID.getKey())) {
                holder.layoutSideStrip.getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.status_violet), PorterDuff.Mode.SRC_IN);
            } else if (lstSubRequestDetail.get(position).getNexsubStatus().equals(LorneRelConnectTextConstants.EXPIRED.getKey())) {
                holder.layoutSideStrip.getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.cancel_button_grey), PorterDuff.Mode.SRC_IN);
            } else if (lstSubRequestDetail.get(position).getNexsubStatus().equals(LorneRelConnectTextConstants.NOT_AVAILABLE.getKey())) {
                holder.layoutSideStrip.getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.cancel_button_grey), PorterDuff.Mode.SRC_IN);
            } else if (lstSubRequestDetail.get(position).getNexsubStatus().equals(LorneRelConnectTextConstants.CANCELLED.getKey()) || lstSubRequestDetail.get(position).getNexsubStatus().equals(LorneRelConnectTextConstants.DELETED.getKey())) {
                holder.layoutSideStrip.getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.status_red), PorterDuff.Mode.SRC_IN);
            } else if (lstSubRequestDetail.get(position).getNexsubStatus().equals(LorneRelConnectTextConstants.CONFIRMED.getKey())) {
                holder.layoutSideStrip.getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.status_green), PorterDuff.Mode.SRC_IN);
            } else if (lstSubRequestDetail.get(position).getNexsubStatus().equals(LorneRelConnectTextConstants.PENDING_ATTENDANCE_CONFIRMATION.getKey())) {
                holder.layoutSideStrip.getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.status_green), PorterDuff.Mode.SRC_IN);
            } else if (lstSubRequestDetail.get(position).getNexsubStatus().equals(LorneRelConnectTextConstants.SIGNED_IN.getKey())) {
                holder.layoutSideStrip.getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.sign_in_clr), PorterDuff.Mode.SRC_IN);
            } else if (lstSubRequestDetail.get(position).getNexsubStatus().equals(LorneRelConnectTextConstants.SIGNED_OUT.getKey())) {
                holder.layoutSideStrip.getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.sign_out_clr), PorterDuff.Mode.SRC_IN);
            }
        }

        // The listener is replaced on every bind, so a recycled row never fires for the item it
        // showed before; the position it reads is the one captured at this bind.
        holder.subRequestlistLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is true only for the current sub-request, matching the view-type test,
                // so a subscriber can tell a tap on the highlighted card from a tap on another
                // entry.
                if (subrequestId == lstSubRequestDetail.get(position).getSubRequestId()) {
                    EventBus.getDefault().post(new StaffRequestMultipleListEvent(lstSubRequestDetail.get(position).getSubRequestId(), true));
                } else {
                    EventBus.getDefault().post(new StaffRequestMultipleListEvent(lstSubRequestDetail.get(position).getSubRequestId(), false));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return lstSubRequestDetail.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With subrequestId 42, an item whose id is 42 returns 1 and gets the card layout, while
        // an item with id 43 returns 0.
        if (subrequestId == lstSubRequestDetail.get(position).getSubRequestId()) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter instance; the same
     * holder class serves both layouts.
     */
    public class SubRequestMultipleListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sub_req_date) CommonTextHeavy subRequestDate;
        @BindView(R.id.sub_req_month) CommonTextHeavy subRequestMonth;
        @BindView(R.id.company_name) CommonTextHeavy companyName;
        @BindView(R.id.position) CommonTextHeavy subPosition;
        @BindView(R.id.sub_request_time) CommonTextObliqueMedium subRequestTime;
        @BindView(R.id.subRequestlist_layout) LinearLayoutCompat subRequestlistLayout;
        @BindView(R.id.layoutSide_Strip) LinearLayoutCompat layoutSideStrip;

        public SubRequestMultipleListViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView; a layout missing one of the ids fails
            // here, when the holder is created in onCreateViewHolder, and not later during a bind.
            ButterKnife.bind(this, itemView);
        }
    }

}
