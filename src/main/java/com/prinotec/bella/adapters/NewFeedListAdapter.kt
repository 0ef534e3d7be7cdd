/*
 * Shows a list of nullable FeedData entries in a RecyclerView: a null entry becomes a load-more
 * row, and any other entry becomes a feed card. On every bind, each card's click listeners are
 * registered again. Most listeners pass the tapped post to the host activity picked by `from`.
 * Likes, the guest-login check and audio go through BaseActivity instead. Video playback is
 * tracked through the companion's isVideoPlaying, which a play tap reads to decide whether the
 * host must pause first, then overwrites with the tapped position before asking the host to play.
 * Tags, pet and user taps start other activities and hand them data through Intent extras.
 */
package com.prinotec.bella.adapters

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.prinotec.bella.BaseActivity
import com.prinotec.bella.R
import com.prinotec.bella.Utils.SharedPreferenceUtil
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.activities.FeedListActivity
import com.prinotec.bella.activities.MyProfileActivity
import com.prinotec.bella.activities.PetFeedListActivity
import com.prinotec.bella.activities.PetProfileInformationActivity
import com.prinotec.bella.activities.ProfileActivity
import com.prinotec.bella.activities.SearchActivity
import com.prinotec.bella.activities.TagFriendsActivity
import com.prinotec.bella.databinding.RowFeedListingBinding
import com.prinotec.bella.databinding.RowLoadmoreBinding
import com.prinotec.bella.model.FeedData
import com.prinotec.bella.requestResponse.FeedPicsDetail

import java.io.Serializable
import java.util.ArrayList

/**
 * from picks which activity the click handlers cast mContext to: 1 is FeedListActivity, 2 is
 * PetFeedListActivity, 3 is SearchActivity, 4 is MyProfileActivity. If mContext is not that class,
 * the casts throw ClassCastException. With any other value, the video, comment, image and more
 * clicks do nothing.
 */
