/*
 * Binds the six views of a StaffNotificationListAdapter row to the holder's fields by id, and
 * clears them on unbind. The six are the title, message, time, title initials, initials badge
 * layout and card.
 */
package com.lornerel.connect.view.presenter;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextLight;
import com.lornerel.connect.view.components.CommonTextMedium;

public class StaffNotificationListAdapter$SubNotificationViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the bindings as already
   * released.
   */
  private StaffNotificationListAdapter.SubNotificationViewHolder target;

  public StaffNotificationListAdapter$SubNotificationViewHolder_ViewBinding(StaffNotificationListAdapter.SubNotificationViewHolder target,
      View source) {
    this.target = target;

    // Every lookup here is required. A missing id, or a view of a different class, throws during
    // construction, so after construction the adapter can use these fields without null checks.
    target.subNotificationStatus = Utils.findRequiredViewAsType(source, R.id.sub_notification_status, "field 'subNotificationStatus'", CommonTextHeavy.class);
    target.subNotificationText = Utils.findRequiredViewAsType(source, R.id.sub_notification_txt, "field 'subNotificationText'", CommonTextMedium.class);
    target.subRequestedTime = Utils.findRequiredViewAsType(source, R.id.sub_requested_time, "field 'subRequestedTime'", CommonTextLight.class);
    target.statusAcronym = Utils.findRequiredViewAsType(source, R.id.status_acronym, "field 'statusAcronym'", CommonTextMedium.class);
    target.firstLetterLayout = Utils.findRequiredViewAsType(source, R.id.first_letter_layout, "field 'firstLetterLayout'", LinearLayoutCompat.class);
    target.notificationCardView = Utils.findRequiredViewAsType(source, R.id.notification_card_view, "field 'notificationCardView'", CardView.class);
  }

  @Override
  public void unbind() {
    StaffNotificationListAdapter.SubNotificationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is nulled before the fields are cleared, any repeat call hits the guard
    // above.
    this.target = null;

    target.subNotificationStatus = null;
    target.subNotificationText = null;
    target.subRequestedTime = null;
    target.statusAcronym = null;
    target.firstLetterLayout = null;
    target.notificationCardView = null;
  }
}
