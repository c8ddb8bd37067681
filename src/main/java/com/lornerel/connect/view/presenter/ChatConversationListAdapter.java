package com.lornerel.connect.view.presenter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.connect.R;
import com.lornerel.connect.common.valueobjects.ChatUserVO;
import com.lornerel.connect.utility.LorneRelConnectDateUtility;
import com.lornerel.connect.utility.LorneRelConnectSharedPreferenceManager;
import com.lornerel.connect.utility.LorneRelConnectUtility;
import com.lornerel.connect.view.activities.ChatIndividualConversationMessageActivity;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * Lists chat conversations, one row per other user. Tapping a row opens
 * ChatIndividualConversationMessageActivity for that user's thread.
 */
public class ChatConversationListAdapter extends RecyclerView.Adapter<ChatConversationListAdapter.ChatViewHolder>{

    private Context context;
    private ArrayList<ChatUserVO> toUserList;
    private ChatUserVO fromUser;

    public ChatConversationListAdapter(Context context, ArrayList<ChatUserVO> toUserList, ChatUserVO fromUser){
        this.context = context;
        this.toUserList = toUserList;
        this.fromUser = fromUser;
    }

    /**
     * Swaps the list reference only and sends no change notification, so the caller must refresh
     * the RecyclerView.
     */
    public void updateConversationList(ArrayList<ChatUserVO> conversationList){
       this.toUserList = conversationList;
    }

    /**
     * Returns the adapter's live list, not a copy.
     */
    public ArrayList<ChatUserVO> getCnversationList(){
        return this.toUserList;
    }

    @NonNull
    @Override
    public ChatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.chat_user_conversation_view, parent, false);
        return new ChatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ChatViewHolder holder, int position) {

        // Hide Unread messagecount badge
        holder.unreadMessageCountBadge.setVisibility(View.GONE);

        // Bind chat user fullname
        holder.chatUserName.setText(""+toUserList.get(holder.getAdapterPosition()).getChatUserDisplayName());

        // Load chat user profile image
        if(!LorneRelConnectUtility.isEmpty(toUserList.get(holder.getAdapterPosition()).getChatUserImageUrl())){
            Picasso
                    .get()
                    .load(toUserList.get(holder.getAdapterPosition()).getChatUserImageUrl())
                    .placeholder(R.drawable.progress_animation)
                    .fit()
                    .centerInside()
                    .into(holder.chatUserProfileView);
        } else {
            // The placeholder is set explicitly so a recycled holder does not keep the previous
            // user's picture.
            holder.chatUserProfileView.setImageResource(R.mipmap.profile_pic_placeholder);
        }


        // Bind user franchise name
        if(!LorneRelConnectUtility.isEmpty(toUserList.get(holder.getAdapterPosition()).getChatUserFranchiseName())){
            // Location prefers the franchise name, then the address.
            holder.chatUserLocation.setText(""+toUserList.get(holder.getAdapterPosition()).getChatUserFranchiseName());
        } else if(toUserList.get(holder.getAdapterPosition()).getChatUserAddress() != null) {
            if(!LorneRelConnectUtility.isEmpty(toUserList.get(holder.getAdapterPosition()).getChatUserAddress().getAddressLine1())) {
                holder.chatUserLocation.setText(toUserList.get(holder.getAdapterPosition()).getChatUserAddress().getAddressLine1().trim() + " - " + toUserList.get(holder.getAdapterPosition()).getChatUserAddress().getCity());
            } else {
                holder.chatUserLocation.setText(""+toUserList.get(holder.getAdapterPosition()).getChatUserAddress().getCity());
            }

        }

        // Bind user last message
        if(!LorneRelConnectUtility.isEmpty(toUserList.get(holder.getAdapterPosition()).getLastMessage())){
            holder.chatLastMessage.setVisibility(View.VISIBLE);
            holder.chatLastMessage.setText(""+ toUserList.get(holder.getAdapterPosition()).getLastMessage());
        } else {
            holder.chatLastMessage.setVisibility(View.GONE);
        }

        // The badge was hidden at the start of the bind because holders are recycled. It reappears
        // only for a non-zero count, so a count of 0 leaves it hidden.
        if(toUserList.get(holder.getAdapterPosition()).getUnreadMessageCount() != 0){
            holder.unreadMessageCountBadge.setVisibility(View.VISIBLE);
            holder.unreadMessageCountBadge.setText(""+toUserList.get(holder.getAdapterPosition()).getUnreadMessageCount());
        }

        // Relative time is set only when a last-message timestamp exists.
        if(!LorneRelConnectUtility.isEmpty(toUserList.get(holder.getAdapterPosition()).getLastMessageDateTime())){
            holder.chatDateTime.setText(""+LorneRelConnectDateUtility.getRelativeTime(toUserList.get(holder.getAdapterPosition()).getLastMessageDateTime(),false,false));
        }

        holder.userLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These extra keys must match what ChatIndividualConversationMessageActivity
                // reads. The company id comes from shared preferences, not from the row.
                Intent directMessageConversationIntent = new Intent(context, ChatIndividualConversationMessageActivity.class);
                // The row is looked up at click time through getAdapterPosition, so the lookup
                // follows moves made since binding.
                directMessageConversationIntent.putExtra("toUserName",toUserList.get(holder.getAdapterPosition()).getChatUserName());
                directMessageConversationIntent.putExtra("toUserFullName",toUserList.get(holder.getAdapterPosition()).getChatUserDisplayName());
                directMessageConversationIntent.putExtra("fromUserName",fromUser.getChatUserName());
                directMessageConversationIntent.putExtra("chatThreadId",toUserList.get(holder.getAdapterPosition()).getThreadId());
                directMessageConversationIntent.putExtra("chatCompanyId",LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getLong("COMPANY_ID"));
                directMessageConversationIntent.putExtra("chatFranchiseId",toUserList.get(holder.getAdapterPosition()).getChatFranchiseId());
                directMessageConversationIntent.putExtra("toUserImageUrl",toUserList.get(holder.getAdapterPosition()).getChatUserImageUrl());
                // NEW_TASK lets this start even when the stored context is not an Activity, which
                // Android otherwise rejects.
                directMessageConversationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(directMessageConversationIntent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return toUserList.size();
    }

    public class ChatViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.chat_user_name)
        CommonTextHeavy chatUserName;
        @BindView(R.id.chat_user_location)
        CommonTextMedium chatUserLocation;
        @BindView(R.id.chat_last_message)
        CommonTextMedium chatLastMessage;
        @BindView(R.id.chat_date_time)
        CommonTextMedium chatDateTime;
        @BindView(R.id.chat_user_profile)
        CircleImageView chatUserProfileView;
        @BindView(R.id.user_layout)
        LinearLayoutCompat userLayout;
        @BindView(R.id.unread_message_count_badge)
        CommonTextMedium unreadMessageCountBadge;

        public ChatViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
