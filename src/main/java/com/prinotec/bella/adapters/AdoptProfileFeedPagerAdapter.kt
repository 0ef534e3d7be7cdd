/*
 * Shows the pictures of one organization feed item as ViewPager pages. It reuses the adoption
 * image layout with its close button hidden. Tapping a picture from any other screen opens
 * AdoptionFeedDetailActivity with the whole feed item; on that detail screen the tap opens
 * ZoomActivity for the single picture instead. The page count follows organizationFeedData.pics,
 * and because that property is a public var, a new item can be set followed by
 * notifyDataSetChanged. POSITION_NONE then rebuilds every page.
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

class AdoptProfileFeedPagerAdapter(private val mActivity: Activity, var organizationFeedData: OrganizationFeedData) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        // With null pics getCount returns 0, so no position is requested. The null fallback only
        // keeps the photo URL lookup below null-safe.
        val orgFeedPicData = if (organizationFeedData.pics != null) organizationFeedData.pics!!.get(position) else null

        val layoutInflater = LayoutInflater.from(mActivity)
        val view = layoutInflater.inflate(R.layout.item_adopt_pet_pager_images, container, false)

        val rootView = view as ViewGroup
        val imgImage = rootView.findViewById<SquareImageView>(R.id.imgImage)
        val imgClose = rootView.findViewById<ImageView>(R.id.imgClose)

        // This pager is read-only, so the removal control that the shared layout provides is
        // hidden.
        imgClose.visibility = View.GONE
        Utility.setImageUrl(imgImage, orgFeedPicData?.feed_photo)

        imgImage.setOnClickListener {
            // The host type picks the action: from a list the tap drills into the detail screen,
            // while on the detail screen itself it zooms into the tapped image.
            if (mActivity !is AdoptionFeedDetailActivity) {
                val intent = Intent(mActivity, AdoptionFeedDetailActivity::class.java)
                intent.putExtra("adoptionType", organizationFeedData.feed_type)
                // The whole feed item travels as an extra, so its type must be something an Intent
                // can carry, Parcelable or Serializable.
                intent.putExtra("OrganizationFeedData", organizationFeedData)
                mActivity.startActivity(intent)
            } else {
                val intent = Intent(mActivity, ZoomActivity::class.java).apply {
                    putExtra("imagepath", orgFeedPicData?.feed_photo)
                }
                mActivity.startActivity(intent)
            }

        }
        container.addView(rootView)
        return rootView
    }

    override fun getCount(): Int {
        return organizationFeedData.pics?.size ?: 0
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
