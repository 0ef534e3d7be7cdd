/*
 * Supplies a ViewPager with one page per picture in the given list. Each page is inflated from
 * item_adopt_pet_pager_images, loads feed_photo with Glide behind a placeholder, and gives a close
 * button that reports the picture and its position back to the host activity. The host removes the
 * item from the shared list and calls notifyDataSetChanged. Because getItemPosition answers
 * POSITION_NONE, the pager then destroys and rebuilds every page.
 */
package com.prinotec.bella.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.prinotec.bella.R
import com.prinotec.bella.activities.AddAdoptionFeedActivity
import com.prinotec.bella.customviews.SquareImageView
import com.prinotec.bella.model.OrgFeedPicData
import java.util.ArrayList

class AdoptPetPagerAdapter : PagerAdapter {
    /**
     * Held by reference, not copied, so items the caller adds to or removes from this list are
     * seen by getCount and by the next rebuild.
     */
    private val postDataArrayList: ArrayList<OrgFeedPicData>

    private val mActivity: Activity

    constructor(mActivity: Activity, postDataArrayList: ArrayList<OrgFeedPicData>) : super() {

        this.mActivity = mActivity
        this.postDataArrayList = postDataArrayList

    }

    override fun getCount(): Int {
        return postDataArrayList.size
    }

    /**
     * The page object returned by instantiateItem is the inflated view itself, so identity
     * comparison is enough.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val postData = postDataArrayList[position]
        val layoutInflater = LayoutInflater.from(mActivity)
        val view = layoutInflater.inflate(R.layout.item_adopt_pet_pager_images, container, false)

        val rootView = view as ViewGroup
        val imgImage = rootView.findViewById<SquareImageView>(R.id.imgImage)
        val imgClose = rootView.findViewById<ImageView>(R.id.imgClose)

        Glide.with(mActivity).load(postData.feed_photo).placeholder(R.drawable.ic_placeholder).into(imgImage)

        // The position is fixed when the page is built and stays right only because every data
        // change rebuilds all pages. The cast throws if the host is not AddAdoptionFeedActivity.
        imgClose.setOnClickListener { (mActivity as AddAdoptionFeedActivity).onCloseImageClick(postData, position) }

        container.addView(rootView)
        return rootView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * Every page is treated as gone on each notifyDataSetChanged. For example, after removing item
     * 1 of 3, the old pages 1 and 2 are rebuilt as positions 0 and 1 of the new list.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
