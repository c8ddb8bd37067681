/*
 * Shows the staff matched to one sub-request in a dialog, with one row per
 * MatchedStaffStatusGroupVO. A group with a non-empty list of status-based staff ids becomes a
 * header row with its status, its count and an optional remove-all control. That control posts a
 * RemoveStaffConfirmationEvent on the default EventBus. Any other group becomes a row holding a
 * nested RecyclerView, driven by a RenderMultipleStaffRequestedListAdapter over that group's
 * matched users. getItemViewType and onBindViewHolder apply the same test, so the layout chosen
 * for a row always matches the branch that binds it.
 */
package com.lornerel.connect.view.presenter;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.connect.R;
import com.lornerel.connect.common.valueobjects.MatchedStaffStatusGroupVO;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.event.RemoveStaffConfirmationEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ShowMultipleStaffActionViewAdapter extends RecyclerView.Adapter<ShowMultipleStaffActionViewAdapter.StaffListViewHolder> {

    private Context context;
    /**
     * Indexed by adapter position during bind and again at click time, so the list is read live
     * rather than copied.
     */
    private ArrayList<MatchedStaffStatusGroupVO> constructedMatchedStaffStatusGroupVOS;
    private Long subRequestId;
    private RemoveStaffConfirmationEvent removeStaffConfirmationEvent;
    /**
     * Overwritten on each bind of a non-header row, so it holds only the nested adapter created
     * most recently.
     */
    private RenderMultipleStaffRequestedListAdapter renderMultipleStaffRequestedListAdapter;
    /**
     * A position handed in by the caller, not a row of this adapter; it is forwarded unchanged to
     * every event and nested adapter created here.
     */
    private int ADAPTER_POSITION;
    private Dialog multipleStaffSelectionListDialog;

    public ShowMultipleStaffActionViewAdapter(Context context, ArrayList<MatchedStaffStatusGroupVO> constructedMatchedStaffStatusGroupVOS, Long subRequestId, RemoveStaffConfirmationEvent removeStaffConfirmationEvent, int adapterPosition, Dialog multipleStaffSelectionListDialog){
        this.context = context;
        this.constructedMatchedStaffStatusGroupVOS = constructedMatchedStaffStatusGroupVOS;
        this.subRequestId = subRequestId;
        this.removeStaffConfirmationEvent = removeStaffConfirmationEvent;
        this.ADAPTER_POSITION = adapterPosition;
        this.multipleStaffSelectionListDialog = multipleStaffSelectionListDialog;
    }

    @NonNull
    @Override
    public StaffListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Type 0 comes from getItemViewType for a group with staff ids and gets the header layout;
        // every other type gets the layout with the nested list.
        if(viewType == 0){
            return new StaffListViewHolder(LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.multiple_staff_dialog_view_header, viewGroup, false));
        }
        return new StaffListViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.multiple_staff_dialog_recycler_view, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(StaffListViewHolder holder, int position) {
        // Same test as getItemViewType. For example, a group whose header is "Pending" and which
        // has three ids shows "Pending (3)".
        if( constructedMatchedStaffStatusGroupVOS.get(holder.getAdapterPosition()).getStatusBasedStaffIds() != null && constructedMatchedStaffStatusGroupVOS.get(holder.getAdapterPosition()).getStatusBasedStaffIds().size() > 0){
            holder.statusHeader.setText(constructedMatchedStaffStatusGroupVOS.get(holder.getAdapterPosition()).getStatusHeader() +" ("+constructedMatchedStaffStatusGroupVOS.get(holder.getAdapterPosition()).getStatusBasedStaffIds().size()+")");
            // Hidden first and shown only when the group allows removing all, so a recycled holder
            // never keeps the visibility of its previous group.
            holder.removeAllStaffBasedStatusLayout.setVisibility(View.GONE);
            if(constructedMatchedStaffStatusGroupVOS.get(holder.getAdapterPosition()).isAllowRemoveAllStaff()) {
                holder.removeAllStaffBasedStatusLayout.setVisibility(View.VISIBLE);
            }
            holder.removeAllStaffBasedStatusLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Disabled before posting so that quick repeated taps cannot post duplicate
                    // events; the control comes back 2000 ms later whatever the subscriber does.
                    holder.removeAllStaffBasedStatusLayout.setClickable(false);
                    holder.removeAllStaffBasedStatusLayout.setEnabled(false);
                    // The position is read when the click happens, not captured at bind time, so
                    // the ids sent belong to the group this row shows now.
                    EventBus.getDefault().post(new RemoveStaffConfirmationEvent(subRequestId,constructedMatchedStaffStatusGroupVOS.get(holder.getAdapterPosition()).getStatusBasedStaffIds(),false,removeStaffConfirmationEvent, ADAPTER_POSITION));
                    // A Handler built without a Looper uses the calling thread's looper, which
                    // here is the UI thread that delivers clicks, so the re-enable also runs on
                    // it.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            holder.removeAllStaffBasedStatusLayout.setClickable(true);
                            holder.removeAllStaffBasedStatusLayout.setEnabled(true);
                        }
                    }, 2000);
                }
            });
        } else {
            // A fresh layout manager and nested adapter are set on each bind, replacing whatever a
            // recycled holder carried from its last group.
            holder.multipleStaffRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            holder.multipleStaffRecyclerView.setHasFixedSize(true);
            renderMultipleStaffRequestedListAdapter = new RenderMultipleStaffRequestedListAdapter(context, constructedMatchedStaffStatusGroupVOS.get(holder.getAdapterPosition()).getMatchedUserVOS(), subRequestId, removeStaffConfirmationEvent, ADAPTER_POSITION, constructedMatchedStaffStatusGroupVOS.get(holder.getAdapterPosition()).isAllowChatService(), multipleStaffSelectionListDialog);
            holder.multipleStaffRecyclerView.setAdapter(renderMultipleStaffRequestedListAdapter);
        }
    }

    @Override
    public int getItemCount() {
        return constructedMatchedStaffStatusGroupVOS.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null id list and an empty one both fall through to type 1.
        if(constructedMatchedStaffStatusGroupVOS.get(position).getStatusBasedStaffIds() != null && constructedMatchedStaffStatusGroupVOS.get(position).getStatusBasedStaffIds().size() > 0){
            return 0;
        } else {
            return 1;
        }
    }

    public class StaffListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.status_header)  CommonTextHeavy statusHeader;
        @BindView(R.id.remove_all_staff_based_status_layout)  LinearLayoutCompat removeAllStaffBasedStatusLayout;
        @BindView(R.id.multiple_requested_staff_recycler_view)  RecyclerView multipleStaffRecyclerView;
        public StaffListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
