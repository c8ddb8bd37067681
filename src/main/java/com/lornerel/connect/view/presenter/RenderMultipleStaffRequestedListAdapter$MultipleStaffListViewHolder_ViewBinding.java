/*
 * Fills every view field of a staff row holder with the child view found under the given root view
 * by resource id, and clears those fields again on unbind. The constructor does all the lookups at
 * once, so the holder's fields are usable as soon as it returns. Unbind may be called only once:
 * it nulls the stored target first, and a second call finds that null and throws. The holder and
 * this class share the same set of fields, so a field added to the holder must be both bound here
 * and cleared here.
 */
package com.lornerel.connect.view.presenter;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextMedium;

import de.hdodenhof.circleimageview.CircleImageView;

public class RenderMultipleStaffRequestedListAdapter$MultipleStaffListViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields are filled; a null value is what marks the bindings as already
     * cleared.
     */
    private RenderMultipleStaffRequestedListAdapter.MultipleStaffListViewHolder target;

    /**
     * Each lookup searches the subtree of source for the id, casts the result to the field's type,
     * and uses the quoted field name in the error message when the cast fails. The lookups are
     * optional ones, so an id missing from the layout leaves that field null instead of failing
     * here.
     */
    @UiThread
    public RenderMultipleStaffRequestedListAdapter$MultipleStaffListViewHolder_ViewBinding(RenderMultipleStaffRequestedListAdapter.MultipleStaffListViewHolder target, View source) {
        this.target = target;

        target.staffImageView = Utils.findOptionalViewAsType(source, R.id.staff_image_view, "field 'staffImageView'", CircleImageView.class);
        target.staffName = Utils.findOptionalViewAsType(source, R.id.staff_name, "field 'staffName'", CommonTextHeavy.class);
        target.staffLocation = Utils.findOptionalViewAsType(source, R.id.staff_location, "field 'staffLocation'", CommonTextMedium.class);
        target.btnRemoveView = Utils.findOptionalViewAsType(source, R.id.btn_remove, "field 'btnRemoveView'", LinearLayoutCompat.class);
        target.staffMiles = Utils.findOptionalViewAsType(source, R.id.staff_miles, "field 'staffMiles'", CommonTextMedium.class);
        target.signInOutTimeWithStatusLayout = Utils.findOptionalViewAsType(source, R.id.signin_out_time_with_status_layout, "field 'signInOutTimeWithStatusLayout'", LinearLayoutCompat.class);
        target.signInOutDivider = Utils.findOptionalViewAsType(source, R.id.sign_in_out_divider, "field 'signInOutDivider'", LinearLayoutCompat.class);
        target.signInTimeLayout = Utils.findOptionalViewAsType(source, R.id.signin_time_layout, "field 'signInTimeLayout'", LinearLayoutCompat.class);
        target.signInTimeView = Utils.findOptionalViewAsType(source, R.id.signin_time, "field 'signInTimeView'", CommonTextMedium.class);
        target.signOutTimeLayout = Utils.findOptionalViewAsType(source, R.id.signout_time_layout, "field 'signOutTimeLayout'", LinearLayoutCompat.class);
        target.signOutTimeView = Utils.findOptionalViewAsType(source, R.id.signout_time, "field 'signOutTimeView'", CommonTextMedium.class);
        target.multipleSubAttendanceInfoView = Utils.findOptionalViewAsType(source, R.id.multiple_sub_attendance_info, "field 'multipleSubAttendanceInfoView'", LinearLayoutCompat.class);
        target.staffViewSeparator = Utils.findOptionalViewAsType(source, R.id.staff_view_separatr, "field 'staffViewSeparator'", LinearLayoutCompat.class);
        target.staffHealthScreeningTextView = Utils.findOptionalViewAsType(source, R.id.staff_health_screening_txt_view, "field 'staffHealthScreeningTextView'", CommonTextMedium.class);
        target.chatOptionView = Utils.findOptionalViewAsType(source, R.id.chat_menu_config_view, "field 'chatOptionView'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        // Copied into a local so the fields can still be cleared after the stored reference is
        // dropped.
        RenderMultipleStaffRequestedListAdapter.MultipleStaffListViewHolder target = this.target;
        if (target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before the fields so that any later call hits the check above and throws rather
        // than running the clearing again.
        this.target = null;

        // Dropping the view references keeps the holder from holding on to the row's views after
        // unbinding.
        target.staffImageView = null;
        target.staffName = null;
        target.staffLocation = null;
        target.btnRemoveView = null;
        target.staffMiles = null;
        target.signInOutTimeWithStatusLayout = null;
        target.signInOutDivider = null;
        target.signInTimeLayout = null;
        target.signInTimeView = null;
        target.signOutTimeLayout = null;
        target.signOutTimeView = null;
        target.multipleSubAttendanceInfoView = null;
        target.staffViewSeparator = null;
        target.staffHealthScreeningTextView = null;
        target.chatOptionView = null;
    }
}
