/*
 * Shows a feed of posts in a RecyclerView, where each null entry in the list becomes a load-more
 * row and every other entry becomes a data-bound post row. On each bind, the post row's click
 * listeners are set to act on that post and its position. Most taps go to the host Activity, which
 * is cast to FeedListActivity, SearchActivity or MyFeedActivity according to `from`. Likes, sound
 * playback and login checks go through BaseActivity instead. Video playback state lives in the
 * companion's `isVideoPlaying`, which is shared by every instance of this adapter.
 */
package com.prinotec.bella.adapters

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.prinotec.bella.BaseActivity
import com.prinotec.bella.R
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.activities.FeedListActivity
import com.prinotec.bella.activities.MyFeedActivity
import com.prinotec.bella.activities.PetProfileInformationActivity
import com.prinotec.bella.activities.ProfileActivity
import com.prinotec.bella.activities.SearchActivity
import com.prinotec.bella.activities.TagFriendsActivity
import com.prinotec.bella.databinding.RowFeedListingBinding
import com.prinotec.bella.databinding.RowLoadmoreBinding
import com.prinotec.bella.model.FeedData
import java.io.Serializable

/**
 * `mContext` must be a BaseActivity, and for `from` values 1, 3 and 4 it must also be the matching
 * activity type, or the casts in the click handlers throw ClassCastException when tapped. For any
 * other `from` value, the play, comment, image, tile and more taps do nothing.
 */
