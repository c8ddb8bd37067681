/*
 * Shows a role choice screen. Staff and Director send the user to the login screen with "Staff" or
 * "Director" as the RoleSelectedIntentValue extra, and "none of the above" opens the apps list.
 * onCreate inflates and binds the layout, sets up the toolbar and runs injection. It then reads
 * userId and userSelectedRole from the launching intent before calling drawerBackButtonShowHide,
 * which depends on those values. Shared preference flags decide whether the toolbar shows and
 * whether the "none" option stays visible. Back press sends the user to the home screen instead of
 * closing this screen.
 */
package com.lornerel.connect.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.connect.R;
import com.lornerel.connect.utility.LorneRelConnectSharedPreferenceManager;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.context.LorneRelConnectApplication;

import de.hdodenhof.circleimageview.CircleImageView;

public class LorneRelConnectUserRoleSelectionActivity extends EventedBasedAppCompatActivity {

    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;
    @BindView(R.id.nexsub_title_logo)
    ImageView nexsub_title_logo;
    @BindView(R.id.toolbar_profile_icon)
    CircleImageView toolBarProfileIcon;
    @BindView(R.id.staff_btn)
    CommonTextMedium staffBtn;
    @BindView(R.id.director_btn)
    CommonTextMedium directorBtn;
    @BindView(R.id.none_of_the_above_btn)
    CommonTextMedium noneOfTheAboveBtn;
    @BindView(R.id.buttonLayout)
    LinearLayoutCompat buttonActionLayout;

    /**
     * Stays 0 when the intent has no extras, and Bundle.getLong also yields 0 for a missing key;
     * compared with the stored USER_ID to decide toolbar visibility.
     */
    private long userId;
    /**
     * Role handed over by the PIN page; null when absent, and written to preferences only on the
     * path where the toolbar is shown.
     */
    private String userRoleFromPINPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.one_core_connect_user_role_activity);
        // Binding must follow setContentView so the ids resolve, and must precede
        // setSupportActionBar, which needs drawerToolbar.
        ButterKnife.bind(this);
        setSupportActionBar(drawerToolbar);
        // Safe to dereference because setSupportActionBar was just given a toolbar; the up arrow
        // appears only if the toolbar itself is left visible.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Keeps the soft keyboard hidden whenever this window gains focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        LorneRelConnectApplication.get(this).applicationComponent(this).inject(this);
        nexsub_title_logo.setVisibility(View.GONE);
        toolBarProfileIcon.setVisibility(View.GONE);
        // chatMessageToolBarView is inherited from the base activity and is hidden together with
        // the other toolbar items.
        chatMessageToolBarView.setVisibility(View.GONE);
        // Extras are read here, before drawerBackButtonShowHide, because that method compares
        // userId and may store userRoleFromPINPage.
        if (getIntent().getExtras() != null) {
            userId = getIntent().getExtras().getLong("userId");
            userRoleFromPINPage = getIntent().getExtras().getString("userSelectedRole");
        }
        drawerBackButtonShowHide();
        noneOfTheAboveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), LorneRelAppsListActivity.class));
            }
        });
        directorBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent directorIntent = new Intent(getApplicationContext(), LorneRelConnectLoginActivity.class);
                directorIntent.putExtra("RoleSelectedIntentValue", "Director");
                startActivity(directorIntent);
            }
        });
        staffBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent staffIntent = new Intent(getApplicationContext(), LorneRelConnectLoginActivity.class);
                staffIntent.putExtra("RoleSelectedIntentValue", "Staff");
                startActivity(staffIntent);
            }
        });

    }

    /**
     * The toolbar is shown only when all three checks pass; any failed check hides it. Example:
     * userId 42 with stored USER_ID 42, IS_MPIN_CREATED true and IS_MPIN_PAGE true gives a visible
     * toolbar and stores the role as ROLE_SWITCHED_BY_USER. The same values with IS_MPIN_PAGE
     * false give a hidden toolbar and store nothing.
     */
    private void drawerBackButtonShowHide() {
        if (userId == LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getLong("USER_ID")) {
            if (LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getBoolean("IS_MPIN_CREATED")) {
                if (LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getBoolean("IS_MPIN_PAGE")) {
                    LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeString("ROLE_SWITCHED_BY_USER", userRoleFromPINPage);
                    drawerToolbar.setVisibility(View.VISIBLE);
                } else {
                    drawerToolbar.setVisibility(View.GONE);
                }
            } else {
                drawerToolbar.setVisibility(View.GONE);
            }
        } else {
            drawerToolbar.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so the option disappears on return once the role is confirmed;
        // nothing here makes it visible again.
        if(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getBoolean("IS_ROLE_CONFIRMED_BY_USER")){
            noneOfTheAboveBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {   Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
