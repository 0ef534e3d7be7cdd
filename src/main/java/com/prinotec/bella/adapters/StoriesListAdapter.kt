/*
 * Shows a list of stories in a RecyclerView, filling each row through data binding and passing
 * every tap to the activity that hosts the list. Because the adapter can sit in either
 * StoriesActivity or StoriesCategoryActivity, each click listener checks the host's type at run
 * time and calls that activity's own method for opening details, sharing, reporting, liking or
 * commenting. Rows are built once in onCreateViewHolder and refilled in onBindViewHolder, which
 * sets every changing piece (heart icon, counts, thumbnail) in both branches so a recycled row
 * keeps nothing from the story it showed before.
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
import com.prinotec.bella.activities.StoriesCategoryActivity
import com.prinotec.bella.databinding.RowStoriesBinding
import com.prinotec.bella.model.StoriesCategoryModel
import com.prinotec.bella.model.StoriesModel
import kotlin.math.roundToInt

/**
 * Keeps the caller's list by reference and does not copy it, so the host can change that list and
 * call a notify method to refresh rows; fromScreen is never read here and is only passed on to
 * openStoryDetailScreen.
 */
class StoriesListAdapter(private val mContext: Activity, arrayList: ArrayList<StoriesModel>, private val fromScreen: Int) : RecyclerView.Adapter<StoriesListAdapter.ViewHolder>() {
    private var storiesList = ArrayList<StoriesModel>()
    private var storyCategoryList = ArrayList<StoriesCategoryModel>()
    var inflater: LayoutInflater

    init {
        storiesList = arrayList
        inflater = LayoutInflater.from(mContext)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: RowStoriesBinding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                R.layout.row_stories, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return storiesList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The listeners below capture this model and this bind-time position, so the host gets the
        // index the row had when it was last bound.
        val model = storiesList!![position]
        holder.rowClassicStoriesBinding.storyModel = model
        // The row body and the label both open the story detail; if the host is neither activity
        // type, a tap does nothing.
        holder.rowClassicStoriesBinding.rlStory.setOnClickListener {
            if (mContext is StoriesActivity) {
                mContext.openStoryDetailScreen(model, fromScreen)
            } else if (mContext is StoriesCategoryActivity) {
                mContext.openStoryDetailScreen(model, fromScreen)
            }
        }
        holder.rowClassicStoriesBinding.txtLabel.setOnClickListener {
            if (mContext is StoriesActivity) {
                mContext.openStoryDetailScreen(model, fromScreen)
            } else if (mContext is StoriesCategoryActivity) {
                mContext.openStoryDetailScreen(model, fromScreen)
            }
        }
        // Only isLiked == 1 shows the red heart and any other value shows the gray one; both
        // branches set the drawable because a recycled holder would otherwise keep the previous
        // story's icon.
        val liked = model.isLiked
        if (liked != 1) {
            holder.rowClassicStoriesBinding.includeComment.txtLikesCount.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(mContext, R.drawable.svg_gray_heart),
                    null, null, null
            )
        } else {
            holder.rowClassicStoriesBinding.includeComment.txtLikesCount.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(mContext, R.drawable.svg_red_heart),
                    null, null, null
            )
        }
        holder.rowClassicStoriesBinding.includeComment.imgShare.setOnClickListener {
            if (mContext is StoriesCategoryActivity) {
                mContext.callShareStories(model, position)
            } else if (mContext is StoriesActivity) {
                mContext.callShareStories(model, position)
            }
        }
        val txtMore = holder.rowClassicStoriesBinding.includeComment.txtMore
        txtMore.setOnClickListener {
            if (mContext is StoriesCategoryActivity) {
                mContext.openReport(model, txtMore, position)
            } else if (mContext is StoriesActivity) {
                mContext.openReport(model, txtMore, position)
            }
        }
        // The two hosts are called differently here: StoriesActivity gets a third argument of 1
        // and StoriesCategoryActivity gets only the model and position.
        holder.rowClassicStoriesBinding.includeComment.txtLikesCount.setOnClickListener {
            if (mContext is StoriesCategoryActivity) {
                mContext.callLike(model, position)
            } else if (mContext is StoriesActivity) {
                mContext.callLike(model, position, 1)
            }
        }
        holder.rowClassicStoriesBinding.includeComment.txtCommentCount.setOnClickListener {
            if (mContext is StoriesCategoryActivity) {
                mContext.callComment(model, position)
            } else if (mContext is StoriesActivity) {
                mContext.callComment(model, position)
            }
        }
        // The !! throws if likeCount is null, and any count that is not positive shows "0", so -2
        // displays "0" and 5 displays "5"; the comment count below follows the same rule.
        if (model.likeCount!! > 0) {
            holder.rowClassicStoriesBinding.includeComment.txtLikesCount.text = model.likeCount.toString()
        } else {
            holder.rowClassicStoriesBinding.includeComment.txtLikesCount.text = "0"
        }
        if (model.commentCount!! > 0) {
            holder.rowClassicStoriesBinding.includeComment.txtCommentCount.text = model.commentCount.toString()
        } else {
            holder.rowClassicStoriesBinding.includeComment.txtCommentCount.text = "0"
        }
        // A null thumbnail throws at the !!; a non-empty one is loaded as a center-cropped square
        // sized to the _70sdp dimension and rounded to whole pixels.
        if (model.storyThumbnail!!.length > 0) {
            Glide.with(mContext)
                    .load(model.storyThumbnail)
                    .placeholder(R.drawable.ic_placeholder)
                    .override(
                            mContext.resources.getDimension(R.dimen._70sdp).roundToInt(),
                            mContext.resources.getDimension(R.dimen._70sdp).roundToInt()
                    ).centerCrop()
                    .placeholder(R.drawable.ic_placeholder)
                    .into(holder.rowClassicStoriesBinding.imgStories)
        } else {
            // Cancels any load still running for this recycled ImageView so an earlier row's image
            // cannot land after the placeholder is set.
            Glide.with(mContext).clear(holder.rowClassicStoriesBinding.imgStories)
            holder.rowClassicStoriesBinding.imgStories.setImageResource(R.drawable.ic_placeholder)
        }
    }

    inner class ViewHolder(var rowClassicStoriesBinding: RowStoriesBinding) : RecyclerView.ViewHolder(rowClassicStoriesBinding.root)
}
