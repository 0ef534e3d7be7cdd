/*
 * Pages through the photos of one organization feed entry in a ViewPager. Each page inflates an
 * image layout, hides its close button and loads feed_photo through Utility.setImageUrl. Tapping a
 * page opens AdoptionFeedDetailActivity with the adoption type and the whole feed object. If the
 * host is already that activity, the tap opens the photo in ZoomActivity instead.
 */
package com.prinotec.bella.adapters

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.prinotec.bella.R
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.activities.AdoptionFeedDetailActivity
import com.prinotec.bella.activities.ZoomActivity
import com.prinotec.bella.customviews.SquareImageView
import com.prinotec.bella.model.OrganizationFeedData
import java.io.Serializable

class AdoptFeedPagerAdapter(private val mActivity: Activity, organizationFeedData: OrganizationFeedData,var adoptionType:Int) : PagerAdapter() {
    var organizationFeedData: OrganizationFeedData
    override fun instantiateItem(viewGroup: ViewGroup, position: Int): Any {
        // getCount returns 0 when pics is null, so in normal paging this null branch is never
        // reached.
        val singleImage = if (organizationFeedData!!.pics != null) organizationFeedData!!.pics!![position] else null
        val rootView = LayoutInflater.from(mActivity).inflate(R.layout.item_adopt_pet_pager_images, viewGroup, false) as ViewGroup
        val imgProfile = rootView.findViewById<View>(R.id.imgImage) as SquareImageView
        val PostCancel = rootView.findViewById<ImageView>(R.id.imgClose)
        PostCancel.visibility = View.GONE
        Utility.setImageUrl(imgProfile, singleImage?.feed_photo)
        imgProfile.setOnClickListener(View.OnClickListener {
            if (mActivity is AdoptionFeedDetailActivity == false) {
                val intent = Intent(mActivity, AdoptionFeedDetailActivity::class.java)
                intent.putExtra("adoptionType", adoptionType)
                // The feed object travels as a Serializable extra; the cast throws if
                // OrganizationFeedData does not implement Serializable.
                intent.putExtra("OrganizationFeedData", organizationFeedData as Serializable)
                mActivity.startActivity(intent)
            } else {
                // show the image full screen
                val intent = Intent(mActivity, ZoomActivity::class.java)
                intent.putExtra("imagepath", singleImage?.feed_photo)
                mActivity.startActivity(intent)
            }
        })
        // The page view is returned as its own key, which is what the identity check in
        // isViewFromObject and the removal in destroyItem rely on.
        viewGroup.addView(rootView)
        return rootView
    }

    override fun destroyItem(viewGroup: ViewGroup, position: Int, view: Any) {
        viewGroup.removeView(view as View)
    }

    override fun getCount(): Int {
        return organizationFeedData!!.pics?.size ?: 0
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    /**
     * Every page is reported as gone, so replacing organizationFeedData and calling
     * notifyDataSetChanged rebuilds all pages instead of keeping stale ones.
     */
    override fun getItemPosition(obj: Any): Int { // POSITION_NONE makes it possible to reload the PagerAdapter
        return POSITION_NONE
    }

    init {
        this.organizationFeedData = organizationFeedData
    }
}
