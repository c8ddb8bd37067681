/*
 * Shows one chat conversation in a RecyclerView. Each message gets a sender row or a receiver row,
 * chosen by comparing its sender with the logged-in user name read from shared preferences.
 * getItemViewType and onBindViewHolder use the same comparison, so the layout inflated and the
 * fields filled always match. The adapter keeps the caller's list reference rather than a copy,
 * and no method here calls a notify method, so callers must refresh the RecyclerView after
 * replacing or appending messages. Binding the last position posts a PaginationEvent on the
 * default EventBus so a listener can load the next page.
 */
package com.lornerel.connect.view.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.connect.R;
import com.lornerel.connect.common.valueobjects.ChatUserVO;
import com.lornerel.connect.common.valueobjects.ConversationMessageVO;
import com.lornerel.connect.utility.LorneRelConnectDateUtility;
import com.lornerel.connect.utility.LorneRelConnectSharedPreferenceManager;
import com.lornerel.connect.utility.LorneRelConnectUtility;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.event.PaginationEvent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import javax.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;

public class ChatIndividualConversationAdapter extends RecyclerView.Adapter<ChatIndividualConversationAdapter.ViewHolder> {

    private Context context;
    /**
     * Shared with the caller: changes made to this list outside the adapter show up on the next
     * bind.
     */
    private ArrayList<ConversationMessageVO> conversionMessageList;
    private ChatUserVO fromUser;

    public ChatIndividualConversationAdapter(Context context,
                                             ArrayList<ConversationMessageVO> conversionMessageList,
                                             ChatUserVO chatUserVO) {
        this.context = context;
        this.conversionMessageList = conversionMessageList;
        this.fromUser = chatUserVO;
    }

    /**
     * Swaps both the list and the user reference without notifying the RecyclerView, so the caller
     * must trigger the refresh.
     */
    public void updateChatConversationList(ArrayList<ConversationMessageVO> conversionMessageList,
                                           ChatUserVO chatUserVO) {
        this.conversionMessageList = conversionMessageList;
        this.fromUser = chatUserVO;
    }

    public ArrayList<ConversationMessageVO> getConversationMessages() {
        return conversionMessageList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 (sent by the logged-in user) inflates the sender layout, and every other value
        // inflates the receiver layout. Both layouts use the same ViewHolder because its bindings
        // are optional.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_sender_chat_view, parent, false);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_receiver_chat_view, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null sender falls into the receiver branch, matching getItemViewType, so this branch
        // only runs on holders built from the sender layout.
        if (conversionMessageList.get(position).getMessageSendBy() != null && conversionMessageList.get(position).getMessageSendBy().equals(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("LOGIN_USER_NAME"))) {

                // The header is hidden explicitly in the else branch because a recycled holder may
                // still be VISIBLE from an earlier first message.
                if (conversionMessageList.get(holder.getAdapterPosition()).isFirstMessage()) {
                    holder.dateHeaderView.setText(""+LorneRelConnectDateUtility.getRelativeTime(conversionMessageList.get(holder.getAdapterPosition()).getMessageDateTime(), false, true));
                    holder.dateHeaderView.setVisibility(View.VISIBLE);
                } else {
                    holder.dateHeaderView.setVisibility(View.GONE);
                }
                // getMessageText must not be null, since trim is called on it. The text is trimmed
                // so leading and trailing whitespace is not shown in the bubble.
                holder.senderChatMessage.setText("" + conversionMessageList.get(position).getMessageText().trim());
                // An empty date-time gives an empty time label. Setting "" also clears the time a
                // recycled holder kept from its previous message.
                if (!LorneRelConnectUtility.isEmpty(conversionMessageList.get(holder.getAdapterPosition()).getMessageDateTime())) {
                    holder.senderChatTime.setText("" + LorneRelConnectDateUtility.getTimeFromDateTime(conversionMessageList.get(holder.getAdapterPosition()).getMessageDateTime()));
                } else {
                    holder.senderChatTime.setText("");
                }

        } else {

                // Mirrors the sender branch for received messages, filling the receiver views
                // instead.
                if (conversionMessageList.get(holder.getAdapterPosition()).isFirstMessage()) {
                    holder.dateHeaderView.setText(""+LorneRelConnectDateUtility.getRelativeTime(conversionMessageList.get(holder.getAdapterPosition()).getMessageDateTime(), false, true));
                    holder.dateHeaderView.setVisibility(View.VISIBLE);
                } else {
                    holder.dateHeaderView.setVisibility(View.GONE);
                }
                holder.receiverChatMessage.setText("" + conversionMessageList.get(position).getMessageText().trim());
                if (!LorneRelConnectUtility.isEmpty(conversionMessageList.get(holder.getAdapterPosition()).getMessageDateTime())) {
                    holder.receiverChatTime.setText("" + LorneRelConnectDateUtility.getTimeFromDateTime(conversionMessageList.get(holder.getAdapterPosition()).getMessageDateTime()));
                } else {
                    holder.receiverChatTime.setText("");
                }

        }

        // Reaching the last item requests the next page
        if (position == getItemCount() - 1) {
            // Fires on every bind of the last row, including re-binds when scrolling back. With 20
            // messages, each bind of position 19 posts an event, so the listener may get repeats.
            EventBus.getDefault().post(new PaginationEvent());
        }

    }

    /**
     * Appends in place to the shared list without notifying the RecyclerView. Duplicates are not
     * filtered out.
     */
    public void addMessageListList(ArrayList<ConversationMessageVO> conversionMessageArrayList) {
        this.conversionMessageList.addAll(conversionMessageArrayList);
    }

    @Override
    public int getItemCount() {
        return conversionMessageList.size();
    }

    // 1 for messages sent by the logged-in user, 0 for received ones
    @Override
    public int getItemViewType(int position) {
        // Reads the login name from preferences on each call. Example: a sender equal to that name
        // returns 1, while any other name or a null sender returns 0.
        if (conversionMessageList.get(position).getMessageSendBy() != null
                && conversionMessageList.get(position).getMessageSendBy().equals(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("LOGIN_USER_NAME"))) {
            return 1;
        } else {
            return 0;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.receiver_profile_image_view)
        @Nullable
        CircleImageView receiverProfileImageView;
        @BindView(R.id.receiver_chat_message)
        @Nullable
        CommonTextMedium receiverChatMessage;
        @BindView(R.id.receiver_chat_time)
        @Nullable
        CommonTextMedium receiverChatTime;
        @BindView(R.id.sender_chat_message)
        @Nullable
        CommonTextMedium senderChatMessage;
        @BindView(R.id.sender_chat_time)
        @Nullable
        CommonTextMedium senderChatTime;
        @BindView(R.id.date_header_view)
        @Nullable
        CommonTextMedium dateHeaderView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
