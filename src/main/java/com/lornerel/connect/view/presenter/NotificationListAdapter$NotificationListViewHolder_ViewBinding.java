/*
 * Holds the six views of one notification card, found by resource id in a given root view, in a
 * NotificationListAdapter.NotificationListViewHolder's fields. The constructor requires each view
 * to exist with the expected type and throws otherwise. unbind sets every field back to null and
 * works only once per binding object.
 */
package com.lornerel.connect.view.presenter;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextMedium;

public class NotificationListAdapter$NotificationListViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it stays set until unbind, and null marks bindings already cleared.
   */
  private NotificationListAdapter.NotificationListViewHolder target;

  public NotificationListAdapter$NotificationListViewHolder_ViewBinding(
      NotificationListAdapter.NotificationListViewHolder target, View source) {
    this.target = target;

    target.notificationHeaderView = Utils.findRequiredViewAsType(source, R.id.notification_header, "field 'notificationHeaderView'", CommonTextMedium.class);
    target.notificationDescription = Utils.findRequiredViewAsType(source, R.id.notification_description, "field 'notificationDescription'", CommonTextMedium.class);
    target.notificationTime = Utils.findRequiredViewAsType(source, R.id.notification_time, "field 'notificationTime'", CommonTextMedium.class);
    target.notificationAcronym = Utils.findRequiredViewAsType(source, R.id.notification_acronym, "field 'notificationAcronym'", CommonTextHeavy.class);
    target.notificationCardView = Utils.findRequiredViewAsType(source, R.id.notification_layout_view, "field 'notificationCardView'", CardView.class);
    // The circular badge background is bound from id acronym_bg; the adapter tints this view's
    // background per notification type.
    target.circularLayout = Utils.findRequiredViewAsType(source, R.id.acronym_bg, "field 'circularLayout'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    NotificationListAdapter.NotificationListViewHolder target = this.target;
    // Calling unbind twice throws here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationHeaderView = null;
    target.notificationDescription = null;
    target.notificationTime = null;
    target.notificationAcronym = null;
    target.notificationCardView = null;
    target.circularLayout = null;
  }
}
