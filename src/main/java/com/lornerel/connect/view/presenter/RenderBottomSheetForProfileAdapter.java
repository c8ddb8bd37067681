/*
 * Shows an array of option labels as a RecyclerView list inside a bottom sheet, one text row per
 * label. Tapping a row posts the tapped label on the default EventBus as a
 * StaffDirectorImageUploadSelectionEvent. Rows are inflated in onCreateViewHolder, and the holder
 * constructor binds their text view through ButterKnife. onBindViewHolder then fills each row and
 * wires its click handler.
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
import com.lornerel.connect.view.event.StaffDirectorImageUploadSelectionEvent;

import org.greenrobot.eventbus.EventBus;

public class RenderBottomSheetForProfileAdapter extends RecyclerView.Adapter<RenderBottomSheetForProfileAdapter.BottomSheetViewHolder> {
    private CharSequence options[];
    private Context context;

    public RenderBottomSheetForProfileAdapter(CharSequence[] options, Context context) {
        this.options = options;
        this.context = context;
    }

    @NonNull
    @Override
    public BottomSheetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bottom_sheet_view, parent, false);
        return new BottomSheetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BottomSheetViewHolder holder, int position) {
        // Each bind replaces both the text and the click listener, so a recycled row never keeps
        // the previous label's handler.
        holder.bottomSheetData.setText(options[position]);
        holder.bottomSheetData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new StaffDirectorImageUploadSelectionEvent(options[position]));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the array length, so an empty array shows no rows.
        return options.length;
    }

    public class BottomSheetViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sheet_data)
        CommonTextMedium bottomSheetData;

        public BottomSheetViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
