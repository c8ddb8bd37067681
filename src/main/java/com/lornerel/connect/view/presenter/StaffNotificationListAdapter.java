/*
 * Shows a notification list and opens a screen chosen by each tapped notification's type.
 * onBindViewHolder fills the title, message, time and a badge holding the title's initials, then
 * attaches a click listener. When the last row is bound, it posts a PaginationEvent on the default
 * EventBus. addNotificationListAdapter appends a further page to the same list. The list passed to
 * the constructor is the one that gets appended to, so the caller and the adapter share it.
 */
package com.lornerel.connect.view.presenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.connect.R;
import com.lornerel.connect.common.constants.lorneRelConnectNotificationTypeConstants;
import com.lornerel.connect.common.valueobjects.NotificationMessageVO;
import com.lornerel.connect.utility.LorneRelConnectSharedPreferenceManager;
import com.lornerel.connect.utility.LorneRelConnectUtility;
import com.lornerel.connect.view.activities.ChatConversationListActivity;
import com.lornerel.connect.view.activities.LorneRelDirectorStaffHealthScreeningActivity;
import com.lornerel.connect.view.activities.LorneRelDirectorStaffRequestDetailViewActivity;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextLight;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.event.PaginationEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class StaffNotificationListAdapter extends RecyclerView.Adapter<StaffNotificationListAdapter.SubNotificationViewHolder> {

    private ArrayList<NotificationMessageVO> lstNotification;
    private Context context;

    public StaffNotificationListAdapter(Context context, ArrayList<NotificationMessageVO> lstNotification) {
        this.context = context;
        this.lstNotification = lstNotification;
    }

    /**
     * Appends in place without calling any RecyclerView notify method, so new rows appear only
     * after the caller notifies the adapter. A null argument makes addAll throw
     * NullPointerException.
     */
    public void addNotificationListAdapter(ArrayList<NotificationMessageVO> notificationMessageVOArrayList) {
        lstNotification.addAll(notificationMessageVOArrayList);
    }

    @Override
    public SubNotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(
                parent.getContext()).inflate(R.layout.director_notification_list_view,
                parent, false);
        return new SubNotificationViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SubNotificationViewHolder holder, int position) {

        holder.subNotificationStatus.setText(lstNotification.get(position).getTitle());
        holder.subNotificationText.setText(lstNotification.get(position).getMessage());
        holder.subRequestedTime.setText(lstNotification.get(position).getNotificationDateTime());
        // The badge shows the first letter of each word of the title; for example, "Leave Request"
        // gives "LR".
        holder.statusAcronym.setText(getFirstLetter(lstNotification.get(position).getTitle()));
        // ADD blends a color from LorneRelConnectUtility.getRandomColor into the badge background
        // on every bind, so a rebound row can change color.
        holder.firstLetterLayout.getBackground().setColorFilter(LorneRelConnectUtility.getRandomColor(context), PorterDuff.Mode.ADD);
        holder.notificationCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in this order. A notification type equal to HEALTH_SCREENING_REPORT's
                // message opens the health screening screen. Failing that, objectType
                // "sendChatMessage" opens the chat list in a new task, flagged as coming from the
                // director login. Anything else opens the request detail screen.
                if (lstNotification.get(position).getNotificationType().equals(lorneRelConnectNotificationTypeConstants.HEALTH_SCREENING_REPORT.getMessage())) {
                    Intent actIntent = new Intent(context, LorneRelDirectorStaffHealthScreeningActivity.class);
                    context.startActivity(actIntent);
                } else if (lstNotification.get(holder.getAdapterPosition()).getObjectType().equals("sendChatMessage")) {
                    Intent intent = new Intent(context, ChatConversationListActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("isFromDirectorLogin", true);
                    context.startActivity(intent);
                } else {
                    Intent act = new Intent(context, LorneRelDirectorStaffRequestDetailViewActivity.class);
                    // The object id is converted to its string form and parsed, so an id of 42
                    // becomes the long 42. A non-numeric string throws NumberFormatException.
                    act.putExtra("subRequestID", Long.parseLong(String.valueOf(lstNotification.get(position).getObjectId())));
                    act.putExtra("notificationType", lstNotification.get(position).getObjectType());
                    // The user id comes from the USER_ID value in shared preferences, not from the
                    // notification.
                    act.putExtra("userId", LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getLong("USER_ID"));
                    context.startActivity(act);
                }
            }
        });

        // Binding the final row requests the next page; for example, with 20 items that is
        // position 19. The event fires each time that row is bound again, not once per page.
        if (position == getItemCount() - 1) {
            EventBus.getDefault().post(new PaginationEvent());
        }
    }

    /**
     * Splits the title on single spaces and joins the first character of each non-empty piece. The
     * isEmpty check skips the pieces that leading or doubled spaces leave behind, so " Sick
     * Leave" gives "SL". A null title returns an empty string.
     */
    private String getFirstLetter(String status) {
        String statusAcryOnym = "";
        if (status == null) {
            return statusAcryOnym;
        }
        String[] words = status.split(" ");
        for (String s : words) {
            if (!s.isEmpty()) {
                statusAcryOnym = statusAcryOnym + s.charAt(0);
            }
        }
        return statusAcryOnym;
    }

    @Override
    public int getItemCount() {
        return lstNotification.size();
    }

    /**
     * ButterKnife.bind fills these six fields from the inflated row in the constructor.
     */
    public class SubNotificationViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sub_notification_status)
        CommonTextHeavy subNotificationStatus;

        @BindView(R.id.sub_notification_txt)
        CommonTextMedium subNotificationText;

        @BindView(R.id.sub_requested_time)
        CommonTextLight subRequestedTime;

        @BindView(R.id.status_acronym)
        CommonTextMedium statusAcronym;

        @BindView(R.id.first_letter_layout)
        LinearLayoutCompat firstLetterLayout;

        @BindView(R.id.notification_card_view)
        CardView notificationCardView;

        public SubNotificationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
