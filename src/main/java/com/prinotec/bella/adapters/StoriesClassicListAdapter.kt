/*
 * Shows each StoriesModel as a row_classic_stories row with a thumbnail loaded by Glide, plus like
 * and comment counts beside a heart icon that reflects the item's liked state. Taps on the like
 * count, the comment count and the whole row are passed to the hosting activity, with the item and
 * its bound position. These taps only reach it when the host is a StoriesActivity; for any other
 * host they do nothing. Items are read from the supplied list by position, so the list and
 * getItemCount must stay in step.
 */
package com.prinotec.bella.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.prinotec.bella.R
import com.prinotec.bella.activities.StoriesActivity
import com.prinotec.bella.databinding.RowClassicStoriesBinding
import com.prinotec.bella.model.StoriesModel
import kotlin.math.roundToInt

class StoriesClassicListAdapter(
    private val mContext: Activity,
    private var storiesList: ArrayList<StoriesModel>,
) : RecyclerView.Adapter<StoriesClassicListAdapter.ViewHolder>() {

    var inflater: LayoutInflater = LayoutInflater.from(mContext)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val rowClassicStoriesBinding: RowClassicStoriesBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.row_classic_stories,
            parent, false
        )
        return ViewHolder(rowClassicStoriesBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val current: StoriesModel = storiesList[position]
        holder.rowClassicStoriesBinding.storiesModel = current
        // The override asks Glide for an image sized to the two dimension resources in pixels,
        // each rounded to the nearest whole number (170.4 becomes 170), so every thumbnail is
        // decoded at the same size.
        Glide.with(mContext)
            .load(current.storyThumbnail)
            .placeholder(R.drawable.ic_placeholder)
            .override(
                mContext.resources.getDimension(R.dimen._170sdp).roundToInt(),
                mContext.resources.getDimension(R.dimen._230sdp).roundToInt()
            )
            .into(holder.rowClassicStoriesBinding.imgClassicStories)

        // Only isLiked equal to 1 shows the red heart, and any other value shows gray. Both
        // branches set the icon, so a recycled row never keeps the previous item's heart.
        if (current.isLiked == 1) {
            holder.rowClassicStoriesBinding.txtLikesCount.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(holder.itemView.context, R.drawable.svg_red_heart),
                null,
                null,
                null
            )
        } else {
            holder.rowClassicStoriesBinding.txtLikesCount.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(holder.itemView.context, R.drawable.svg_gray_heart),
                null,
                null,
                null
            )
        }

        // The `!!` throws NullPointerException when likeCount is null. Zero or negative counts
        // show "0", so -2 is shown as "0" and 5 as "5".
        if (current.likeCount!! > 0) {
            holder.rowClassicStoriesBinding.txtLikesCount.text = current.likeCount.toString()
        } else holder.rowClassicStoriesBinding.txtLikesCount.text = "0"


        // This follows the same rule as the like count: null throws, and any value below 1 is
        // shown as "0".
        if (current.commentCount!! > 0) {
            holder.rowClassicStoriesBinding.txtCommentCount.text = current.commentCount.toString()
        } else holder.rowClassicStoriesBinding.txtCommentCount.text = "0"



        // The listener captures the position from this bind, so the activity receives the index
        // the row had when it was last bound.
        holder.rowClassicStoriesBinding.txtLikesCount.setOnClickListener {
            if (mContext is StoriesActivity) mContext.callLike(current, position, 3)
        }

        holder.rowClassicStoriesBinding.txtCommentCount.setOnClickListener {
            if (mContext is StoriesActivity) mContext.callComment(current, position)
        }

        holder.rowClassicStoriesBinding.root.setOnClickListener {
            if (mContext is StoriesActivity) mContext.openStoryDetailScreen(current, 3)
        }
    }

    override fun getItemCount(): Int {
        return storiesList.size

    }

    /**
     * The holder keeps the binding so onBindViewHolder can reach the row's views and set
     * storiesModel without looking them up.
     */
    inner class ViewHolder(
        var rowClassicStoriesBinding: RowClassicStoriesBinding
    ) : RecyclerView.ViewHolder(rowClassicStoriesBinding.root)
}
