/*
 * Feeds one RecyclerView of bottom-sheet rows from whichever list its constructor received, with
 * the string key choosing which list onBindViewHolder reads and which label each row shows. Each
 * row is the bottom_sheet_view layout, whose sheet_data text shows a display name, an hour value,
 * a franchise name, a status, a staff full name or a time-zone text. Tapping a row posts an event
 * on the default EventBus with the key, the position and, for some kinds, an id; time-zone rows
 * post a different event type. Each constructor sets only its own list, and every other list field
 * stays null.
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
import com.lornerel.connect.common.constants.LorneRelConnectTextConstants;
import com.lornerel.connect.common.valueobjects.AgeGroupVO;
import com.lornerel.connect.common.valueobjects.ECEUnitVO;
import com.lornerel.connect.common.valueobjects.FranchiseVO;
import com.lornerel.connect.common.valueobjects.PositionVO;
import com.lornerel.connect.common.valueobjects.SubUserVO;
import com.lornerel.connect.common.valueobjects.TimeZoneVO;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.event.RenderNewStaffRequestEvent;
import com.lornerel.connect.view.event.RenderTimeZoneEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class RenderProviderBottomSheetDialogueAdapter extends RecyclerView.Adapter<RenderProviderBottomSheetDialogueAdapter.BottomSheetViewHolder> {
    private Context context;
    private ArrayList<PositionVO> lstPositions;
    /**
     * Chooses the branch in both onBindViewHolder and the click listener. It must equal the key of
     * the constant for the list that was passed in, because each branch reads that one list field
     * and the others are null.
     */
    private String key;
    /**
     * Row count for getItemCount. The constructor sets it, either from the list or from the
     * caller's number, and each bind overwrites it with the size of the list the key selects.
     */
    private int listSize;
    private ArrayList<AgeGroupVO> lstAgeGroups;
    private ArrayList<ECEUnitVO> lstECEUnits;
    ArrayList<String> lstHours;
    private ArrayList<FranchiseVO> lstFranchise;
    private ArrayList<SubUserVO> lsMatchedStaffs;
    private ArrayList<String> lstStrECEUnit;
    private ArrayList<String> statusList;
    ArrayList<TimeZoneVO> timeZonelist;

    // Matched staff list
    public RenderProviderBottomSheetDialogueAdapter(String key, ArrayList<SubUserVO> lsMatchedStaffs, Context context) {
        this.context = context;
        this.lsMatchedStaffs = lsMatchedStaffs;
        this.key = key;
        this.listSize = lsMatchedStaffs.size();
    }

    // Hours list
    public RenderProviderBottomSheetDialogueAdapter(Context context, String key, ArrayList<String> lstHours) {
        this.lstHours = lstHours;
        this.context = context;
        this.key = key;
        this.listSize = lstHours.size();
    }

    // Age groups
    public RenderProviderBottomSheetDialogueAdapter(ArrayList<AgeGroupVO> lstAgeGroups, Context context, String key, int listSize) {
        this.lstAgeGroups = lstAgeGroups;
        this.context = context;
        this.key = key;
        this.listSize = listSize;
    }

    // ECE units
    public RenderProviderBottomSheetDialogueAdapter(Context context, int listSize, ArrayList<ECEUnitVO> lstECEUnits, String key, ArrayList<String> lstStrECEUnit) {
        this.context = context;
        this.lstECEUnits = lstECEUnits;
        this.key = key;
        this.listSize = listSize;
        this.lstStrECEUnit = lstStrECEUnit;
    }

    // Positions
    public RenderProviderBottomSheetDialogueAdapter(int listSize, String key, Context context, ArrayList<PositionVO> lstPositions) {
        this.context = context;
        this.lstPositions = lstPositions;
        this.key = key;
        this.listSize = listSize;
    }

    // Franchise list for company admin
    public RenderProviderBottomSheetDialogueAdapter(Context context, ArrayList<FranchiseVO> lstFranchise, String key, int listSize) {
        this.context = context;
        this.lstFranchise = lstFranchise;
        this.key = key;
        this.listSize = listSize;
    }

    // Completion status list
    public RenderProviderBottomSheetDialogueAdapter(Context mContext, String key, int listSize, ArrayList<String> statusList) {
        this.statusList = statusList;
        this.context = mContext;
        this.key = key;
        this.listSize = listSize;
    }

    // Time zone list; the last two parameters are ignored
    public RenderProviderBottomSheetDialogueAdapter(Context mContext, String key, ArrayList<TimeZoneVO> timeZonelist, String statusList, int listSize) {
        this.context = mContext;
        this.key = key;
        this.listSize = timeZonelist.size();
        this.timeZonelist = timeZonelist;
    }

    @NonNull
    @Override
    public BottomSheetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row gets its layout params from it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bottom_sheet_view, parent, false);
        return new BottomSheetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BottomSheetViewHolder holder, int position) {
        // Each branch resets listSize to its list's size before reading the item at position. A
        // key that matches no branch leaves a recycled row showing the text from its previous
        // bind.
        if (key.equals(LorneRelConnectTextConstants.AGE_GROUP.getKey())) {
            listSize = lstAgeGroups.size();
            holder.bottomSheetData.setText(lstAgeGroups.get(position).getAgeGroupDisplayName());
        } else if (key.equals(LorneRelConnectTextConstants.ECE_UNITS.getKey())) {
            listSize = lstECEUnits.size();
            holder.bottomSheetData.setText(lstECEUnits.get(position).geteCEUnitDisplayName());
        } else if (key.equals(LorneRelConnectTextConstants.POSITION.getKey())) {
            listSize = lstPositions.size();
            holder.bottomSheetData.setText(lstPositions.get(position).getPositionDisplayName());
        } else if (key.equals(LorneRelConnectTextConstants.HOW_MANY_HOURS.getKey())) {
            listSize = lstHours.size();
            // Prefixing "" turns the value into a string, so a null entry shows as the text "null"
            // rather than reaching setText as null.
            holder.bottomSheetData.setText("" + lstHours.get(position));
        } else if (key.equals(LorneRelConnectTextConstants.COMPANYADMIN.getKey())) {
            listSize = lstFranchise.size();
            holder.bottomSheetData.setText("" + lstFranchise.get(position).getFranchiseName());
        } else if (key.equals(LorneRelConnectTextConstants.COMPLETED.getKey())) {
            listSize = statusList.size();
            holder.bottomSheetData.setText("" + statusList.get(position));
        } else if (key.equals(LorneRelConnectTextConstants.MATCHING_STAFFS.getKey())) {
            listSize = lsMatchedStaffs.size();
            // Joins the first and last name with one space; a first name A and a last name B show
            // as "A B".
            holder.bottomSheetData.setText(lsMatchedStaffs.get(position).getSubUserFirstName() + " " + lsMatchedStaffs.get(position).getSubUserLastName());
        } else if (key.equals(LorneRelConnectTextConstants.TIMEZONE.getKey())) {
            listSize = timeZonelist.size();
            holder.bottomSheetData.setText("" + timeZonelist.get(position).getTimeZoneText());
        }

        // Each bind sets a new listener that replaces the row's earlier one, so a recycled row
        // fires only for its latest item. The listener uses the position captured at bind time,
        // not holder.getAdapterPosition().
        holder.bottomSheetData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (key.equals(LorneRelConnectTextConstants.AGE_GROUP.getKey())) {
                    // Age-group, ECE-unit, position and matched-staff clicks send the item's id
                    // along with key and position. Hours, franchise and status clicks send only
                    // key and position, so the receiver must find the item by index.
                    EventBus.getDefault().post(new RenderNewStaffRequestEvent(key, position, lstAgeGroups.get(position).getAgeGroupId()));
                } else if (key.equals(LorneRelConnectTextConstants.ECE_UNITS.getKey())) {
                    EventBus.getDefault().post(new RenderNewStaffRequestEvent(key, position, lstECEUnits.get(position).geteCEUnitId()));
                } else if (key.equals(LorneRelConnectTextConstants.POSITION.getKey())) {
                    EventBus.getDefault().post(new RenderNewStaffRequestEvent(key, position, lstPositions.get(position).getPositionId()));
                } else if (key.equals(LorneRelConnectTextConstants.HOW_MANY_HOURS.getKey())) {
                    EventBus.getDefault().post(new RenderNewStaffRequestEvent(key, position));
                } else if (key.equals(LorneRelConnectTextConstants.COMPANYADMIN.getKey())) {
                    EventBus.getDefault().post(new RenderNewStaffRequestEvent(key, position));
                } else if (key.equals(LorneRelConnectTextConstants.COMPLETED.getKey())) {
                    EventBus.getDefault().post(new RenderNewStaffRequestEvent(key, position));
                } else if (key.equals(LorneRelConnectTextConstants.MATCHING_STAFFS.getKey())) {
                    EventBus.getDefault().post(new RenderNewStaffRequestEvent(key, position, lsMatchedStaffs.get(position).getUserId()));
                } else if (key.equals(LorneRelConnectTextConstants.TIMEZONE.getKey())) {
                    // Time-zone clicks post RenderTimeZoneEvent with the shown text, the index and
                    // the zone's value, not a RenderNewStaffRequestEvent.
                    EventBus.getDefault().post(new RenderTimeZoneEvent(timeZonelist.get(position).getTimeZoneText(), position, timeZonelist.get(position).getTimeZoneValue()));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns the stored count instead of a list's size, because which list field is in use
        // depends on key.
        return listSize;
    }

    /**
     * An inner (non-static) class, so each holder keeps a reference to its adapter;
     * ButterKnife.bind fills bottomSheetData from the row view.
     */
    public class BottomSheetViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sheet_data)
        CommonTextMedium bottomSheetData;

        public BottomSheetViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
