/*
 * Shows a list of chat user groups in which each entry is either a plain header row or a row
 * holding a nested RecyclerView of users. getItemViewType returns 1 when the entry has a non-empty
 * sub-user list or, failing that, a non-empty company-user list, and 0 otherwise.
 * onCreateViewHolder inflates the header layout for 0 and the nested-list layout for 1, and
 * onBindViewHolder repeats the same checks so it fills the matching view. Each bound list row gets
 * a new RenderChatUserListAdapter built from both of its user lists.
 */
package com.lornerel.connect.view.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.connect.R;
import com.lornerel.connect.common.valueobjects.ChatUserGroupVO;
import com.lornerel.connect.view.components.CommonTextHeavy;

import java.util.ArrayList;

public class ChatUserGroupListAdapter extends RecyclerView.Adapter<ChatUserGroupListAdapter.StaffListViewHolder> {

    /**
     * Holds only the nested adapter created most recently; every bind of a list row overwrites it.
     */
    private RenderChatUserListAdapter renderChatUserListAdapter;
    private ArrayList<ChatUserGroupVO> chatUserGroupVOArrayList;
    private Context context;

    public ChatUserGroupListAdapter(Context context, ArrayList<ChatUserGroupVO> chatUserGroupVOArrayList) {
        this.context = context;
        this.chatUserGroupVOArrayList = chatUserGroupVOArrayList;
    }

    /**
     * Replaces the list reference without any notify call, so the caller must refresh the
     * RecyclerView.
     */
    public void UpdateUserListAdapter(ArrayList<ChatUserGroupVO> chatUserGroupVOArrayList) {
        this.chatUserGroupVOArrayList = chatUserGroupVOArrayList;
    }

    public ArrayList<ChatUserGroupVO> getChatUserList() {
        return chatUserGroupVOArrayList;
    }

    @Override
    public StaffListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 0 means a header row, and any other value gets the nested-list layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_user_list_header, parent, false);
            return new StaffListViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.multiple_staff_dialog_recycler_view, parent, false);
            return new StaffListViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(StaffListViewHolder holder, int position) {

        // The sub-user list takes precedence. Example: an entry with 2 sub users and no company
        // users is type 1 and lands here. Both lists are still handed to the nested adapter.
        if (chatUserGroupVOArrayList.get(position).getSubUserVOArrayList() != null && chatUserGroupVOArrayList.get(position).getSubUserVOArrayList().size() > 0) {
            holder.userRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            // Tells the nested RecyclerView that content changes will not resize it.
            holder.userRecyclerView.setHasFixedSize(true);
            renderChatUserListAdapter = new RenderChatUserListAdapter(context,
                    chatUserGroupVOArrayList.get(position).getSubUserVOArrayList(),
                    chatUserGroupVOArrayList.get(holder.getAdapterPosition()).getCompanyUserVOArrayList());
            holder.userRecyclerView.setAdapter(renderChatUserListAdapter);
        } else if (chatUserGroupVOArrayList.get(position).getCompanyUserVOArrayList() != null && chatUserGroupVOArrayList.get(position).getCompanyUserVOArrayList().size() > 0) {
            holder.userRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            holder.userRecyclerView.setHasFixedSize(true);
            renderChatUserListAdapter = new RenderChatUserListAdapter(context,
                    chatUserGroupVOArrayList.get(position).getSubUserVOArrayList(),
                    chatUserGroupVOArrayList.get(holder.getAdapterPosition()).getCompanyUserVOArrayList());
            holder.userRecyclerView.setAdapter(renderChatUserListAdapter);
        } else {
            // Header rows only. A null header is printed as "null" because of the "" +
            // concatenation.
            holder.listHeader.setTextColor(context.getColor(R.color.text_heading));
            holder.listHeader.setText("" + chatUserGroupVOArrayList.get(position).getListHeader());
        }

    }

    @Override
    public int getItemCount() {
        return chatUserGroupVOArrayList.size();
    }

    // 1 for groups with users, 0 for header rows
    @Override
    public int getItemViewType(int position) {
        // These checks must stay identical to onBindViewHolder's. If they drift apart, a bind
        // would reach a view the inflated layout does not contain.
        if (chatUserGroupVOArrayList.get(position).getSubUserVOArrayList() != null && chatUserGroupVOArrayList.get(position).getSubUserVOArrayList().size() > 0) {
            return 1;
        } else if (chatUserGroupVOArrayList.get(position).getCompanyUserVOArrayList() != null && chatUserGroupVOArrayList.get(position).getCompanyUserVOArrayList().size() > 0) {
            return 1;
        } else {
            return 0;
        }

    }

    /**
     * One holder class serves both layouts. Each row fills only the field its layout provides, and
     * the other stays null.
     */
    public class StaffListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.status_header)
        CommonTextHeavy listHeader;
        @BindView(R.id.multiple_requested_staff_recycler_view)
        RecyclerView userRecyclerView;

        public StaffListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
