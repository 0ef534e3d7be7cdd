/*
 * Shows a vertical list of feed posts in which each row holds a horizontal pager of that post's
 * pictures and a "current/total" counter. configurePagerHolder binds the post to the row, gives
 * the pager a new MemoriamViewPagerAdapter, restores the page last seen at that position from
 * mViewPageStates, and replaces the page-change listener that keeps the counter in step.
 * onViewRecycled writes the pager's page back into mViewPageStates, so the map is filled on
 * recycle and read on the next bind of the same position. Like, comment and more taps are handed
 * to the hosting context, which is cast to BaseActivity for likes and to MemoriamActivity for
 * comments and the more menu.
 */
package com.prinotec.bella.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.prinotec.bella.BaseActivity
import com.prinotec.bella.R
import com.prinotec.bella.activities.MemoriamActivity
import com.prinotec.bella.databinding.RowMemoriamBinding
import com.prinotec.bella.model.FeedData

class MemoriamRecycleViewAdapter(
    private var mDataList: List<FeedData>,
    private val mContext: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Maps an adapter position to the zero-based pager page last shown there; keys are positions,
     * so a saved page follows the index, not the post.
     */
    private val mViewPageStates = HashMap<Int, Int>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rowMemoriamBinding = DataBindingUtil.inflate<RowMemoriamBinding>(
            LayoutInflater.from(mContext),
            R.layout.row_memoriam,
            parent,
            false
        )
        return PagerItemHolder(rowMemoriamBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        configurePagerHolder(holder as PagerItemHolder, position)
    }

    private fun configurePagerHolder(holder: PagerItemHolder, position: Int) {
        val data = mDataList[position]

        holder.rowMemoriamBinding.feedData = data
        val viewPagerAdapter = MemoriamViewPagerAdapter(mContext, data)
        holder.rowMemoriamBinding.slidesPager.adapter = viewPagerAdapter
        // Default counter for a newly bound row, e.g. a post with 4 pictures shows "1/4"; it is
        // replaced below when a page was saved for this position.
        holder.rowMemoriamBinding.txtCount.text = "1/" + data.pics.size

        // *** restore the scroll position of the adapter ***
        if (mViewPageStates.containsKey(position)) {
            // Saved pages are zero-based, so a saved page 2 of a 4-picture post shows "3 / 4" and
            // the pager jumps to that page.
            holder.rowMemoriamBinding.txtCount.text = "${mViewPageStates[position]!! + 1} / ${data.pics.size}"
            holder.rowMemoriamBinding.slidesPager.currentItem = mViewPageStates[position]!!
        }

        // *** Listener with addOnPageChangeListener ***
        holder.pageChangeListener?.let { holder.rowMemoriamBinding.slidesPager.removeOnPageChangeListener(it) }
        // The previous bind's listener is removed first because a recycled holder keeps its pager;
        // otherwise listeners would pile up and older ones would write counts using another post's
        // picture total.
        holder.pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) { // *** Not used ***
            }

            override fun onPageSelected(page: Int) {
                // Page indexes start at 0, so selecting page 0 of 3 shows "1/3".
                holder.rowMemoriamBinding.txtCount.text = "" + (page + 1) + "/" + data.pics.size
            }

            override fun onPageScrollStateChanged(state: Int) { // *** Not used ***
            }
        }
        holder.rowMemoriamBinding.slidesPager.addOnPageChangeListener(holder.pageChangeListener!!)


        holder.rowMemoriamBinding.lnrcandal.setOnClickListener {
            // A loginUserId of 0 is treated as not logged in: the alert is shown and the like
            // state is left untouched.
            if ((mContext as BaseActivity).loginUserId == 0) {
                mContext.loginAlert()
                return@setOnClickListener
            }
            // The like is flipped locally before the activity is called, e.g. is_liked 1 with
            // like_count 5 becomes 0 and 4, so onLikePostClick receives the already updated
            // object.
            if (data.is_liked == 1) {
                data.is_liked = 0
                data.like_count = data.like_count - 1
            } else {
                data.is_liked= 1
                data.like_count = data.like_count + 1
            }
            mContext.onLikePostClick(data)
        }
        // Passes the position captured at bind time, not the holder's current position.
        holder.rowMemoriamBinding.lnrComment.setOnClickListener {
            (mContext as MemoriamActivity).callGetLikeCommentList(data, position)
        }

        holder.rowMemoriamBinding.imgMore.setOnClickListener {
            (mContext as MemoriamActivity).openMoreDialog(
                data,
                position,
                holder.rowMemoriamBinding.imgMore
            )
        }

    }


    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is PagerItemHolder) {  // *** Store the scroll position of the adapter  ***
            // Stores the page under the holder's adapter position so the next configurePagerHolder
            // call for that position restores it.
            mViewPageStates[holder.getAdapterPosition()] =
                holder.rowMemoriamBinding.slidesPager.currentItem
            super.onViewRecycled(holder)
        }
    }


    override fun getItemCount(): Int {
        return mDataList.size
    }


    /**
     * Changes the flag on the item at that position and rebinds every row; position must be a
     * valid index into the list.
     */
    fun setReportedData(isReported: Int, position: Int) {
        mDataList[position].is_reported = isReported
        notifyDataSetChanged()
    }


    /**
     * Updates every post owned by userId, since one user can own several rows, then rebinds all
     * rows.
     */
    fun setFollowData(isFollow: Int, userId: Int) {
        for (i in 0 until mDataList.size) {
            if (mDataList[i].user_id == userId) {
                mDataList[i].is_following = isFollow
            }
        }
        notifyDataSetChanged()
    }


    inner class PagerItemHolder(var rowMemoriamBinding: RowMemoriamBinding) :
        RecyclerView.ViewHolder(rowMemoriamBinding.root) {
        /**
         * Kept on the holder so the next bind can detach it before attaching a new one.
         */
        var pageChangeListener: ViewPager.OnPageChangeListener? = null
    }

}
