/*
 * Fills a bottom-sheet list in one of two modes and reports the tapped row through the default
 * EventBus. The three-argument constructor with isFromFilter true shows strings and posts a
 * FilterBottomSheetselectEvent with the text and the row index. The two-argument constructor shows
 * integers and posts a RenderAssignedRadiusInMilesEvent with the value as text. The same flag
 * picks the list in both onBindViewHolder and getItemCount, so the list that is counted is the
 * list that is indexed.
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
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.event.FilterBottomSheetselectEvent;
import com.lornerel.connect.view.event.RenderAssignedRadiusInMilesEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class RenderBottomSheetDialogueAdapter extends RecyclerView.Adapter<RenderBottomSheetDialogueAdapter.BottomSheetViewHolder> {
    ArrayList<Integer> assignmentRadiusList;
    /**
     * Starts empty, so the integer-list constructor still leaves a non-null string list behind.
     */
    ArrayList<String> bottomSheetList=new ArrayList<>();
    private Context context;
    /**
     * Stays false under the two-argument constructor, which selects the integer list.
     */
    private boolean isFromFilter=false;

    public RenderBottomSheetDialogueAdapter(Context context, ArrayList<Integer> assignmentRadiusList) {
        this.context=context;
        this.assignmentRadiusList=assignmentRadiusList;


    }

    public RenderBottomSheetDialogueAdapter(Context context, ArrayList<String> bottomSheetList, boolean isFromFilter) {

        this.context=context;
        this.bottomSheetList=bottomSheetList;
        this.isFromFilter=isFromFilter;
    }
    @Override
    public BottomSheetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bottom_sheet_view,
                parent, false);
        return new BottomSheetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BottomSheetViewHolder holder, final int position) {
        if (isFromFilter){
            holder.bottomSheetData.setText(bottomSheetList.get(position).toString());

            holder.bottomSheetData.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Carries the row text and the position captured at bind time; for example,
                    // tapping the third row sends its text with index 2.
                    EventBus.getDefault().post(new FilterBottomSheetselectEvent(
                            bottomSheetList.get(position).toString(),position));

                }
            });

        }else {
            // Integers are shown with toString, so a value of 25 displays as "25", and the posted
            // event carries that same string.
            holder.bottomSheetData.setText(assignmentRadiusList.get(position).toString());

            holder.bottomSheetData.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new RenderAssignedRadiusInMilesEvent(
                            assignmentRadiusList.get(position).toString()));

                }
            });

        }
    }

    @Override
    public int getItemCount()
    {
        if (isFromFilter)
        {
            return bottomSheetList.size();
        }
        return assignmentRadiusList.size();
    }

    public class BottomSheetViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.sheet_data)
        CommonTextMedium bottomSheetData;

        public BottomSheetViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
