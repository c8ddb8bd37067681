/*
 * Connects the ten view fields of the profile edit activity to views under a root view, after the
 * superclass binds the inherited fields. No click listeners are attached here, because the
 * activity wires its button and editor listeners itself in onCreate. unbind clears the fields,
 * then lets the superclass clear its own fields; a second call throws because target is already
 * null.
 */
package com.lornerel.connect.view.activities;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextRoman;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.vicmikhailau.maskededittext.MaskedEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public class LorneRelDirectorProfileEditViewActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
    private LorneRelDirectorProfileEditViewActivity target;

    public LorneRelDirectorProfileEditViewActivity_ViewBinding(LorneRelDirectorProfileEditViewActivity target) {
        // Searches the window's decor view, so every id below must exist somewhere in the window.
        this(target, target.getWindow().getDecorView());
    }

    public LorneRelDirectorProfileEditViewActivity_ViewBinding(LorneRelDirectorProfileEditViewActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each required lookup throws, naming the quoted field, if its id is missing or holds a
        // view of another type.
        target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
        target.mStaffFirstName = Utils.findRequiredViewAsType(source, R.id.staff_first_name, "field 'mStaffFirstName'", MaterialEditText.class);
        target.mStaffLastName = Utils.findRequiredViewAsType(source, R.id.staff_last_name, "field 'mStaffLastName'", MaterialEditText.class);
        target.mStaffEmail = Utils.findRequiredViewAsType(source, R.id.staff_email, "field 'mStaffEmail'", MaterialEditText.class);
        target.mStaffWorkPhone = Utils.findRequiredViewAsType(source, R.id.staff_work_phone, "field 'mStaffWorkPhone'", MaskedEditText.class);
        target.mStaffHomePhone = Utils.findRequiredViewAsType(source, R.id.staff_home_phone, "field 'mStaffHomePhone'", MaskedEditText.class);
        target.staffUpdateProfileBtn = Utils.findRequiredViewAsType(source, R.id.staff_update_profile_btn, "field 'staffUpdateProfileBtn'", LinearLayoutCompat.class);
        target.err_txt_staff_homephone = Utils.findRequiredViewAsType(source, R.id.err_txt_staff_homephone, "field 'err_txt_staff_homephone'", CommonTextRoman.class);
        target.err_txt_staff_workphone = Utils.findRequiredViewAsType(source, R.id.err_txt_staff_workphone, "field 'err_txt_staff_workphone'", CommonTextRoman.class);
        target.toolBarProfileIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_profile_icon, "field 'toolBarProfileIcon'", CircleImageView.class);
    }

    @Override
    public void unbind() {
        LorneRelDirectorProfileEditViewActivity target = this.target;
        // Nulling target right after reading it makes any repeated unbind fail loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.drawerToolbar = null;
        target.mStaffFirstName = null;
        target.mStaffLastName = null;
        target.mStaffEmail = null;
        target.mStaffWorkPhone = null;
        target.mStaffHomePhone = null;
        target.staffUpdateProfileBtn = null;
        target.err_txt_staff_homephone = null;
        target.err_txt_staff_workphone = null;
        target.toolBarProfileIcon = null;

        // The superclass runs last, mirroring the constructor, which called it first.
        super.unbind();
    }
}
