/*
 * Shows search results as a scrolling list of feed posts, binding each FeedData to an
 * item_feed_search row and using a row_loadmore row for null entries. getItemViewType picks the
 * row type per position, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills item rows and wires their tap. A tap opens FeedDetailActivity with the post id when the
 * post has more than one picture, and FeedMediaDetailActivity with the whole post otherwise, each
 * with a slide animation.
 */
package com.prinotec.bella.adapters

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.prinotec.bella.R
import com.prinotec.bella.activities.FeedDetailActivity
import com.prinotec.bella.activities.FeedMediaDetailActivity
import com.prinotec.bella.databinding.ItemFeedSearchBinding
import com.prinotec.bella.databinding.RowLoadmoreBinding
import com.prinotec.bella.model.FeedData
import java.io.Serializable

class FeedSearchListAdapter(
    private val mContext: Activity,
    feedList: ArrayList<FeedData>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Row type codes: getItemViewType returns 1 for a null entry and 0 otherwise, and
     * onCreateViewHolder inflates the load-more layout for any type other than 0.
     */
    private val VIEW_TYPE_LOADING = 1
    private var VIEW_TYPE_ITEM = 0
    /**
     * Replaced in init by the caller's list object itself rather than a copy, so items the caller
     * adds or removes appear once the adapter is notified.
     */
    private var feedList = ArrayList<FeedData>()
    var inflater: LayoutInflater

    init {
        this.feedList = feedList
        inflater = LayoutInflater.from(mContext)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == VIEW_TYPE_ITEM) {
            val rowMyPostsBinding = DataBindingUtil.inflate<ItemFeedSearchBinding>(
                LayoutInflater.from(
                    mContext
                ), R.layout.item_feed_search, parent, false
            )
            holder = ItemViewHolder(rowMyPostsBinding)
        } else {
            val rowLoadmoreBinding = DataBindingUtil.inflate<RowLoadmoreBinding>(
                LayoutInflater.from(
                    mContext
                ), R.layout.row_loadmore, parent, false
            )
            holder = LoadMoreViewHolder(rowLoadmoreBinding)
        }
        return holder
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is ItemViewHolder) {
            val holder = viewHolder
            holder.itemFeedSearchBinding.feed = feedList[position]
            holder.itemFeedSearchBinding.root.setOnClickListener {
                // Posts with several pictures open the gallery detail, single media opens the media view
                if (feedList[position].pics.size > 1) {
                    // For example, a post with 3 pics sends only its feed_id with a fixed position
                    // of 0, while a post with 1 or 0 pics takes the else branch.
                    val intentPost = Intent(mContext, FeedDetailActivity::class.java)
                    intentPost.putExtra("EXTRA_FEED_ID", feedList[position].feed_id)
                    intentPost.putExtra("EXTRA_POSITIONS", 0)
                    mContext.startActivity(intentPost)
                    // Called right after startActivity so the slide animation replaces the default
                    // transition for this launch.
                    mContext.overridePendingTransition(
                        R.anim.slide_right_in,
                        R.anim.slide_left_out
                    )
                } else {
                    val feedData = feedList[position]
                    var intent = Intent(mContext, FeedMediaDetailActivity::class.java)
                    // The Serializable cast picks the putExtra overload that carries the whole
                    // FeedData object in the intent; if FeedData does not implement Serializable,
                    // the cast throws when the row is tapped.
                    intent.putExtra("FEED_DATA", feedData as Serializable)
                    mContext.startActivity(intent)
                    mContext.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
                }
            }
        } else if (viewHolder is NewFeedListAdapter.ViewHolderLoadMore) {
            val loadMoreViewholder =
                viewHolder
        }
    }

    override fun getItemCount(): Int {
        return feedList.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (feedList[position] == null) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM
    }

    inner class ItemViewHolder(var itemFeedSearchBinding: ItemFeedSearchBinding) :
        RecyclerView.ViewHolder(itemFeedSearchBinding.getRoot())

    inner class LoadMoreViewHolder(var rowLoadmoreBinding: RowLoadmoreBinding) :
        RecyclerView.ViewHolder(rowLoadmoreBinding.getRoot())
}
