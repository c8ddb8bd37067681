/*
 * Shows the chat users picked as message recipients, one row each with a photo, a first name and a
 * remove icon. The adapter keeps the caller's list by reference and returns that same list from
 * getSelectedUserChatList. Tapping the remove icon posts RemoveSelectedChatUser with the row's
 * index on the default EventBus. The adapter does not remove the entry itself, so changing the
 * list and notifying the adapter is left to the subscriber.
 */
package com.lornerel.connect.view.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.connect.R;
import com.lornerel.connect.common.valueobjects.SubRequestMatchedVO;
import com.lornerel.connect.utility.LorneRelConnectUtility;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.event.RemoveSelectedChatUser;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SendChatMessageUserListAdapter extends RecyclerView.Adapter<SendChatMessageUserListAdapter.ChatUserViewHolder> {


    private Context context;
    private ArrayList<SubRequestMatchedVO> selectedChatUserList;
    private String fromFragmentPage;

    public SendChatMessageUserListAdapter(Context context, ArrayList<SubRequestMatchedVO> selectedChatUserList, String fromFragmentPage) {
        this.context= context;
        this.selectedChatUserList=selectedChatUserList;
        this.fromFragmentPage=fromFragmentPage;
    }

    /**
     * Returns the stored list itself, not a copy, so any change made through it is what
     * getItemCount and binding see next.
     */
    public ArrayList<SubRequestMatchedVO > getSelectedUserChatList(){
        return selectedChatUserList;
    }

    @NonNull
    @Override
    public ChatUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View messageRequestListView = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_user_row, parent, false);
        return new ChatUserViewHolder(messageRequestListView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ChatUserViewHolder holder, int position) {
        // Reads the entry at holder.getAdapterPosition() rather than the position parameter. When
        // the utility reports the photo URL empty, the fixed placeholder is shown and nothing is
        // downloaded.
        if(!LorneRelConnectUtility.isEmpty(selectedChatUserList.get(holder.getAdapterPosition()).getMatchedUser().getSubUserUrl())){
            // With both policies set to NO_CACHE, each bind fetches the photo again over the
            // network instead of from Picasso's memory or disk cache. progress_animation shows
            // while the photo loads, and fit().centerInside() scales it to the image view's
            // bounds.
            Picasso.get()
                    .load(selectedChatUserList.get(holder.getAdapterPosition()).getMatchedUser().getSubUserUrl())
                    .networkPolicy(NetworkPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_CACHE)
                    .placeholder(R.drawable.progress_animation).fit().centerInside()
                    .into(holder.staffImageView);
        }else {
            // Setting the placeholder here matters for a recycled row, which would otherwise keep
            // showing the previous user's photo.
            holder.staffImageView.setImageResource(R.mipmap.profile_pic_placeholder);
        }
        // Only the first name is shown; prefixing "" makes a null name show as the text "null".
        holder.staffName.setText(""+selectedChatUserList.get(holder.getAdapterPosition()).getMatchedUser().getSubUserFirstName());

        holder.removeUserView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is read when the icon is tapped, so it matches the row's current place
                // in the list at that moment.
                EventBus.getDefault().post(new RemoveSelectedChatUser(holder.getAdapterPosition()));
            }
        });

    }

    @Override
    public int getItemCount() {
        return selectedChatUserList.size();
    }

    public class ChatUserViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.staff_image_view)
        CircleImageView staffImageView;

        @BindView(R.id.staff_name)
        CommonTextMedium staffName;

        @BindView(R.id.remove_user_view)
        ImageView removeUserView;

        public ChatUserViewHolder(@NonNull  View messageRequestListView) {
            super(messageRequestListView);
            ButterKnife.bind(this, messageRequestListView);
        }

    }

}
