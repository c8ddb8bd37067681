/*
 * Connects a sub-request row holder to the views of its inflated row. The constructor looks up
 * seven views by id in source, casts each to its field's type and stores it in the holder. unbind
 * later sets those same seven fields back to null. A holder must be bound before its fields are
 * read, and unbind may run only once.
 */
package com.lornerel.connect.view.presenter;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextObliqueMedium;

public class StaffRequestMultipleListAdapter$SubRequestMultipleListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; it becomes null once unbind has run, which is how a
   * second unbind is detected.
   */
  private StaffRequestMultipleListAdapter.SubRequestMultipleListViewHolder target;

  public StaffRequestMultipleListAdapter$SubRequestMultipleListViewHolder_ViewBinding(
      StaffRequestMultipleListAdapter.SubRequestMultipleListViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: if the row layout lacks the id, or holds a view of another type
    // there, the lookup throws rather than leaving the field null, so every layout bound this way
    // must carry all seven ids.
    target.subRequestDate = Utils.findRequiredViewAsType(source, R.id.sub_req_date, "field 'subRequestDate'", CommonTextHeavy.class);
    target.subRequestMonth = Utils.findRequiredViewAsType(source, R.id.sub_req_month, "field 'subRequestMonth'", CommonTextHeavy.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", CommonTextHeavy.class);
    target.subPosition = Utils.findRequiredViewAsType(source, R.id.position, "field 'subPosition'", CommonTextHeavy.class);
    target.subRequestTime = Utils.findRequiredViewAsType(source, R.id.sub_request_time, "field 'subRequestTime'", CommonTextObliqueMedium.class);
    target.subRequestlistLayout = Utils.findRequiredViewAsType(source, R.id.subRequestlist_layout, "field 'subRequestlistLayout'", LinearLayoutCompat.class);
    target.layoutSideStrip = Utils.findRequiredViewAsType(source, R.id.layoutSide_Strip, "field 'layoutSideStrip'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    StaffRequestMultipleListAdapter.SubRequestMultipleListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind throws at the check above.
    this.target = null;

    target.subRequestDate = null;
    target.subRequestMonth = null;
    target.companyName = null;
    target.subPosition = null;
    target.subRequestTime = null;
    target.subRequestlistLayout = null;
    target.layoutSideStrip = null;
  }
}
