/*
 * Builds a fixed list of three app entries from LorneRelAppsListConstants and shows it in a
 * vertical RecyclerView under a toolbar whose up button closes the screen. onCreate binds the
 * views, fills the list through getAppDetails, sets up the toolbar and title, and runs injection.
 * Only after that does it hand the list to a LorneRelAppsListAdapter. getAppDetails appends into
 * the lorneRelAppsVOArrayList field and returns that same list, so the field and the list given to
 * the adapter are one object.
 */
package com.lornerel.connect.view.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lornerel.connect.R;
import com.lornerel.connect.common.constants.LorneRelAppsListConstants;
import com.lornerel.connect.common.valueobjects.LorneRelAppsVO;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.context.LorneRelConnectApplication;
import com.lornerel.connect.view.presenter.LorneRelAppsListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LorneRelAppsListActivity extends EventedBasedAppCompatActivity {

    @BindView(R.id.apps_list_recycler_view)
    RecyclerView appsListRecyclerView;
    @BindView(R.id.app_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;
    @BindView(R.id.view_more)
    CardView viewMoreCardView;

    private LorneRelAppsListAdapter lorneRelAppsListAdapter;
    /**
     * Starts empty and is filled in place by getAppDetails; a second call would append the three
     * entries again rather than replace them.
     */
    private ArrayList<LorneRelAppsVO> lorneRelAppsVOArrayList = new ArrayList<>();
    /**
     * Carries the last built entry from one loop pass in getAppDetails to the next, rather than
     * being local to that method.
     */
    private LorneRelAppsVO lorneRelAppsVO = null;

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.one_core_apps_list_activity);
        ButterKnife.bind(this);
        lorneRelAppsVOArrayList = getAppDetails();
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The built-in title is hidden because activityTitle displays the screen's title instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        activityTitle.setText("1Core Apps");
        LorneRelConnectApplication.get(this).applicationComponent(this).inject(this);
        appsListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Tells the RecyclerView that its own size does not depend on the adapter's contents, so
        // item changes need no full relayout.
        appsListRecyclerView.setHasFixedSize(true);
        lorneRelAppsListAdapter = new LorneRelAppsListAdapter( getApplicationContext(),lorneRelAppsVOArrayList);
        appsListRecyclerView.setAdapter(lorneRelAppsListAdapter);
    }

    @OnClick(R.id.view_more)
    public void viewMoreAboutLorneRel() {
    }

    private ArrayList<LorneRelAppsVO> getAppDetails()
    {
        // The names are listed in the order Family, Class, Attend, which is the order the entries
        // reach the list; the switch cases below match by exact string, and their order does not
        // matter.
        List<String> appDetailsList = Arrays.asList(LorneRelAppsListConstants.ONE_CORE_FAMILY.getappName(),LorneRelAppsListConstants.ONE_CORE_CLASS.getappName(),
                LorneRelAppsListConstants.ONE_CORE_ATTEND.getappName());
        for (String appName:appDetailsList) {
            switch (appName) {
                case "1 Core Class":
                    lorneRelAppsVO = new LorneRelAppsVO(LorneRelAppsListConstants.ONE_CORE_CLASS.getappIcon(),LorneRelAppsListConstants.ONE_CORE_CLASS.getappName(),LorneRelAppsListConstants.ONE_CORE_CLASS.getappDescription(),
                            LorneRelAppsListConstants.ONE_CORE_CLASS.getappPackageName());
                    break;
                case "1 Core Attend":
                    lorneRelAppsVO = new LorneRelAppsVO(LorneRelAppsListConstants.ONE_CORE_ATTEND.getappIcon(),LorneRelAppsListConstants.ONE_CORE_ATTEND.getappName(),LorneRelAppsListConstants.ONE_CORE_ATTEND.getappDescription(),
                            LorneRelAppsListConstants.ONE_CORE_ATTEND.getappPackageName());
                    break;
                case "1 Core Family":
                    lorneRelAppsVO = new LorneRelAppsVO(LorneRelAppsListConstants.ONE_CORE_FAMILY.getappIcon(),LorneRelAppsListConstants.ONE_CORE_FAMILY.getappName(),LorneRelAppsListConstants.ONE_CORE_FAMILY.getappDescription(),
                            LorneRelAppsListConstants.ONE_CORE_FAMILY.getappPackageName());
                    break;
            }

            // A name that matches no case adds whatever lorneRelAppsVO still holds: null on the
            // first pass, otherwise the previous entry a second time.
            lorneRelAppsVOArrayList.add(lorneRelAppsVO);
            // Serializes the whole list to JSON on each pass, so the third log line holds all
            // three entries.
            Log.e("List","_________lorneRelAppsVOArrayList_________"+appName+new Gson().toJson(lorneRelAppsVOArrayList));
        }
        return lorneRelAppsVOArrayList;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        // The up button closes the screen, and every item is still passed to the superclass, whose
        // result is returned.
        return super.onOptionsItemSelected(item);
    }
}
