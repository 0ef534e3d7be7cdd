package com.prinotec.bella.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.prinotec.bella.R;
import com.prinotec.bella.Utils.Utility;
import com.prinotec.bella.activities.ChatActivity;
import com.prinotec.bella.activities.ChatDetailActivity;
import com.prinotec.bella.requestResponse.GetConversationRequestResponse.ConversationData;
import com.prinotec.bella.requestResponse.GroupInfo;

import java.util.ArrayList;

/**
 * Lists conversations. chatType 1 shows one-to-one chats from the receiver fields, and any other
 * value shows groups from getGroup_info(). from chooses which activity receives clicks.
 */
public class ConversationListAdapter extends RecyclerView.Adapter<ConversationListAdapter.ViewHolder> {
    private ArrayList<ConversationData> listConversation = new ArrayList<>();
    private final Context mContext;
    private final LayoutInflater inflater;
    private final ImageLoader imageLoader;
    private int chatType = 1;
    private int loginUserId = 0;
    private int from = 1;

    public ConversationListAdapter(Context activity, ArrayList<ConversationData> listOrder, int chatType, int loginUserId, int from) {
        mContext = activity;
        inflater = LayoutInflater.from(activity);
        imageLoader = ImageLoader.getInstance();
        this.listConversation = listOrder;
        this.chatType = chatType;
        this.loginUserId = loginUserId;
        this.from = from;
    }

    /**
     * Replaces the list reference only. The caller must notify the adapter afterwards.
     */
    public void setList(ArrayList<ConversationData> listOrder) {
        this.listConversation = listOrder;
    }

    @NonNull
    @Override
    public ConversationListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_conversation, parent, false);

        return new ConversationListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ConversationListAdapter.ViewHolder holder, final int position) {
        final ConversationData current = listConversation.get(position);
        if (chatType == 1) {

            holder.txtName.setText(current.getReceiver_name());
            Utility.setProfileImageUrl(holder.imgProfile, current.getReceiver_profile_pic(), current.getReceiver_type());

            // The badge is set INVISIBLE rather than GONE, so it keeps its space in the row.
            if (current.getUnread_message_count() > 0) {
                holder.relCount.setVisibility(View.VISIBLE);
                holder.txtCount.setText("" + current.getUnread_message_count());
            } else {
                holder.relCount.setVisibility(View.INVISIBLE);
            }

            // Message types 0 to 3 map to the text, image, video and sound labels. Other values
            // leave txtMessage as it is.
            if (current.getMessage_type() == 0) {
                holder.txtMessage.setText(current.getMessage());
            } else if (current.getMessage_type() == 1) {
                holder.txtMessage.setText(mContext.getString(R.string.chat_image));
            } else if (current.getMessage_type() == 2) {
                holder.txtMessage.setText(mContext.getString(R.string.chat_video));
            } else if (current.getMessage_type() == 3) {
                holder.txtMessage.setText(mContext.getString(R.string.chat_sound));
            }

            // A created date of 0 means no timestamp, and the time is shown empty.
            if (current.getCreated_date() == 0.00) {
                holder.txtTime.setText("");
            } else {
                holder.txtTime.setText(Utility.getTimeAgoWithTime(current.getCreated_date(), mContext, "dd/MM/yyyy hh:mm a"));
            }

        } else {
            // Group rows read the name, request count, owner and thumbnail from getGroup_info(),
            // and the profile click reads the group id from it too.
            GroupInfo groupInfo = current.getGroup_info();


            holder.txtName.setText(groupInfo.getGroup_name());

            if (current.getUnread_message_count() > 0) {
                holder.relCount.setVisibility(View.VISIBLE);
                holder.txtCount.setText("" + current.getUnread_message_count());
            } else {
                holder.relCount.setVisibility(View.INVISIBLE);
            }

            // The marker shows only when the logged-in user owns the group and getReq_user_count()
            // is above zero.
            if (groupInfo.getReq_user_count() > 0 && groupInfo.getGroup_owner_id() == loginUserId) {
                holder.imgIsNew.setVisibility(View.VISIBLE);
            } else {
                holder.imgIsNew.setVisibility(View.GONE);
            }

            if (current.getMessage_type() == 0) {
                holder.txtMessage.setText(current.getMessage());
            } else if (current.getMessage_type() == 1) {
                holder.txtMessage.setText(mContext.getString(R.string.chat_image));
            } else if (current.getMessage_type() == 2) {
                holder.txtMessage.setText(mContext.getString(R.string.chat_video));
            } else if (current.getMessage_type() == 3) {
                holder.txtMessage.setText(mContext.getString(R.string.chat_sound));
            }

            if (current.getCreated_date() == 0.00) {
                holder.txtTime.setText("");
            } else {
                holder.txtTime.setText(Utility.getTimeAgoWithTime(current.getCreated_date(), mContext, "dd/MM/yyyy hh:mm a"));
            }

            // Group avatars always pass 1 as the profile type.
            Utility.setProfileImageUrl(holder.imgProfile, groupInfo.getGroup_thumbnail(), 1);
        }

        holder.imgProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When from is 1, mContext must be a ChatActivity; any other value needs a
                // ChatDetailActivity, or the cast throws on tap. One-to-one rows pass the receiver
                // id, and group rows pass the group id.
                if (from == 1) {
                    if (chatType == 1) {
                        ((ChatActivity) mContext).onProfileClick(current.getReceiver_id());
                    } else {
                        ((ChatActivity) mContext).onProfileClick(current.getGroup_info().getGroup_id());
                    }
                } else {
                    if (chatType == 1) {
                        ((ChatDetailActivity) mContext).onProfileClick(current.getReceiver_id());
                    } else {
                        ((ChatDetailActivity) mContext).onProfileClick(current.getGroup_info().getGroup_id());
                    }

                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ChatDetailActivity also receives the position captured when this row was bound.
                if (from == 1) {
                    ((ChatActivity) mContext).onConversationItemClick(current);
                } else {
                    ((ChatDetailActivity) mContext).onConversationItemClick(position, current);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listConversation.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final AppCompatImageView imgProfile;
        private final RelativeLayout relCount;
        private final TextView txtCount;
        private final TextView txtName;
        private final TextView txtTime;
        private final TextView txtMessage;
        private final ImageView imgIsNew;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgProfile = itemView.findViewById(R.id.imgProfile);
            relCount = itemView.findViewById(R.id.relCount);
            txtCount = itemView.findViewById(R.id.txtCount);
            txtName = itemView.findViewById(R.id.txtName);
            txtTime = itemView.findViewById(R.id.txtTime);
            txtMessage = itemView.findViewById(R.id.txtMessage);
            imgIsNew = itemView.findViewById(R.id.imgIsNew);
        }
    }
}
