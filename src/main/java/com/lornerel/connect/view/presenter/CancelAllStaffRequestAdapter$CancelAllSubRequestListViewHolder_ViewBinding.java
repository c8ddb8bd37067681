/*
 * Connects the six view fields of a cancel-list row holder to views found by id in the row, and
 * breaks those links on unbind. Four text fields use CommonTextHeavy, the time uses
 * CommonTextLightItalic and the cancel area is a LinearLayoutCompat; the class given to each
 * lookup must match the layout's view or the lookup throws.
 */
package com.lornerel.connect.view.presenter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextLightItalic;

public class CancelAllStaffRequestAdapter$CancelAllSubRequestListViewHolder_ViewBinding implements Unbinder {
  private CancelAllStaffRequestAdapter.CancelAllSubRequestListViewHolder target;

  @UiThread
  public CancelAllStaffRequestAdapter$CancelAllSubRequestListViewHolder_ViewBinding(
      CancelAllStaffRequestAdapter.CancelAllSubRequestListViewHolder target, View source) {
    this.target = target;

    target.subRequestDate = Utils.findRequiredViewAsType(source, R.id.sub_req_date, "field 'subRequestDate'", CommonTextHeavy.class);
    target.subRequestMonth = Utils.findRequiredViewAsType(source, R.id.sub_req_month, "field 'subRequestMonth'", CommonTextHeavy.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", CommonTextHeavy.class);
    target.subPosition = Utils.findRequiredViewAsType(source, R.id.position, "field 'subPosition'", CommonTextHeavy.class);
    target.subRequestTime = Utils.findRequiredViewAsType(source, R.id.sub_request_time, "field 'subRequestTime'", CommonTextLightItalic.class);
    // The string argument names the field in the error message if the id is absent.
    target.cancelBtnView = Utils.findRequiredViewAsType(source, R.id.cancel_view_btn, "field 'cancelBtnView'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelAllStaffRequestAdapter.CancelAllSubRequestListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any later unbind throw, so the bindings are
    // released exactly once.
    this.target = null;

    target.subRequestDate = null;
    target.subRequestMonth = null;
    target.companyName = null;
    target.subPosition = null;
    target.subRequestTime = null;
    target.cancelBtnView = null;
  }
}
