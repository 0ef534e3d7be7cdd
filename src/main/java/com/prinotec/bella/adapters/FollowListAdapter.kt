/*
 * Lists followers or followed users, binding each OtherUserData together with the logged-in user
 * id to an item_follower row. Taps on the follow button and on the row are handed to the host
 * activity, which has to be a FollowersFollowingActivity because both listeners cast mContext to
 * it.
 */
package com.prinotec.bella.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.prinotec.bella.R
import com.prinotec.bella.activities.FollowersFollowingActivity
import com.prinotec.bella.databinding.ItemFollowerBinding
import com.prinotec.bella.model.OtherUserData

class FollowListAdapter(
    private val mContext: Activity,
    listFollows: ArrayList<OtherUserData>,
    loginUserId: Int
) :
    RecyclerView.Adapter<FollowListAdapter.ViewHolder>() {
    private var listFollows = ArrayList<OtherUserData>()
    private var loginUserId: Int = 0

    init {
        this.listFollows = listFollows
        this.loginUserId = loginUserId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val rowFollowBinding: ItemFollowerBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                R.layout.item_follower,
                parent,
                false
            )
        return ViewHolder(rowFollowBinding)
    }

    /**
     * Swaps the backing list without notifying, so the rows change only after the caller notifies
     * the adapter.
     */
    fun setList(list: ArrayList<OtherUserData>) {
        this.listFollows = list
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = listFollows[position]
        holder.itemFollowerBinding.userData = data
        holder.itemFollowerBinding.userId = loginUserId
        // Passes the user and its row position to the activity's follow/unfollow call.
        holder.itemFollowerBinding.txtFollow.setOnClickListener {
            (mContext as FollowersFollowingActivity).callFollowUnfollowUser(
                data,
                position
            )
        }

        // A tap anywhere else on the row sends the user's id to onProfileClick.
        holder.itemView.setOnClickListener {
            (mContext as FollowersFollowingActivity).onProfileClick(data.user_id)
        }
    }

    override fun getItemCount(): Int {
        return listFollows.size
    }

    inner class ViewHolder(var itemFollowerBinding: ItemFollowerBinding) :
        RecyclerView.ViewHolder(itemFollowerBinding.getRoot())

}
