/*
 * Pages through the media attached to a post in a ViewPager, inflating one page per PostData item.
 * Each page loads its picture with Glide and shows the trash icon only for mediaType 1. It also
 * has a close icon that passes the item and its position back to AddPostActivity, so the adapter
 * only works when created with that activity. Tapping the picture opens a video (mediaType 1) in
 * an external player and anything else in ZoomActivity. Because getItemPosition returns
 * POSITION_NONE, every page is rebuilt on notifyDataSetChanged.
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
import com.bumptech.glide.Glide
import com.prinotec.bella.R
import com.prinotec.bella.activities.AddPostActivity
import com.prinotec.bella.activities.ZoomActivity
import com.prinotec.bella.model.PostData
import java.util.ArrayList
import java.util.Objects

class PostImagePagerAdapter(
    private val mActivity: Activity,
    postDataArrayList: ArrayList<PostData>
) : PagerAdapter() {
    /**
     * Starts as an empty list only until init replaces it with the constructor's list.
     */
    private var postDataArrayList = ArrayList<PostData>()

    init {
        this.postDataArrayList = postDataArrayList
    }

    override fun instantiateItem(viewGroup: ViewGroup, position: Int): Any {
        val postData: PostData = postDataArrayList[position]
        val layout: ViewGroup = LayoutInflater.from(mActivity)
            .inflate(R.layout.item_post_pager_images, viewGroup, false) as ViewGroup
        val imgImage: ImageView = layout.findViewById(R.id.imgImage)
        val imgClose: ImageView = layout.findViewById(R.id.imgClose)
        val imgTrash: ImageView = layout.findViewById(R.id.imgTrash)
        // Hidden by default; the branch below then sets the final visibility from the media type.
        imgTrash.visibility = View.GONE
        if (postData.mediaType == 1) {
            imgTrash.visibility = View.VISIBLE
        } else {
            imgTrash.visibility = View.GONE
        }
        // TextUtils.isEmpty is true for both null and empty text, so an item with no feedUrl falls
        // back to display_photo for its preview.
        if (!TextUtils.isEmpty(postData.feedUrl)) {
            Glide.with(mActivity).load(postData.feedUrl).placeholder(R.drawable.ic_placeholder)
                .into(imgImage)
        } else {
            Glide.with(mActivity).load(postData.display_photo)
                .placeholder(R.drawable.ic_placeholder).into(imgImage)
        }
        // Casts the host to AddPostActivity, which throws ClassCastException for any other
        // activity. The activity decides what closing the item does.
        imgClose.setOnClickListener { v ->
            (mActivity as AddPostActivity).onCloseImageClick(
                postData,
                position
            )
        }
        imgImage.setOnClickListener { v ->
            if (postData.mediaType == 1) {
                // For videos, feedUrl wins when it is non-empty; otherwise feed_video is used.
                val url: String? =
                    if (!TextUtils.isEmpty(postData.feedUrl))
                        postData.feedUrl else
                        postData.feed_video
                // Throws NullPointerException when both sources are null, before any intent is
                // built.
                val puri = Objects.requireNonNull(url) as String
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(Uri.parse(puri), "video/*")
                mActivity.startActivity(intent)
            } else {
                val imageUrl: String? =
                    if (!TextUtils.isEmpty(postData.feedUrl))
                        postData.feedUrl else
                        postData.display_photo
                val str = Objects.requireNonNull(imageUrl) as String
                val intent = Intent(mActivity, ZoomActivity::class.java)
                intent.putExtra("imagepath", str)
                mActivity.startActivity(intent)
                // Passing 0 for both animations turns off the transition into the zoom screen.
                mActivity.overridePendingTransition(0, 0)
            }
        }
        // The page has to be attached to the container before it is returned. The returned view is
        // also the page's key, which isViewFromObject matches by identity.
        viewGroup.addView(layout)
        return layout
    }

    override fun destroyItem(viewGroup: ViewGroup, position: Int, view: Any) {
        // Receives the same view that instantiateItem returned as the key, so it can be removed
        // directly.
        viewGroup.removeView(view as View)
    }

    override fun getCount(): Int {
        return postDataArrayList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun getItemPosition(`object`: Any): Int {
        // Reports every page as gone, so the ViewPager destroys and re-instantiates all pages
        // after a data change. That keeps the positions captured in the click listeners current.
        return POSITION_NONE
    }
}
