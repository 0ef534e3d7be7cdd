/*
 * Lists the members of a group in swipeable rows built on the swipe library's
 * RecyclerSwipeAdapter, whose mItemManger keeps track of which rows are open. Swiping a row
 * reveals a delete action only when the logged-in user owns the group and the row is neither the
 * owner nor a pending join request; pending requests show accept and reject buttons instead. Every
 * action is forwarded to the hosting activity, cast to GroupDetailActivity, so the adapter only
 * works there. Deletion asks for confirmation first.
 */
package com.prinotec.bella.adapters;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.prinotec.bella.R;
import com.prinotec.bella.Utils.Utility;
import com.prinotec.bella.activities.GroupDetailActivity;
import com.prinotec.bella.model.OtherUserData;

import java.util.ArrayList;

public class GroupMemberListAdapter extends RecyclerSwipeAdapter<GroupMemberListAdapter.ViewHolder> {
    private final Activity mContext;
    private final LayoutInflater inflater;
    private final ImageLoader imageLoader;

    private ArrayList<OtherUserData> listMember = new ArrayList<>();
    /**
     * Nonzero means the logged-in user owns the group; zero blocks swiping on every row.
     */
    private int isLoginOwner = 0;
    private int loginUserId = 0;

    public GroupMemberListAdapter(final Activity context,
                                  final ArrayList<OtherUserData> list1,
                                  final int isLoginOwned,
                                  final int loginUserId1) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        imageLoader = ImageLoader.getInstance();
        listMember = list1;
        isLoginOwner = isLoginOwned;
        loginUserId = loginUserId1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, which must contain a SwipeLayout with id swipe, since
        // both the holder and getSwipeLayoutResourceId look it up.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_member,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final OtherUserData current = listMember.get(position);

        holder.txtUserName.setText(current.getFirst_name());

        // The phone text is set but stays hidden.
        holder.txtPhone.setVisibility(View.GONE);
        holder.txtPhone.setText(current.getPhone());

        holder.relNoImage.setVisibility(View.GONE);

        Utility.setProfileImageUrl(holder.imgProfile, current.getProfile_photo(), current.getUser_type());

        // Swipe is enabled only when the member is not a pending request, the logged-in user is
        // the owner, and the member is not the owner: for example, a plain member seen by the
        // owner can be swiped, the same member seen by anyone else cannot, and a pending request
        // never can. Every branch sets the flag, so recycled rows do not keep an old value.
        if (current.isRequested()) {
            holder.swipeLayout.setSwipeEnabled(false);
        } else {
            if (isLoginOwner == 0) {
                holder.swipeLayout.setSwipeEnabled(false);
            } else {
                if (current.is_owner() == 1) {
                    holder.swipeLayout.setSwipeEnabled(false);
                } else {
                    holder.swipeLayout.setSwipeEnabled(true);
                }
            }
        }

        // Marks the group owner with the admin label.
        if (current.is_owner() == 1) {
            holder.txtAdmin.setVisibility(View.VISIBLE);
        } else {
            holder.txtAdmin.setVisibility(View.GONE);
        }

        // Accept and reject appear only for pending requests, which are also rows that can never
        // be swiped.
        if (current.isRequested()) {
            holder.txtAccept.setVisibility(View.VISIBLE);
            holder.txtReject.setVisibility(View.VISIBLE);
        } else {
            holder.txtAccept.setVisibility(View.GONE);
            holder.txtReject.setVisibility(View.GONE);
        }

        //set show mode.
        holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);

        holder.llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // show returns at once; onDeleteMemberClick is reached only when the user taps
                // yes, and it receives the bind-time position and the member's user ID.
                new AlertDialog.Builder(mContext, R.style.DialogTheme).setMessage(mContext.getString(R.string.are_you_sure_you_want_to_delete_this_group_member)).setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        ((GroupDetailActivity) mContext).onDeleteMemberClick(position, current.getUser_id());
                    }
                }).setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();

                // These run right after the dialog opens, whatever the answer, closing this row
                // and any other open row so no delete action stays revealed behind the dialog.
                mItemManger.removeShownLayouts(holder.swipeLayout);
                mItemManger.closeAllItems();
            }
        });

        // 1 = accept, 2 = reject
        holder.txtAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((GroupDetailActivity) mContext).onAcceptRejectMemberClick(position, current.getUser_id(), 1);
            }
        });

        holder.txtReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((GroupDetailActivity) mContext).onAcceptRejectMemberClick(position, current.getUser_id(), 2);
            }
        });

        // Both the picture and its placeholder open the member's profile.
        holder.imgProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((GroupDetailActivity) mContext).onProfileClick(current.getUser_id());
            }
        });

        holder.relNoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((GroupDetailActivity) mContext).onProfileClick(current.getUser_id());
            }
        });

        // Hands the row to the item manager, which ties this row's SwipeLayout to the position so
        // that its open or closed state follows the position across recycling.
        mItemManger.bindView(holder.itemView, position);
    }

    @Override
    public int getItemCount() {
        return listMember.size();
    }

    /**
     * Every row returns the same id, which the item manager uses to find the SwipeLayout inside a
     * row.
     */
    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * This field initializer runs after super(itemView) has set itemView, so the lookup sees
         * the inflated row.
         */
        SwipeLayout swipeLayout = (SwipeLayout) itemView.findViewById(R.id.swipe);

        private final AppCompatImageView imgProfile;
        private final RelativeLayout relNoImage;
        private final TextView txtUserName;
        private final TextView txtAdmin;
        private final TextView txtPhone;
        private final LinearLayout llDelete;
        private final TextView txtReject;
        private final TextView txtAccept;

        public ViewHolder(final View itemView) {
            super(itemView);
            imgProfile = itemView.findViewById(R.id.imgProfile);
            relNoImage = itemView.findViewById(R.id.relNoImage);
            txtUserName = itemView.findViewById(R.id.txtUserName);
            txtAdmin = itemView.findViewById(R.id.txtAdmin);
            txtPhone = itemView.findViewById(R.id.txtPhone);
            llDelete = itemView.findViewById(R.id.llDelete);
            txtReject = itemView.findViewById(R.id.txtReject);
            txtAccept = itemView.findViewById(R.id.txtAccept);

            swipeLayout.addSwipeListener(new SimpleSwipeListener() {
                @Override
                public void onOpen(SwipeLayout layout) {
                    //when the SurfaceView totally cover the BottomView.
                }
            });
        }
    }
}
