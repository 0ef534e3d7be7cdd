/*
 * Shows users for building a group in one of two modes chosen at construction: listType 1 binds
 * each user as a selected member with a close button, and listType 2 binds each user as a pickable
 * friend. Every tap is forwarded to the hosting activity, which the code casts to
 * CreateGroupActivity, so the adapter only works inside that activity. Users passed as removed at
 * construction are reduced to a list of string IDs, and their friend rows are grayed and ignore
 * row taps. setList swaps the backing list without notifying, so callers must call a notify method
 * afterwards.
 */
package com.prinotec.bella.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.prinotec.bella.R;
import com.prinotec.bella.Utils.Utility;
import com.prinotec.bella.activities.CreateGroupActivity;
import com.prinotec.bella.model.OtherUserData;

import java.util.ArrayList;

public class GroupFriendListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity mContext;
    private final LayoutInflater inflater;
    private final ImageLoader imageLoader;
    private final int whiteColor;
    private final int grayColor;

    private ArrayList<OtherUserData> listUser = new ArrayList<>();
    private int listType = 1;
    /**
     * User IDs of the removed users, kept as strings: an ID of 42 is stored as "42", and the
     * checks in configureFriendsViewHolder build the same string form before calling contains.
     */
    private final ArrayList<String> listRemovedUser = new ArrayList<>();

    public GroupFriendListAdapter(final Activity context,
                                  final int listType1,
                                  final ArrayList<OtherUserData> list1,
                                  final ArrayList<OtherUserData> removedList1) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        imageLoader = ImageLoader.getInstance();
        listUser = list1;
        listType = listType1;
        // Both colors are resolved once here, so binding a friend row only sets a ready value.
        whiteColor = mContext.getResources().getColor(R.color.white);
        grayColor = mContext.getResources().getColor(R.color.gray_disable_color);

        // Copies the IDs once, so the removed list must not be null, and later changes to that
        // list do not reach this adapter because only the string IDs are kept.
        for (int i = 0; i < removedList1.size(); i++) {
            listRemovedUser.add(removedList1.get(i).getUser_id() + "");
        }
    }

    /**
     * Replaces the list reference only; nothing is redrawn until the caller calls
     * notifyDataSetChanged or another notify method.
     */
    public void setList(ArrayList<OtherUserData> list1) {
        listUser = list1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        LayoutInflater inflater1 = LayoutInflater.from(parent.getContext());

        // The whole adapter uses one row layout, picked by listType rather than by viewType: 1
        // inflates the selected-member row, and any other value inflates the friend row.
        if (listType == 1) {
            View view = inflater1.inflate(R.layout.item_group_added_friend, parent, false);
            holder = new SelectedViewHolder(view);
        } else {
            View view = inflater1.inflate(R.layout.item_group_friend, parent, false);
            holder = new FriendsViewHolder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // position is bounded by getItemCount, which reads this same list.
        final OtherUserData current = listUser.get(position);

        // 1 = selected members, 2 = friend list
        switch (listType) {
            case 1:
                final SelectedViewHolder vh0 = (SelectedViewHolder) holder;
                configureSelectedViewHolder(vh0, position, current);
                break;
            case 2:
                final FriendsViewHolder vh1 = (FriendsViewHolder) holder;
                configureFriendsViewHolder(vh1, position, current);
                break;
            default:
                break;
        }

    }

    @Override
    public int getItemCount() {
        return listUser.size();
    }

    private void configureFriendsViewHolder(final FriendsViewHolder vh,
                                            final int position,
                                            final OtherUserData current) {
        vh.txtUserName.setText(current.getFirst_name());

        // The phone number is written but its view stays hidden, so friend rows show only the name
        // and picture.
        vh.txtPhone.setVisibility(View.GONE);
        vh.txtPhone.setText(current.getPhone());

        // The placeholder layout is always hidden, and the picture view is filled through
        // Utility.setProfileImageUrl using the user's type.
        vh.relNoImage.setVisibility(View.GONE);

        Utility.setProfileImageUrl(vh.imgProfile, current.getProfile_photo(), current.getUser_type());

        // Both branches set a color because rows are recycled: a row that last showed a removed
        // user must be turned back to white.
        if (listRemovedUser.contains(current.getUser_id() + "")) {
            vh.lnrMain.setBackgroundColor(grayColor);
        } else {
            vh.lnrMain.setBackgroundColor(whiteColor);
        }

        // The picture and the placeholder both open the profile of the user bound at this time.
        vh.imgProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((CreateGroupActivity) mContext).onProfileClick(current.getUser_id());
            }
        });

        vh.relNoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((CreateGroupActivity) mContext).onProfileClick(current.getUser_id());
            }
        });

        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows of removed users stay visible but row taps on them do nothing; other rows
                // pass the bind-time position and user to the activity.
                if (!listRemovedUser.contains(current.getUser_id() + "")) {
                    ((CreateGroupActivity) mContext).onFriendListClick(position, current);
                }
            }
        });
    }

    private void configureSelectedViewHolder(final SelectedViewHolder vh,
                                             final int position,
                                             final OtherUserData current) {
        vh.txtUserName.setText(current.getFirst_name());

        vh.relNoImage.setVisibility(View.GONE);

        Utility.setProfileImageUrl(vh.imgProfile, current.getProfile_photo(), current.getUser_type());

        // Owner rows hide the close button with INVISIBLE rather than GONE, so the button keeps
        // its space; the visible case is set explicitly for recycled rows.
        if (current.is_owner() == 1) {
            vh.imgClose.setVisibility(View.INVISIBLE);
        } else {
            vh.imgClose.setVisibility(View.VISIBLE);
        }

        // Only the bind-time position is passed, so the activity has to map it back to a user
        // itself.
        vh.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((CreateGroupActivity) mContext).onCloseFriendClick(position);
            }
        });

        vh.imgProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((CreateGroupActivity) mContext).onProfileClick(current.getUser_id());
            }
        });

        vh.relNoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((CreateGroupActivity) mContext).onProfileClick(current.getUser_id());
            }
        });
    }

    /**
     * Holds the views of a friend row, looked up once when the row is created so that binding does
     * not search the view tree again.
     */
    public class FriendsViewHolder extends RecyclerView.ViewHolder {
        private final AppCompatImageView imgProfile;
        private final RelativeLayout relNoImage;
        private final TextView txtNoImage;
        private final TextView txtUserName;
        private final TextView txtPhone;
        private final ImageView imgCheck;
        private final LinearLayout lnrMain;

        public FriendsViewHolder(final View itemView) {
            super(itemView);
            imgProfile = itemView.findViewById(R.id.imgProfile);
            relNoImage = itemView.findViewById(R.id.relNoImage);
            txtNoImage = itemView.findViewById(R.id.txtNoImage);
            txtUserName = itemView.findViewById(R.id.txtUserName);
            txtPhone = itemView.findViewById(R.id.txtPhone);
            imgCheck = itemView.findViewById(R.id.imgCheck);
            lnrMain = itemView.findViewById(R.id.lnrMain);
        }
    }

    /**
     * Holds the views of a selected-member row, including the close button that triggers
     * onCloseFriendClick.
     */
    public class SelectedViewHolder extends RecyclerView.ViewHolder {
        private final AppCompatImageView imgProfile;
        private final RelativeLayout relNoImage;
        private final TextView txtNoImage;
        private final ImageView imgClose;
        private final TextView txtUserName;

        public SelectedViewHolder(final View itemView) {
            super(itemView);
            imgProfile = itemView.findViewById(R.id.imgProfile);
            relNoImage = itemView.findViewById(R.id.relNoImage);
            txtNoImage = itemView.findViewById(R.id.txtNoImage);
            imgClose = itemView.findViewById(R.id.imgClose);
            txtUserName = itemView.findViewById(R.id.txtUserName);
        }
    }
}
