/*
 * Wires the available-jobs list item's views into the fields of a
 * DashboardAvailableJobsAdapter.AvailableJobsViewHolder, and later detaches them, using
 * ButterKnife's Unbinder contract. The constructor looks up each of nineteen view ids under the
 * item's root view and assigns the result straight into the holder's fields. unbind() then sets
 * every one of those fields back to null. The binding keeps a reference to its holder only between
 * these two calls, and unbind() must run at most once per binding.
 */
package com.lornerel.connect.view.presenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.components.CommonTextRoman;

import de.hdodenhof.circleimageview.CircleImageView;

public class DashboardAvailableJobsAdapter$AvailableJobsViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields this binding fills; it is set by the constructor and set to null by
     * unbind(), so a null value means the bindings are already cleared.
     */
    private DashboardAvailableJobsAdapter.AvailableJobsViewHolder target;

    /**
     * The source is the root view of one list item, and every id is searched beneath it. Every
     * lookup is required, so a layout that lacks any of these ids fails here with an exception
     * instead of leaving a null field for later code to trip over.
     */
    public DashboardAvailableJobsAdapter$AvailableJobsViewHolder_ViewBinding(DashboardAvailableJobsAdapter.AvailableJobsViewHolder target, View source) {
        this.target = target;

        // The quoted string names the field only for the error message. ButterKnife raises that
        // error when the id is absent or the view cannot be cast to the given class, for example
        // if subRequest_Date_Day were not a CommonTextHeavy.
        target.subRequestDate = Utils.findRequiredViewAsType(source, R.id.subRequest_Date_Day, "field 'subRequestDate'", CommonTextHeavy.class);
        target.subRequestMonth = Utils.findRequiredViewAsType(source, R.id.subRequest_Date_Month, "field 'subRequestMonth'", CommonTextMedium.class);
        target.subRequestStartTime = Utils.findRequiredViewAsType(source, R.id.subRequest_StartTime, "field 'subRequestStartTime'", CommonTextRoman.class);
        target.subRequestEndTime = Utils.findRequiredViewAsType(source, R.id.subRequest_EndTime, "field 'subRequestEndTime'", CommonTextRoman.class);
        target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", CommonTextHeavy.class);
        target.positionDisplayName = Utils.findRequiredViewAsType(source, R.id.positionDisplay_name, "field 'positionDisplayName'", CommonTextHeavy.class);
        target.ageGroupDisplayName = Utils.findRequiredViewAsType(source, R.id.ageGroupDisplay_name, "field 'ageGroupDisplayName'", CommonTextMedium.class);
        target.requestedHour = Utils.findRequiredViewAsType(source, R.id.requested_hour, "field 'requestedHour'", CommonTextMedium.class);
        target.subRequestMiles = Utils.findRequiredViewAsType(source, R.id.subRequest_miles, "field 'subRequestMiles'", CommonTextMedium.class);
        target.requestTotalHours = Utils.findRequiredViewAsType(source, R.id.requestTotal_hours, "field 'requestTotalHours'", CommonTextMedium.class);
        target.layoutSideStrip = Utils.findRequiredViewAsType(source, R.id.layoutSide_Strip, "field 'layoutSideStrip'", LinearLayoutCompat.class);
        target.acceptBtnLayout = Utils.findRequiredViewAsType(source, R.id.accept_btn_layout, "field 'acceptBtnLayout'", LinearLayoutCompat.class);
        target.declineBtnLayout = Utils.findRequiredViewAsType(source, R.id.decline_btn_layout, "field 'declineBtnLayout'", LinearLayoutCompat.class);
        target.availableJobsLayout = Utils.findRequiredViewAsType(source, R.id.available_jobs_view, "field 'availableJobsLayout'", RelativeLayout.class);
        target.upgrade_imageview = Utils.findRequiredViewAsType(source, R.id.upgrade_imageview, "field 'upgrade_imageview'", ImageView.class);
        target.mTeamProfileImage = Utils.findRequiredViewAsType(source, R.id.team_profile_pic, "field 'mTeamProfileImage'", CircleImageView.class);
        target.mTeamProfileName = Utils.findRequiredViewAsType(source, R.id.team_name, "field 'mTeamProfileName'", CommonTextMedium.class);
        target.mTeamCreatedDate = Utils.findRequiredViewAsType(source, R.id.team_created_date, "field 'mTeamCreatedDate'", CommonTextMedium.class);
        target.chatConfigImageView = Utils.findRequiredViewAsType(source, R.id.chat_menu_config_view, "field 'chatConfigImageView'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        // Taking a local copy lets the field be nulled first while the copy is still used to clear
        // the holder's views below.
        DashboardAvailableJobsAdapter.AvailableJobsViewHolder target = this.target;
        // A second unbind() on the same binding throws, so whatever owns this binding must call it
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the holder's references to the item's views, so the holder no
        // longer keeps those views reachable after it is unbound.
        target.subRequestDate = null;
        target.subRequestMonth = null;
        target.subRequestStartTime = null;
        target.subRequestEndTime = null;
        target.companyName = null;
        target.positionDisplayName = null;
        target.ageGroupDisplayName = null;
        target.requestedHour = null;
        target.subRequestMiles = null;
        target.requestTotalHours = null;
        target.layoutSideStrip = null;
        target.acceptBtnLayout = null;
        target.declineBtnLayout = null;
        target.availableJobsLayout = null;
        target.upgrade_imageview = null;
        target.mTeamProfileImage = null;
        target.mTeamProfileName = null;
        target.mTeamCreatedDate = null;
        target.chatConfigImageView = null;
    }
}
