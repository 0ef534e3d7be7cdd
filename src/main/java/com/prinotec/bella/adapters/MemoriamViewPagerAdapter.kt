/*
 * Supplies the pages of one post's picture slider: each page is inflated from row_memoriam_pager,
 * loads its picture through Utility.DisplayImageFormFeed, and forwards a tap to MemoriamActivity
 * with the post and page index. The pictures are copied into mPagerList at construction, so the
 * page count is fixed for this instance, and a null FeedData gives zero pages. Each page is a
 * plain view that serves as its own key, which destroyItem and isViewFromObject rely on.
 */
package com.prinotec.bella.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.prinotec.bella.R
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.activities.MemoriamActivity
import com.prinotec.bella.model.FeedData
import com.prinotec.bella.requestResponse.FeedPicsDetail

class MemoriamViewPagerAdapter(context: Context, list: FeedData?) :PagerAdapter(){
    private val mPagerList: MutableList<FeedPicsDetail?>
    private var data: FeedData? = null
    private val mContext: Context
    private val mInflater: LayoutInflater

    init {
        mPagerList = ArrayList()
        if (list != null) {
            val feedPicsDetails: List<FeedPicsDetail?> = list.pics
            mPagerList.addAll(feedPicsDetails)
            data = list
        }
        mContext = context
        mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layout = mInflater.inflate(R.layout.row_memoriam_pager, container, false)
        val holder = ViewHolder(layout)
        val detail = mPagerList[position]
        // A null entry still produces a page, just without a picture loaded.
        if (detail != null) {
            Utility.DisplayImageFormFeed(mContext, holder.imgImage, detail.feed_photo)
        }
        // data!! holds here because pages exist only when a non-null FeedData was given to the
        // constructor.
        layout.setOnClickListener{
            Utility.log("Clicked", "Done !!")
            (mContext as MemoriamActivity).onFeedImageClick(data!!, position)
        }

        // The page must be added to the container before returning; the returned view is the key
        // that isViewFromObject compares by identity.
        container.addView(layout)
        return layout
    }

    override fun getCount(): Int {
        return mPagerList.size
    }

    inner class ViewHolder(rootView: View) {
        var imgImage: ImageView

        init {
            imgImage = rootView.findViewById<View>(R.id.imgImage) as ImageView
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === (`object`)
    }
}
