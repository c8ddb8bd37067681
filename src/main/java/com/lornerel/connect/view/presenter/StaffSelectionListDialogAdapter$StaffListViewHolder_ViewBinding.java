/*
 * Connects each view field of the staff row holder to its view in an inflated row, and later
 * disconnects them. The constructor looks up every field by resource ID inside the source view and
 * assigns the cast result straight into the holder, so it must finish before any holder field is
 * read. unbind reverses this once by nulling every field. Every lookup except the sign-in/out
 * divider is required, so a row layout missing any other ID fails when the row is created rather
 * than later.
 */
package com.lornerel.connect.view.presenter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextMedium;

import de.hdodenhof.circleimageview.CircleImageView;

public class StaffSelectionListDialogAdapter$StaffListViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. It is non-null from construction until unbind, which uses null here
     * to tell that bindings were already cleared.
     */
    private StaffSelectionListDialogAdapter.StaffListViewHolder target;

    @UiThread
    public StaffSelectionListDialogAdapter$StaffListViewHolder_ViewBinding(StaffSelectionListDialogAdapter.StaffListViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the quoted field when the ID is absent
        // or the view is not of the given class, so a mismatched layout shows up as soon as a
        // holder is built.
        target.staffImageView = Utils.findRequiredViewAsType(source, R.id.staff_image_view, "field 'staffImageView'", CircleImageView.class);
        target.staffName = Utils.findRequiredViewAsType(source, R.id.staff_name, "field 'staffName'", CommonTextHeavy.class);
        target.staffLocation = Utils.findRequiredViewAsType(source, R.id.staff_location, "field 'staffLocation'", CommonTextMedium.class);
        target.selectStaffRadioBtnLayout = Utils.findRequiredViewAsType(source, R.id.select_staff_radio_btn_view, "field 'selectStaffRadioBtnLayout'", LinearLayoutCompat.class);
        target.staffSelectedTickIcon = Utils.findRequiredViewAsType(source, R.id.staff_selected_tick, "field 'staffSelectedTickIcon'", ImageView.class);
        target.btnRemoveView = Utils.findRequiredViewAsType(source, R.id.btn_remove, "field 'btnRemoveView'", LinearLayoutCompat.class);
        target.radioBtnView = Utils.findRequiredViewAsType(source, R.id.radio_btn_view, "field 'radioBtnView'", LinearLayoutCompat.class);
        target.staffMiles = Utils.findRequiredViewAsType(source, R.id.staff_miles, "field 'staffMiles'", CommonTextMedium.class);
        target.subRequestStatus = Utils.findRequiredViewAsType(source, R.id.sub_request_status, "field 'subRequestStatus'", CommonTextMedium.class);
        target.signInOutTimeWithStatusLayout = Utils.findRequiredViewAsType(source, R.id.signin_out_time_with_status_layout, "field 'signInOutTimeWithStatusLayout'", LinearLayoutCompat.class);
        // This is the only optional lookup: if the layout has no view with this ID, the field is
        // set to null instead of failing.
        target.signInOutDivider = Utils.findOptionalViewAsType(source, R.id.sign_in_out_divider, "field 'signInOutDivider'", LinearLayoutCompat.class);
        target.signInTimeLayout = Utils.findRequiredViewAsType(source, R.id.signin_time_layout, "field 'signInTimeLayout'", LinearLayoutCompat.class);
        target.signInTimeView = Utils.findRequiredViewAsType(source, R.id.signin_time, "field 'signInTimeView'", CommonTextMedium.class);
        target.signOutTimeLayout = Utils.findRequiredViewAsType(source, R.id.signout_time_layout, "field 'signOutTimeLayout'", LinearLayoutCompat.class);
        target.signOutTimeView = Utils.findRequiredViewAsType(source, R.id.signout_time, "field 'signOutTimeView'", CommonTextMedium.class);
        target.multipleSubAttendanceInfoView = Utils.findRequiredViewAsType(source, R.id.multiple_sub_attendance_info, "field 'multipleSubAttendanceInfoView'", LinearLayoutCompat.class);
        target.staffViewSeparator = Utils.findRequiredViewAsType(source, R.id.staff_view_separatr, "field 'staffViewSeparator'", LinearLayoutCompat.class);
        target.staffHealthScreeningTextView = Utils.findRequiredViewAsType(source, R.id.staff_health_screening_txt_view, "field 'staffHealthScreeningTextView'", CommonTextMedium.class);
    }

    @Override
    public void unbind() {
        StaffSelectionListDialogAdapter.StaffListViewHolder target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference marks this binding as spent; the nulling below then releases the
        // holder's hold on every row view, so none of those fields may be used afterwards.
        this.target = null;

        target.staffImageView = null;
        target.staffName = null;
        target.staffLocation = null;
        target.selectStaffRadioBtnLayout = null;
        target.staffSelectedTickIcon = null;
        target.btnRemoveView = null;
        target.radioBtnView = null;
        target.staffMiles = null;
        target.subRequestStatus = null;
        target.signInOutTimeWithStatusLayout = null;
        target.signInOutDivider = null;
        target.signInTimeLayout = null;
        target.signInTimeView = null;
        target.signOutTimeLayout = null;
        target.signOutTimeView = null;
        target.multipleSubAttendanceInfoView = null;
        target.staffViewSeparator = null;
        target.staffHealthScreeningTextView = null;
    }
}
