/*
 * Fills a bottom-sheet picker for the staff-request screens. Each constructor stores one data list
 * plus a key naming its kind, and every row shows one item as text in a single CommonTextMedium.
 * onBindViewHolder compares the key against the LorneRelConnectTextConstants keys to choose the
 * list, the label and the tap action. A tap posts an event on the default EventBus with the key,
 * the row position and, for some kinds, the item's id or value. The screen that opened the sheet
 * therefore learns the choice without holding the adapter.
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
import com.lornerel.connect.common.constants.LorneRelConnectTextConstants;
import com.lornerel.connect.common.valueobjects.AgeGroupVO;
import com.lornerel.connect.common.valueobjects.ECEUnitVO;
import com.lornerel.connect.common.valueobjects.FranchiseVO;
import com.lornerel.connect.common.valueobjects.PositionVO;
import com.lornerel.connect.common.valueobjects.StaffAvailabilityVO;
import com.lornerel.connect.common.valueobjects.SubUserVO;
import com.lornerel.connect.common.valueobjects.TimeZoneVO;
import com.lornerel.connect.view.activities.DirectorStaffRequestActivity;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.event.RenderNewStaffRequestEvent;
import com.lornerel.connect.view.event.RenderTimeZoneEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Any one constructor sets only one of the list fields and leaves the rest null, so key must name
 * the list that this constructor filled.
 */
public class RenderDirectorBottomSheetDialogueAdapter extends RecyclerView.Adapter<RenderDirectorBottomSheetDialogueAdapter.BottomSheetViewHolder> {
    private Context context;
    private ArrayList<AgeGroupVO> lstAgeGroups;
    private ArrayList<ECEUnitVO> lstECEUnits;
    private ArrayList<PositionVO> lstPositions;
    private ArrayList<String> statusList;
    private ArrayList<FranchiseVO> lstFranchise;
    private ArrayList<String> lstStrECEUnit;
    private ArrayList<SubUserVO> lsMatchedStaffs;
    /**
     * Row count reported to RecyclerView. It starts as the constructor's value, and each bind
     * overwrites it with the real size of the chosen list.
     */
    private int listSize = 0;
    // Selects which of the lists backs this sheet
    private String key;

    ArrayList<String> lstHours;

    ArrayList<TimeZoneVO> timeZonelist;
    DirectorStaffRequestActivity directorStaffRequestActivity;
    private ArrayList<StaffAvailabilityVO> staffAvailabilityVOArrayList;
    ArrayList<Integer> staffRequiredCount;


   /**
    * Sheet of matching staff members; the count is read straight from the list's size.
    */
   public RenderDirectorBottomSheetDialogueAdapter(String key, ArrayList<SubUserVO> lsMatchedStaffs, Context context)
   {
       this.context = context;
       this.lsMatchedStaffs = lsMatchedStaffs;
       this.key = key;
       listSize = lsMatchedStaffs.size();
   }

    /**
     * Hours sheet. It differs from the status-list overload below only by the missing int, so each
     * string list must go through the overload meant for its key.
     */
    public RenderDirectorBottomSheetDialogueAdapter(Context context, String key, ArrayList<String> list)
    {

        this.lstHours= list;
        this.context= context;
        this.key = key;
        listSize = list.size();
    }

    /**
     * Age-group sheet. The row count comes from the caller's listSize until the first row is
     * bound.
     */
    public RenderDirectorBottomSheetDialogueAdapter(ArrayList<AgeGroupVO> lstAgeGroups, Context context, String key, int listSize) {
        this.lstAgeGroups = lstAgeGroups;
        this.context = context;
        this.key = key;
        this.listSize = listSize;
    }

    /**
     * ECE-unit sheet, counted from the caller's listSize until the first bind.
     */
    public RenderDirectorBottomSheetDialogueAdapter(Context context, int listSize, ArrayList<ECEUnitVO> lstECEUnits, String key, ArrayList<String> lstAgeGroup) {
        this.context = context;
        this.lstECEUnits = lstECEUnits;
        this.key = key;
        this.listSize = listSize;
        this.lstStrECEUnit = lstAgeGroup;
    }

