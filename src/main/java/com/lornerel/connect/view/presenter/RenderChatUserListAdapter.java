/*
 * Lists users a chat can be started with, filling one row per user from either a list of company
 * users or a list of sub-users, and opens ChatIndividualConversationMessageActivity for the tapped
 * user. The adapter holds both lists and the Context given at construction. onBindViewHolder reads
 * the company list whenever it is non-empty and otherwise the sub-user list. getItemCount instead
 * sizes itself from the sub-user list whenever that is non-empty, and otherwise from the company
 * list. Tapping a row builds the chat intent from the user's details plus the logged-in name and
 * ids held in shared preferences.
 */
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
import com.lornerel.connect.common.valueobjects.CompanyUserVO;
import com.lornerel.connect.common.valueobjects.SubUserVO;
import com.lornerel.connect.utility.LorneRelConnectSharedPreferenceManager;
import com.lornerel.connect.utility.LorneRelConnectUtility;
import com.lornerel.connect.view.activities.ChatIndividualConversationMessageActivity;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * Both lists are stored as given, not copied, so the caller's later edits to them are what the
 * adapter reads on its next bind.
 */
public class RenderChatUserListAdapter extends RecyclerView.Adapter<RenderChatUserListAdapter.UserListViewHolder> {
    private ArrayList<SubUserVO> subUserVOArrayList;
    private ArrayList<CompanyUserVO> companyUserVOArrayList;
    /**
     * Used to start the chat screen from row taps; the new-task flag on the intent lets this work
     * even when it is not an Activity.
     */
    private Context context;

    public RenderChatUserListAdapter(Context context, ArrayList<SubUserVO> subUserVOArrayList, ArrayList<CompanyUserVO> companyUserVOArrayList) {
        this.context = context;
        this.subUserVOArrayList = subUserVOArrayList;
        this.companyUserVOArrayList = companyUserVOArrayList;
    }

