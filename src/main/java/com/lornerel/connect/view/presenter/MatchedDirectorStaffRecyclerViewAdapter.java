/*
 * Shows one card per entry of the given staff list, with name, position label and profile picture,
 * and reports a card tap by posting a ChangeStaffCall on the default EventBus. The adapter keeps
 * the caller's list itself, so the row count and each bind read its current contents.
 */
package com.lornerel.connect.view.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.connect.R;
import com.lornerel.connect.common.valueobjects.SubUserVO;
import com.lornerel.connect.utility.LorneRelConnectUtility;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.event.ChangeStaffCall;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MatchedDirectorStaffRecyclerViewAdapter extends RecyclerView.Adapter<MatchedDirectorStaffRecyclerViewAdapter.MatchedStaffRecyclerViewHolder> {

    private Context context;
    ArrayList<SubUserVO> lstMatchedUsers;

    public MatchedDirectorStaffRecyclerViewAdapter(Context context, ArrayList<SubUserVO> lstMatchedUsers) {
        this.context = context;
        this.lstMatchedUsers = lstMatchedUsers;
    }

    @Override
    public MatchedStaffRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.matched_director_staffs_view, parent, false);
        return new MatchedStaffRecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MatchedStaffRecyclerViewHolder holder, int position) {
        // Blank names and position labels fall back to "-" through LorneRelConnectUtility.isEmpty.
        // The position label is read through getPositionVO, so each user needs a position object.
        holder.staffFullName.setText(!LorneRelConnectUtility.isEmpty(lstMatchedUsers.get(position).getUserFullName()) ? lstMatchedUsers.get(position).getUserFullName() : "-");
        holder.staffPosition.setText(!LorneRelConnectUtility.isEmpty(lstMatchedUsers.get(position).getPositionVO().getPositionDisplayName()) ? lstMatchedUsers.get(position).getPositionVO().getPositionDisplayName() : "-");
        // With a picture URL, Picasso shows the progress placeholder, then loads the image fitted
        // and centered inside the view. It skips both the network and memory caches, so a changed
        // picture at the same URL is shown.
        if (!LorneRelConnectUtility.isEmpty(lstMatchedUsers.get(position).getSubUserUrl()))
            Picasso.get().load(lstMatchedUsers.get(position).getSubUserUrl())
                    .networkPolicy(NetworkPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_CACHE)
                    .placeholder(R.drawable.progress_animation)
                    .centerInside().fit()
                    .into(holder.staffImage);
        else
            holder.staffImage.setImageResource(R.mipmap.profile_pic_placeholder);

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // will send event to parent with the selected staff position
                EventBus.getDefault().post(new ChangeStaffCall(lstMatchedUsers, position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return lstMatchedUsers.size();
    }

    public class MatchedStaffRecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.staff_name)
        CommonTextMedium staffFullName;
        @BindView(R.id.staff_position)
        CommonTextMedium staffPosition;
        @BindView(R.id.card_view)
        CardView cardView;
        @BindView(R.id.staff_profile_pic)
        CircleImageView staffImage;

        public MatchedStaffRecyclerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
