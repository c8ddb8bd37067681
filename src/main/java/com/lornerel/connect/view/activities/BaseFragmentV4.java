/*
 * Base fragment that shows or hides a dot loading indicator and offers a network-settings dialog
 * in response to bus events, and turns job records into per-job lists of menu actions. Event
 * delivery is tied to the resumed state: the fragment registers with the default EventBus in
 * onResume and unregisters in onPause, so events posted while it is paused are not handled here.
 * getJobMenuActions calls getMenuActionSheetList once per job and collects the results, and
 * subclasses reuse both along with the bound loader views.
 */
package com.lornerel.connect.view.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.lornerel.connect.R;
import com.lornerel.connect.common.constants.JobMenuIconConstants;
import com.lornerel.connect.common.valueobjects.JobMenuActionsVO;
import com.lornerel.connect.common.valueobjects.SubRequestVO;
import com.lornerel.connect.services.staffServices.LorneRelStaffServiceManager;
import com.lornerel.connect.view.context.LorneRelConnectApplication;
import com.lornerel.connect.view.event.HideDialogEvent;
import com.lornerel.connect.view.event.NetworkEvent;
import com.lornerel.connect.view.event.ShowDialogEvent;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BaseFragmentV4 extends Fragment {

    /**
     * Bound with an optional lookup, so it stays null when the inflated layout has no view with
     * this id; the event handlers check for that.
     */
    @BindView(R.id.dot_progress_bar)
    protected AVLoadingIndicatorView dotProgressBar;

    @BindView(R.id.progressbar)
    protected RelativeLayout progressBarLayout;

    /**
     * Package-private so the members injector in this package can assign it directly.
     */
    @Inject
    LorneRelStaffServiceManager lorneRelStaffServiceManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application component is looked up from, and injects, the hosting activity.
        LorneRelConnectApplication.get(getActivity()).applicationComponent(getActivity()).inject(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the register call in onResume; the default EventBus rejects registering an
        // object that is already registered, so each resume needs this matching unregister.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(ShowDialogEvent event) {
        // When the layout has no loader, the event is ignored.
        if (dotProgressBar != null) {
            dotProgressBar.setVisibility(View.VISIBLE);
            progressBarLayout.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    public void onEvent(HideDialogEvent event) {
        if (dotProgressBar != null) {
            dotProgressBar.setVisibility(View.GONE);
            progressBarLayout.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void onEvent(NetworkEvent event) {
        // Each event builds and shows its own dialog; Settings opens the system settings screen
        // and Cancel only dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Chain together various setter methods to set the dialog characteristics
        builder.setMessage("Network not Available. You can change the Network Settings")
                .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int arg1) {
                        // The result comes back through the fragment's onActivityResult with
                        // request code 0.
                        startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 0);
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // User cancelled the dialog
                    }
                });

        // Get the AlertDialog from create()
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Appends one action list per job, in input order, to the list passed in and returns that same
     * list, so entries already in it stay first; an empty job list returns it unchanged and a null
     * one throws NullPointerException from the loop.
     */
    public List<List<JobMenuActionsVO>> getJobMenuActions(ArrayList<SubRequestVO> jobDetailsForLocation, List<List<JobMenuActionsVO>> jobMenuList) {

        for (SubRequestVO subRequestVO : jobDetailsForLocation) {
            List<JobMenuActionsVO> actionSheetList = getMenuActionSheetList(subRequestVO);
            jobMenuList.add(actionSheetList);
        }
        return jobMenuList;
    }

    /**
     * Builds the menu in a fixed order: view all, edit required count, add staff, chat, delete,
     * each entry a new object filled from its constant. For example, one accepted staff member, no
     * matched groups and only cancelling allowed gives just the delete entry.
     */
    public List<JobMenuActionsVO> getMenuActionSheetList(SubRequestVO subRequestVO) {

        JobMenuActionsVO jobMenuActionsVO = new JobMenuActionsVO();

        List<JobMenuActionsVO> jobMenuActionSheetList = new ArrayList<>();

        // View all appears when more than one staff member accepted or at least one matched-status
        // group exists; null lists count as empty, so a single acceptance alone does not add it.
        if ((subRequestVO.getOpenAcceptedStaffList() != null && subRequestVO.getOpenAcceptedStaffList().size() > 1) || (subRequestVO.getMatchedStaffStatusGroupVOS() != null && subRequestVO.getMatchedStaffStatusGroupVOS().size() > 0)) {
            jobMenuActionsVO = new JobMenuActionsVO();
            jobMenuActionsVO.setMenuIcon(JobMenuIconConstants.VIEW_ALL_MENU.getMenuIcon());
            jobMenuActionsVO.setMenuName(JobMenuIconConstants.VIEW_ALL_MENU.getMenuName());
            jobMenuActionSheetList.add(jobMenuActionsVO);
        }

        if (subRequestVO.isAllowToChangeNumberOfStaff()) {
            jobMenuActionsVO = new JobMenuActionsVO();
            jobMenuActionsVO.setMenuIcon(JobMenuIconConstants.EDIT_REQUIRED_COUNT_MENU.getMenuIcon());
            jobMenuActionsVO.setMenuName(JobMenuIconConstants.EDIT_REQUIRED_COUNT_MENU.getMenuName());
            jobMenuActionSheetList.add(jobMenuActionsVO);
        }

        if (subRequestVO.isAllowAddStaff()) {
            jobMenuActionsVO = new JobMenuActionsVO();
            jobMenuActionsVO.setMenuIcon(JobMenuIconConstants.ADD_STAFF_COUNT.getMenuIcon());
            jobMenuActionsVO.setMenuName(JobMenuIconConstants.ADD_STAFF_COUNT.getMenuName());
            jobMenuActionSheetList.add(jobMenuActionsVO);
        }

        if (subRequestVO.isAllowChatService()) {
            jobMenuActionsVO = new JobMenuActionsVO();
            jobMenuActionsVO.setMenuIcon(JobMenuIconConstants.CHAT_MENU.getMenuIcon());
            jobMenuActionsVO.setMenuName(JobMenuIconConstants.CHAT_MENU.getMenuName());
            jobMenuActionSheetList.add(jobMenuActionsVO);
        }

        if (subRequestVO.isAllowToCancel()) {
            jobMenuActionsVO = new JobMenuActionsVO();
            jobMenuActionsVO.setMenuIcon(JobMenuIconConstants.DELETE_JOB_MENU.getMenuIcon());
            jobMenuActionsVO.setMenuName(JobMenuIconConstants.DELETE_JOB_MENU.getMenuName());
            jobMenuActionSheetList.add(jobMenuActionsVO);
        }
        return jobMenuActionSheetList;
    }
}
