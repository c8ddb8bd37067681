/*
 * Shows the staff selected so far as chips, each with a first name, an avatar and a remove button.
 * The avatar is loaded by Picasso, or is a placeholder when there is no URL. Tapping remove
 * changes no list here. It posts a RemoveChipStaffViewEvent carrying the user id and the clicked
 * position. The event also holds both staff lists, the dialog list adapter, the header view and
 * the adapter given through updateAdapter, so its subscriber can update them all. If updateAdapter
 * has not been called, the event carries null for that adapter.
 */
package com.lornerel.connect.view.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.connect.R;
import com.lornerel.connect.common.valueobjects.SubUserVO;
import com.lornerel.connect.utility.LorneRelConnectUtility;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.event.RemoveChipStaffViewEvent;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class StaffChipViewAdapter extends RecyclerView.Adapter<StaffChipViewAdapter.StaffChipListViewHolder> {

    private Context context;
    private ArrayList<SubUserVO> staffChipsArrayListView;
    private AddNewStaffDialogListAdapter addNewStaffDialogListAdapter;
    private ArrayList<SubUserVO> lstMatchedStaffs;
    CommonTextHeavy selectedStaffHeaderWithCount;
    /**
     * Null until updateAdapter is called; used only as a payload of the remove event.
     */
    StaffChipViewAdapter staffChipViewAdapter;

    public StaffChipViewAdapter(Context context, ArrayList<SubUserVO> staffChipsArrayListView, AddNewStaffDialogListAdapter addNewStaffDialogListAdapter, ArrayList<SubUserVO> lstMatchedStaffs, CommonTextHeavy selectedStaffHeaderWithCount){
        this.context = context;
        this.staffChipsArrayListView = staffChipsArrayListView;
        this.addNewStaffDialogListAdapter = addNewStaffDialogListAdapter;
        this.lstMatchedStaffs = lstMatchedStaffs;
        this.selectedStaffHeaderWithCount = selectedStaffHeaderWithCount;
    }

    private ArrayList<SubUserVO> getChipsSelectedList() {return staffChipsArrayListView;}

    /**
     * Swaps the reference only; nothing here calls a notify method, so the caller must do so for
     * the rows to change.
     */
    public void updateSelectedStaffList(ArrayList<SubUserVO> userVOArrayList){
        staffChipsArrayListView = userVOArrayList;
    }

    /**
     * Lets the owner hand in the adapter to refresh, usually this same instance, which is then
     * passed on in every remove event.
     */
    public void updateAdapter(StaffChipViewAdapter staffChipViewAdapter){
        this.staffChipViewAdapter = staffChipViewAdapter;
    }

    @NonNull
    @Override
    public StaffChipListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.staff_chips_view_row, viewGroup, false);
        return new StaffChipListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StaffChipListViewHolder holder, int i) {
        holder.staffChipViewName.setText(staffChipsArrayListView.get(i).getSubUserFirstName());
        // LorneRelConnectUtility.isEmpty decides between a network load and the local placeholder.
        if(!LorneRelConnectUtility.isEmpty(staffChipsArrayListView.get(i).getSubUserUrl())) {
            // NO_CACHE on both the network and memory policies makes each bind fetch the image
            // again; fit() waits for the view to be measured and scales to it, while centerInside
            // keeps the whole image visible.
            Picasso.get()
                    .load(staffChipsArrayListView.get(i).getSubUserUrl())
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .placeholder(R.drawable.progress_animation)
                    .centerInside()
                    .fit()
                    .into(holder.staffImageView);
        } else {
            // Setting the resource also replaces any image a recycled holder still shows.
            holder.staffImageView.setImageResource(R.mipmap.profile_pic_placeholder);
        }
        holder.staffRemoveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time, so it follows the chip if rows moved since
                // binding; the lists go by reference, so the subscriber edits the very lists this
                // adapter shows.
                EventBus.getDefault().post(new RemoveChipStaffViewEvent(staffChipsArrayListView.get(holder.getAdapterPosition()).getUserId(), addNewStaffDialogListAdapter, lstMatchedStaffs, staffChipsArrayListView, holder.getAdapterPosition(),staffChipViewAdapter,selectedStaffHeaderWithCount));
            }
        });
    }

    @Override
    public int getItemCount() {
        return staffChipsArrayListView.size();
    }

    public class StaffChipListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.staff_chip_view_name) CommonTextMedium staffChipViewName;
        @BindView(R.id.staff_chip_image_view)  CircleImageView staffImageView;
        @BindView(R.id.staff_remove_btn)  AppCompatImageView staffRemoveBtn;
        public StaffChipListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
