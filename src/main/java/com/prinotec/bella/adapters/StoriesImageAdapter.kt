/*
 * Shows each StoriesImageModel as a still image, a cued YouTube player, or a play button for other
 * video URLs, choosing by whether storyVideoUrl is empty and whether it is a YouTube link. For
 * YouTube items, a listener is stored on the holder and removed on the next bind, so each player
 * only cues its current item. For other videos, the play button records the tapped position in the
 * shared isVideoPlaying. When another video was already recorded, it first asks StoriesActivity to
 * pause.
 */
package com.prinotec.bella.adapters

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.prinotec.bella.R
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.activities.StoriesActivity
import com.prinotec.bella.databinding.RowStoriesVideoImageBinding
import com.prinotec.bella.model.StoriesImageModel

class StoriesImageAdapter(
    private val mContext: Activity,
    private var arrayList: ArrayList<StoriesImageModel>
) : RecyclerView.Adapter<StoriesImageAdapter.ViewHolder>() {

    var inflater: LayoutInflater = LayoutInflater.from(mContext)

    /**
     * The companion value is shared by every instance of this adapter, so it outlives any single
     * adapter and list.
     */
    companion object {
        // Position of the item whose video was last started, or -1 if none
        var isVideoPlaying = -1
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val rowBlockUserBinding: RowStoriesVideoImageBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext), R.layout.row_stories_video_image, parent,
            false
        )
        return ViewHolder(rowBlockUserBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model: StoriesImageModel = arrayList[position]
        holder.itemBlockUserBinding.storiesImageModel = model
        // The old listener is removed before a new one may be added, so a recycled player's
        // onReady does not also cue the previous item's video.
        holder.playerListener?.let { holder.itemBlockUserBinding.youtubeView.removeYouTubePlayerListener(it) }
        holder.playerListener = null

        // TextUtils.isEmpty treats both null and "" as empty, so either one takes the image
        // branch.
        if (TextUtils.isEmpty(model.storyVideoUrl)) {
            if (model.storyImageURL != null && model.storyImageURL!!.isNotEmpty()) {
                Glide.with(mContext).load(model.storyImageURL).placeholder(R.drawable.ic_placeholder)
                    .into(holder.itemBlockUserBinding.imgStories)
            } else {
                // Clearing cancels any pending load and drops the old bitmap, so a recycled row
                // never shows the previous item's picture.
                Glide.with(mContext).clear(holder.itemBlockUserBinding.imgStories)
            }
        } else {
            if (Utility.isYoutubeUrl(model.storyVideoUrl.toString())) {
                val listener = object : AbstractYouTubePlayerListener() {
                    // onReady runs once the player is initialised. cueVideo loads the video at 0
                    // seconds without starting playback, and the `!!` throws if no id can be
                    // extracted from the URL.
                    override fun onReady(initializedYouTubePlayer: YouTubePlayer) {
                        initializedYouTubePlayer.cueVideo(Utility.getYouTubeId(model.storyVideoUrl.toString())!!, 0f)
                    }
                }
                holder.playerListener = listener
                holder.itemBlockUserBinding.youtubeView.addYouTubePlayerListener(listener)
            } else {
                holder.itemBlockUserBinding.imgPlay.setOnClickListener {
                    // The first tap, while the value is -1, only records the position. Later taps
                    // pause through the activity and then record the new one. For example, with 2
                    // stored, tapping item 5 calls pauseVideo and stores 5. The cast throws
                    // ClassCastException when the host is not a StoriesActivity.
                    if (isVideoPlaying == -1) {
                        isVideoPlaying = position
                    } else {
                        (mContext as StoriesActivity).pauseVideo()
                        isVideoPlaying = position
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    inner class ViewHolder(var itemBlockUserBinding: RowStoriesVideoImageBinding) :
        RecyclerView.ViewHolder(itemBlockUserBinding.root) {
        /**
         * Holds the listener attached during the last bind, or null, so the next bind can detach
         * it.
         */
        var playerListener: AbstractYouTubePlayerListener? = null
    }

}
