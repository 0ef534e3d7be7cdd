/*
 * RecyclerView adapter for a feed's detail screen that shows one row per FeedPicsDetail, as either
 * a photo or a video thumbnail with a play button. Row 0 also carries the pet profile frame, the
 * pet-of-the-day crown and a sound button, which are hidden on every other row. Taps on comment,
 * like, image, play and sound are passed to the hosting activity, which is cast to
 * FeedDetailActivity or BaseActivity, so the adapter must be built with such an activity or those
 * casts throw. isVideoPlaying is shared by all rows and decides whether a running video is paused
 * before a new one starts.
 */
package com.prinotec.bella.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.prinotec.bella.BaseActivity
import com.prinotec.bella.R
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.activities.FeedDetailActivity
import com.prinotec.bella.activities.PetProfileInformationActivity
import com.prinotec.bella.databinding.ItemFeedMediaBinding
import com.prinotec.bella.model.FeedData
import com.prinotec.bella.requestResponse.FeedPicsDetail
import com.prinotec.bella.requestResponse.Pet

import java.io.Serializable
import java.util.ArrayList

class FeedDetailMediaAdapter(
    activity: Activity,
    feedPicsArrayList: ArrayList<FeedPicsDetail>,
    pet: Pet?,
    feedDetailPet: ArrayList<Pet>?,
    feedDetail: FeedData,
) : RecyclerView.Adapter<FeedDetailMediaAdapter.ViewHolder>() {
    /**
     * -1 means no video has been started from this adapter; after a play tap it holds that row's
     * position and is not set back to -1 here.
     */
    private var isVideoPlaying = -1
    private val context: Context = activity
    private val petInfo: Pet? = pet
    private val picsList: ArrayList<FeedPicsDetail> = feedPicsArrayList
    /**
     * Left null when no pet list is given; the profile click and the sound lookups check for null
     * before indexing it.
     */
    private var petDetail: ArrayList<Pet>? = null

    init {
        if (feedDetailPet != null) {
            petDetail = feedDetailPet
        }
    }

    private val feedsDetails: FeedData = feedDetail

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemFeedMediaBinding: ItemFeedMediaBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_feed_media, parent, false
        )
        return ViewHolder(itemFeedMediaBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = picsList[position]
        val feedDetails = feedsDetails
        holder.itemFeedMediaBinding.picDetails = item

        // The first row acts as a header. The feed's own sound file takes priority; if it is
        // empty, the pet entry at the same index is used, which for row 0 is the first pet, and
        // the size check keeps an empty list from being indexed.
        if (position == 0) {
            if (feedDetails.sound_file.isNotEmpty()) {
                holder.itemFeedMediaBinding.imgSound.visibility = View.VISIBLE
            } else if (petDetail!=null && petDetail!!.size > position && (petDetail!![position].sound_file.isNotEmpty() ==true)) {
                holder.itemFeedMediaBinding.imgSound.visibility = View.VISIBLE
            } else {
                holder.itemFeedMediaBinding.imgSound.visibility = View.GONE
            }

            holder.itemFeedMediaBinding.frmPetProfile.visibility = View.VISIBLE
            holder.itemFeedMediaBinding.imgPetProfile.visibility=View.VISIBLE
            /**********************set Pet Icon Crown**************************/

            if(petInfo!=null){

                // The placeholder drawable and the pet-of-the-day flag are handed to the helper
                // together with the photo.
                Utility.setPetImageUrl(holder.itemFeedMediaBinding.imgPetProfile, petInfo.photo, context.getDrawable(R.drawable.ic_addpet_placeholder),petInfo.petoftheday_pet)

                // The crown appears only when the flag equals 1; any other value hides it.
                if(petInfo.petoftheday_pet==1){
                    holder.itemFeedMediaBinding.imgCrown.visibility=View.VISIBLE
                }else{
                    holder.itemFeedMediaBinding.imgCrown.visibility=View.GONE
                }

            }else{
                holder.itemFeedMediaBinding.imgPetProfile.visibility=View.GONE
                holder.itemFeedMediaBinding.imgCrown.visibility=View.GONE
            }
        } else {
            // Views are recycled, so these must be reset here, or a holder last bound at row 0
            // would keep its profile frame and sound button.
            holder.itemFeedMediaBinding.imgSound.visibility = View.GONE
            holder.itemFeedMediaBinding.frmPetProfile.visibility = View.GONE
        }

        // is_photo equal to 1 loads the full photo; any other value is treated as a video, which
        // shows its thumbnail plus the play button.
        if (item.is_photo == 1) {
            holder.itemFeedMediaBinding.imgPlay.visibility = View.GONE
            Utility.setImageUrl(holder.itemFeedMediaBinding.imgPet, item.feed_photo)
        } else {
            holder.itemFeedMediaBinding.imgPlay.visibility = View.VISIBLE
            Utility.setImageUrl(holder.itemFeedMediaBinding.imgPet, item.thumb_photo)
        }

        holder.itemFeedMediaBinding.lnrComment.setOnClickListener({
            (context as FeedDetailActivity).onCommentClick(item)
        })

        holder.itemFeedMediaBinding.lnrLike.setOnClickListener({
            // A loginUserId of 0 counts as not logged in and shows the login prompt instead of
            // liking.
            if ((context as BaseActivity).loginUserId == 0) {
                context.loginAlert()
            }else {
                // The like is toggled on the list item before the activity is told, e.g. liked
                // with 5 likes becomes unliked with 4; the row is not rebound here, so the
                // activity's callback must refresh it.
                if (item.is_liked==1) {
                    item.is_liked = 0
                    item.like_count -= 1
                } else {
                    item.is_liked = 1
                    item.like_count += 1
                }
                (context as FeedDetailActivity).onLikeClick(item)
            }
        })

        holder.itemFeedMediaBinding.imgPet.setOnClickListener({
            // Only photos react to an image tap; videos start through the play button.
            if (item.is_photo == 1) {
                (context as FeedDetailActivity).onImageClick(position)
            }
        })

        holder.itemFeedMediaBinding.imgPetProfile.setOnClickListener({
            if(petDetail!=null){
                if(petDetail!!.size != 0){
                    val intent = Intent(context, PetProfileInformationActivity::class.java)
                    // The whole pet list is sent under "PetProfile", not just the pet for this
                    // row.
                    intent.putExtra("PetProfile", petDetail as Serializable)
                    context.startActivity(intent)
                }else{
                    Utility.showToast("No Pet Information Found", context)

                }
            }else{
                Utility.showToast("No Pet Information Found", context)
            }

        })

        holder.itemFeedMediaBinding.imgPlay.setOnClickListener({
            // The system display width sizes the video view as a square, e.g. a 1080-pixel-wide
            // screen gives 1080 by 1080.
            val displayMetrics = Resources.getSystem().displayMetrics
            val width = displayMetrics.widthPixels
            holder.itemFeedMediaBinding.videoView.setLayoutParams(RelativeLayout.LayoutParams(width, width))
            // On the first play tap the video starts directly; afterwards the activity pauses the
            // current playback before the tapped row's video starts.
            if (isVideoPlaying == -1) {
                isVideoPlaying = position
                (context as FeedDetailActivity).onPlayClick(
                    holder.itemFeedMediaBinding.imgPet,
                    holder.itemFeedMediaBinding.imgPlay,
                    holder.itemFeedMediaBinding.videoView,
                    item.feed_video,
                    holder.itemFeedMediaBinding.progressCircle,
                    holder.itemFeedMediaBinding.imgPause,
                    holder.itemFeedMediaBinding.txtDuration,
                    isVideoPlaying,
                    holder.itemFeedMediaBinding.txtDuration
                )
            } else {
                (context as FeedDetailActivity).pauseVideo()
                isVideoPlaying = position
                (context as FeedDetailActivity).onPlayClick(
                    holder.itemFeedMediaBinding.imgPet,
                    holder.itemFeedMediaBinding.imgPlay,
                    holder.itemFeedMediaBinding.videoView,
                    item.feed_video,
                    holder.itemFeedMediaBinding.progressCircle,
                    holder.itemFeedMediaBinding.imgPause,
                    holder.itemFeedMediaBinding.txtDuration,
                    isVideoPlaying,
                    holder.itemFeedMediaBinding.txtDuration
                )
            }
        })

        holder.itemFeedMediaBinding.imgSound.setOnClickListener({
            // Checks the sources in the same order as the visibility choice above, so the button
            // plays the file that made it visible.
            if (feedDetails.sound_file.isNotEmpty()) {
                (context as BaseActivity).playAudio(feedDetails.sound_file, holder.itemFeedMediaBinding.imgSound)
            } else if (petDetail!=null && petDetail!!.size > position && petDetail!![position].sound_file.isNotEmpty()) {
                (context as BaseActivity).playAudio(petDetail!![position].sound_file, holder.itemFeedMediaBinding.imgSound)
            }
        })
    }

    override fun getItemCount(): Int {
        return picsList.size
    }

    /**
     * The holder keeps the binding so onBindViewHolder can reach each view without looking it up.
     */
    inner class ViewHolder(var itemFeedMediaBinding: ItemFeedMediaBinding) :
        RecyclerView.ViewHolder(itemFeedMediaBinding.root)

}