class NewFeedListAdapter(
    private val mContext: Activity,
    private val feedList: ArrayList<FeedData?>,
    private var from:Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var inflater: LayoutInflater = LayoutInflater.from(mContext)

    /**
     * Because this lives in the companion object, there is one value per process. Every
     * NewFeedListAdapter instance reads and writes it, and it outlives any single adapter.
     */
    companion object {
        // Position of the feed item whose video is playing, -1 if none
        var isVideoPlaying = -1
    }

    /**
     * These view type codes are returned by getItemViewType and checked in onCreateViewHolder. Any
     * code other than VIEW_TYPE_ITEM gets the load-more holder.
     */
    private val VIEW_TYPE_ITEM = 0
    private val VIEW_TYPE_LOADING = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holderview: RecyclerView.ViewHolder

        if (viewType == VIEW_TYPE_ITEM){
            // attachToRoot is false because RecyclerView adds the returned row to the parent
            // itself.
            val rowFeedListingBinding: RowFeedListingBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.row_feed_listing, parent, false)
            holderview = ViewHolder(rowFeedListingBinding)
        }
        else{
            var rowLoadmoreBinding = DataBindingUtil.inflate<RowLoadmoreBinding>(LayoutInflater.from(mContext), R.layout.row_loadmore, parent, false)
            holderview = ViewHolderLoadMore(rowLoadmoreBinding)
        }
        return holderview
    }

    /**
     * Load-more holders have nothing bound. For item rows, the lambdas below capture this bind's
     * `data` and `position`. Only the user-info listeners read the holder's position at click
     * time.
     */
    override fun onBindViewHolder(holderview: RecyclerView.ViewHolder, position: Int) {
        if (holderview is ViewHolder) {
            val data: FeedData? = feedList[position]
            // getItemViewType already sends null entries to the load-more type, so a ViewHolder
            // should always see non-null data. This check is what gives `data` its non-null type
            // inside the listeners.
            if (data != null) {

                holderview.rowFeedListingBinding.feedData = data
                // The feedImages include has its own binding variable, so it has to be set on its
                // own for the image grid to show this post.
                holderview.rowFeedListingBinding.feedImages.feedData = data

                holderview.rowFeedListingBinding.imgPlay.setOnClickListener {

                    // Resources.getSystem() reports the full display metrics, not this window's.
                    // The video view becomes a square as wide as the screen, so a 1080 px wide
                    // display gives 1080x1080 layout params.
                    val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics
                    val width: Int = displayMetrics.widthPixels

                    val layoutParams = FrameLayout.LayoutParams(width, width)
                    holderview.rowFeedListingBinding.videoView.layoutParams = layoutParams
                    
                    if (from==1) {
                        // -1 means nothing is recorded as playing, so there is nothing to pause.
                        // Example: if position 1 is recorded and the user taps play on position 3,
                        // the host pauses, isVideoPlaying becomes 3, and onPlayClick gets 3.
                        if (isVideoPlaying == -1) {
                            isVideoPlaying = position

                            (mContext as FeedListActivity).onPlayClick(
                                holderview.rowFeedListingBinding,
                                (data.pics[0] as FeedPicsDetail).feed_video,
                                isVideoPlaying
                            )
                        } else {

                            (mContext as FeedListActivity).pauseVideo()
                            // The new position is written before onPlayClick, so the host receives
                            // the tapped position and not the paused one.
                            isVideoPlaying = position

                            (mContext as FeedListActivity).onPlayClick(
                                holderview.rowFeedListingBinding,
                                data.pics!![0].feed_video,
                                isVideoPlaying
                            )
                        }
                    }else if (from==2){

                        // This follows the same pause-then-play order as the FeedListActivity
                        // branch, but the calls go to PetFeedListActivity.
                        if (isVideoPlaying == -1) {
                            isVideoPlaying = position

                            (mContext as PetFeedListActivity).onPlayClick(
                                holderview.rowFeedListingBinding,
                                (data.pics[0] as FeedPicsDetail).feed_video,
                                isVideoPlaying
                            )
                        } else {

                            (mContext as PetFeedListActivity).pauseVideo()
                            isVideoPlaying = position

                            (mContext as PetFeedListActivity).onPlayClick(
                                holderview.rowFeedListingBinding,
                                (data.pics[0] as FeedPicsDetail).feed_video,
                                isVideoPlaying
                            )
                        }

                    }else if (from==3){

                        // This follows the same pause-then-play order, but the calls go to
                        // SearchActivity.
                        if (isVideoPlaying == -1) {
                            isVideoPlaying = position

                            (mContext as SearchActivity).onPlayClick(
                                holderview.rowFeedListingBinding,
                                (data.pics[0] as FeedPicsDetail).feed_video,
                                isVideoPlaying
                            )
                        } else {

                            (mContext as SearchActivity).pauseVideo()
                            isVideoPlaying = position

                            (mContext as SearchActivity).onPlayClick(
                                holderview.rowFeedListingBinding,
                                (data.pics[0] as FeedPicsDetail).feed_video,
                                isVideoPlaying
                            )
                        }

                    }else if (from==4){
                        // This is the same rule written as one step: pause only when a position is
                        // recorded, then record and play the tapped one.
                        if (isVideoPlaying != -1) (mContext as MyProfileActivity).pauseVideo()
                        isVideoPlaying = position
                        (mContext as MyProfileActivity).onPlayClick(holderview.rowFeedListingBinding, data.pics[0].feed_video, isVideoPlaying)
                    }

                }

                // The like count changes locally first, and then the host is called with the
                // already-changed FeedData.
                holderview.rowFeedListingBinding.lnrLike.setOnClickListener {

                    //checking if guest user is login or not
                    if ((mContext as BaseActivity).loginUserId==0){
                        (mContext as BaseActivity).loginAlert()
                        return@setOnClickListener
                    }

                    // Example: is_liked 1 with like_count 5 becomes 0 and 4. Any is_liked value
                    // other than 1 counts as not liked, so 0 with 5 becomes 1 and 6.
                    if (data.is_liked==1){
                        data.is_liked = 0
                        data.like_count--
                    }else{
                        data.is_liked = 1
                        data.like_count++
                    }
                    (mContext as BaseActivity).onLikePostClick(data)
                }

                // Hosts 1 and 4 also get the adapter position, while hosts 2 and 3 only get the
                // post.
                holderview.rowFeedListingBinding.lnrComment.setOnClickListener {
                    when(from){
                        1 -> {
                            (mContext as FeedListActivity).callGetLikeCommentList(data,position)
                        }
                        2 -> {
                            (mContext as PetFeedListActivity).callGetLikeCommentList(data)
                        }
                        3 -> {
                            (mContext as SearchActivity).callGetLikeCommentList(data)
                        }
                        4 -> (mContext as MyProfileActivity).callGetLikeCommentList(data, position)
                    }
                }

                holderview.rowFeedListingBinding.imgFeedImage.setOnClickListener {
                    // A post whose single pic has is_photo 0 ignores taps on the main image. Any
                    // other pic list is passed to the host with index 0.
                    if (data.pics.size == 1 && data.pics[0].is_photo == 0) {
                        return@setOnClickListener
                    }
                    when(from){
                        1 -> {
                            (mContext as FeedListActivity).onFeedImageClick(data,0)
                        }
                        2 -> {
                            (mContext as PetFeedListActivity).onFeedImageClick(data,0)
                        }
                        3 -> {
                            (mContext as SearchActivity).onFeedImageClick(data,0)
                        }
                        4 -> (mContext as MyProfileActivity).onFeedImageClick(data,0)
                    }
                }

                // img1 to img4 and viewOverlay5 pass indexes 0 to 4 to the host's onItemClick,
                // matching the order of the tapped tile.
                holderview.rowFeedListingBinding.feedImages.img1.setOnClickListener {
                    when(from){
                        1 -> {
                            (mContext as FeedListActivity).onItemClick(data,0)
                        }
                        2 -> {
                            (mContext as PetFeedListActivity).onItemClick(data,0)
                        }
                        3 -> {
                            (mContext as SearchActivity).onItemClick(data,0)
                        }
                        4 -> (mContext as MyProfileActivity).onItemClick(data,0)
                    }
                }

                holderview.rowFeedListingBinding.feedImages.img2.setOnClickListener {
                    when(from){
                        1 -> {
                            (mContext as FeedListActivity).onItemClick(data,1)
                        }
                        2 -> {
                            (mContext as PetFeedListActivity).onItemClick(data,1)
                        }
                        3 -> {
                            (mContext as SearchActivity).onItemClick(data,1)
                        }
                        4 -> (mContext as MyProfileActivity).onItemClick(data,1)
                    }
                }

                holderview.rowFeedListingBinding.feedImages.img3.setOnClickListener {
                    when(from){
                        1 -> {
                            (mContext as FeedListActivity).onItemClick(data,2)
                        }
                        2 -> {
                            (mContext as PetFeedListActivity).onItemClick(data,2)
                        }
                        3 -> {
                            (mContext as SearchActivity).onItemClick(data,2)
                        }
                        4 -> (mContext as MyProfileActivity).onItemClick(data,2)
                    }
                }

                holderview.rowFeedListingBinding.feedImages.img4.setOnClickListener {
                    when(from){
                        1 -> {
                            (mContext as FeedListActivity).onItemClick(data,3)
                        }
                        2 -> {
                            (mContext as PetFeedListActivity).onItemClick(data,3)
                        }
                        3 -> {
                            (mContext as SearchActivity).onItemClick(data,3)
                        }
                        4 -> (mContext as MyProfileActivity).onItemClick(data,3)
                    }
                }

                holderview.rowFeedListingBinding.feedImages.viewOverlay5.setOnClickListener {
                    when(from){
                        1 -> {
                            (mContext as FeedListActivity).onItemClick(data,4)
                        }
                        2 -> {
                            (mContext as PetFeedListActivity).onItemClick(data,4)
                        }
                        3 -> {
                            (mContext as SearchActivity).onItemClick(data,4)
                        }
                        4 -> (mContext as MyProfileActivity).onItemClick(data,4)
                    }
                }

                // The tagged friends list is passed as a Serializable extra along with from = 2.
                // overridePendingTransition(0, 0) turns off the switch animation.
                holderview.rowFeedListingBinding.lnrTags.setOnClickListener {
                    val i = Intent(mContext, TagFriendsActivity::class.java)
                    i.putExtra("friendList", data.tagged_friends as Serializable)
                    i.putExtra("from", 2)
                    mContext.startActivity(i)
                    mContext.overridePendingTransition(0, 0)
                }


                // An empty pet list shows a toast and nothing else. Otherwise the whole pet list
                // goes to the profile screen under "PetProfile".
                holderview.rowFeedListingBinding.imgPet.setOnClickListener {
                    if (data.pet.size != 0) {
                        var intent = Intent(mContext, PetProfileInformationActivity::class.java)
                        intent.putExtra("PetProfile", data.pet as Serializable)
                        mContext!!.startActivity(intent)
                        mContext.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
                    } else {
                        Utility.showToast("No Pet Information Found", mContext)
                    }
                }

                // The pet name label behaves the same as the pet image.
                holderview.rowFeedListingBinding.txtPetName.setOnClickListener {
                    if (data.pet.size != 0) {
                        var intent = Intent(mContext, PetProfileInformationActivity::class.java)
                        intent.putExtra("PetProfile", data.pet as Serializable)
                        mContext!!.startActivity(intent)
                        mContext.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
                    } else {
                        Utility.showToast("No Pet Information Found", mContext)
                    }
                }

                holderview.rowFeedListingBinding.imgSound.setOnClickListener {
                    // The post's own sound_file is played first. If it is empty, the first pet's
                    // sound_file is used. If both are empty, or there is no pet, the tap does
                    // nothing. The sound icon view is passed along to playAudio.
                    if (data.sound_file.length > 0) {
                        (mContext as BaseActivity).playAudio(data.sound_file, holderview.rowFeedListingBinding.imgSound)
                    } else if(data.pet.size > 0 && data.pet[0].sound_file.length > 0){
                        (mContext as BaseActivity).playAudio(data.pet[0].sound_file, holderview.rowFeedListingBinding.imgSound)
                    }
                }

                // Nothing happens when the host already is ProfileActivity. Otherwise the row's
                // current absoluteAdapterPosition is saved under "feedPosition" in shared
                // preferences before the poster's profile opens with data.user_id as
                // "otherUserId".
                holderview.rowFeedListingBinding.llUserInfo.setOnClickListener {
                    if (mContext !is ProfileActivity) {
                        SharedPreferenceUtil.putValue("feedPosition", holderview.absoluteAdapterPosition)
                        val intent = Intent(mContext, ProfileActivity::class.java)
                        intent.putExtra("otherUserId", data.user_id)
                        mContext.startActivity(intent)
                        mContext.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
                    }
                }
                // The avatar behaves the same as the user-info block.
                holderview.rowFeedListingBinding.imgUser.setOnClickListener {
                    if (mContext !is ProfileActivity) {
                        SharedPreferenceUtil.putValue("feedPosition", holderview.absoluteAdapterPosition)
                        val intent = Intent(mContext, ProfileActivity::class.java)
                        intent.putExtra("otherUserId", data.user_id)
                        mContext.startActivity(intent)
                        mContext.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
                    }
                }

                // The arguments differ by host: 1 gets the position and the anchor view, 2 and 3
                // get only the anchor view, and 4 gets only the position.
                holderview.rowFeedListingBinding.imgMore.setOnClickListener {
                    when (from){
                        1 ->{
                            (mContext as FeedListActivity).openMoreDialog(data, position, holderview.rowFeedListingBinding.imgMore)
                        }
                        2 ->{
                            (mContext as PetFeedListActivity).openMoreDialog(data, holderview.rowFeedListingBinding.imgMore)
                        }
                        3 ->{
                            (mContext as SearchActivity).openMoreDialog(data, holderview.rowFeedListingBinding.imgMore)
                        }
                        4 -> (mContext as MyProfileActivity).openMoreDialog(data, position)
                    }
                }
            }
        }
    }

    /**
     * Null placeholder entries are counted as well, so a load-more row takes up a position.
     */
    override fun getItemCount(): Int {
        return feedList.size
    }

    override fun getItemViewType(position: Int): Int {
        // A null entry means a load-more placeholder. Any non-null FeedData is drawn as a feed
        // card.
        return if (feedList[position] == null) VIEW_TYPE_LOADING
        else VIEW_TYPE_ITEM
    }

    /**
     * The binding is kept public so that onBindViewHolder can reach the child views and the nested
     * feedImages binding. As an inner class, each holder holds a reference to its adapter.
     */
    inner class ViewHolder(var rowFeedListingBinding: RowFeedListingBinding) : RecyclerView.ViewHolder(rowFeedListingBinding.root)

    /**
     * No reference to the binding is kept, since nothing is bound onto load-more rows and only the
     * root view is needed.
     */
    inner class ViewHolderLoadMore(rowLoadmoreBinding: RowLoadmoreBinding) : RecyclerView.ViewHolder(rowLoadmoreBinding.root)

}
