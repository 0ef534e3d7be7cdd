/*
 * Pages through the photos and videos being added as beloved pets, one ViewPager page per
 * PostData. Each page shows feedUrl when it is present, otherwise display_photo. Its close button
 * reports the item and its position to the hosting AddBelovedPetsActivity, and the cast throws
 * under any other host. Tapping a video item hands it to an installed video player through
 * ACTION_VIEW. POSITION_NONE makes notifyDataSetChanged rebuild all pages, which keeps the
 * positions captured by the listeners in step with the list.
 */
package com.prinotec.bella.adapters

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.prinotec.bella.R
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.activities.AddBelovedPetsActivity
import com.prinotec.bella.model.PostData
import java.util.ArrayList

class BelovedPetPagerAdapter(private val mActivity: Activity, postDataArrayList: ArrayList<PostData>) : PagerAdapter() {
    /**
     * The empty list is replaced in init by the caller's list, kept by reference, so later changes
     * to the caller's list show up here.
     */
    private var postDataArrayList = ArrayList<PostData>()

    init {
        this.postDataArrayList = postDataArrayList
    }

    override fun getCount(): Int {
        return postDataArrayList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val postData = postDataArrayList[position]
        val layoutInflater = LayoutInflater.from(mActivity)
        val view = layoutInflater.inflate(R.layout.item_beloved_pet_pager_images, container, false)

        val rootView = view as ViewGroup
        val imgImage = rootView.findViewById<ImageView>(R.id.imgImage)!!
        val imgClose = rootView.findViewById<ImageView>(R.id.imgClose)!!

        // TextUtils.isEmpty treats null and "" alike, so either one falls back to display_photo.
        if (!TextUtils.isEmpty(postData.feedUrl)) {
            Utility.DisplayImageFormFeed(mActivity, imgImage, postData.feedUrl)
        } else {
            Utility.DisplayImageFormFeed(mActivity, imgImage, postData.display_photo)
        }

        imgClose.setOnClickListener { (mActivity as AddBelovedPetsActivity).onCloseImageClick(postData, position) }

        imgImage.setOnClickListener {
            // A mediaType of 1 takes the video branch; any other value takes the photo branch.
            if (postData.mediaType == 1) {
                var path = if (!TextUtils.isEmpty(postData.feedUrl)) {
                    postData.feedUrl
                } else {
                    "file:///" + postData.feed_video
                }

                val intent = Intent(Intent.ACTION_VIEW)
                // The wildcard MIME type lets the system offer any app that handles video.
                intent.setDataAndType(Uri.parse(path), "video/*")
                mActivity.startActivity(intent)
            } else {
                var path = if (!TextUtils.isEmpty(postData.feedUrl)) {
                    postData.feedUrl
                } else {
                    "file:///" + postData.display_photo
                }
            }
        }
        container.addView(rootView)
        return rootView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
