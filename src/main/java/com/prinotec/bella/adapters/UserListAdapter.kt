/*
 * Shows user search results, with a load-more row for each null entry in userList. getItemViewType
 * maps null to VIEW_TYPE_LOADING and anything else to VIEW_TYPE_ITEM. onCreateViewHolder inflates
 * the matching binding for that type. Item rows bind the user and open ProfileActivity on tap.
 * Load-more rows get nothing bound.
 */
package com.prinotec.bella.adapters

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.prinotec.bella.R
import com.prinotec.bella.activities.ProfileActivity
import com.prinotec.bella.databinding.ItemUserSearchBinding
import com.prinotec.bella.databinding.RowLoadmoreBinding
import com.prinotec.bella.requestResponse.UserSearchData
import java.util.ArrayList

class UserListAdapter(private val mContext: Activity,private var userList: ArrayList<UserSearchData.UserData?>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    private var VIEW_TYPE_ITEM = 0
    private val VIEW_TYPE_LOADING = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val viewHolder:RecyclerView.ViewHolder

        // Any type other than VIEW_TYPE_ITEM gets the load-more layout.
        if (viewType == VIEW_TYPE_ITEM) {
            val itemUserSearchBinding: ItemUserSearchBinding =
                    DataBindingUtil.inflate<ItemUserSearchBinding>(LayoutInflater.from(mContext),
                            R.layout.item_user_search, parent, false)
            viewHolder= ItemViewHolder(itemUserSearchBinding)
        } else {
            val rowLoadmoreBinding: RowLoadmoreBinding = DataBindingUtil.inflate<RowLoadmoreBinding>(
                    LayoutInflater.from(mContext), R.layout.row_loadmore, parent, false)
            viewHolder= LoadMoreViewHolder(rowLoadmoreBinding)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is ItemViewHolder) {
            holder.itemUserSearchBinding.user=userList[position]
            // Reads the user at the bound position when tapped. The `!!` holds for item rows,
            // because null entries are given the loading type.
            holder. itemUserSearchBinding.root.setOnClickListener {
                val intent = Intent(mContext, ProfileActivity::class.java)
                // ProfileActivity gets the chosen user's user_id under the key "otherUserId".
                intent.putExtra("otherUserId",userList[position]!!.user_id)
                mContext.startActivity(intent)
                // Must run after startActivity, so the slide animation applies to this change of
                // screen.
                mContext.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }
        } else if (holder is NewFeedListAdapter.ViewHolderLoadMore) {
        }
    }

    override fun getItemCount(): Int {
        return userList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Decides the row type only from null versus non-null. A caller adds a null at the end to
        // show the loading row.
        return if (userList[position] == null) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM
    }

    inner class ItemViewHolder(var itemUserSearchBinding: ItemUserSearchBinding) : RecyclerView.ViewHolder(itemUserSearchBinding.getRoot())
    inner class LoadMoreViewHolder(var rowLoadmoreBinding: RowLoadmoreBinding) : RecyclerView.ViewHolder(rowLoadmoreBinding.getRoot())
}
