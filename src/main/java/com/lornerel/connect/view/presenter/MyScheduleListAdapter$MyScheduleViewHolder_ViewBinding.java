/*
 * Holds the five views of one schedule row, found by resource id in a given root view, in a
 * MyScheduleListAdapter.MyScheduleViewHolder's fields. The constructor fills every field or throws
 * if a view is missing or has the wrong type. unbind then clears them, and it may succeed only
 * once.
 */
package com.lornerel.connect.view.presenter;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextMedium;

import vn.luongvo.widget.iosswitchview.SwitchView;

public class MyScheduleListAdapter$MyScheduleViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it stays set until unbind, and null marks bindings already cleared.
   */
  private MyScheduleListAdapter.MyScheduleViewHolder target;

  public MyScheduleListAdapter$MyScheduleViewHolder_ViewBinding(
      MyScheduleListAdapter.MyScheduleViewHolder target, View source) {
    this.target = target;

    target.myScheduledDay = Utils.findRequiredViewAsType(source, R.id.my_scheduled_days, "field 'myScheduledDay'", CommonTextMedium.class);
    target.myScheduledTime = Utils.findRequiredViewAsType(source, R.id.my_scheduled_time, "field 'myScheduledTime'", CommonTextMedium.class);
    target.myScheduleUpgradeBtn = Utils.findRequiredViewAsType(source, R.id.my_schedule_upgrade_btn, "field 'myScheduleUpgradeBtn'", SwitchView.class);
    target.noScheduleTxtView = Utils.findRequiredViewAsType(source, R.id.no_schedule_txt_view, "field 'noScheduleTxtView'", CommonTextMedium.class);
    target.myScheduleLayoutView = Utils.findRequiredViewAsType(source, R.id.my_schedule_layout_view, "field 'myScheduleLayoutView'", CardView.class);
  }

  @Override
  public void unbind() {
    MyScheduleListAdapter.MyScheduleViewHolder target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myScheduledDay = null;
    target.myScheduledTime = null;
    target.myScheduleUpgradeBtn = null;
    target.noScheduleTxtView = null;
    target.myScheduleLayoutView = null;
  }
}
