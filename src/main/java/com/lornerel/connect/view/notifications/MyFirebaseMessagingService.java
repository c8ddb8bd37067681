/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications that open a chosen
 * screen when tapped. onMessageReceived passes the unescaped notification body, the title and the
 * data map to displayNotification. displayNotification picks a target activity from the data keys
 * action_type, action_id, USER_ID and user_role, together with the stored MPIN login state, and
 * wraps it in a PendingIntent. Chat messages also store the unread count through
 * getchatUserVOFromNotification and post EventBus events so screens already open can refresh. Each
 * notification gets a fresh id from NotificationID, which also serves as the PendingIntent request
 * code, and is posted on the channel that createNotificationChannel registers on Android O and
 * later.
 */
package com.lornerel.connect.view.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.lornerel.connect.R;
import com.lornerel.connect.common.valueobjects.ChatUserVO;
import com.lornerel.connect.utility.LorneRelConnectSharedPreferenceManager;
import com.lornerel.connect.view.activities.ChatConversationListActivity;
import com.lornerel.connect.view.activities.LorneRelConnectLauncherActivity;
import com.lornerel.connect.view.activities.LorneRelConnectUserRoleSelectionActivity;
import com.lornerel.connect.view.activities.LorneRelDirectorStaffHealthScreeningActivity;
import com.lornerel.connect.view.activities.LorneRelDirectorStaffRequestDetailViewActivity;
import com.lornerel.connect.view.activities.LorneRelStaffLoginWithMPINActivity;
import com.lornerel.connect.view.activities.LorneRelStaffRequestDetailsViewActivity;
import com.lornerel.connect.view.activities.LorneRelStaffRequestListActivity;
import com.lornerel.connect.view.activities.StaffNotificationListActivity;
import com.lornerel.connect.view.event.NotificationMessageTriggerEvent;
import com.lornerel.connect.view.event.UpdateChatCountInHeaderEvent;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.lang3.StringEscapeUtils;
import org.greenrobot.eventbus.EventBus;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFMService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {//Data and  Notification in single payload
        if (remoteMessage != null) {
            // Handle data payload of FCM messages.
            Log.d(TAG, "FCM Data Message: " + remoteMessage.getData());

            // Only a message with a non-empty notification body produces a notification; a
            // data-only message is just logged, so its data is never routed.
            if ((remoteMessage.getNotification() != null) && (remoteMessage.getNotification().getBody() != null) && (!remoteMessage.getNotification().getBody().isEmpty())) {
                Log.d(TAG, "FCM Notification Message: " + remoteMessage.getNotification().getBody());
                // unescapeJava turns escape sequences sent as plain text, such as a backslash
                // followed by n, into the real characters before they are displayed.
                displayNotification(StringEscapeUtils.unescapeJava(remoteMessage.getNotification().getBody()), remoteMessage.getNotification().getTitle(), remoteMessage.getData());
            }
        }
    }

    /**
     * Chooses the tap target as a decision tree. A message missing any of the three keys goes to
     * the launcher. A user who is not logged in with MPIN, or is logged in as someone else, goes
     * to MPIN login. Otherwise user_role and action_type pick the screen. Long.parseLong throws
     * NumberFormatException when a parsed USER_ID or action_id is not a number, and this leaves
     * the method before any notification is shown.
     */
    public void displayNotification(String message, String notificationTitle, Map<String, String> messageData) {
        Intent intent = new Intent(this, StaffNotificationListActivity.class);
        // All three keys must be present; an empty data map falls through to the launcher branch.
        if (messageData.get("action_type") != null && messageData.get("action_id") != null && messageData.get("USER_ID") != null) {

            boolean isLoggedIn = LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getBoolean("IS_USER_LOGIN_WITH_MPIN");
            long userId = LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getLong("USER_ID");
            // Example: with MPIN login stored as true, a stored USER_ID of 7 and a message USER_ID
            // of 7, the else branch is taken. A stored USER_ID of 8, or no MPIN login, sends the
            // user to MPIN login with UserIdFromNotification set to 7.
            if (!(isLoggedIn && userId == Long.parseLong(messageData.get("USER_ID")))) {
                //App closed state or  we are logged as different user, so we redirect to login page
                String userSelectedRole = (messageData.get("user_role") != null && messageData.get("user_role").equals("SUB_USER")) ? "Staff" : "Director";
                intent = new Intent(this, LorneRelStaffLoginWithMPINActivity.class);
                intent.putExtra("UserIdFromNotification", Long.parseLong(messageData.get("USER_ID")));
                intent.putExtra("UserSelectedRoleFromNotification", userSelectedRole);
                intent.putExtra("isFromNotification", true);
            } else {
                LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeLong("USER_ID", Long.parseLong(messageData.get("USER_ID")));
                if (messageData.get("user_role") != null && messageData.get("user_role").equals("SUB_USER")) {
                    // Example: action_type SubRequestMatched with action_id 42 opens the staff
                    // request detail screen with subRequestID 42.
                    if (messageData.get("action_type").equals("SubRequestMatched")) {
                        //redirect to staff detail page
                        intent = new Intent(this, LorneRelStaffRequestDetailsViewActivity.class);
                        intent.putExtra("subRequestID", Long.parseLong(messageData.get("action_id")));
                        intent.putExtra("fromPage", true);
                    } else if (messageData.get("action_type").equals("SubRequestMatchedRemove")) {
                        //redirect to staff list page
                        intent = new Intent(this, LorneRelStaffRequestListActivity.class);
                        intent.putExtra("subRequestID", Long.parseLong(messageData.get("action_id")));
                        intent.putExtra("fromPage", true);
                    } else if (messageData.get("action_type").equals("sendChatMessage")) {//chatData
                        // The unread count is written to preferences inside this call before the
                        // two events below are posted, so it is already saved when the events go
                        // out.
                        ChatUserVO chatUserVO = getchatUserVOFromNotification(messageData.get("chatData"));

                        //Post messages to main page events
                        EventBus.getDefault().post(new UpdateChatCountInHeaderEvent());
                        EventBus.getDefault().post(new NotificationMessageTriggerEvent(chatUserVO));

                        //redirect
                        intent = new Intent(this, ChatConversationListActivity.class);
                        intent.putExtra("isFromDirectorLogin", false);
                    } else {
                        // An unrecognised action type for a SUB_USER falls back to MPIN login with
                        // no extras.
                        intent = new Intent(this, LorneRelStaffLoginWithMPINActivity.class);
                    }
                } else if (messageData.get("user_role") != null && messageData.get("user_role").equals("COMPANY_USER")) {
                    // For COMPANY_USER, SubRequest opens the request detail with both the request
                    // id and the user id, and healthScreeningReport opens the health screening
                    // screen with no extras.
                    if (messageData.get("action_type").equals("SubRequest")) {
                        //redirect to Request Detail page
                        intent = new Intent(this, LorneRelDirectorStaffRequestDetailViewActivity.class);
                        intent.putExtra("subRequestID", Long.parseLong(messageData.get("action_id")));
                        intent.putExtra("userId", Long.parseLong(messageData.get("USER_ID")));
                        intent.putExtra("isFromPage", true);
                    } else if (messageData.get("action_type").equals("healthScreeningReport")) {
                        //redirect to Health Screening Report
                        intent = new Intent(this, LorneRelDirectorStaffHealthScreeningActivity.class);
                    } else if (messageData.get("action_type").equals("sendChatMessage")) {//chatData
                        ChatUserVO chatUserVO = getchatUserVOFromNotification(messageData.get("chatData"));

                        //Post messages to main page events
                        EventBus.getDefault().post(new UpdateChatCountInHeaderEvent());
                        EventBus.getDefault().post(new NotificationMessageTriggerEvent(chatUserVO));

                        //redirect
                        intent = new Intent(this, ChatConversationListActivity.class);
                        // The only difference from the SUB_USER chat path is that
                        // isFromDirectorLogin is true here.
                        intent.putExtra("isFromDirectorLogin", true);
                    } else {
                        intent = new Intent(this, LorneRelStaffLoginWithMPINActivity.class);
                    }
                } else {//if user_role is missing or unknown, we redirect to User role page
                    intent = new Intent(this, LorneRelConnectUserRoleSelectionActivity.class);
                }
            }
        } else {//if details not available we redirect to launcher page.
            intent = new Intent(this, LorneRelConnectLauncherActivity.class);
        }
        // CLEAR_TOP means that if the target activity is already in the task, the activities above
        // it are finished rather than stacked under a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The request code is the notification id, so each shown notification keeps its own
        // PendingIntent and FLAG_UPDATE_CURRENT only replaces extras of the one it supersedes.
        int notificationId = NotificationID.getID();
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Channel registration runs for every notification; re-creating a channel with an existing
        // id leaves the user's settings for that channel unchanged.
        String channelId = createNotificationChannel(this);
        NotificationCompat.Builder notificationBuilder;
        // PRIORITY_HIGH only takes effect below Android O; from O on, the channel's
        // IMPORTANCE_DEFAULT governs. AutoCancel removes the notification once it is tapped.
        notificationBuilder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(getNotificationIcon())
                .setContentTitle(notificationTitle)
                .setContentText(message.trim())
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL | Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                .setSound(defaultSoundUri)
                .setColor(getNotificationColor())
                .setContentIntent(pendingIntent)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setPriority(NotificationCompat.PRIORITY_HIGH);
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Because each call gets a fresh id, notifications within one process run never replace
        // each other.
        manager.notify(notificationId, notificationBuilder.build());
    }

    /**
     * Parses the chatData JSON into a ChatUserVO with Gson and, when parsing yields an object,
     * saves its unread message count under UNREAD_MESSAGE_COUNT as a side effect. When parsing
     * yields null, nothing is stored and the null is still returned for the event.
     */
    private ChatUserVO getchatUserVOFromNotification(String chatData) {
        ChatUserVO chatUserVO = new Gson().fromJson(chatData.toString(), ChatUserVO.class);
        if (chatUserVO != null) {
            LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeInteger("UNREAD_MESSAGE_COUNT", chatUserVO.getUnreadChatUserMessageCount());
        }
        return chatUserVO;
    }

    /**
     * A process-wide counter for notification ids. incrementAndGet is atomic, so concurrent
     * callers get distinct ids. Ids start at 1 and start again from 1 whenever the process is
     * recreated.
     */
    public static class NotificationID {
        private final static AtomicInteger idCounter = new AtomicInteger();

        public static int getID() {
            return idCounter.incrementAndGet();
        }
    }


    /**
     * Create a channel to be available in the notification settings (Android O and above).
     *
     * @param context  the context.
     * @return the channel id, or null below Android O.
     **/
    private String createNotificationChannel(Context context) {
        String channelID = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = getResources().getString(R.string.app_name);
            String description = getResources().getString(R.string.app_name) + " Alert";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            // A fixed id, so every notification from this service shares one channel in the system
            // settings.
            channelID="Channel_id";
            NotificationChannel notificationChannel = new NotificationChannel(channelID, name, importance);
            notificationChannel.setDescription(description);
            notificationChannel.enableVibration(true);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        return channelID;
    }

    /**
     * Gets the appropriate notification icon to use.
     **/
    private int getNotificationIcon() {
        // Every API level gets the logo mipmap as the small icon.
        int icon = 0;
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP){
            icon = R.mipmap.lornerel_logo;
        }else{
            icon = R.mipmap.lornerel_logo;
        }
        return icon;
    }

    /**
     * Gets the appropriate notification color to use.
     **/
    private int getNotificationColor() {
        // Every API level gets the green colour resource, which setColor applies as the
        // notification's accent.
        int color = 0;
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            color = getResources().getColor(R.color.green);
        }else{
            color = getResources().getColor(R.color.green);
        }
        return color;
    }
}
