/*
 * Lists attendance entries, one row each, showing a sign-in time and a sign-out time. The adapter
 * reads the list given to its constructor by position. Each row's two views are bound by
 * ButterKnife when its holder is created, and filled with text in onBindViewHolder.
 */
package com.lornerel.connect.view.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.connect.R;
import com.lornerel.connect.common.valueobjects.SubAttendanceVO;
import com.lornerel.connect.view.components.CommonTextMedium;

import java.util.ArrayList;

public class StaffMultipleAttendanceListAdapter extends RecyclerView.Adapter<StaffMultipleAttendanceListAdapter.SubMultipleAttendanceListViewHolder> {

    /**
     * The caller's list, kept by reference. Its size is what getItemCount reports.
     */
    private ArrayList<SubAttendanceVO> lstSubAttendance;
    private Context context;

    public StaffMultipleAttendanceListAdapter(Context context, ArrayList<SubAttendanceVO> lstSubAttendance) {
        this.lstSubAttendance = lstSubAttendance;
        this.context = context;

    }

    @Override
    public SubMultipleAttendanceListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(
                parent.getContext()).inflate(R.layout.staff_multiple_attendance_view,
                parent, false);
        return new SubMultipleAttendanceListViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SubMultipleAttendanceListViewHolder holder, int position) {
        // A null time is shown as "-". For example, an entry with a sign-in time but no sign-out
        // time shows its sign-in string next to "-".
        holder.subSignInTime.setText(lstSubAttendance.get(position).getSubAttendanceSignInTime() != null ? lstSubAttendance.get(position).getSubAttendanceSignInTime() : "-");
        holder.subSignOutTime.setText(lstSubAttendance.get(position).getSubAttendanceSignOutTime() != null ? lstSubAttendance.get(position).getSubAttendanceSignOutTime() : "-");
    }

    @Override
    public int getItemCount() {
        return lstSubAttendance.size();
    }

    /**
     * Holds the two time views. ButterKnife.bind fills them from the inflated row in the
     * constructor.
     */
    public class SubMultipleAttendanceListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sub_sign_in_time)
        CommonTextMedium subSignInTime;

        @BindView(R.id.sub_sign_out_time)
        CommonTextMedium subSignOutTime;

        public SubMultipleAttendanceListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
