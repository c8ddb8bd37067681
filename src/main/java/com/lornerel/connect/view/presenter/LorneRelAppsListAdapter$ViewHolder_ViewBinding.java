/*
 * Connects a LorneRelAppsListAdapter.ViewHolder to its row views. The constructor looks up the
 * icon, name, description and card views in the inflated row by id and stores each one in the
 * holder. unbind nulls those fields again. The constructor runs when the holder calls
 * ButterKnife.bind, so the fields are set before onBindViewHolder reads them.
 */
package com.lornerel.connect.view.presenter;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextMedium;

public class LorneRelAppsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; once it is null, the bindings count as cleared and a second unbind
   * throws.
   */
  private LorneRelAppsListAdapter.ViewHolder target;

  public LorneRelAppsListAdapter$ViewHolder_ViewBinding(LorneRelAppsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.appIconView = Utils.findRequiredViewAsType(source, R.id.app_icon_view, "field 'appIconView'", ImageView.class);
    target.appName = Utils.findRequiredViewAsType(source, R.id.app_name, "field 'appName'", CommonTextHeavy.class);
    target.appDescription = Utils.findRequiredViewAsType(source, R.id.app_description, "field 'appDescription'", CommonTextMedium.class);
    target.appCardView = Utils.findRequiredViewAsType(source, R.id.app_card_view_row, "field 'appCardView'", CardView.class);
  }

  @Override
  public void unbind() {
    LorneRelAppsListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appIconView = null;
    target.appName = null;
    target.appDescription = null;
    target.appCardView = null;
  }
}
