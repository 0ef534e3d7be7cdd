/*
 * Shows the users who liked an item and routes taps on each row back to the host activity. Each
 * row is bound to its LikeData plus the logged-in user's id. Taps on the follow text and the
 * profile image call methods on CommentListActivity, so the adapter only works inside that
 * activity. The activity, not the adapter, carries out the follow, unfollow and profile actions.
 */
package com.prinotec.bella.adapters

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.prinotec.bella.R
import com.prinotec.bella.activities.CommentListActivity
import com.prinotec.bella.databinding.ItemLikeListBinding
import com.prinotec.bella.requestResponse.CommentListRequestResponse.LikeData

class LikeListAdapter(private val mContext: Activity, list: ArrayList<LikeData>, private var loginUserId: Int) : RecyclerView.Adapter<LikeListAdapter.ViewHolder>() {

    /**
     * Starts empty, but init replaces it with the constructor's list, so the adapter reads the
     * caller's own list object.
     */
    private var list: ArrayList<LikeData> = ArrayList()

    init {
        this.list = list
    }

    override fun onCreateViewHolder(parent: ViewGroup,viewType:Int): ViewHolder {
        val itemLikeListBinding: ItemLikeListBinding = DataBindingUtil.inflate(mContext.layoutInflater, R.layout.item_like_list, parent, false)
        return ViewHolder(itemLikeListBinding)
    }

    override fun onBindViewHolder(holder: LikeListAdapter.ViewHolder, position: Int) {

        val likeData: LikeData = list.get(position)

        holder.getItemLikeListBinding().setLikeData(likeData)
        // The same loginUserId is handed to every row's binding alongside its item.
        holder.getItemLikeListBinding().setUserId(loginUserId)

        // Sends the row's user_id with the following value the row was bound with, leaving the
        // action to the activity; the cast throws outside CommentListActivity.
        holder.getItemLikeListBinding().txtFollow.setOnClickListener(View.OnClickListener {

            (mContext as CommentListActivity).callFollowUnfollowUser(likeData.user_id,likeData.following)
        })

        holder.getItemLikeListBinding().imgProfile.setOnClickListener(View.OnClickListener {
            (mContext as CommentListActivity).onProfileClick(likeData.user_id)

        })

    }

    override fun getItemCount(): Int {

        return list.size

    }

    inner class ViewHolder constructor(itemLikeListBinding: ItemLikeListBinding) :
            RecyclerView.ViewHolder(itemLikeListBinding.root) {
        private lateinit var itemLikeListBinding: ItemLikeListBinding

        init {
            this.itemLikeListBinding = itemLikeListBinding
        }


        public fun getItemLikeListBinding(): ItemLikeListBinding {

            return itemLikeListBinding
        }

        /**
         * Swaps only the binding that onBindViewHolder uses; itemView stays the root passed to the
         * constructor.
         */
        public fun setItemLikeListBinding(itemLikeListBinding: ItemLikeListBinding) {
            this.itemLikeListBinding = itemLikeListBinding
        }

    }

}
