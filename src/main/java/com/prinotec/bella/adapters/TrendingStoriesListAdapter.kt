/*
 * Shows trending stories as cards, one per StoriesModel, in a RecyclerView, with title, like and
 * comment counts, a like-state heart and a thumbnail. Each row's taps go back to the host
 * activity. The adapter checks whether that host is a StoriesActivity or a StoriesCategoryActivity
 * and calls the matching method. Opening details, reporting and liking work only under
 * StoriesActivity, while sharing and commenting work under either host. fromScreen is passed
 * through unchanged to openStoryDetailScreen.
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
import com.prinotec.bella.databinding.RowItemTrendingStackBinding
import com.prinotec.bella.model.StoriesModel
import java.util.ArrayList
import kotlin.math.roundToInt

class TrendingStoriesListAdapter(private val mContext: Activity, arrayList: ArrayList<StoriesModel>,
                                 private var fromScreen: Int) :
        RecyclerView.Adapter<TrendingStoriesListAdapter.ViewHolder>(){

    var inflater: LayoutInflater = LayoutInflater.from(mContext)
    /**
     * Holds the list passed to the constructor, not a copy, so the caller's later changes to it
     * show up once the adapter is notified.
     */
    private var storiesList: ArrayList<StoriesModel> = ArrayList()

    init {
        storiesList = arrayList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrendingStoriesListAdapter.ViewHolder {
        val rowClassicStoriesBinding: RowItemTrendingStackBinding =
                DataBindingUtil.inflate<RowItemTrendingStackBinding>(
                        LayoutInflater.from(mContext), R.layout.row_item_trending_stack,
                        parent, false)
        return ViewHolder(rowClassicStoriesBinding)
    }

    /**
     * Sets the text, listeners and images again on every bind, because recycled holders keep
     * whatever an earlier position set.
     */
    override fun onBindViewHolder(holder: TrendingStoriesListAdapter.ViewHolder, position: Int) {

        val storiesModel = storiesList[position]
        holder.rowClassicStoriesBinding.storyModel = storiesModel
        holder.rowClassicStoriesBinding.txtTitle.text = storiesModel.storyTitle
        if (storiesModel.likeCount == 0) {
            holder.rowClassicStoriesBinding.txtLikesCount.text = "0"
        } else {
            holder.rowClassicStoriesBinding.txtLikesCount.text = "" + storiesModel.likeCount
        }
        // In any host other than StoriesActivity, taps on the card or the title do nothing.
        holder.rowClassicStoriesBinding.cardView.setOnClickListener {
            if (mContext is StoriesActivity) (mContext.openStoryDetailScreen(storiesModel, fromScreen))
        }

        holder.rowClassicStoriesBinding.txtTitle.setOnClickListener {
            if (mContext is StoriesActivity) (mContext.openStoryDetailScreen(storiesModel,
                     fromScreen))
        }

        // A value of 1 draws the red heart to the left of the like count, and any other value
        // draws the gray one.
        if(storiesModel.isLiked()==1){

            holder.rowClassicStoriesBinding.txtLikesCount?.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.svg_red_heart), null, null, null)
        }else{
            holder.rowClassicStoriesBinding.txtLikesCount.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.svg_gray_heart), null, null, null)
        }

        holder.rowClassicStoriesBinding.imgShare.setOnClickListener {

            // Both host types have their own callShareStories, so the position is passed on so the
            // host can find the row again.
            if (mContext is StoriesCategoryActivity)
                mContext.callShareStories(storiesModel, position)
            else
                if (mContext is StoriesActivity)
                    mContext.callShareStories(storiesModel, position)
        }

        holder.rowClassicStoriesBinding.imgMenuMore.setOnClickListener {

            if (mContext is StoriesActivity){
                (mContext as StoriesActivity).openReport(storiesModel, holder.rowClassicStoriesBinding.imgMenuMore, position)
            }
        }

        // A loginUserId of 0 counts as logged out, so the tap shows the login prompt instead of
        // sending a like.
        holder.rowClassicStoriesBinding.txtLikesCount.setOnClickListener {

            if (mContext is StoriesActivity) {
                if(mContext.loginUserId==0){
                    mContext.loginAlert()
                }else{

                    mContext.callLike(storiesModel,position,2)

                }
            }
        }


        holder.rowClassicStoriesBinding.txtCommentCount.setOnClickListener {

            if (mContext is StoriesCategoryActivity)
                mContext.callComment(storiesModel, position)
            else
                if (mContext is StoriesActivity)
                    mContext.callComment(storiesModel, position)
        }

        // The `!!` means likeCount and commentCount must not be null, or binding throws. A count
        // of 0 or less shows "0", for example -1 shows "0" and 12 shows "12".
        if (storiesModel.likeCount!! > 0)
            holder.rowClassicStoriesBinding.txtLikesCount.text = "" + storiesModel.likeCount
        else
            holder.rowClassicStoriesBinding.txtLikesCount.text = "0"

        if (storiesModel.commentCount!! > 0)
            holder.rowClassicStoriesBinding.txtCommentCount.text = "" + storiesModel.commentCount
        else
            holder.rowClassicStoriesBinding.txtCommentCount.text = "0"

        //Here you can set image if it is available
        if (storiesModel.storyThumbnail!!.isNotEmpty()) {
            // Asks for a square image the size of _70sdp on both sides, with the placeholder shown
            // while it loads.
            Glide.with(mContext).load(storiesModel.storyThumbnail)
                    .placeholder(R.drawable.ic_placeholder)
                    .override(mContext.resources.getDimension(R.dimen._70sdp).roundToInt(),
                            mContext.resources.getDimension(R.dimen._70sdp).roundToInt())
                    .placeholder(R.drawable.ic_placeholder)
                    .into((holder.rowClassicStoriesBinding.imageView))
        } else {
            // Cancels any Glide load still pending for this recycled view, so an earlier row's
            // image can't arrive after the placeholder is set.
            Glide.with(mContext).clear(holder.rowClassicStoriesBinding.imageView)
            holder.rowClassicStoriesBinding.imageView.setImageResource(R.drawable.ic_placeholder)
        }
    }


    override fun getItemCount(): Int = storiesList.size


    inner class ViewHolder(var rowClassicStoriesBinding: RowItemTrendingStackBinding) :
            RecyclerView.ViewHolder(rowClassicStoriesBinding.root)

}
