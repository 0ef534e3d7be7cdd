/*
 * Shows the signed-in user's own stories as a RecyclerView list, with one data-bound row per
 * StoriesModel. Each bind reads isApproved to pick the status label, its colour, whether the
 * comment bar shows and whether the rejection-info icon shows. It then sets the like icon from
 * isLiked, fills the like and comment counts, and loads the thumbnail with Glide. Taps are passed
 * to the host Activity only when it is a MyStoryActivity, so under any other Activity the row's
 * buttons do nothing.
 */
package com.prinotec.bella.adapters

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.prinotec.bella.R
import com.prinotec.bella.activities.MyStoryActivity
import com.prinotec.bella.databinding.RowMyStoriesBinding
import com.prinotec.bella.model.StoriesModel
import kotlin.math.roundToInt

class MyStoriesListAdapter(private val mContext: Activity, arrayList: ArrayList<StoriesModel>) :
    RecyclerView.Adapter<MyStoriesListAdapter.ViewHolder>() {

    /**
     * Holds the caller's list itself rather than a copy, so the caller's changes show up once it
     * calls the adapter's notify methods.
     */
    private var storiesList: ArrayList<StoriesModel> = arrayList

    var inflater: LayoutInflater = LayoutInflater.from(mContext)

    /**
     * Holds the binding so that onBindViewHolder reaches row views through generated fields
     * instead of findViewById.
     */
    inner class ViewHolder(var rowClassicStoriesBinding: RowMyStoriesBinding) :
        RecyclerView.ViewHolder(rowClassicStoriesBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val rowClassicStoriesBinding: RowMyStoriesBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                R.layout.row_my_stories, parent, false
            )
        return ViewHolder(rowClassicStoriesBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val model = storiesList[position]

        holder.rowClassicStoriesBinding.storyModel = model
        // The comment bar's own "more" control is always hidden here; this row uses the txtMore on
        // the root binding instead.
        holder.rowClassicStoriesBinding.includeComment.txtMore.visibility = View.GONE

        // 0 = pending, 1 = approved, anything else = rejected
        if (model.isApproved == 0) {

            holder.rowClassicStoriesBinding.includeComment.rlComments.visibility = View.GONE
            holder.rowClassicStoriesBinding.txtStoryStatus.text = "Pending for Approval"
            holder.rowClassicStoriesBinding.txtStoryStatus.setTextColor(Color.parseColor("#D8A50C"))
            holder.rowClassicStoriesBinding.imgRejectInfo.visibility = View.GONE

        } else if (model.isApproved == 1) {

            // Only approved stories show likes and comments, and their share button stays hidden.
            holder.rowClassicStoriesBinding.includeComment.rlComments.visibility = View.VISIBLE
            holder.rowClassicStoriesBinding.txtStoryStatus.text = "Approved"
            holder.rowClassicStoriesBinding.txtStoryStatus.setTextColor(Color.parseColor("#04B500"))
            holder.rowClassicStoriesBinding.includeComment.imgShare.visibility = View.GONE
            holder.rowClassicStoriesBinding.imgRejectInfo.visibility = View.GONE

        } else {

            holder.rowClassicStoriesBinding.includeComment.rlComments.visibility = View.GONE
            holder.rowClassicStoriesBinding.txtStoryStatus.text = "Rejected"
            holder.rowClassicStoriesBinding.imgRejectInfo.visibility = View.VISIBLE
            holder.rowClassicStoriesBinding.txtStoryStatus.setTextColor(Color.parseColor("#E90200"))
        }

        // Tapping the row opens the detail screen only for approved stories; pending and rejected
        // rows ignore the tap.
        holder.rowClassicStoriesBinding.rlStory.setOnClickListener {

            if (model.isApproved == 1) {

                if (mContext is MyStoryActivity) {
                    // The position is the one captured at bind time, so the Activity gets the
                    // index of the row as it was last bound.
                    mContext.openStoryDetailScreen(model, position)
                }
            }
        }


        // The icon is visible only on rejected rows, so in practice this opens the rejection
        // dialog only for those stories.
        holder.rowClassicStoriesBinding.imgRejectInfo.setOnClickListener {

            if (mContext is MyStoryActivity) {
                mContext.openRejectionDialog(model)
            }
        }

        // The label repeats the row's tap rule, so both areas behave the same way.
        holder.rowClassicStoriesBinding.txtLabel.setOnClickListener {
            if (model.isApproved == 1) {
                if (mContext is MyStoryActivity) {
                    mContext.openStoryDetailScreen(model, position)
                }
            }
        }

        // Only the value 1 counts as liked; 0 and any other value show the gray heart.
        if (model.isLiked == 1) {
            holder.rowClassicStoriesBinding.includeComment.txtLikesCount.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(mContext, R.drawable.svg_red_heart),
                null,
                null,
                null
            )
        } else {
            holder.rowClassicStoriesBinding.includeComment.txtLikesCount.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(mContext, R.drawable.svg_gray_heart),
                null,
                null,
                null
            )
        }

        // The Activity receives the txtMore view itself, presumably so it can anchor its dialog to
        // that control.
        holder.rowClassicStoriesBinding.txtMore.setOnClickListener(View.OnClickListener {

            if (mContext is MyStoryActivity) {
                mContext.openMoreMaterialDialog(
                    model,
                    position,
                    holder.rowClassicStoriesBinding.txtMore
                )
            }
        })

        holder.rowClassicStoriesBinding.includeComment.txtLikesCount.setOnClickListener(View.OnClickListener {

            if (mContext is MyStoryActivity) {
                mContext.callLike(model, position)
            }
        })

        holder.rowClassicStoriesBinding.includeComment.txtCommentCount.setOnClickListener(View.OnClickListener {

            if (mContext is MyStoryActivity) {
                mContext.callComment(model, position)
            }
        })

        // A count of zero or below shows "0". For example, a likeCount of 3 shows "3", and -1
        // shows "0".
        if (model.likeCount!! > 0) {
            holder.rowClassicStoriesBinding.includeComment.txtLikesCount.text =
                model.likeCount.toString()
        } else {
            holder.rowClassicStoriesBinding.includeComment.txtLikesCount.text = "0"
        }

        if (model.commentCount!! > 0) {
            holder.rowClassicStoriesBinding.includeComment.txtCommentCount.text =
                model.commentCount.toString()
        } else {
            holder.rowClassicStoriesBinding.includeComment.txtCommentCount.text = "0"
        }



        // A null or empty thumbnail URL goes to the placeholder branch and never starts a Glide
        // request.
        if (model.storyThumbnail != null && model.storyThumbnail!!.isNotEmpty()) {

            // The image is decoded at a square size taken from the _70sdp dimension and
            // center-cropped. The placeholder shows while it loads.
            Glide.with(mContext)
                .load(model.storyThumbnail)
                .placeholder(R.drawable.ic_placeholder)
                .override(
                    mContext.resources.getDimension(R.dimen._70sdp).roundToInt(),
                    mContext.resources.getDimension(R.dimen._70sdp).roundToInt()
                )
                .centerCrop()
                .placeholder(R.drawable.ic_placeholder)
                .into(holder.rowClassicStoriesBinding.imgStories)

        } else {

            // Clearing cancels any load still running on this recycled view, so a finished request
            // for an earlier story cannot overwrite the placeholder.
            Glide.with(mContext).clear(holder.rowClassicStoriesBinding.imgStories)
            holder.rowClassicStoriesBinding.imgStories.setImageResource(R.drawable.ic_placeholder)
        }
    }

    /**
     * The row count follows the list's current size, so the list must not shrink without notifying
     * the adapter.
     */
    override fun getItemCount(): Int {
        return storiesList.size
    }
}
