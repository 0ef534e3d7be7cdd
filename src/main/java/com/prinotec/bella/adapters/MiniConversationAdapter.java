/*
 * Fills the compact conversation panel of the chat screen, showing a one-to-one chat by the other
 * person's name and picture and a group chat by the group's name and thumbnail. toUserId marks the
 * open conversation: it is compared with the receiver ID in one-to-one mode and with the
 * conversation ID in group mode, and the matching row shows its indicator. Tapping a row hands the
 * position and conversation to the hosting activity, cast to ChatDetailActivity. setSelectedUserId
 * redraws all rows, while setList does not notify.
 */
package com.prinotec.bella.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.prinotec.bella.R;
import com.prinotec.bella.Utils.Utility;
import com.prinotec.bella.activities.ChatDetailActivity;
import com.prinotec.bella.requestResponse.GetConversationRequestResponse;
import com.prinotec.bella.requestResponse.GroupInfo;

import java.util.ArrayList;

public class MiniConversationAdapter extends RecyclerView.Adapter<MiniConversationAdapter.ViewHolder> {
    private final Context mContext;
    private final LayoutInflater inflater;
    private final ImageLoader imageLoader;

    private ArrayList<GetConversationRequestResponse.ConversationData> listConversation = new ArrayList<>();
    /**
     * 1 means one-to-one chats; any other value binds every row as a group chat.
     */
    private int chatType = 1;
    private int loginUserId = 0;
    /**
     * Holds a user ID in one-to-one mode and a conversation ID in group mode, matching the
     * comparisons in onBindViewHolder.
     */
    private int toUserId = 0;

    public MiniConversationAdapter(Context context,
                                   ArrayList<GetConversationRequestResponse.ConversationData> list1,
                                   int type,
                                   int userId,
                                   int toUserId1) {

        this.mContext = context;
        this.inflater = LayoutInflater.from(mContext);
        this.imageLoader = ImageLoader.getInstance();
        this.listConversation = list1;
        this.chatType = type;
        this.loginUserId = userId;
        this.toUserId = toUserId1;
    }

    /**
     * Swaps only the reference; the caller must call a notify method to refresh the rows.
     */
    public void setList(final ArrayList<GetConversationRequestResponse.ConversationData> list1) {
        listConversation = list1;
    }

    /**
     * Redraws every row so the indicator moves from the old selection to the new one.
     */
    public void setSelectedUserId(final int id) {
        toUserId = id;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mini_drawer, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final GetConversationRequestResponse.ConversationData current = listConversation.get(position);

        // chat type 1 = one-to-one chat, otherwise group chat
        if (chatType == 1) {
            holder.txtName.setText(current.getReceiver_name());
            Utility.setProfileImageUrl(holder.imgProfile, current.getReceiver_profile_pic(), current.getReceiver_type());
            // Any unread count above zero shows the dot; INVISIBLE hides it while keeping its
            // space in the row.
            if (current.getUnread_message_count() > 0) {
                holder.imgIsUnread.setVisibility(View.VISIBLE);
            } else {
                holder.imgIsUnread.setVisibility(View.INVISIBLE);
            }

            // Only the row whose receiver ID equals toUserId shows the indicator.
            if (toUserId == current.getReceiver_id()) {
                holder.frmIndicator.setVisibility(View.VISIBLE);
            } else {
                holder.frmIndicator.setVisibility(View.INVISIBLE);
            }

        } else {
            // In group mode every conversation must carry group info, since its name and thumbnail
            // are read from it.
            GroupInfo group_info = current.getGroup_info();
            holder.txtName.setText(group_info.getGroup_name());
            if (current.getUnread_message_count() > 0) {
                holder.imgIsUnread.setVisibility(View.VISIBLE);
            } else {
                holder.imgIsUnread.setVisibility(View.INVISIBLE);
            }
            Utility.setProfileImageUrl(holder.imgProfile, group_info.getGroup_thumbnail(), 1);

            // In group mode the selection is matched on the conversation ID, not on a user.
            if (toUserId == current.getConversation_id()) {
                holder.frmIndicator.setVisibility(View.VISIBLE);
            } else {
                holder.frmIndicator.setVisibility(View.INVISIBLE);
            }
        }

        // The bind-time position and conversation are passed to the activity.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ChatDetailActivity) mContext).onMiniPanelItemClick(position, current);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listConversation.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final AppCompatImageView imgProfile;
        private final TextView txtName;
        private final ImageView imgIsUnread;
        private final FrameLayout frmIndicator;

        public ViewHolder(final View itemView) {
            super(itemView);
            imgProfile = itemView.findViewById(R.id.imgProfile);
            txtName = itemView.findViewById(R.id.txtName);
            imgIsUnread = itemView.findViewById(R.id.imgIsUnread);
            frmIndicator = itemView.findViewById(R.id.frmIndicator);
        }

    }
}
