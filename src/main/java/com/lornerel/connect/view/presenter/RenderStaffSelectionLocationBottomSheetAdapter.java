/*
 * Lists staff-availability options as text rows in a bottom sheet. Tapping a row posts a
 * RenderStaffBottomSheetSelectionEvent on the default EventBus. The event carries the whole list,
 * the tapped index, and the dialog and header view given to the constructor, so the subscriber
 * gets all of them in one object.
 */
package com.lornerel.connect.view.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lornerel.connect.R;
import com.lornerel.connect.common.valueobjects.StaffAvailabilityVO;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.event.RenderStaffBottomSheetSelectionEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class RenderStaffSelectionLocationBottomSheetAdapter extends RecyclerView.Adapter<RenderStaffSelectionLocationBottomSheetAdapter.BottomSheetViewHolder> {
    private Context context;
    /**
     * Kept only so it can be passed on in the selection event; the adapter itself never shows,
     * dismisses or changes this dialog or the header below.
     */
    private BottomSheetDialog bottomSheetDialog;
    private CommonTextHeavy selectedStaffHeaderWithCount;
    /**
     * Stored by reference, not copied, so the row count and the labels follow the caller's list
     * once the caller notifies the adapter of changes.
     */
    private ArrayList<StaffAvailabilityVO> staffAvailabilityVOArrayList;

    public RenderStaffSelectionLocationBottomSheetAdapter(Context context, ArrayList<StaffAvailabilityVO> staffAvailabilityVOArrayList, BottomSheetDialog bottomSheetDialog, CommonTextHeavy selectedStaffHeaderWithCount) {
        this.context=context;
        this.staffAvailabilityVOArrayList=staffAvailabilityVOArrayList;
        this.bottomSheetDialog=bottomSheetDialog;
        this.selectedStaffHeaderWithCount=selectedStaffHeaderWithCount;
    }

    @NonNull
    @Override
    public BottomSheetViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.bottom_sheet_view,parent,false);
        return new BottomSheetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final BottomSheetViewHolder holder, final int position) {
        // Prefixing "" makes a null availability text show as the text "null".
        holder.bottomSheetData.setText(""+staffAvailabilityVOArrayList.get(position).getStaffAvailabilityText());

        holder.bottomSheetData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads holder.getAdapterPosition() when the row is tapped, not when it was bound,
                // so the index stays right if rows have moved since binding. It returns
                // NO_POSITION (-1) if the row has already been removed.
                EventBus.getDefault().post( new RenderStaffBottomSheetSelectionEvent(staffAvailabilityVOArrayList,holder.getAdapterPosition(),bottomSheetDialog,selectedStaffHeaderWithCount));
            }
        });
    }

    @Override
    public int getItemCount() {
        return staffAvailabilityVOArrayList.size();
    }

    public class BottomSheetViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.sheet_data)CommonTextMedium bottomSheetData;
        public BottomSheetViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
