/*
 * Backs the friend lists of the tag-friends screen with one of two row styles, fixed for the whole
 * adapter by listType: 1 gives item_tag_friends rows with a close button, and 2 gives item_friends
 * rows. The from value, also fixed at construction, decides what a tap on an item_friends row
 * does. Every click is forwarded to the host activity, which must be a TagFriendsActivity because
 * each listener casts mContext to it.
 */
package com.prinotec.bella.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.nostra13.universalimageloader.core.ImageLoader
import com.prinotec.bella.R
import com.prinotec.bella.activities.TagFriendsActivity
import com.prinotec.bella.databinding.ItemFriendsBinding
import com.prinotec.bella.databinding.ItemTagFriendsBinding
import com.prinotec.bella.model.OtherUserData

class FriendListAdapter(
    private val mContext: Activity,
    list: ArrayList<OtherUserData>,
    listType: Int,
    from: Int
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var list = ArrayList<OtherUserData>()
    /**
     * Shared ImageLoader instance, fetched once in init.
     */
    private val imageLoader: ImageLoader
    private var listType = 1
    private var from = 1

    init {
        this.list = list
        imageLoader = ImageLoader.getInstance()
        this.listType = listType
        this.from = from
    }

    /**
     * viewType is not consulted; listType alone picks the layout, so listType 1 yields a
     * TagViewHolder and any other value yields a ViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (listType == 1) {
            val rowTagFriendsBinding = DataBindingUtil.inflate<ItemTagFriendsBinding>(
                LayoutInflater.from(
                    mContext
                ), R.layout.item_tag_friends, parent, false
            )
            holder = TagViewHolder(rowTagFriendsBinding)
        } else {
            val rowFriendsBinding = DataBindingUtil.inflate<ItemFriendsBinding>(
                LayoutInflater.from(
                    mContext
                ), R.layout.item_friends, parent, false
            )
            holder = ViewHolder(rowFriendsBinding)
        }
        return holder
    }

    /**
     * The casts hold because onCreateViewHolder built the holder type that matches the same
     * listType.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (listType) {
            1 -> {
                val holder = viewHolder as TagViewHolder
                val current = list[position]
                configureTagViewHolder(holder, position, current)
            }
            2 -> {
                val holder = viewHolder as ViewHolder
                val current = list[position]
                configureViewHolder(holder, position, current)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    private fun configureTagViewHolder(
        holder: TagViewHolder,
        position: Int,
        current: OtherUserData
    ) {

        // Safe calls are needed because the holder declares its binding as nullable.
        holder.rowTagFriendsBinding?.otherUserData = current

        holder.rowTagFriendsBinding?.imgClose?.setOnClickListener {
            (mContext as TagFriendsActivity).onCloseClick(current, position)
        }

    }

    private fun configureViewHolder(holder: ViewHolder, position: Int, current: OtherUserData) {
        holder.itemFriendsBinding.otherUserData = current

        holder.itemFriendsBinding.isFrom = from
        holder.itemView.setOnClickListener {
            // With from 1, a row tap flips isChecked on the list item itself and swaps the icon to
            // match: an unchecked friend becomes checked with ic_light_blue_check, and a second
            // tap reverts it. The activity then receives the updated item and its position. With
            // from 3, the tap only reports the friend, and any other from value ignores the tap.
            if (from == 1) {
                if (current.isChecked) {
                    current.isChecked = false
                    holder.itemFriendsBinding.imgCheck.setImageResource(R.drawable.ic_light_blue_uncheck)
                } else {
                    current.isChecked = true
                    holder.itemFriendsBinding.imgCheck.setImageResource(R.drawable.ic_light_blue_check)
                }
                (mContext as TagFriendsActivity).onCheckClick(current, position)
            } else if (from == 3) {
                (mContext as TagFriendsActivity).onFriendClick(current, position)
            }
        }

        // The profile picture has its own listener, so tapping it sends the user id to
        // onProfileClick whatever the from value is.
        holder.itemFriendsBinding.imgProfile.setOnClickListener {
            (mContext as TagFriendsActivity).onProfileClick(current.user_id)
        }

    }


    inner class ViewHolder(view: ItemFriendsBinding) :
        RecyclerView.ViewHolder(view.root) {
        var itemFriendsBinding: ItemFriendsBinding = view
    }

    inner class TagViewHolder(view: ItemTagFriendsBinding) :
        RecyclerView.ViewHolder(view.root) {
        var rowTagFriendsBinding: ItemTagFriendsBinding? = view
    }
}
