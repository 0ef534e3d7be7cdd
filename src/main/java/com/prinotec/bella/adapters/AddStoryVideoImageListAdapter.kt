/*
 * Binds one slot per story media item and picks what each slot shows from whichever source is
 * filled. It checks the video URL first, then the image URL, then the local photo, and otherwise
 * shows an empty camera slot. When the host is AddStorySecondActivity, binds and close taps report
 * whether the add-more icon should show. Camera, update and close taps are handed back to that
 * activity. Taps on media open ZoomActivity or an external video viewer.
 */
package com.prinotec.bella.adapters

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.prinotec.bella.R
import com.prinotec.bella.activities.AddStorySecondActivity
import com.prinotec.bella.activities.ZoomActivity
import com.prinotec.bella.databinding.RowStorySelectImageBinding
import com.prinotec.bella.model.StoriesImageModel

class AddStoryVideoImageListAdapter(private val mContext: Activity, categoryList: ArrayList<StoriesImageModel>) : RecyclerView.Adapter<AddStoryVideoImageListAdapter.ViewHolder>() {
    private var arrayList = ArrayList<StoriesImageModel>()
    var inflater: LayoutInflater = LayoutInflater.from(mContext)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: RowStorySelectImageBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.row_story_select_image, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model: StoriesImageModel = arrayList!![position]
        holder.itemStorySelectedImage.categoryModel = model
        // A mediaType of 1 shows the play icon, but the video branch below forces it visible
        // whenever storyVideoUrl is set.
        if (model.mediaType == 1) {
            holder.itemStorySelectedImage.imgPlay.visibility = View.VISIBLE
        } else {
            holder.itemStorySelectedImage.imgPlay.visibility = View.GONE
        }
        // Only the first non-empty source is used; a model with both a video URL and an image URL
        // shows the video frame.
        if (!TextUtils.isEmpty(model.storyVideoUrl)) {
            // asBitmap with a frame time makes Glide decode one still frame from the video; Glide
            // reads this time in microseconds.
            val requestOptions = RequestOptions().frame(1000)
            Glide.with(mContext)
                    .asBitmap().load(model.storyVideoUrl)
                    .placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder).apply(requestOptions)
                    .into(holder.itemStorySelectedImage.imgStoryImageOrVideo)
            holder.itemStorySelectedImage.imgAddStoryCamera.visibility = View.GONE
            holder.itemStorySelectedImage.imgAddStoryClose.visibility = View.VISIBLE
            holder.itemStorySelectedImage.imgStoryImageOrVideo.visibility = View.VISIBLE
            holder.itemStorySelectedImage.imgPlay.visibility = View.VISIBLE
        } else if (!TextUtils.isEmpty(model.storyImageURL)) {
            Glide.with(mContext)
                    .load(model.storyImageURL).placeholder(R.drawable.ic_placeholder)
                    .into(holder.itemStorySelectedImage.imgStoryImageOrVideo)
            holder.itemStorySelectedImage.imgStoryImageOrVideo.visibility = View.VISIBLE
            holder.itemStorySelectedImage.imgAddStoryClose.visibility = View.VISIBLE
            holder.itemStorySelectedImage.imgAddStoryCamera.visibility = View.GONE
            // Each bind sets the add-more icon again, so the row bound last decides its state.
            if (mContext is AddStorySecondActivity) {
                mContext.showAddMoreImageIcon(true)
            }
        } else if (!TextUtils.isEmpty(model.local_display_photo)) {
            Glide.with(mContext)
                    .load(model.local_display_photo).placeholder(R.drawable.ic_placeholder)
                    .into(holder.itemStorySelectedImage.imgStoryImageOrVideo)
            holder.itemStorySelectedImage.imgStoryImageOrVideo.visibility = View.VISIBLE
            holder.itemStorySelectedImage.imgAddStoryCamera.visibility = View.GONE
            if (mContext is AddStorySecondActivity) {
                mContext.showAddMoreImageIcon(true)
            }
            holder.itemStorySelectedImage.imgAddStoryClose.visibility = View.VISIBLE
        } else {
            holder.itemStorySelectedImage.imgStoryImageOrVideo.visibility = View.GONE
            holder.itemStorySelectedImage.imgAddStoryCamera.visibility = View.VISIBLE
            if (mContext is AddStorySecondActivity) {
                mContext.showAddMoreImageIcon(false)
            }
            holder.itemStorySelectedImage.imgAddStoryClose.visibility = View.GONE
        }
        holder.itemStorySelectedImage.imgStoryImageOrVideo.setOnClickListener { // show the image full screen
            val intent = Intent(mContext, ZoomActivity::class.java)
            if (!TextUtils.isEmpty(model.storyImageURL)) {
                intent.putExtra("imagepath", model.storyImageURL)
            } else {
                if (model.mediaType!! != 1) {
                    val path: String
                    path = (if (!TextUtils.isEmpty(model.storyImageURL)) {
                        model.storyImageURL
                    } else {
                        "file:///" + model.local_display_photo
                    }) as String
                    intent.putExtra("imagepath", path)
                }
            }
            mContext.startActivity(intent)
            mContext.overridePendingTransition(0, 0)
        }
        holder.itemStorySelectedImage.imgPlay.setOnClickListener { // play the video in an external player
            val intent = Intent(Intent.ACTION_VIEW)
            if (!TextUtils.isEmpty(model.storyVideoUrl)) {
                intent.setDataAndType(Uri.parse(model.storyVideoUrl), "video/*")
            } else {
                if (model.mediaType!! == 1) {
                    var path = ""
                    path = (if (!TextUtils.isEmpty(model.storyVideoUrl)) {
                        model.storyVideoUrl
                    } else {
                        "file:///" + model.local_story_video
                    }) as String
                    intent.setDataAndType(Uri.parse(path), "video/*")
                }
            }
            mContext.startActivity(intent)
        }
        // Both buttons call launchIntent, true for the camera slot and false for updating an
        // existing image.
        holder.itemStorySelectedImage.imgAddStoryCamera.setOnClickListener {
            if (mContext is AddStorySecondActivity) {
                mContext.launchIntent(true)
            }
        }
        holder.itemStorySelectedImage.imgAddStoryUpdateImage.setOnClickListener {
            if (mContext is AddStorySecondActivity) {
                mContext.launchIntent(false)
            }
        }
        // A size of 1 or less means the last slot is going, so the add-more icon is hidden. The
        // activity then receives the model and its bound position to do the removal.
        holder.itemStorySelectedImage.imgAddStoryClose.setOnClickListener {
            if (mContext is AddStorySecondActivity) {
                if (arrayList!!.size <= 1) {
                    mContext.showAddMoreImageIcon(false)
                } else {
                    mContext.showAddMoreImageIcon(true)
                }
                mContext.onCloseImageClick(model, position)
            }
        }
    }

    override fun getItemCount(): Int {
        return arrayList!!.size
    }

    /**
     * Throws for a position outside the current list.
     */
    fun getCurrentItem(position: Int): StoriesImageModel {
        return arrayList!![position]
    }

    inner class ViewHolder(var itemStorySelectedImage: RowStorySelectImageBinding) : RecyclerView.ViewHolder(itemStorySelectedImage!!.getRoot()) {}

    /**
     * Keeps the caller's list object, so changes the activity makes to it show after a notify
     * call.
     */
    init {
        arrayList = categoryList
    }
}
