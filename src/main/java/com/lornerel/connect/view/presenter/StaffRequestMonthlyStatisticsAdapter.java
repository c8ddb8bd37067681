/*
 * Lists monthly statistics entries, one row each, with a name, a count and a count badge tinted in
 * the entry's own color. The adapter reads the entries by position from the list given to its
 * constructor, and getItemCount returns that list's size.
 */
package com.lornerel.connect.view.presenter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.connect.R;
import com.lornerel.connect.common.valueobjects.CommonVO;
import com.lornerel.connect.view.components.CommonTextMedium;

import java.util.ArrayList;

public class StaffRequestMonthlyStatisticsAdapter extends RecyclerView.Adapter<StaffRequestMonthlyStatisticsAdapter.SubStatisticsViewHolder> {

    /**
     * The constructor replaces this initial empty list with its argument, so the rows shown are
     * the caller's list itself.
     */
    private ArrayList<CommonVO> lstCommons = new ArrayList<>();
    private Context context;

    public StaffRequestMonthlyStatisticsAdapter(Context context, ArrayList<CommonVO> commonVOS) {
        this.context = context;
        this.lstCommons = commonVOS;
    }

    @Override
    public SubStatisticsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(
                parent.getContext()).inflate(R.layout.month_stats_row_view,
                parent, false);
        return new SubStatisticsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SubStatisticsViewHolder holder, int position) {

        holder.statMonthData.setText(lstCommons.get(position).getCommonName());
        // Concatenating with "" passes a String to setText, so a count of 5 is shown as "5". It
        // also selects the text overload of setText rather than the resource-id one.
        holder.statMonthDataCount.setText("" + lstCommons.get(position).getCommonCount());

        // SRC_IN replaces the background drawable's color with getCommonColor but keeps its shape
        // and alpha, so each badge takes the color of its own entry.
        holder.mCountBg.getBackground().setColorFilter(lstCommons.get(position).getCommonColor(), PorterDuff.Mode.SRC_IN);
    }

    @Override
    public int getItemCount() {
        return lstCommons.size();
    }

    public class SubStatisticsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.stat_month_data)
        CommonTextMedium statMonthData;

        @BindView(R.id.stat_month_data_count)
        CommonTextMedium statMonthDataCount;

        @BindView(R.id.count_bg)
        LinearLayoutCompat mCountBg;


        public SubStatisticsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