    /**
     * Position sheet. The leading int is what separates this overload from the others with the
     * same types.
     */
    public RenderDirectorBottomSheetDialogueAdapter(int listSize, String key, Context context, ArrayList<PositionVO> lstPositions) {
        this.context = context;
        this.lstPositions = lstPositions;
        this.key = key;
        this.listSize = listSize;
    }
    /**
     * Franchise sheet, shown for the COMPANYADMIN key.
     */
    public RenderDirectorBottomSheetDialogueAdapter(Context context, ArrayList<FranchiseVO> lstFranchise, String key, int listSize) {
        this.context = context;
        this.lstFranchise = lstFranchise;
        this.key = key;
        this.listSize = listSize;
    }

    /**
     * Status strings, shown for the COMPLETED key.
     */
    public RenderDirectorBottomSheetDialogueAdapter(Context context, String key, int listSize, ArrayList<String> statusList) {
        this.statusList = statusList;
        this.context = context;
        this.key = key;
        this.listSize = listSize;
    }

    /**
     * Time-zone sheet. The count is read from lstTimeZone's size rather than from the listSize
     * argument.
     */
    public RenderDirectorBottomSheetDialogueAdapter(Context context, String key, ArrayList<TimeZoneVO> lstTimeZone, String s, int listSize) {

        this.context = context;
        this.key = key;
        this.listSize = lstTimeZone.size();
        this.timeZonelist = lstTimeZone;
    }

    /**
     * Staff-availability sheet, counted from the caller's listSize until the first bind.
     */
    public RenderDirectorBottomSheetDialogueAdapter(String key, Context context, ArrayList<StaffAvailabilityVO> staffAvailabilityVOArrayList, int listSize) {
        this.key = key;
        this.staffAvailabilityVOArrayList = staffAvailabilityVOArrayList;
        this.context = context;
        this.listSize = listSize;
    }

    /**
     * Staff-count choices for the STAFF_REQUIRED key. Each Integer is both the row's label and the
     * value posted on a tap.
     */
    public RenderDirectorBottomSheetDialogueAdapter(String key, Context context, int listSizeRequiredStaff, ArrayList<Integer> staffRequiredCount) {
this.key = key;
this.context = context;
this.listSize = listSizeRequiredStaff;
this.staffRequiredCount = staffRequiredCount;
    }

