/*
 * Lists matched sub-requests as rows showing franchise name, day, capitalised month, time span and
 * position, with a cancel control shown only for requests that allow cancelling. A tap on that
 * control posts a CancelScheduledSubRequestDialogue on the default EventBus with the row's matched
 * id, leaving the reaction to subscribers. The list reference supplied at construction, or later
 * through the update method, is read directly for every bind and for the item count.
 */
package com.lornerel.connect.view.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.connect.R;
import com.lornerel.connect.common.valueobjects.SubRequestMatchedVO;
import com.lornerel.connect.utility.LorneRelConnectDateUtility;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextLightItalic;
import com.lornerel.connect.view.event.CancelScheduledSubRequestDialogue;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CancelAllStaffRequestAdapter extends RecyclerView.Adapter<CancelAllStaffRequestAdapter.CancelAllSubRequestListViewHolder> {

    private ArrayList<SubRequestMatchedVO> lstMatchedSubRequest;
    private ArrayList<SubRequestMatchedVO> updateCancelData;
    private Context context;


    public CancelAllStaffRequestAdapter(Context context, ArrayList<SubRequestMatchedVO> lstMatchedSubRequest) {
        this.context = context;
        this.lstMatchedSubRequest = lstMatchedSubRequest;
    }

    @NonNull
    @Override
    public CancelAllSubRequestListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cancel_all_request_layout_view, parent, false);

        return new CancelAllSubRequestListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CancelAllSubRequestListViewHolder holder, final int position) {

        // Every field below is read from the nested sub-request of the same list entry; a null
        // sub-request or franchise object would throw here.
        holder.companyName.setText(lstMatchedSubRequest.get(position).getSubRequest().getFranchiseVO().getFranchiseName());
        holder.subRequestDate.setText(LorneRelConnectDateUtility.getDateInString(lstMatchedSubRequest.get(position).getSubRequest().getSubRequestDate()));
        holder.subRequestMonth.setText(LorneRelConnectDateUtility.getMonthInStringCapital(lstMatchedSubRequest.get(position).getSubRequest().getSubRequestDate()));
        // The leading empty string forces string concatenation whatever the types of start and end
        // time; a start of 9:00 and an end of 17:00 shows "9:00 - 17:00".
        holder.subRequestTime.setText(""+ lstMatchedSubRequest.get(position).getSubRequest().getSubRequestStartTime()+" - "+ lstMatchedSubRequest.get(position).getSubRequest().getSubRequestEndTime());
        // Falls back to "Staff" when either the position object or its display name is null.
        holder.subPosition.setText(lstMatchedSubRequest.get(position).getSubRequest().getPositionVO() != null &&
                lstMatchedSubRequest.get(position).getSubRequest().getPositionVO().getPositionDisplayName() != null?lstMatchedSubRequest.get(position).getSubRequest().getPositionVO().getPositionDisplayName():"Staff");

        // Both branches are needed because holders are recycled; without the else, a row could
        // keep the visible button of an earlier cancellable request.
        if (lstMatchedSubRequest.get(position).getSubRequest().isAllowToCancel()) {
            holder.cancelBtnView.setVisibility(View.VISIBLE);
        } else {
            holder.cancelBtnView.setVisibility(View.GONE);
        }

        holder.cancelBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Looks up the entry again at click time, using the position captured at bind
                // time.
                EventBus.getDefault().post(new CancelScheduledSubRequestDialogue(lstMatchedSubRequest.get(position).getSubRequestMatchedId(), false, false, 0 ));
            }
        });
    }

    @Override
    public int getItemCount() {
        return lstMatchedSubRequest.size();
    }

    /**
     * Only swaps the list reference; redrawing the rows is left to the caller, for example through
     * notifyDataSetChanged.
     */
    public void updateCancelAllSubRequestAdapter(ArrayList<SubRequestMatchedVO> updateCancelData) {
        this.lstMatchedSubRequest = updateCancelData;
    }

    public class CancelAllSubRequestListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sub_req_date)
        CommonTextHeavy subRequestDate;
        @BindView(R.id.sub_req_month)
        CommonTextHeavy subRequestMonth;
        @BindView(R.id.company_name)
        CommonTextHeavy companyName;
        @BindView(R.id.position)
        CommonTextHeavy subPosition;
        @BindView(R.id.sub_request_time)
        CommonTextLightItalic subRequestTime;
        @BindView(R.id.cancel_view_btn)
        LinearLayoutCompat cancelBtnView;

        public CancelAllSubRequestListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
