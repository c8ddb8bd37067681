/*
 * Shows a list of staff members as cards with a photo, name, position and colored health-check
 * status, and reports a tapped card over the default EventBus. onCreateViewHolder inflates a row,
 * and ButterKnife binds its views. onBindViewHolder then fills those views from the list item at
 * that position. A tap first stores the staff member's full name in shared preferences under
 * HEALTH_SCREEN_DIALOG_NAME, then posts a StaffHealthScreenConfirmationEvent carrying the position
 * and the item.
 */
package com.lornerel.connect.view.presenter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.connect.R;
import com.lornerel.connect.common.valueobjects.SubUserVO;
import com.lornerel.connect.utility.LorneRelConnectSharedPreferenceManager;
import com.lornerel.connect.view.components.CommonTextLight;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.event.StaffHealthScreenConfirmationEvent;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class StaffHealthScreeningAdapter extends RecyclerView.Adapter<StaffHealthScreeningAdapter.ViewHolder> {

    private Context context;
    /**
     * The caller's list is kept by reference, not copied. getItemCount reads its size on each
     * call, so changes to that list appear once the adapter is notified.
     */
    private ArrayList<SubUserVO> subUserVOList;

    public StaffHealthScreeningAdapter(Context context, ArrayList<SubUserVO> subUserVOList) {
        this.subUserVOList = subUserVOList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(
                parent.getContext()).inflate(R.layout.staff_health_screening_row,
                parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Picasso loads the URL while skipping both its network-layer cache and its memory cache,
        // so each bind fetches the image again and shows the progress drawable until it arrives. A
        // null URL shows the local profile placeholder instead.
        if (subUserVOList.get(position).getSubUserUrl() != null) {
            Picasso.get()
                    .load(subUserVOList.get(position).getSubUserUrl())
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .placeholder(R.drawable.progress_animation)
                    .centerInside()
                    .fit()
                    .into(holder.mStaffImage);
        } else {
            holder.mStaffImage.setImageResource(R.mipmap.profile_pic_placeholder);
        }

        holder.mStaffName.setText(subUserVOList.get(position).getUserFullName());
        // A null PositionVO shows an empty position line instead of dereferencing null.
        holder.mStaffPosition.setText(subUserVOList.get(position).getPositionVO() != null ?
                subUserVOList.get(position).getPositionVO().getPositionDisplayName() : "");

        // isHealthCheckingDone picks the status: when true, the done text in one fixed color; when
        // false, the pending text in a different color.
        if (subUserVOList.get(position).isHealthCheckingDone()) {
            holder.mStaffStatus.setTextColor(Color.parseColor("#57B44B"));
            if (subUserVOList.get(position).isHealthScreeningDone()) {
                holder.mStaffStatus.setText(context.getString(R.string.health_screen_done_txt));
            } else {
                holder.mStaffStatus.setText(context.getString(R.string.health_screen_done_txt));
            }
        } else {
            holder.mStaffStatus.setTextColor(Color.parseColor("#DE821D"));
            holder.mStaffStatus.setText(context.getString(R.string.pending_health_screening_error));
        }

        // The listener captures the position from bind time. The name is written to preferences
        // before the event is posted, so it is already stored when post is called.
        holder.mStaffCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeString("HEALTH_SCREEN_DIALOG_NAME", subUserVOList.get(position).getUserFullName());
                EventBus.getDefault().post(new StaffHealthScreenConfirmationEvent(position, subUserVOList.get(position)));
            }
        });

    }

    @Override
    public int getItemCount() {
        return subUserVOList.size();
    }

    /**
     * The constructor calls ButterKnife.bind, which fills the five annotated fields from the
     * inflated row before onBindViewHolder uses them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.staff_img)
        CircleImageView mStaffImage;

        @BindView(R.id.staff_name)
        CommonTextMedium mStaffName;

        @BindView(R.id.staff_position)
        CommonTextLight mStaffPosition;

        @BindView(R.id.staff_status)
        CommonTextMedium mStaffStatus;

        @BindView(R.id.staff_card_view)
        CardView mStaffCard;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