    @Override
    public BottomSheetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself. parent is
        // still passed so the layout's own layout params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bottom_sheet_view, parent, false);
        return new BottomSheetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BottomSheetViewHolder holder, final int position) {

              // Each branch first resets listSize to the chosen list's size, then shows one item.
              // With an unrecognised key nothing is set, so the holder keeps its old text and a
              // tap posts nothing.
              if (key.equals(LorneRelConnectTextConstants.AGE_GROUP.getKey())) {
                  listSize = lstAgeGroups.size();
                  holder.bottomSheetData.setText(lstAgeGroups.get(position).getAgeGroupDisplayName());
              } else if (key.equals(LorneRelConnectTextConstants.ECE_UNITS.getKey())) {
                  listSize = lstECEUnits.size();
                  holder.bottomSheetData.setText(lstECEUnits.get(position).geteCEUnitDisplayName());
              } else if(key.equals(LorneRelConnectTextConstants.POSITION.getKey())) {
                  listSize = lstPositions.size();
                  holder.bottomSheetData.setText(lstPositions.get(position).getPositionDisplayName());
              }else if(key.equals(LorneRelConnectTextConstants.HOW_MANY_HOURS.getKey())) {

                  listSize = lstHours.size();
                  // Concatenating with an empty string turns the value into a String for setText.
                  holder.bottomSheetData.setText(""+lstHours.get(position));
              }
                else if(key.equals(LorneRelConnectTextConstants.COMPANYADMIN.getKey())) {
                  listSize = lstFranchise.size();
                  holder.bottomSheetData.setText(""+lstFranchise.get(position).getFranchiseName());
              }else if(key.equals(LorneRelConnectTextConstants.COMPLETED.getKey())) {
                  listSize = statusList.size();
                  holder.bottomSheetData.setText(""+statusList.get(position));
              }else if(key.equals(LorneRelConnectTextConstants.MATCHING_STAFFS.getKey())) {
                  listSize = lsMatchedStaffs.size();

                  // Joins first and last name with a single space, so 'A' and 'B' show as 'A B'.
                  holder.bottomSheetData.setText(lsMatchedStaffs.get(position).getSubUserFirstName()+" "+ lsMatchedStaffs.get(position).getSubUserLastName());
              }
        else if(key.equals(LorneRelConnectTextConstants.TIMEZONE.getKey())) {
           listSize = timeZonelist.size();
                  holder.bottomSheetData.setText(""+timeZonelist.get(position).getTimeZoneText());
              }

        else if(key.equals(LorneRelConnectTextConstants.STAFF_AVAILABILITY.getKey())) {
                  listSize = staffAvailabilityVOArrayList.size();
                  holder.bottomSheetData.setText(""+staffAvailabilityVOArrayList.get(position).getStaffAvailabilityText());
              }
              else if(key.equals(LorneRelConnectTextConstants.STAFF_REQUIRED.getKey())) {
                  listSize = staffRequiredCount.size();
                  // The count is shown as its decimal text, so 3 appears as "3".
                  holder.bottomSheetData.setText(""+String.valueOf(staffRequiredCount.get(position)));
              }
                holder.bottomSheetData.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                            // The key goes into every RenderNewStaffRequestEvent so one subscriber
                            // can tell which sheet the choice came from. These branches must match
                            // the label branches above.
                            if (key.equals(LorneRelConnectTextConstants.AGE_GROUP.getKey())) {
                                // Age groups, ECE units and positions also carry the item's id, so
                                // the receiver needs no copy of the list.
                                EventBus.getDefault().post(new RenderNewStaffRequestEvent(key, position, lstAgeGroups.get(position).getAgeGroupId()));
                            } else if (key.equals(LorneRelConnectTextConstants.ECE_UNITS.getKey())) {
                                EventBus.getDefault().post(new RenderNewStaffRequestEvent(key, position, lstECEUnits.get(position).geteCEUnitId()));
                            } else if(key.equals(LorneRelConnectTextConstants.POSITION.getKey())) {
                                EventBus.getDefault().post(new RenderNewStaffRequestEvent(key,position,lstPositions.get(position).getPositionId()));
                            }else if(key.equals(LorneRelConnectTextConstants.HOW_MANY_HOURS.getKey())) {

                                // Hours, franchise and status picks post only key and position.
                                // The receiver has to look the value up by position in its own
                                // list.
                                EventBus.getDefault().post(new RenderNewStaffRequestEvent(key,position));
                            }else if(key.equals(LorneRelConnectTextConstants.COMPANYADMIN.getKey())) {

                                EventBus.getDefault().post(new RenderNewStaffRequestEvent(key,position));
                            }
                            else if(key.equals(LorneRelConnectTextConstants.COMPLETED.getKey())) {

                                EventBus.getDefault().post(new RenderNewStaffRequestEvent(key,position));
                            }
                            else if(key.equals(LorneRelConnectTextConstants.MATCHING_STAFFS.getKey())) {
                                // The staff member's user id is converted with Long.valueOf to fit
                                // the event's id argument.
                                EventBus.getDefault().post(new RenderNewStaffRequestEvent(key,position,Long.valueOf(lsMatchedStaffs.get(position).getUserId())));
                            }
                            else if(key.equals(LorneRelConnectTextConstants.TIMEZONE.getKey())) {
                                // Time zones post a separate RenderTimeZoneEvent with the display
                                // text, position and zone value. Only subscribers to that event
                                // type receive them.
                                EventBus.getDefault().post(new RenderTimeZoneEvent(timeZonelist.get(position).getTimeZoneText(),position,timeZonelist.get(position).getTimeZoneValue()));
                            }
                        else if(key.equals(LorneRelConnectTextConstants.STAFF_AVAILABILITY.getKey())) {
                            // Availability sends 0 as the id, so the choice is carried by position
                            // alone.
                            EventBus.getDefault().post(new RenderNewStaffRequestEvent(key,position,Long.valueOf(0L)));


                        }
                        else if(key.equals(LorneRelConnectTextConstants.STAFF_REQUIRED.getKey())) {
                            // Posts the selected count itself as the value, so tapping the row
                            // that shows 3 sends 3.
                            EventBus.getDefault().post(new RenderNewStaffRequestEvent(key,position,staffRequiredCount.get(position)));


                        }

                    }
                });

    }

    @Override
    public int getItemCount() {
        // Before the first bind this is the constructor's value. For several overloads that value
        // comes from the caller rather than from the list.
        return listSize;
    }

    /**
     * Holds a row's single text view. As an inner class, each holder keeps a reference to its
     * adapter.
     */
    public class BottomSheetViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sheet_data)
        CommonTextMedium bottomSheetData;

        public BottomSheetViewHolder(View view) {
            super(view);
            // Fills bottomSheetData from the sheet_data view through the matching _ViewBinding
            // class.
            ButterKnife.bind(this, view);
        }
    }
}
