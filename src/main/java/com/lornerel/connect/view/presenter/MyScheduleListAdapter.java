/*
 * Renders one card row per day entry, showing the day label and either the first availability's
 * start and end times with the switch on, or a no-schedule message with the switch off. Toggling
 * the switch posts an UpdateMyScheduleEvent on the default EventBus. The event carries the day's
 * first availability (or null), the day code and the configuration object given at construction.
 * Tapping a card posts an EditMyScheduleEvent, but only for days that have an availability. Row
 * views are looked up through ButterKnife in MyScheduleViewHolder, and all decisions read the
 * shared list at the row's position.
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
import com.lornerel.connect.common.constants.LorneRelConnectTextConstants;
import com.lornerel.connect.common.valueobjects.LorneRelStaffConfigurationVO;
import com.lornerel.connect.common.valueobjects.SubMyScheduleVO;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.event.EditMyScheduleEvent;
import com.lornerel.connect.view.event.UpdateMyScheduleEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import vn.luongvo.widget.iosswitchview.SwitchView;

public class MyScheduleListAdapter extends RecyclerView.Adapter<MyScheduleListAdapter.MyScheduleViewHolder> {

    /**
     * The caller's list object itself is stored, so later changes by the caller are what
     * getItemCount and later bindings see.
     */
    private ArrayList<SubMyScheduleVO> subMyScheduleVO;

    private Context context;

    /**
     * Not read for display; it is forwarded unchanged into every UpdateMyScheduleEvent.
     */
    private LorneRelStaffConfigurationVO nexSubConfigurationVO;

    public MyScheduleListAdapter(Context context, ArrayList<SubMyScheduleVO> subMyScheduleVO, LorneRelStaffConfigurationVO nexSubConfigurationVO) {
        this.context = context;
        this.subMyScheduleVO = subMyScheduleVO;
        this.nexSubConfigurationVO = nexSubConfigurationVO;
    }

    @Override
    public MyScheduleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent so its layout params apply, but attachToRoot is false because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.my_schedule_views, parent, false);
        return new MyScheduleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyScheduleViewHolder holder, final int position) {
        //Add text for Daily Schedule View holders
        switch (subMyScheduleVO.get(position).getDay()) {
            case "SUN":
                // Null and empty lists both count as no schedule, and only element 0 is shown even
                // when a day holds several availabilities.
                if (subMyScheduleVO.get(position).getScheduleVOArrayList() != null && subMyScheduleVO.get(position).getScheduleVOArrayList().size() > 0) {
                    holder.myScheduledDay.setText(LorneRelConnectTextConstants.SUN.getMessage());
                    // For example, display times "9:00 AM" and "5:00 PM" give the text "( 9:00 AM
                    // - 5:00 PM )".
                    holder.myScheduledTime.setText("( " + subMyScheduleVO.get(position).getScheduleVOArrayList().get(0).getSubAvailabilityDisplayStartTime() + " - "+subMyScheduleVO.get(position).getScheduleVOArrayList().get(0).getSubAvailabilityDisplayEndTime()+" )");
                    holder.myScheduleUpgradeBtn.setChecked(true);
                    // Both visibilities are set in each branch because holders are recycled, so a
                    // row that last showed "no schedule" may now be showing a day with times.
                    holder.myScheduledTime.setVisibility(View.VISIBLE);
                    holder.noScheduleTxtView.setVisibility(View.GONE);
                } else {
                    // The day label is still set here; the old time text is not cleared, only
                    // hidden.
                    holder.myScheduledDay.setText(LorneRelConnectTextConstants.SUN.getMessage());
                    holder.myScheduledTime.setVisibility(View.GONE);
                    holder.noScheduleTxtView.setVisibility(View.VISIBLE);
                    holder.myScheduleUpgradeBtn.setChecked(false);
                }
                break;
            // The remaining day cases repeat the same pattern, differing only in the label
            // constant.
            case "MON":
                if (subMyScheduleVO.get(position).getScheduleVOArrayList() != null && subMyScheduleVO.get(position).getScheduleVOArrayList().size() > 0) {
                    holder.myScheduledDay.setText(LorneRelConnectTextConstants.MON.getMessage());
                    holder.myScheduledTime.setText("( " + subMyScheduleVO.get(position).getScheduleVOArrayList().get(0).getSubAvailabilityDisplayStartTime() + " - "+subMyScheduleVO.get(position).getScheduleVOArrayList().get(0).getSubAvailabilityDisplayEndTime() +" )");
                    holder.myScheduleUpgradeBtn.setChecked(true);
                    holder.myScheduledTime.setVisibility(View.VISIBLE);
                    holder.noScheduleTxtView.setVisibility(View.GONE);
                } else {
                    holder.myScheduledDay.setText(LorneRelConnectTextConstants.MON.getMessage());
                    holder.myScheduledTime.setVisibility(View.GONE);
                    holder.noScheduleTxtView.setVisibility(View.VISIBLE);
                    holder.myScheduleUpgradeBtn.setChecked(false);
                }
                break;
            case "TUE":
                if (subMyScheduleVO.get(position).getScheduleVOArrayList() != null && subMyScheduleVO.get(position).getScheduleVOArrayList().size() > 0) {
                    holder.myScheduledDay.setText(LorneRelConnectTextConstants.TUE.getMessage());
                    holder.myScheduledTime.setText("( " + subMyScheduleVO.get(position).getScheduleVOArrayList().get(0).getSubAvailabilityDisplayStartTime() + " - "+subMyScheduleVO.get(position).getScheduleVOArrayList().get(0).getSubAvailabilityDisplayEndTime() +" )");
                    holder.myScheduleUpgradeBtn.setChecked(true);
                    holder.myScheduledTime.setVisibility(View.VISIBLE);
                    holder.noScheduleTxtView.setVisibility(View.GONE);
                } else {
                    holder.myScheduledDay.setText(LorneRelConnectTextConstants.TUE.getMessage());
                    holder.myScheduledTime.setVisibility(View.GONE);
                    holder.noScheduleTxtView.setVisibility(View.VISIBLE);
                    holder.myScheduleUpgradeBtn.setChecked(false);
                }
                break;
            case "WED":
                if (subMyScheduleVO.get(position).getScheduleVOArrayList() != null && subMyScheduleVO.get(position).getScheduleVOArrayList().size() > 0) {
                    holder.myScheduledDay.setText(LorneRelConnectTextConstants.WED.getMessage());
                    holder.myScheduledTime.setText("( " + subMyScheduleVO.get(position).getScheduleVOArrayList().get(0).getSubAvailabilityDisplayStartTime() + " - "+subMyScheduleVO.get(position).getScheduleVOArrayList().get(0).getSubAvailabilityDisplayEndTime() +" )");
                    holder.myScheduleUpgradeBtn.setChecked(true);
                    holder.myScheduledTime.setVisibility(View.VISIBLE);
                    holder.noScheduleTxtView.setVisibility(View.GONE);
                } else {
                    holder.myScheduledDay.setText(LorneRelConnectTextConstants.WED.getMessage());
                    holder.myScheduledTime.setVisibility(View.GONE);
                    holder.noScheduleTxtView.setVisibility(View.VISIBLE);
                    holder.myScheduleUpgradeBtn.setChecked(false);
                }
                break;
            case "THU":
                if (subMyScheduleVO.get(position).getScheduleVOArrayList() != null && subMyScheduleVO.get(position).getScheduleVOArrayList().size() > 0) {
                    holder.myScheduledDay.setText(LorneRelConnectTextConstants.THU.getMessage());
                    holder.myScheduledTime.setText("( " + subMyScheduleVO.get(position).getScheduleVOArrayList().get(0).getSubAvailabilityDisplayStartTime() + " - "+subMyScheduleVO.get(position).getScheduleVOArrayList().get(0).getSubAvailabilityDisplayEndTime() +" )");
                    holder.myScheduleUpgradeBtn.setChecked(true);
                    holder.myScheduledTime.setVisibility(View.VISIBLE);
                    holder.noScheduleTxtView.setVisibility(View.GONE);
                } else {
                    holder.myScheduledDay.setText(LorneRelConnectTextConstants.THU.getMessage());
                    holder.myScheduledTime.setVisibility(View.GONE);
                    holder.noScheduleTxtView.setVisibility(View.VISIBLE);
                    holder.myScheduleUpgradeBtn.setChecked(false);
                }
                break;
            case "FRI":
                if (subMyScheduleVO.get(position).getScheduleVOArrayList() != null && subMyScheduleVO.get(position).getScheduleVOArrayList().size() > 0) {
                    holder.myScheduledDay.setText(LorneRelConnectTextConstants.FRI.getMessage());
                    holder.myScheduledTime.setText("( " + subMyScheduleVO.get(position).getScheduleVOArrayList().get(0).getSubAvailabilityDisplayStartTime() + " - " + subMyScheduleVO.get(position).getScheduleVOArrayList().get(0).getSubAvailabilityDisplayEndTime() + " )");
                    holder.myScheduleUpgradeBtn.setChecked(true);
                    holder.myScheduledTime.setVisibility(View.VISIBLE);
                    holder.noScheduleTxtView.setVisibility(View.GONE);
                } else {
                    holder.myScheduledDay.setText(LorneRelConnectTextConstants.FRI.getMessage());
                    holder.myScheduledTime.setVisibility(View.GONE);
                    holder.noScheduleTxtView.setVisibility(View.VISIBLE);
                    holder.myScheduleUpgradeBtn.setChecked(false);
                }
                break;
            case "SAT":
                if (subMyScheduleVO.get(position).getScheduleVOArrayList() != null && subMyScheduleVO.get(position).getScheduleVOArrayList().size() > 0) {
                    holder.myScheduledDay.setText(LorneRelConnectTextConstants.SAT.getMessage());
                    holder.myScheduledTime.setText("( " + subMyScheduleVO.get(position).getScheduleVOArrayList().get(0).getSubAvailabilityDisplayStartTime() + " - "+subMyScheduleVO.get(position).getScheduleVOArrayList().get(0).getSubAvailabilityDisplayEndTime() +" )");
                    holder.myScheduleUpgradeBtn.setChecked(true);
                    holder.myScheduledTime.setVisibility(View.VISIBLE);
                    holder.noScheduleTxtView.setVisibility(View.GONE);
                } else {
                    holder.myScheduledDay.setText(LorneRelConnectTextConstants.SAT.getMessage());
                    // The call order differs from the other days but leaves the same final state.
                    holder.myScheduleUpgradeBtn.setChecked(false);
                    holder.myScheduledTime.setVisibility(View.GONE);
                    holder.noScheduleTxtView.setVisibility(View.VISIBLE);
                }
                break;
            default:
        }
        // Registered on every bind, so it replaces any listener left on the recycled switch and
        // closes over this binding's position.
        holder.myScheduleUpgradeBtn.setOnCheckedChangeListener(new SwitchView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchView switchView, boolean isChecked) {
                // isChecked is not read; the same event is posted on both on and off, and the
                // receiver gets the first availability or null when the day has none.
                if (subMyScheduleVO.get(position).getScheduleVOArrayList() != null && subMyScheduleVO.get(position).getScheduleVOArrayList().size() > 0) {
                    EventBus.getDefault().post(new UpdateMyScheduleEvent(subMyScheduleVO.get(position).getScheduleVOArrayList().get(0),subMyScheduleVO.get(position).getDay(),nexSubConfigurationVO));
                }else {
                    EventBus.getDefault().post(new UpdateMyScheduleEvent(null,subMyScheduleVO.get(position).getDay(),nexSubConfigurationVO));
                }
            }
        });
        // A whole-card tap only edits existing availabilities; days without one ignore the tap.
        holder.myScheduleLayoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (subMyScheduleVO.get(position).getScheduleVOArrayList() != null && subMyScheduleVO.get(position).getScheduleVOArrayList().size() > 0) {
                    // Passes the first availability's display start and end, the day code and its
                    // id, with null as the last argument.
                    EventBus.getDefault().post(new EditMyScheduleEvent(subMyScheduleVO.get(position).getScheduleVOArrayList().get(0).getSubAvailabilityDisplayStartTime(), subMyScheduleVO.get(position).getScheduleVOArrayList().get(0).getSubAvailabilityDisplayEndTime(), subMyScheduleVO.get(position).getDay(), subMyScheduleVO.get(position).getScheduleVOArrayList().get(0).getSubAvailabilityId(), null));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per list element; an empty list shows no rows.
        return subMyScheduleVO.size();
    }

    /**
     * Fields are package-private so the binding class in this package can assign them.
     */
    public class MyScheduleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.my_scheduled_days)
        CommonTextMedium myScheduledDay;
        @BindView(R.id.my_scheduled_time)
        CommonTextMedium myScheduledTime;
        @BindView(R.id.my_schedule_upgrade_btn)
        SwitchView myScheduleUpgradeBtn;
        @BindView(R.id.no_schedule_txt_view)
        CommonTextMedium noScheduleTxtView;
        @BindView(R.id.my_schedule_layout_view)
        CardView myScheduleLayoutView;

        public MyScheduleViewHolder(View v) {
            super(v);
            // After this call, each of the five views is set, or binding has thrown because a
            // required view was missing.
            ButterKnife.bind(this, v);
        }
    }
}