class FeedListAdapter(
    private val mContext: Activity,
    private val feedList: ArrayList<FeedData?>,
    // 1: FeedListActivity, 3: SearchActivity, 4: MyFeedActivity
    private var from: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    internal var inflater: LayoutInflater = LayoutInflater.from(mContext)
    /**
     * getItemViewType returns these codes and onCreateViewHolder switches on them: 0 for a post
     * and 1 for a null placeholder.
     */
    private var VIEW_TYPE_ITEM = 0
    private val VIEW_TYPE_LOADING = 1

    /**
     * Any view type other than VIEW_TYPE_ITEM gets the load-more layout, so only the two codes
     * above are expected.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_ITEM) {
            ViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(mContext),
                    R.layout.row_feed_listing,
                    parent,
                    false
                )
            )
        } else {
            ViewHolderLoadMore(
                DataBindingUtil.inflate(
                    LayoutInflater.from(mContext),
                    R.layout.row_loadmore,
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Listeners are replaced on every bind and capture this bind's `data` and `position`. A
     * recycled row therefore acts on whichever post was bound to it last. Load-more rows need no
     * binding.
     */
    override fun onBindViewHolder(holderview: RecyclerView.ViewHolder, position: Int) {
        if (holderview is ViewHolder) {
            // The non-null assertion relies on getItemViewType, which sends a null entry to the
            // load-more holder, never to ViewHolder.
            val data = feedList[position]!!
            holderview.rowFeedListingBinding.feedData = feedList[position]
            holderview.rowFeedListingBinding.feedImages.feedData = data
            holderview.rowFeedListingBinding.imgPlay.setOnClickListener(View.OnClickListener {
                // The video view is made square at the full screen width, for example 1080x1080 on
                // a screen 1080 pixels wide. The width comes from the system metrics, not from the
                // parent view.
                val width = Resources.getSystem().displayMetrics.widthPixels
                holderview.rowFeedListingBinding.videoView.setLayoutParams(
                    FrameLayout.LayoutParams(
                        width,
                        width
                    )
                )
                // When nothing is playing (-1), the handler records this position and starts the
                // post's first media entry. Otherwise it first asks the host to pause the current
                // video and then starts this one. Both paths read `pics[0]`, so the post is
                // expected to have at least one media entry.
                if (from == 1) {
                    if (isVideoPlaying == -1) {
                        isVideoPlaying = position
                        (mContext as FeedListActivity).onPlayClick(
                            holderview.rowFeedListingBinding,
                            data.pics[0].feed_video, isVideoPlaying
                        )
                    } else {
                        (mContext as FeedListActivity).pauseVideo()
                        isVideoPlaying = position
                        (mContext as FeedListActivity).onPlayClick(
                            holderview.rowFeedListingBinding,
                            data.pics[0].feed_video, isVideoPlaying
                        )
                    }
                } else if (from == 3) {
                    // Same play flow as for FeedListActivity, but on SearchActivity.
                    if (isVideoPlaying == -1) {
                        isVideoPlaying = position
                        (mContext as SearchActivity).onPlayClick(
                            holderview.rowFeedListingBinding,
                            data.pics[0].feed_video, isVideoPlaying
                        )
                    } else {
                        (mContext as SearchActivity).pauseVideo()
                        isVideoPlaying = position
                        (mContext as SearchActivity).onPlayClick(
                            holderview.rowFeedListingBinding,
                            data.pics[0].feed_video, isVideoPlaying
                        )
                    }
                } else if (from == 4) {
                    // Same play flow, on MyFeedActivity.
                    if (isVideoPlaying == -1) {
                        isVideoPlaying = position
                        (mContext as MyFeedActivity).onPlayClick(
                            holderview.rowFeedListingBinding,
                            data.pics[0].feed_video, isVideoPlaying
                        )
                    } else {
                        (mContext as MyFeedActivity).pauseVideo()
                        isVideoPlaying = position
                        (mContext as MyFeedActivity).onPlayClick(
                            holderview.rowFeedListingBinding,
                            data.pics[0].feed_video, isVideoPlaying
                        )
                    }
                }
            })
            holderview.rowFeedListingBinding.lnrLike.setOnClickListener(View.OnClickListener {
                // A `loginUserId` of 0 is treated as logged out: the user sees the login alert,
                // and the like state is left unchanged.
                if ((mContext as BaseActivity).loginUserId == 0) {
                    (mContext as BaseActivity).loginAlert()
                    return@OnClickListener
                }
                // The like is toggled locally before the host is told. For example, is_liked 1
                // with like_count 5 becomes 0 and 4, and the other way back. The row is not
                // re-bound here, so the count shown depends on the binding or the host.
                if (data.is_liked == 1) {
                    data.is_liked = 0
                    data.like_count = data.like_count - 1
                } else {
                    data.is_liked = 1
                    data.like_count = data.like_count + 1
                }
                (mContext as BaseActivity).onLikePostClick(data)
            })
            holderview.rowFeedListingBinding.lnrComment.setOnClickListener(View.OnClickListener {
                when (from) {
                    // SearchActivity's version takes only the post. The other two hosts also
                    // receive the adapter position.
                    1 -> (mContext as FeedListActivity).callGetLikeCommentList(data, position)
                    3 -> (mContext as SearchActivity).callGetLikeCommentList(data)
                    4 -> (mContext as MyFeedActivity).callGetLikeCommentList(data, position)
                }
            })
            holderview.rowFeedListingBinding.imgFeedImage.setOnClickListener {
                // The tap is ignored only when the post has exactly one media entry and that
                // entry's `is_photo` is 0. For example, a post with three pics, or a single pic
                // with `is_photo` 1, is forwarded with index 0.
                if (data.pics.size != 1 || data.pics[0].is_photo != 0) {
                    when (from) {
                        1 -> (mContext as FeedListActivity).onFeedImageClick(
                            data, 0
                        )
                        3 -> (mContext as SearchActivity).onFeedImageClick(
                            data, 0
                        )
                        4 -> (mContext as MyFeedActivity).onFeedImageClick(
                            data, 0
                        )
                    }
                }
            }
            // The grid tiles pass zero-based indexes: img1 through img4 send 0 to 3.
            holderview.rowFeedListingBinding.feedImages.img1.setOnClickListener {
                when (from) {
                    1 -> (mContext as FeedListActivity).onItemClick(data, 0)
                    3 -> (mContext as SearchActivity).onItemClick(data, 0)
                    4 -> (mContext as MyFeedActivity).onItemClick(data, 0)
                }
            }
            holderview.rowFeedListingBinding.feedImages.img2.setOnClickListener {
                when (from) {
                    1 -> (mContext as FeedListActivity).onItemClick(data, 1)
                    3 -> (mContext as SearchActivity).onItemClick(data, 1)
                    4 -> (mContext as MyFeedActivity).onItemClick(data, 1)
                }
            }
            holderview.rowFeedListingBinding.feedImages.img3.setOnClickListener {
                when (from) {
                    1 -> (mContext as FeedListActivity).onItemClick(data, 2)
                    3 -> (mContext as SearchActivity).onItemClick(data, 2)
                    4 -> (mContext as MyFeedActivity).onItemClick(data, 2)
                }
            }
            holderview.rowFeedListingBinding.feedImages.img4.setOnClickListener {
                when (from) {
                    1 -> (mContext as FeedListActivity).onItemClick(data, 3)
                    3 -> (mContext as SearchActivity).onItemClick(data, 3)
                    4 -> (mContext as MyFeedActivity).onItemClick(data, 3)
                }
            }
            // The overlay on the fifth slot sends index 4, so a tap there still opens the fifth
            // item.
            holderview.rowFeedListingBinding.feedImages.viewOverlay5.setOnClickListener {
                when (from) {
                    1 -> (mContext as FeedListActivity).onItemClick(data, 4)
                    3 -> (mContext as SearchActivity).onItemClick(data, 4)
                    4 -> (mContext as MyFeedActivity).onItemClick(data, 4)
                }
            }
            holderview.rowFeedListingBinding.lnrTags.setOnClickListener(View.OnClickListener {
                // TagFriendsActivity receives the tagged friends list as a Serializable extra
                // together with `from` = 2. The transition (0, 0) opens it with no animation.
                val intent = Intent(mContext, TagFriendsActivity::class.java).apply {
                    putExtra("friendList", data.tagged_friends as Serializable)
                    putExtra("from", 2)
                }
                mContext.startActivity(intent)
                mContext.overridePendingTransition(0, 0)
            })
            holderview.rowFeedListingBinding.imgPet.setOnClickListener {
                // An empty pet list shows a toast instead of navigating. Otherwise the whole pet
                // list is passed under "PetProfile".
                if (data.pet.size != 0) {
                    val intent = Intent(mContext, PetProfileInformationActivity::class.java).apply {
                        putExtra("PetProfile", data.pet as Serializable)
                    }
                    mContext.startActivity(intent)
                    mContext.overridePendingTransition(
                        R.anim.slide_right_in,
                        R.anim.slide_left_out
                    )
                } else {
                    Utility.showToast("No Pet Information Found", mContext)
                }
            }
            holderview.rowFeedListingBinding.txtPetName.setOnClickListener {
                // The pet name behaves exactly like the pet image above.
                if (data.pet.size != 0) {
                    val intent = Intent(mContext, PetProfileInformationActivity::class.java).apply {
                        putExtra("PetProfile", data.pet as Serializable)
                    }
                    mContext.startActivity(intent)
                    mContext.overridePendingTransition(
                        R.anim.slide_right_in,
                        R.anim.slide_left_out
                    )
                } else {
                    Utility.showToast("No Pet Information Found", mContext)
                }
            }
            holderview.rowFeedListingBinding.imgSound.setOnClickListener {
                // The post's own sound takes precedence over the pet's sound
                if (data.sound_file.isNotEmpty()) {
                    (mContext as BaseActivity).playAudio(
                        data.sound_file, (holderview).rowFeedListingBinding.imgSound
                    )
                } else if (data.pet.size > 0) {
                    // The fallback uses only the first pet's sound. If both the post and that pet
                    // have an empty sound_file, or there is no pet, the tap does nothing.
                    if (data.pet[0].sound_file.isNotEmpty()) {
                        (mContext as BaseActivity).playAudio(
                            data.pet[0].sound_file, (holderview).rowFeedListingBinding.imgSound
                        )
                    }
                }
            }
            holderview.rowFeedListingBinding.llUserInfo.setOnClickListener {
                // Inside ProfileActivity the tap does nothing, so another profile is not opened on
                // top of a profile screen.
                if (mContext !is ProfileActivity) {
                    val intent = Intent(mContext, ProfileActivity::class.java).apply {
                        putExtra("otherUserId", data.user_id)
                    }
                    mContext.startActivity(intent)
                    mContext.overridePendingTransition(
                        R.anim.slide_right_in,
                        R.anim.slide_left_out
                    )
                }
            }
            holderview.rowFeedListingBinding.imgUser.setOnClickListener {
                // The avatar repeats the user-info navigation, including the ProfileActivity
                // check.
                if (mContext !is ProfileActivity) {
                    val intent = Intent(mContext, ProfileActivity::class.java).apply {
                        putExtra("otherUserId", data.user_id)
                    }
                    mContext.startActivity(intent)
                    mContext.overridePendingTransition(
                        R.anim.slide_right_in,
                        R.anim.slide_left_out
                    )
                }
            }

            holderview.rowFeedListingBinding.imgMore.setOnClickListener {
                // FeedListActivity and MyFeedActivity receive the position along with the post and
                // the anchor view. SearchActivity gets only the post and the view.
                when (from) {
                    1 -> (mContext as FeedListActivity).openMoreDialog(
                        data, position, (holderview).rowFeedListingBinding.imgMore as ImageView
                    )
                    3 -> (mContext as SearchActivity).openMoreDialog(
                        data, (holderview).rowFeedListingBinding.imgMore as ImageView
                    )
                    4 -> (mContext as MyFeedActivity).openMoreDialog(
                        data, position, (holderview).rowFeedListingBinding.imgMore
                    )
                }
            }


        } else if (holderview is ViewHolderLoadMore) {
        }
    }


    override fun getItemCount(): Int {
        // The count includes null placeholders, so a loading row takes up a position like any
        // post.
        return feedList.size
    }

    override fun getItemViewType(position: Int): Int {
        // A null entry marks where the load-more row goes, for example the last slot while the
        // next page loads.
        return if (feedList[position] == null) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM
    }

    /**
     * The holder keeps no reference to its binding, because loading rows are never bound to data.
     */
    inner class ViewHolderLoadMore(rowLoadmoreBinding: RowLoadmoreBinding) :
        RecyclerView.ViewHolder(rowLoadmoreBinding.root)

    /**
     * The binding is kept as a property so bind-time code can reach the row's views and set
     * `feedData`.
     */
    inner class ViewHolder(var rowFeedListingBinding: RowFeedListingBinding) :
        RecyclerView.ViewHolder(rowFeedListingBinding.root)

    companion object {
        /**
         * Holds -1 until the first play tap and then holds the last tapped position. Because it
         * sits in the companion, it is shared by every adapter instance and every host screen that
         * uses one, so a stale value from another screen leads to a pause call before the next
         * play.
         */
        var isVideoPlaying = -1
    }

}
