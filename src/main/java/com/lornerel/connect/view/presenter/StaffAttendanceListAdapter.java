/*
 * Shows one row per SubAttendanceVO with its sign-in and sign-out times, all rows sharing a single
 * layout. On each bind, when the stored role chosen by the user is "Director", both sign icons are
 * hidden and the sign-out text gets its own colour. After that the two times are written, with "-"
 * for an empty value.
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
import com.lornerel.connect.common.valueobjects.SubAttendanceVO;
import com.lornerel.connect.utility.LorneRelConnectSharedPreferenceManager;
import com.lornerel.connect.utility.LorneRelConnectUtility;
import com.lornerel.connect.view.components.CommonTextMedium;

import java.util.ArrayList;

public class StaffAttendanceListAdapter extends RecyclerView.Adapter<StaffAttendanceListAdapter.SubAttendanceViewHolder> {

    /**
     * Held by reference, not copied, so rows reflect the caller's list once a notify method is
     * called.
     */
    private ArrayList<SubAttendanceVO> lstSubAttendance;
    Context context;

    public StaffAttendanceListAdapter(Context context, ArrayList<SubAttendanceVO> lstSubAttendance){
        this.lstSubAttendance = lstSubAttendance;
        this.context=context;
    }

    @NonNull
    @Override
    public SubAttendanceViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.staffattendance_custom_logs_details, viewGroup, false);
        return new SubAttendanceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SubAttendanceViewHolder holder, int position) {

        // The role is read from shared preferences on every bind, so a change of role shows up on
        // the next bind without building a new adapter.
        if(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("ROLE_SELECTED_BY_USER").equals("Director")){
            // INVISIBLE keeps the icons' space in the layout, unlike GONE.
            holder.signInImageView.setVisibility(View.INVISIBLE);
            holder.signOutImageView.setVisibility(View.INVISIBLE);
            // Context.getColor(int) needs API level 23 or higher.
            holder.signout_time.setTextColor(context.getColor(R.color.sign_out_clr));
        }

        // When LorneRelConnectUtility.isEmpty reports a time as empty, "-" is shown instead. This
        // also overwrites any text left in a recycled holder.
        holder.signin_time.setText(!LorneRelConnectUtility.isEmpty(lstSubAttendance.get(position).getSubAttendanceSignInTime()) ? lstSubAttendance.get(position).getSubAttendanceSignInTime() : "-");
        holder.signout_time.setText(!LorneRelConnectUtility.isEmpty(lstSubAttendance.get(position).getSubAttendanceSignOutTime()) ? lstSubAttendance.get(position).getSubAttendanceSignOutTime() : "-");
    }

    @Override
    public int getItemCount() {
        // One row per attendance entry; an empty list shows no rows.
        return lstSubAttendance.size();
    }

    public class SubAttendanceViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.signin_time)  CommonTextMedium signin_time;
        @BindView(R.id.signout_time)  CommonTextMedium signout_time;
        @BindView(R.id.sign_in_image_view)  AppCompatImageView signInImageView;
        @BindView(R.id.sign_out_image_view)  AppCompatImageView signOutImageView;
        
        public SubAttendanceViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
