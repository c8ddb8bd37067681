/*
 * Binds the month label, count text and count background views of a
 * StaffRequestMonthlyStatisticsAdapter row to its holder, and releases them on unbind.
 */
package com.lornerel.connect.view.presenter;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextMedium;

public class StaffRequestMonthlyStatisticsAdapter$SubStatisticsViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is null after unbind.
   */
  private StaffRequestMonthlyStatisticsAdapter.SubStatisticsViewHolder target;

  public StaffRequestMonthlyStatisticsAdapter$SubStatisticsViewHolder_ViewBinding(StaffRequestMonthlyStatisticsAdapter.SubStatisticsViewHolder target,
      View source) {
    this.target = target;

    // Optional lookups leave a field null when the row has no view with that id, instead of
    // throwing.
    target.statMonthData = Utils.findOptionalViewAsType(source, R.id.stat_month_data, "field 'statMonthData'", CommonTextMedium.class);
    target.statMonthDataCount = Utils.findOptionalViewAsType(source, R.id.stat_month_data_count, "field 'statMonthDataCount'", CommonTextMedium.class);
    target.mCountBg = Utils.findOptionalViewAsType(source, R.id.count_bg, "field 'mCountBg'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    StaffRequestMonthlyStatisticsAdapter.SubStatisticsViewHolder target = this.target;
    // unbind succeeds only once; after target is nulled, any later call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statMonthData = null;
    target.statMonthDataCount = null;
    target.mCountBg = null;
  }
}
