/*
 * Shows notification messages as cards with a title, message text, time and a tinted badge holding
 * the title's first letter. Tapping a card starts the chat conversation list for chat messages and
 * the request details screen for everything else, both with FLAG_ACTIVITY_NEW_TASK. Binding the
 * last row posts a PaginationEvent on the default EventBus so the owner can fetch more items and
 * append them through addNotificationList.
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.connect.R;
import com.lornerel.connect.common.valueobjects.NotificationMessageVO;
import com.lornerel.connect.utility.LorneRelConnectUtility;
import com.lornerel.connect.view.activities.ChatConversationListActivity;
import com.lornerel.connect.view.activities.LorneRelStaffRequestDetailsViewActivity;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.event.PaginationEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class NotificationListAdapter extends RecyclerView.Adapter<NotificationListAdapter.NotificationListViewHolder> {

    /**
     * The caller's list object itself is stored; addNotificationList appends to this same list.
     */
    private ArrayList<NotificationMessageVO> lstNotification;

    private Context context;

    public NotificationListAdapter(Context context, ArrayList<NotificationMessageVO> lstNotification) {
        this.context = context;
        this.lstNotification = lstNotification;
    }

    @Override
    public NotificationListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.notification_list_view, parent, false);
        return new NotificationListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final NotificationListViewHolder holder, final int position) {
        holder.notificationHeaderView.setText(lstNotification.get(position).getTitle());
        holder.notificationDescription.setText(lstNotification.get(position).getMessage());
        holder.notificationTime.setText(lstNotification.get(position).getNotificationDateTime());
        // The badge shows the first letter of the title, or stays empty when the title is null.
        holder.notificationAcronym.setText(lstNotification.get(position).getTitle() != null ? LorneRelConnectUtility.getFirstLetter(lstNotification.get(position).getTitle()) : "");
        // Only the exact type "SubRequestMatchedRemove" is tinted red; every other type is tinted
        // blue.
        if (lstNotification.get(position).getObjectType().equals("SubRequestMatchedRemove")) {
            holder.circularLayout.getBackground().setColorFilter(ContextCompat.getColor(context, R.color.status_red), PorterDuff.Mode.SRC_IN);
        } else {
            // Both branches set a filter so a recycled row never keeps the previous notification's
            // color; SRC_IN keeps the background's shape and replaces only its color.
            holder.circularLayout.getBackground().setColorFilter(ContextCompat.getColor(context, R.color.status_blue), PorterDuff.Mode.SRC_IN);
        }
        holder.notificationCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is looked up by the holder's adapter position at click time.
                if (lstNotification.get(holder.getAdapterPosition()).getObjectType().equals("sendChatMessage")) {
                    Intent chatConversationListActivity = new Intent(context, ChatConversationListActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK lets the start succeed when the stored context is not
                    // an Activity.
                    chatConversationListActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    chatConversationListActivity.putExtra("isFromDirectorLogin",false);
                    context.startActivity(chatConversationListActivity);
                } else {
                    Intent staffRequestDetailsViewActivity = new Intent(context, LorneRelStaffRequestDetailsViewActivity.class);
                    staffRequestDetailsViewActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The notification's object id is handed over as "subRequestID", with
                    // "fromPage" set to true.
                    staffRequestDetailsViewActivity.putExtra("subRequestID", lstNotification.get(position).getObjectId());
                    staffRequestDetailsViewActivity.putExtra("fromPage", true);
                    context.startActivity(staffRequestDetailsViewActivity);
                }
            }
        });
        // Fires each time the last row is bound; for example, with 20 items, binding position 19
        // posts the event, and binding it again later posts another.
        if (position == getItemCount() - 1) {
            EventBus.getDefault().post(new PaginationEvent());
        }
    }

    @Override
    public int getItemCount() {
        return lstNotification.size();
    }

    public void addNotificationList(ArrayList<NotificationMessageVO> notificationMessageVOS) {
        // Grows getItemCount at once, but the adapter posts no change notification itself, so new
        // rows appear only after the RecyclerView is told the data changed.
        lstNotification.addAll(notificationMessageVOS);
    }

    /**
     * Fields are package-private so the binding class can assign them; the constructor fills all
     * six through ButterKnife.
     */
    public class NotificationListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.notification_header)
        CommonTextMedium notificationHeaderView;
        @BindView(R.id.notification_description)
        CommonTextMedium notificationDescription;
        @BindView(R.id.notification_time)
        CommonTextMedium notificationTime;
        @BindView(R.id.notification_acronym)
        CommonTextHeavy notificationAcronym;
        @BindView(R.id.notification_layout_view)
        CardView notificationCardView;
        @BindView(R.id.acronym_bg)
        LinearLayoutCompat circularLayout;

        public NotificationListViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
