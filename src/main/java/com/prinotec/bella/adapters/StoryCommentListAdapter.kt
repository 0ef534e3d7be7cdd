/*
 * Shows the comments on a story, one data-bound row per StoryCommentData. Each bind formats the
 * comment's date, sets the heart from is_liked and loads the author's profile photo. Tapping the
 * avatar opens ProfileActivity for that author, and tapping the heart hands the comment and its
 * position to the hosting StoriesCommentActivity.
 */
package com.prinotec.bella.adapters

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.prinotec.bella.R
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.activities.ProfileActivity
import com.prinotec.bella.activities.StoriesCommentActivity
import com.prinotec.bella.databinding.RowCommentBinding
import com.prinotec.bella.model.StoryCommentData

/**
 * Like the stories adapter, it keeps the caller's list by reference, so the host has to change
 * that same list and then notify to update rows.
 */
class StoryCommentListAdapter(private val mContext: Activity, categoryList: ArrayList<StoryCommentData>) : RecyclerView.Adapter<StoryCommentListAdapter.ViewHolder>() {
    private var arrayList = ArrayList<StoryCommentData>()
    var inflater: LayoutInflater

    init {
        arrayList = categoryList
        inflater = LayoutInflater.from(mContext)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: RowCommentBinding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                R.layout.row_comment, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = arrayList[position]
        holder.rowCommentBinding.commentModel = data
        // A created_date that is null or exactly 0 leaves the date blank. Other values are
        // formatted by Utility.getTimeAgoWithTime with the "dd MMM | hh:mm a" pattern.
        if (data.created_date != null && data.created_date != 0.toLong()) {
            holder.rowCommentBinding.txtCommentDate.text = Utility.getTimeAgoWithTime(data.created_date!!, mContext, "dd MMM | hh:mm a")
        } else {
            holder.rowCommentBinding.txtCommentDate.text = ""
        }
        val is_liked = data.is_liked
        // Only is_liked == 1 shows the red heart; any other value shows the gray one, and the icon
        // is set on every bind so recycled rows stay correct.
        if (is_liked == 1) {
            holder.rowCommentBinding.imgHeart.setImageResource(R.drawable.svg_red_heart)
        } else {
            holder.rowCommentBinding.imgHeart.setImageResource(R.drawable.svg_gray_heart)
        }
        // Opens ProfileActivity with the comment author's user_id under the "otherUserId" extra,
        // then swaps in the slide animations for the transition.
        holder.rowCommentBinding.imgCategory.setOnClickListener {
            val intent = Intent(mContext, ProfileActivity::class.java)
            intent.putExtra("otherUserId", data.user_id)
            mContext.startActivity(intent)
            mContext.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
        }
        // Liking works only when the host is a StoriesCommentActivity; in any other host the heart
        // tap is ignored.
        holder.rowCommentBinding.imgHeart.setOnClickListener {
            if (mContext is StoriesCommentActivity) {
                mContext.callSubCommentLike(data, position)
            }
        }
        // A null profile_photo throws at the !!; a non-empty URL shows the placeholder while
        // loading and also if the load fails.
        if (data.profile_photo!!.length > 0) {
            Glide.with(mContext)
                    .load(data.profile_photo)
                    .placeholder(R.drawable.ic_placeholder)
                    .error(R.drawable.ic_placeholder)
                    .into(holder.rowCommentBinding.imgCategory)
        } else {
            // Clears any pending load on the recycled avatar view before setting the placeholder,
            // so a late image from another comment cannot replace it.
            Glide.with(mContext).clear(holder.rowCommentBinding.imgCategory)
            holder.rowCommentBinding.imgCategory.setImageResource(R.drawable.ic_placeholder)
        }
    }

    inner class ViewHolder(var rowCommentBinding: RowCommentBinding) : RecyclerView.ViewHolder(rowCommentBinding.root)
}
