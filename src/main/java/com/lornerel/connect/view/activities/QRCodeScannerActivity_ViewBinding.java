/*
 * Binds the scanner activity's toolbar, title logo and content frame by id after the parent
 * binding runs, and nulls them again in unbind.
 */
package com.lornerel.connect.view.activities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.lornerel.connect.R;

public class QRCodeScannerActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  private QRCodeScannerActivity target;

  /**
   * Uses the window decor view as root, so the activity's content view must already be set.
   */
  public QRCodeScannerActivity_ViewBinding(QRCodeScannerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QRCodeScannerActivity_ViewBinding(QRCodeScannerActivity target, View source) {
    super(target, source);

    this.target = target;

    // All three ids are required; a missing id or a wrong view type throws at bind time.
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    target.nexsub_title_logo = Utils.findRequiredViewAsType(source, R.id.nexsub_title_logo, "field 'nexsub_title_logo'", ImageView.class);
    target.contentFrame = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'contentFrame'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    QRCodeScannerActivity target = this.target;
    // A second unbind throws, because the first one nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerToolbar = null;
    target.nexsub_title_logo = null;
    target.contentFrame = null;

    super.unbind();
  }
}
