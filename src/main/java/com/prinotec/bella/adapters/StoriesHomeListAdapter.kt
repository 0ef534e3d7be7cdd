/*
 * Binds StoriesModel items into row_home_stories rows that take one of two forms. A "see all" cell
 * is shown when showSeeAll is set, and a cropped thumbnail with its label otherwise. Each branch
 * sets the visibility of all three views and its own click handling, because a recycled row may
 * last have shown the other form. Clicks only reach openStoryScreen or openStoryDetailScreen when
 * the host is a FeedListActivity.
 */
package com.prinotec.bella.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.prinotec.bella.R
import com.prinotec.bella.activities.FeedListActivity
import com.prinotec.bella.databinding.RowHomeStoriesBinding
import com.prinotec.bella.model.StoriesModel

class StoriesHomeListAdapter(
    private val mContext: Activity,
    private var storiesList: ArrayList<StoriesModel>,
) : RecyclerView.Adapter<StoriesHomeListAdapter.ViewHolder>() {

    var inflater: LayoutInflater = LayoutInflater.from(mContext)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val rowClassicStoriesBinding: RowHomeStoriesBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.row_home_stories,
            parent, false
        )
        return ViewHolder(rowClassicStoriesBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val current: StoriesModel = storiesList[position]
        holder.rowClassicStoriesBinding.storiesModel = current
        if (current.showSeeAll) {
            holder.rowClassicStoriesBinding.imgClassicStories.visibility = View.GONE
            holder.rowClassicStoriesBinding.txtLabel.visibility = View.GONE
            holder.rowClassicStoriesBinding.txtSeeAll.visibility = View.VISIBLE
            // Clearing the root listener stops a row recycled from a thumbnail item from still
            // opening a detail screen. Here only txtSeeAll responds, and it opens the story screen
            // for this item.
            holder.rowClassicStoriesBinding.root.setOnClickListener(null)
            holder.rowClassicStoriesBinding.txtSeeAll.setOnClickListener {
                if (mContext is FeedListActivity) mContext.openStoryScreen(current)
            }
        } else {
            holder.rowClassicStoriesBinding.imgClassicStories.visibility = View.VISIBLE
            holder.rowClassicStoriesBinding.txtLabel.visibility = View.VISIBLE
            holder.rowClassicStoriesBinding.txtSeeAll.visibility = View.GONE
            // centerCrop scales the image to fill the view and crops the overflow, so thumbnails
            // of any shape fill the cell.
            Glide.with(mContext)
                .load(current.storyThumbnail)
                .centerCrop()
                .placeholder(R.drawable.ic_placeholder)
                .into(holder.rowClassicStoriesBinding.imgClassicStories)

            // Any txtSeeAll listener left from an earlier "see all" binding stays attached, but
            // that view is GONE in this branch, so only the row tap acts.
            holder.rowClassicStoriesBinding.root.setOnClickListener {
                if (mContext is FeedListActivity) mContext.openStoryDetailScreen(
                    current
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return storiesList.size
    }

    fun openStoryDetailScreen(current: StoriesModel, fromScreen: Int) {

    }

    inner class ViewHolder(
        var rowClassicStoriesBinding: RowHomeStoriesBinding
    ) : RecyclerView.ViewHolder(rowClassicStoriesBinding.root)
}
