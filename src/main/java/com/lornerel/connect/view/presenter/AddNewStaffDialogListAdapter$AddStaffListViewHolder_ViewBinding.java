/*
 * Connects the twelve view fields of AddNewStaffDialogListAdapter.AddStaffListViewHolder to the
 * child views of one row, and clears them again on unbind. The constructor looks up each view by
 * its id under source and casts it to the field's type. Utils.findRequiredViewAsType throws an
 * IllegalStateException naming the field when a view is missing or has another type, so the row
 * layout must contain every id listed here. ButterKnife.bind in the holder's constructor runs this
 * class, so the ids here must match the holder's @BindView annotations.
 */
package com.lornerel.connect.view.presenter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextMedium;

import de.hdodenhof.circleimageview.CircleImageView;

public class AddNewStaffDialogListAdapter$AddStaffListViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields are set; it is set to null by unbind, which is how a repeated unbind
     * is detected.
     */
    private AddNewStaffDialogListAdapter.AddStaffListViewHolder target;

    public AddNewStaffDialogListAdapter$AddStaffListViewHolder_ViewBinding(AddNewStaffDialogListAdapter.AddStaffListViewHolder target, View source) {
        this.target = target;

        target.staffImageView = Utils.findRequiredViewAsType(source, R.id.staff_image_view, "field 'staffImageView'", CircleImageView.class);
        target.staffName = Utils.findRequiredViewAsType(source, R.id.staff_name, "field 'staffName'", CommonTextHeavy.class);
        target.staffLocation = Utils.findRequiredViewAsType(source, R.id.staff_location, "field 'staffLocation'", CommonTextMedium.class);
        target.staffSelectedTickIcon = Utils.findRequiredViewAsType(source, R.id.staff_selected_tick, "field 'staffSelectedTickIcon'", ImageView.class);
        target.btnRemoveView = Utils.findRequiredViewAsType(source, R.id.btn_remove, "field 'btnRemoveView'", LinearLayoutCompat.class);
        target.radioBtnView = Utils.findRequiredViewAsType(source, R.id.radio_btn_view, "field 'radioBtnView'", LinearLayoutCompat.class);
        target.staffMiles = Utils.findRequiredViewAsType(source, R.id.staff_miles, "field 'staffMiles'", CommonTextMedium.class);
        target.subRequestStatus = Utils.findRequiredViewAsType(source, R.id.sub_request_status, "field 'subRequestStatus'", CommonTextMedium.class);
        target.signInOutTimeWithStatusLayout = Utils.findRequiredViewAsType(source, R.id.signin_out_time_with_status_layout, "field 'signInOutTimeWithStatusLayout'", LinearLayoutCompat.class);
        target.signInOutDivider = Utils.findRequiredViewAsType(source, R.id.sign_in_out_divider, "field 'signInOutDivider'", LinearLayoutCompat.class);
        target.selectStaffRadioBtnLayout = Utils.findRequiredViewAsType(source, R.id.select_staff_radio_btn_view, "field 'selectStaffRadioBtnLayout'", LinearLayoutCompat.class);
        target.staffRemovedStatusHint = Utils.findRequiredViewAsType(source, R.id.staff_removed_status_hint, "field 'staffRemovedStatusHint'", CommonTextMedium.class);
    }

    @Override
    public void unbind() {
        AddNewStaffDialogListAdapter.AddStaffListViewHolder target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the holder's references to the row's views.
        target.staffImageView = null;
        target.staffName = null;
        target.staffLocation = null;
        target.staffSelectedTickIcon = null;
        target.btnRemoveView = null;
        target.radioBtnView = null;
        target.staffMiles = null;
        target.subRequestStatus = null;
        target.signInOutTimeWithStatusLayout = null;
        target.signInOutDivider = null;
        target.selectStaffRadioBtnLayout = null;
        target.staffRemovedStatusHint = null;
    }
}
