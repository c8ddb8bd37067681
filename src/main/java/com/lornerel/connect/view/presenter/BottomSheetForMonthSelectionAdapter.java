/*
 * Shows an array of month names as a clickable list and turns a tap on a row into an event on the
 * default EventBus carrying that name and its index. Rows are inflated from bottom_sheet_view and
 * their text field is bound through ButterKnife. The row count is the array length, so the array
 * must not be null.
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

import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.event.RenderStatisticsDetailsEvent;

import org.greenrobot.eventbus.EventBus;

public class BottomSheetForMonthSelectionAdapter extends RecyclerView.Adapter<BottomSheetForMonthSelectionAdapter.BottomSheetViewHolder> {

    private CharSequence[] monthNames;
    private Context context;

    public BottomSheetForMonthSelectionAdapter(CharSequence[] monthNames, Context context) {
        this.monthNames = monthNames;
        this.context = context;
    }

    @NonNull
    @Override
    public BottomSheetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.bottom_sheet_view, parent, false);
        return new BottomSheetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BottomSheetViewHolder holder, final int position) {

        // Each bind sets both the text and a fresh click listener, replacing whatever a recycled
        // holder showed before.
        holder.bottomSheetData.setText(monthNames[position]);

        holder.bottomSheetData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time; with names {"Jan","Feb","Mar"}, tapping
                // the third row posts "Mar" with index 2.
                EventBus.getDefault().post(new RenderStatisticsDetailsEvent(monthNames[position],position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return monthNames.length;
    }


    public class BottomSheetViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.sheet_data)
            CommonTextMedium bottomSheetData;

        public BottomSheetViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