    @NonNull
    @Override
    public UserListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_user_conversation_view, parent, false);
        return new UserListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UserListViewHolder holder, int position) {
        // Every row hides the last-message, date and old location views and shows the new-chat
        // info block, so these views carry no state from an earlier bind of a recycled holder.
        holder.chatLastMessage.setVisibility(View.GONE);
        holder.chatDateTime.setVisibility(View.GONE);
        holder.newChatUserInfoView.setVisibility(View.VISIBLE);
        holder.chatUserLocation.setVisibility(View.GONE);

        // The company list wins whenever it holds at least one entry; a null or empty company list
        // sends binding to the sub-user branch.
        if (companyUserVOArrayList != null && companyUserVOArrayList.size() > 0) {
            // Company rows show no position line and no divider, only the name, picture and
            // franchise name.
            holder.newChatUserPosition.setVisibility(View.GONE);
            holder.dividerLine.setVisibility(View.GONE);
            // Concatenating with an empty string turns a null full name into the text "null"
            // rather than throwing.
            holder.chatUserName.setText("" + companyUserVOArrayList.get(holder.getAdapterPosition()).getUserFullName());
            if (!LorneRelConnectUtility.isEmpty(companyUserVOArrayList.get(holder.getAdapterPosition()).getCompanyUserUrl())) {
                // Both caches are bypassed, so every bind downloads the picture again while the
                // animated placeholder shows. fit with centerInside scales the image to the view's
                // measured size without cropping.
                Picasso.get()
                        .load(companyUserVOArrayList.get(holder.getAdapterPosition()).getCompanyUserUrl())
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .placeholder(R.drawable.progress_animation)
                        .fit()
                        .centerInside().into(holder.chatUserProfileView);
            } else {
                // Users with no picture URL get the static profile placeholder instead of a
                // download.
                holder.chatUserProfileView.setImageResource(R.mipmap.profile_pic_placeholder);
            }
            // The franchise name is shown only when the user has a franchise with a non-empty
            // name; otherwise the location is blanked so no earlier value is left behind.
            if (companyUserVOArrayList.get(holder.getAdapterPosition()).getFranchiseVO() != null && !LorneRelConnectUtility.isEmpty(companyUserVOArrayList.get(holder.getAdapterPosition()).getFranchiseVO().getFranchiseName())) {
                holder.newChatUserLocation.setText("" + companyUserVOArrayList.get(holder.getAdapterPosition()).getFranchiseVO().getFranchiseName());
            } else {
                holder.newChatUserLocation.setText("");
            }

            // The listener reads holder.getAdapterPosition() at tap time rather than the bound
            // position, so it opens the user currently shown in the row.
            holder.userRowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ChatIndividualConversationMessageActivity.class);
                    intent.putExtra("toUserName", companyUserVOArrayList.get(holder.getAdapterPosition()).getUsername());
                    intent.putExtra("toUserFullName", companyUserVOArrayList.get(holder.getAdapterPosition()).getUserFullName());
                    intent.putExtra("toUserImageUrl", companyUserVOArrayList.get(holder.getAdapterPosition()).getCompanyUserUrl());
                    // The sender's name and company id come from shared preferences, not from the
                    // tapped user.
                    intent.putExtra("fromUserName", LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("LOGIN_USER_NAME"));
                    intent.putExtra("chatCompanyId", LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getLong("COMPANY_ID"));
                    // chatFranchiseId is added only for company users that have a franchise;
                    // without one the extra is simply absent.
                    if (companyUserVOArrayList.get(holder.getAdapterPosition()).getFranchiseVO() != null) {
                        intent.putExtra("chatFranchiseId", companyUserVOArrayList.get(holder.getAdapterPosition()).getFranchiseVO().getFranchiseId());
                    }
                    intent.putExtra("toUserImageUrl", companyUserVOArrayList.get(holder.getAdapterPosition()).getCompanyUserUrl());
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when context is not an
                    // Activity, such as an application context.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });
        } else {
            // Sub-user rows fill the name, picture, location and position, each blanked when its
            // source value is missing.
            holder.chatUserName.setText("" + subUserVOArrayList.get(holder.getAdapterPosition()).getUserFullName());
            if (!LorneRelConnectUtility.isEmpty(subUserVOArrayList.get(holder.getAdapterPosition()).getSubUserUrl())) {
                Picasso.get()
                        .load(subUserVOArrayList.get(holder.getAdapterPosition()).getSubUserUrl())
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .placeholder(R.drawable.progress_animation)
                        .fit()
                        .centerInside().into(holder.chatUserProfileView);
            } else {
                holder.chatUserProfileView.setImageResource(R.mipmap.profile_pic_placeholder);
            }
            // Location falls back in order: first the franchise name, then the sub-user's address,
            // then an empty text.
            if (subUserVOArrayList.get(holder.getAdapterPosition()).getFranchiseVO() != null && !LorneRelConnectUtility.isEmpty(subUserVOArrayList.get(holder.getAdapterPosition()).getFranchiseVO().getFranchiseName())) {
                holder.newChatUserLocation.setText("" + subUserVOArrayList.get(holder.getAdapterPosition()).getFranchiseVO().getFranchiseName());
            } else if (subUserVOArrayList.get(holder.getAdapterPosition()).getSubUserLocationVO() != null) {
                // With an address line, the trimmed line and the city are joined, so "  4 High St
                // " and "Leeds" give "4 High St - Leeds". Without one, only the city is shown.
                if (!LorneRelConnectUtility.isEmpty(subUserVOArrayList.get(holder.getAdapterPosition()).getSubUserLocationVO().getAddressLine1()))
                    holder.newChatUserLocation.setText("" + subUserVOArrayList.get(holder.getAdapterPosition()).getSubUserLocationVO().getAddressLine1().trim() + " - " + subUserVOArrayList.get(holder.getAdapterPosition()).getSubUserLocationVO().getCity());
                else
                    holder.newChatUserLocation.setText("" + subUserVOArrayList.get(holder.getAdapterPosition()).getSubUserLocationVO().getCity());
            } else {
                holder.newChatUserLocation.setText("");
            }
            // Position text uses the display name when a position object exists; a missing
            // position clears the text for a recycled row.
            if (subUserVOArrayList.get(holder.getAdapterPosition()).getPositionVO() != null) {
                holder.newChatUserPosition.setText("" + subUserVOArrayList.get(holder.getAdapterPosition()).getPositionVO().getPositionDisplayName());
            } else {
                holder.newChatUserPosition.setText("");
            }
            holder.userRowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ChatIndividualConversationMessageActivity.class);
                    intent.putExtra("toUserName", subUserVOArrayList.get(holder.getAdapterPosition()).getUsername());
                    intent.putExtra("toUserFullName", subUserVOArrayList.get(holder.getAdapterPosition()).getUserFullName());
                    intent.putExtra("toUserImageUrl", subUserVOArrayList.get(holder.getAdapterPosition()).getSubUserUrl());
                    intent.putExtra("fromUserName", LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("LOGIN_USER_NAME"));
                    intent.putExtra("chatCompanyId", LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getLong("COMPANY_ID"));
                    // Unlike the company branch, sub-user chats always carry the franchise id
                    // stored in shared preferences rather than one taken from the tapped user.
                    intent.putExtra("chatFranchiseId", LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getLong("FRANCHISE_ID"));
                    intent.putExtra("toUserImageUrl", subUserVOArrayList.get(holder.getAdapterPosition()).getSubUserUrl());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Count prefers the sub-user list when it has entries and otherwise uses the company list,
        // which must then be non-null or size() throws.
        if (subUserVOArrayList != null && subUserVOArrayList.size() > 0) {
            return subUserVOArrayList.size();
        } else {
            return companyUserVOArrayList.size();
        }
    }

    /**
     * Holds the eleven row views bound by ButterKnife in the constructor. The fields stay
     * package-private because the binding class assigns them directly.
     */
    public class UserListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.chat_user_name)
        CommonTextHeavy chatUserName;
        @BindView(R.id.chat_last_message)
        CommonTextMedium chatLastMessage;
        @BindView(R.id.chat_date_time)
        CommonTextMedium chatDateTime;
        @BindView(R.id.chat_user_profile)
        CircleImageView chatUserProfileView;
        @BindView(R.id.user_separator)
        LinearLayoutCompat userSeparator;
        @BindView(R.id.user_layout)
        LinearLayoutCompat userRowView;
        @BindView(R.id.chat_user_location)
        CommonTextMedium chatUserLocation;
        @BindView(R.id.new_chat_user_info_view)
        LinearLayoutCompat newChatUserInfoView;
        @BindView(R.id.new_chat_user_position)
        CommonTextMedium newChatUserPosition;
        @BindView(R.id.new_chat_user_location)
        CommonTextMedium newChatUserLocation;
        @BindView(R.id.divider_line)
        LinearLayoutCompat dividerLine;

        public UserListViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
