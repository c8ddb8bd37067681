/*
 * Entry screen that decides where the app opens. onCreate binds and injects, triggers a token
 * refresh, then checks the launch intent. When the extras carry action_type, action_id and
 * USER_ID, it picks a target screen at once from the stored login state, the user_role extra and
 * the action type. Otherwise initLauncher waits SPLASH_TIME_OUT milliseconds and opens either the
 * mPIN login or the role selection screen. splashHandler is shared between initLauncher and
 * onDestroy so that a pending delayed start can be cancelled.
 */
package com.lornerel.connect.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lornerel.connect.R;
import com.lornerel.connect.common.valueobjects.ChatUserVO;
import com.lornerel.connect.services.directorServices.LorneRelDirectorServiceManager;
import com.lornerel.connect.services.staffServices.LorneRelStaffServiceManager;
import com.lornerel.connect.utility.LorneRelConnectSharedPreferenceManager;
import com.lornerel.connect.view.context.LorneRelConnectApplication;
import com.lornerel.connect.view.event.NotificationMessageTriggerEvent;
import com.lornerel.connect.view.event.UpdateChatCountInHeaderEvent;
import com.lornerel.connect.view.notifications.MyInstanceIDListenerService;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class LorneRelConnectLauncherActivity extends EventedBasedAppCompatActivity {

    /**
     * Delay in milliseconds before the splash routing runs: 3000, so three seconds.
     */
    private static int SPLASH_TIME_OUT = 3000;

    private Handler splashHandler;

    @Inject
    LorneRelStaffServiceManager lorneRelStaffServiceManager;

    @Inject
    LorneRelDirectorServiceManager lorneRelDirectorServiceManager;

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_launcher);
        ButterKnife.bind(this);

        LorneRelConnectApplication.get(this).applicationComponent(this).inject(this);

        new MyInstanceIDListenerService().onTokenRefresh();
        //Handling launch from a notification
        if (getIntent().getExtras() != null){
            Log.e("inside launcher",getIntent().getExtras()+"");
            // All three extras must be present; if any is missing, the intent is treated as a
            // normal launch and falls through to initLauncher.
            if (getIntent().getExtras().get("action_type") != null && getIntent().getExtras().get("action_id") != null &&
                    getIntent().getExtras().get("USER_ID") != null){
                Intent i;
                // Direct routing needs an mPIN login and the same user. Both ids are compared as
                // strings, so a stored 42L matches an extra of "42" or of 42L, while a different
                // id sends the user to the mPIN login below.
                if (LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getBoolean("IS_USER_LOGIN_WITH_MPIN")
                        && String.valueOf(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getLong("USER_ID")).equals(String.valueOf(getIntent().getExtras().get("USER_ID")))){
                    if (getIntent().getExtras().get("user_role") != null && getIntent().getExtras().get("user_role").equals("SUB_USER")){
                        // action_type is known to be non-null from the check above, so calling
                        // equals on it cannot throw.
                        if (getIntent().getExtras().get("action_type").equals("SubRequestMatched")){
                            i = new Intent(this, LorneRelStaffRequestDetailsViewActivity.class);
                            // action_id must be a String extra holding a whole number, for example
                            // "17" giving 17L; getString yields null for a non-String value, and
                            // parseLong then throws.
                            i.putExtra("subRequestID", Long.parseLong(getIntent().getExtras().getString("action_id")));
                            i.putExtra("fromPage", true);
                        }else if (getIntent().getExtras().get("action_type").equals("SubRequestMatchedRemove")){
                            i = new Intent(this, LorneRelStaffRequestListActivity.class);
                            i.putExtra("subRequestID", Long.parseLong(getIntent().getExtras().getString("action_id")));
                            i.putExtra("fromPage", true);
                        }else if (getIntent().getExtras().get("action_type").equals("sendChatMessage")){
                            // The chat path parses chatData, saves its unread count, and posts two
                            // bus events before opening the conversation list, so registered
                            // listeners see the new message and the new count.
                            ChatUserVO chatUserVO = getchatUserVOFromNotification(getIntent().getExtras().get("chatData"));
                            EventBus.getDefault().post(new NotificationMessageTriggerEvent(chatUserVO));
                            EventBus.getDefault().post(new UpdateChatCountInHeaderEvent());
                            i = new Intent(this, ChatConversationListActivity.class);
                            // false marks a staff user here; the company-user branch passes true.
                            i.putExtra("isFromDirectorLogin",false);
                        }else {
                            // Any other action type for a staff user falls back to the mPIN login
                            // screen.
                            i = new Intent(this, LorneRelStaffLoginWithMPINActivity.class);
                        }
                    }else if ((getIntent().getExtras().get("user_role") != null && getIntent().getExtras().get("user_role").equals("COMPANY_USER"))){
                        if (getIntent().getExtras().get("action_type").equals("SubRequest")){
                            i = new Intent(this, LorneRelDirectorStaffRequestDetailViewActivity.class);
                            i.putExtra("subRequestID", Long.parseLong(getIntent().getExtras().getString("action_id")));
                            // USER_ID is parsed the same way here and must be a String extra, even
                            // though the match check above also accepts other types.
                            i.putExtra("userId", Long.parseLong((getIntent().getExtras().getString("USER_ID"))));
                            i.putExtra("isFromPage", true);
                        }else if (getIntent().getExtras().get("action_type").equals("healthScreeningReport")){
                            i = new Intent(this, LorneRelDirectorStaffHealthScreeningActivity.class);
                        }else if (getIntent().getExtras().get("action_type").equals("sendChatMessage")){
                            ChatUserVO chatUserVO = getchatUserVOFromNotification(getIntent().getExtras().get("chatData"));
                            EventBus.getDefault().post(new NotificationMessageTriggerEvent(chatUserVO));
                            EventBus.getDefault().post(new UpdateChatCountInHeaderEvent());
                            i = new Intent(this, ChatConversationListActivity.class);
                            i.putExtra("isFromDirectorLogin",true);
                        }else {
                            i = new Intent(this, LorneRelStaffLoginWithMPINActivity.class);
                        }
                    }else {
                        // A role that is missing, or is neither SUB_USER nor COMPANY_USER, goes to
                        // role selection.
                        i = new Intent(this, LorneRelConnectUserRoleSelectionActivity.class);
                    }

                }else{
                    String userRole;
                    // Any role other than SUB_USER, including no role at all, is treated as
                    // Director.
                    if (getIntent().getExtras().get("user_role") != null && getIntent().getExtras().get("user_role").equals("SUB_USER")){
                        userRole = "Staff";
                    }else {
                        userRole = "Director";
                    }
                    i = new Intent(this, LorneRelStaffLoginWithMPINActivity.class);
                    i.putExtra("UserIdFromNotification", Long.parseLong(getIntent().getExtras().getString("USER_ID")));
                    i.putExtra("UserSelectedRoleFromNotification", userRole);
                    i.putExtra("isFromNotification", true);
                }
                // Every branch above assigns i, so exactly one screen starts for a notification
                // launch.
                startActivity(i);
            }else{
                initLauncher();
            }
        } else{
            initLauncher();
        }
    }

    /**
     * Reads chatData through its toString as JSON into a ChatUserVO. chatData must be non-null,
     * and the unread count is stored only when parsing yields an object.
     */
    private ChatUserVO getchatUserVOFromNotification(Object chatData) {
        ChatUserVO chatUserVO = new Gson().fromJson(chatData.toString(), ChatUserVO.class);
        if (chatUserVO != null) {
            LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeInteger("UNREAD_MESSAGE_COUNT", chatUserVO.getUnreadChatUserMessageCount());
        }
        return chatUserVO;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (splashHandler != null) {
            // Passing null removes every pending callback and message on this handler, which
            // covers the delayed splash start.
            splashHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    private void initLauncher() {
        // The Handler posts to this thread's looper. Routing happens once, SPLASH_TIME_OUT after
        // onCreate, unless the screen is destroyed first.
        splashHandler = new Handler();
        splashHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // IS_MPIN_CREATED picks the next screen: mPIN login when it is set, role selection
                // otherwise.
                if (LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getBoolean("IS_MPIN_CREATED")) {
                    startActivity(new Intent(getApplicationContext(), LorneRelStaffLoginWithMPINActivity.class));
                } else {
                    startActivity(new Intent(getApplicationContext(), LorneRelConnectUserRoleSelectionActivity.class));
                }

            }
        }, SPLASH_TIME_OUT);
    }
}
