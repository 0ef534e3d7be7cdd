/*
 * Shows a scrollable list of feed posts handed over by the launching screen, opened at a given
 * row, and keeps each row's counters and follow state in step with other screens. Feed actions
 * such as report, follow or unfollow, delete and fetching comments go through the web service
 * client asynchronously. When the reply has status 1, they change the shared feedDataList in place
 * and notify the adapter. Changes made elsewhere arrive by two routes: activity results for
 * request codes 3 and 5, and a broadcast receiver for the update_feeds action. Both routes find
 * the affected row by comparing feed_id with clickObject, so clickObject must be set before the
 * comment, detail or media screens are launched. The receiver is registered once during
 * initialization and unregistered in onDestroy.
 */
package com.prinotec.bella.activities

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.github.zawadz88.materialpopupmenu.popupMenu
import com.prinotec.bella.BaseActivity
import com.prinotec.bella.R
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.adapters.NewFeedListAdapter
import com.prinotec.bella.databinding.ActivityPetFeedListBinding
import com.prinotec.bella.databinding.RowFeedListingBinding
import com.prinotec.bella.model.FeedData
import com.prinotec.bella.requestResponse.CommentListRequestResponse
import com.prinotec.bella.requestResponse.SuccessRequestResponse
import com.prinotec.bella.webservices.WebServiceCaller
import com.rey.material.app.BottomSheetDialog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PetFeedListActivity : BaseActivity() {

    /**
     * Inflated straight into the inherited lnrContainer with attach set to true, so the layout
     * becomes part of the base screen's container.
     */
    lateinit var binding: ActivityPetFeedListBinding
    lateinit var listAdapter: NewFeedListAdapter
    /**
     * The same list instance is given to the adapter, so in-place edits here show up after a
     * notify call. Elements may be null, which is why every access goes through ?.
     */
    lateinit var feedDataList: ArrayList<FeedData?>
    private var updateFeedReceiver: BroadcastReceiver? = null
    /**
     * Row index read from the launch intent (default 0) and used once to set the starting scroll
     * position.
     */
    var position = 0
    /**
     * Feed last opened for comments, detail or media. Results and broadcasts that carry counts are
     * applied to the row whose feed_id matches it.
     */
    var clickObject: FeedData? = null
    /**
     * Request code for CommentListActivity; onActivityResult branches on this value.
     */
    val REQUEST_COMMENT_LIST = 3

    override fun setLayoutView() {
        binding = ActivityPetFeedListBinding.inflate(layoutInflater, lnrContainer, true)
    }

    override fun initialization() {
        hideFooter()
        // Called before feedDataList is assigned; the null check inside registerReceiver keeps
        // repeated calls from registering a second receiver.
        registerReceiver()
        imgTopCamera.setImageResource(R.drawable.svg_gray_back)
        imgTopSearch.visibility = View.VISIBLE
        imgTopMap.visibility = View.GONE
        txtTopTitle.text = getString(R.string.pet_feeds)
        // The launching screen must supply the feedArray extra, because a missing extra makes this
        // non-null cast fail.
        feedDataList = intent.getSerializableExtra("feedArray") as ArrayList<FeedData?>
        position = intent.getIntExtra("position", 0)
        // The adapter receives this exact list, so the removals and replacements made later in
        // this class are what the adapter draws.
        listAdapter = NewFeedListAdapter(this, feedDataList, 2)
        binding.rvFeedList.adapter = listAdapter
        binding.rvFeedList.scrollToPosition(position)
    }

    override fun onClick(v: View) {
        when(v.id) {
            // The top camera icon is reused as a back arrow, so tapping it leaves the screen.
            R.id.imgTopCamera -> onBackPressed()
            R.id.imgTopSearch -> {
                val intent = Intent(this, MainSearchActivity::class.java)
                startActivity(intent)
            }
            else -> super.onClick(v)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are applied; a cancelled result leaves every row as it was.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_COMMENT_LIST) {
                if (data != null) {
                    // Map from user_id as a string to a follow flag as a string. For example,
                    // {"42" -> "1"} sets is_following to 1 on every row posted by user 42.
                    val listFollowStatus = data.getSerializableExtra("listFollowStatus") as HashMap<String, String?>
                    val commentCount = data.getIntExtra("commentCount", 0)
                    for (i in 0 until feedDataList.size) {
                        if (listFollowStatus.containsKey(feedDataList[i]?.user_id.toString() + "")) {
                            feedDataList[i]?.is_following = Utility.parseIntegerValue(listFollowStatus[feedDataList[i]?.user_id.toString() + ""])
                            listAdapter.notifyItemChanged(i)
                        }
                        // Rows with the same feed_id as clickObject take the comment count
                        // returned by CommentListActivity, which defaults to 0 when the extra is
                        // absent.
                        if (clickObject?.feed_id == feedDataList[i]?.feed_id) {
                            feedDataList[i]?.comment_count = commentCount
                            listAdapter.notifyItemChanged(i)
                        }
                    }
                    // Full refresh after the per-row notifications.
                    listAdapter.notifyDataSetChanged()
                }
            } else if (requestCode == 5) {
                // Result from the feed detail screen
                if (data != null) {
                    val commentCount = data.getIntExtra("commentCount", 0)
                    val likeCount = data.getIntExtra("likeCount", 0)
                    val isLiked = data.getIntExtra("isLiked", 0)
                    // Every matching row is updated here, with no early break, so duplicate
                    // entries of the same feed all receive the new counts.
                    for (i in 0 until feedDataList.size) {
                        if (clickObject?.feed_id == feedDataList[i]?.feed_id) {
                            feedDataList[i]?.comment_count = commentCount
                            feedDataList[i]?.like_count = likeCount
                            feedDataList[i]?.is_liked = isLiked
                            listAdapter.notifyItemChanged(i)
                        }
                    }
                }
            }
        }
    }

    fun openMoreDialog(feedData: FeedData, imgMore: ImageView) {
        // A loginUserId of 0 means no user is signed in, so a login alert is shown instead of the
        // menu.
        if (loginUserId == 0) {
            loginAlert()
        } else {
            val menu = popupMenu {
                dropdownGravity = Gravity.BOTTOM
                section {
                    // Follow or unfollow is offered only on other users' posts. The label reflects
                    // the current state: is_following 1 shows Unfollow.
                    if (feedData.user_id != loginUserId) {
                        item {
                            if (feedData.is_following == 1) {
                                label = getString(R.string.unfollow)
                                icon = R.drawable.ic_unfollow
                            } else {
                                label = getString(R.string.follow)
                                icon = R.drawable.ic_follow
                            }
                            labelColor = ContextCompat.getColor(mActivity, R.color.menu_label_color)
                            callback = {
                                callFollowUnfollowUser(feedData)
                            }
                        }
                    }
                    item {
                        label = getString(R.string.lable_share)
                        labelColor = ContextCompat.getColor(mActivity, R.color.menu_label_color)
                        icon = R.drawable.svg_menu_share
                        callback = {
                            var strTaggedFriends = StringBuilder()
                            for (j in 0 until feedData.tagged_friends.size) {
                                if (strTaggedFriends.isEmpty()) {
                                    strTaggedFriends = StringBuilder(" with " + feedData.tagged_friends[j].first_name)
                                } else {
                                    strTaggedFriends.append(", ").append(feedData.tagged_friends[j].first_name)
                                }
                            }
                            var strImage = ""
                            var isImgMedia = 1
                            if (feedData.pics != null && feedData.pics.isNotEmpty()) {
                                // The first picture decides the shared media. is_photo 1 uses
                                // feed_photo, otherwise thumb_photo. With no pictures the image
                                // stays "" and the media flag stays 1.
                                isImgMedia = feedData.pics[0].is_photo
                                strImage = if (feedData.pics[0].is_photo == 1) {
                                    feedData.pics[0].feed_photo
                                } else {
                                    feedData.pics[0].thumb_photo
                                }
                            }
                            var petImage: String = ""
                            var petName: String = ""
                            var isIshaveData = false
                            if (feedData.pet.size > 0) {
                                // Only the first pet is shared; isIshaveData tells drawPostToShare
                                // whether any pet data was found.
                                isIshaveData = true
                                petImage = feedData.pet[0].photo
                                petName = feedData.pet[0].name
                            }
                            drawPostToShare(feedData.feed_id, strImage, isImgMedia, feedData.like_count, feedData.comment_count, petImage, petName, feedData.description, isIshaveData)
                        }
                    }
                    // The post's owner gets Edit and Delete; everyone else gets Report instead.
                    if (feedData.user_id == loginUserId) {
                        item {
                            label = getString(R.string.label_edit)
                            icon = R.drawable.svg_menu_edit
                            labelColor = ContextCompat.getColor(mActivity, R.color.menu_label_color)
                            callback = {
                                val intent = Intent(mActivity, AddPostActivity::class.java)
                                intent.putExtra("FEED_ID", feedData.feed_id)
                                startActivity(intent)
                            }
                        }
                        item {
                            label = getString(R.string.label_delete)
                            icon = R.drawable.svg_menu_delete
                            labelColor = ContextCompat.getColor(mActivity, R.color.menu_label_color)
                            callback = {
                                showAlert(feedData.feed_id)
                            }
                        }
                    } else {
                        item {
                            label = getString(R.string.label_report)
                            icon = R.drawable.svg_menu_report
                            labelColor = ContextCompat.getColor(mActivity, R.color.menu_label_color)
                            callback = {
                                if (feedData.is_reported == 1) {
                                    showInfoAlert(getString(R.string.feed_already_reported), imgMore)
                                } else {
                                    openReportPostDialog(feedData)
                                }
                            }
                        }
                    }
                }
            }
            // The popup is anchored to the row's more icon.
            menu.show(mActivity, imgMore)
        }
    }

    /**
     * Non-cancellable confirmation. Only the Delete button goes on to callDeleteFeed; Cancel just
     * closes the dialog.
     */
    internal fun showAlert(intFeedId: Int) {
        val builder = AlertDialog.Builder(mActivity)
        builder.setTitle("Delete Post")
        builder.setMessage("Do you want to delete this post?")
                .setCancelable(false)
                .setPositiveButton("Delete") { dialog, which ->
                    dialog.dismiss()
                    callDeleteFeed(intFeedId)
                }
                .setNegativeButton("Cancel") { dialog, which ->
                    dialog.dismiss()
                }
        val alert = builder.create()
        alert.show()
        Utility.alertButtonTextColor(alert)
    }

    fun openReportPostDialog(current: FeedData) {
        // The bottom sheet is made non-cancellable further down, so only a valid Submit or the
        // Cancel button can close it.
        val bottomSheetDialog = BottomSheetDialog(mActivity, R.style.Material_App_BottomSheetDialog)
        val customFiltersLayout = LayoutInflater.from(mActivity).inflate(R.layout.dialog_report_feed, null)
        val edtReason = customFiltersLayout.findViewById<EditText>(R.id.edtReason)
        val txtSubmit = customFiltersLayout.findViewById<TextView>(R.id.txtSubmit)
        val txtCancel = customFiltersLayout.findViewById<TextView>(R.id.txtCancel)
        txtSubmit.setOnClickListener {
            // trim with it <= ' ' also strips control characters. A blank reason shows an alert
            // and keeps the sheet open so the user can retry.
            if (edtReason.text.toString().trim { it <= ' ' }.isEmpty()) {
                showInfoAlert(getString(R.string.please_enter_reason_to_report), txtCancel)
            } else {
                // Closed before the request starts, so the progress indicator is not hidden behind
                // the sheet.
                bottomSheetDialog.dismissImmediately()
                val result = edtReason.text.toString().trim { it <= ' ' }
                callReportFeed(current, result)
            }
        }
        txtCancel.setOnClickListener { bottomSheetDialog.dismiss() }
        bottomSheetDialog.contentView(customFiltersLayout)
        bottomSheetDialog.setCanceledOnTouchOutside(false)
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.show()
    }

    /**
     * Follows the same sequence as the other network calls: check the network, show progress, then
     * enqueue. Progress is hidden on every path. A network failure only logs and shows no alert to
     * the user.
     */
    fun callReportFeed(current: FeedData, strReason: String) {
        try {
            if (!Utility.isNetworkAvailable(mActivity)) {
                showNetworkFailAlert()
            } else {
                Utility.showProgress(mActivity)
                val webService = WebServiceCaller.client
                val call = webService?.reportFeed(loginUserId, current.feed_id, strReason)
                call?.enqueue(object : Callback<SuccessRequestResponse> {
                    override fun onResponse(call: Call<SuccessRequestResponse>, response: Response<SuccessRequestResponse>) {
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            val resObj = response.body()!!
                            if (resObj.status == 1) {
                                // Marking the in-memory object as reported means a later Report
                                // tap on it takes the already-reported branch in openMoreDialog.
                                current.is_reported = 1
                                Utility.showToast(resObj.message)
                                listAdapter.notifyDataSetChanged()
                            } else {
                                showErrorAlert(resObj.message)
                            }
                        } else {
                            showErrorAlert(response.message())
                        }
                    }

                    override fun onFailure(call: Call<SuccessRequestResponse>, t: Throwable) {
                        Utility.hideProgress()
                        Utility.log("on failure", "on failure")
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Utility.hideProgress()
        }
    }

    /**
     * Sends one request that the server treats as a toggle. The local state is flipped only after
     * a status 1 reply.
     */
    fun callFollowUnfollowUser(current: FeedData) {
        try {
            if (!Utility.isNetworkAvailable(mActivity)) {
                showNetworkFailAlert()
            } else {
                Utility.showProgress(mActivity)
                val webService = WebServiceCaller.client
                val call = webService?.followUnfollowUser(loginUserId, current.user_id)
                call?.enqueue(object : Callback<SuccessRequestResponse> {
                    override fun onResponse(call: Call<SuccessRequestResponse>, response: Response<SuccessRequestResponse>) {
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            val resObj = response.body()!!
                            if (resObj.status == 1) {
                                // The new state is the opposite of the one shown before the
                                // request: 1 becomes 0 and 0 becomes 1. It is then copied to every
                                // row by the same author.
                                if (current.is_following == 1) {
                                    current.is_following = 0
                                    updateFollowStatus(0, current.user_id)
                                } else {
                                    current.is_following = 1
                                    updateFollowStatus(1, current.user_id)
                                }
                            } else {
                                showErrorAlert(resObj.message)
                            }
                        } else {
                            showErrorAlert(response.message())
                        }
                    }

                    override fun onFailure(call: Call<SuccessRequestResponse>, t: Throwable) {
                        Utility.hideProgress()
                        Utility.log("on failure", "on failure")
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Utility.hideProgress()
        }
    }

    /**
     * Sets is_following to i on each non-null row whose user_id matches. One author can have
     * several rows, so a full refresh follows.
     */
    internal fun updateFollowStatus(i: Int, intFollowingUserId: Int) {
        for (j in 0 until feedDataList.size) {
            if (feedDataList[j] != null && feedDataList[j]?.user_id == intFollowingUserId) {
                feedDataList[j]?.is_following = i
            }
        }
        listAdapter.notifyDataSetChanged()
    }

    fun callGetLikeCommentList(current: FeedData) {
        if (loginUserId == 0) {
            loginAlert()
        } else {
            // Set before the request so that the later result or broadcast can find this row, even
            // if the request then fails.
            clickObject = current
            try {
                if (!Utility.isNetworkAvailable(mActivity)) {
                    showNetworkFailAlert()
                } else {
                    Utility.showProgress(mActivity)
                    val webService = WebServiceCaller.client
                    // The feed id is sent as a string, with null as the third argument.
                    val call = webService?.getLikeCommentList(loginUserId, "" + current.feed_id, null)
                    call?.enqueue(object : Callback<CommentListRequestResponse> {
                        override fun onResponse(call: Call<CommentListRequestResponse>, response: Response<CommentListRequestResponse>) {
                            Utility.hideProgress()
                            if (response.isSuccessful) {
                                val resObj = response.body()!!
                                if (resObj.status == 1) {
                                    val intent = Intent(mActivity, CommentListActivity::class.java)
                                    intent.putExtra("feedId", current.feed_id)
                                    intent.putExtra("feedPicsId", 0)
                                    // The fetched response is passed along with the intent, so
                                    // CommentListActivity opens with the comments already loaded.
                                    // The login id is sent as a string.
                                    intent.putExtra("comments", resObj)
                                    intent.putExtra("loginUserId", "" + loginUserId)
                                    startActivityForResult(intent, REQUEST_COMMENT_LIST)
                                    // Zero animation resources turn off the transition animation
                                    // for this screen change.
                                    overridePendingTransition(0, 0)
                                } else {
                                    showErrorAlert(resObj.message)
                                }
                            } else {
                                showErrorAlert(response.message())
                            }
                        }

                        override fun onFailure(call: Call<CommentListRequestResponse>, t: Throwable) {
                            Utility.hideProgress()
                            Utility.log("on failure", "on failure")
                        }
                    })
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Utility.hideProgress()
            }
        }
    }

    /**
     * Opens the detail screen for request code 5, whose result updates the comment count, like
     * count and liked flag of the row matching clickObject. The position parameter shadows the
     * field and is forwarded as EXTRA_POSITIONS.
     */
    fun onItemClick(current: FeedData, position: Int) {
        clickObject = current
        val intent = Intent(mActivity, FeedDetailActivity::class.java)
        intent.putExtra("EXTRA_FEED_ID", current.feed_id)
        intent.putExtra("EXTRA_POSITIONS", position)
        startActivityForResult(intent, 5)
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
    }

    fun onFeedImageClick(current: FeedData, position: Int) {
        // Only feeds with a non-null pics list open the media screen. It is started without a
        // result, so onActivityResult receives nothing from it.
        if (current.pics != null) {
            clickObject = current
            val intent = Intent(mActivity, FeedMediaDetailActivity::class.java)
            intent.putExtra("FEED_DATA", current)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
        }
    }

    /**
     * Stores the row's image, play and pause buttons, video view, progress and duration views in
     * inherited fields. Only one row's video is tracked at a time, and each call replaces the
     * previous row.
     */
    fun onPlayClick(rowFeedListingBinding: RowFeedListingBinding, feed_video: String, isPlaying: Int) {
        isVideoPlaying = -1
        imgPetCommonl = rowFeedListingBinding.imgFeedImage as ImageView
        imgPauseCommon = rowFeedListingBinding.imgPause
        imgPlayCommon = rowFeedListingBinding.imgPlay
        videoViewCommon = rowFeedListingBinding.videoView
        progressBarCommon = rowFeedListingBinding.progressCircle
        txtVideoDuration = rowFeedListingBinding.txtDuration as TextView
        // isVideoPlaying is reset to -1 and then set to the caller's value before setUpVideoView
        // reads the shared fields.
        isVideoPlaying = isPlaying
        (mActivity as BaseActivity).setUpVideoView(feed_video)
        // The pause button of this row stops the shared video view.
        imgPauseCommon.setOnClickListener { pauseVideo() }
    }

    fun callDeleteFeed(intFeedId: Int) {
        try {
            if (!Utility.isNetworkAvailable(mActivity)) {
                showNetworkFailAlert()
            } else {
                Utility.showProgress(mActivity)
                val webService = WebServiceCaller.client
                val call = webService?.deleteFeed(loginUserId, intFeedId)
                call?.enqueue(object : Callback<SuccessRequestResponse> {
                    override fun onResponse(call: Call<SuccessRequestResponse>, response: Response<SuccessRequestResponse>) {
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            val resObj = response.body()!!
                            if (resObj.status == 1) {
                                // Removes only the first row with the deleted feed_id and notifies
                                // the adapter of the removal. Rows from i onward are then rebound
                                // so their positions stay correct.
                                for (i in 0 until feedDataList.size) {
                                    if (feedDataList[i] != null && feedDataList[i]?.feed_id == intFeedId) {
                                        feedDataList.removeAt(i)
                                        listAdapter.notifyItemRemoved(i)
                                        listAdapter.notifyItemRangeChanged(i, feedDataList.size)
                                        // The loop range was fixed at the original size, so
                                        // continuing after removeAt would read one index past the
                                        // shortened list.
                                        break
                                    }
                                }
                                showSuccessAlert(resObj.message)
                            } else {
                                showErrorAlert(resObj.message)
                            }
                        } else {
                            showErrorAlert(response.message())
                        }
                    }

                    override fun onFailure(call: Call<SuccessRequestResponse>, t: Throwable) {
                        Utility.hideProgress()
                        Utility.log("on failure", "on failure")
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Utility.hideProgress()
        }
    }

    private fun registerReceiver() {
        // The null check ensures a single registration. The receiver is created lazily and reused
        // for the activity's lifetime.
        if (updateFeedReceiver == null) {
            updateFeedReceiver =  object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent) {
                    val action = intent.action
                    if ("com.prinotec.bella.update_feeds" == action) {
                        // Extras are tested in a fixed order: UpdatedPost, listFollowStatus,
                        // commentCount, likeCount. Only the first one present is handled, so an
                        // intent carrying both commentCount and likeCount updates only the comment
                        // count.
                        if (intent.hasExtra("UpdatedPost")) {
                            val updatePostData = intent.getSerializableExtra("UpdatedPost") as FeedData
                            for (i in 0 until feedDataList.size) {
                                if (feedDataList[i] != null && feedDataList[i]?.feed_id == updatePostData.feed_id) {
                                    // The whole FeedData object is replaced, not just its fields.
                                    // clickObject may still point at the old object, but matching
                                    // is by feed_id, so the lookups keep working.
                                    feedDataList[i] = updatePostData
                                    listAdapter.notifyDataSetChanged()
                                    break
                                }
                            }
                        } else if(intent.hasExtra("listFollowStatus")) {
                            val listFollowStatus = intent.getSerializableExtra("listFollowStatus") as HashMap<String, String?>
                            // An empty map is skipped without touching the list.
                            if (listFollowStatus.size > 0) {
                                for (i in 0 until feedDataList.size) {
                                    if (listFollowStatus.containsKey(feedDataList[i]?.user_id.toString() + "")) {
                                        feedDataList[i]?.is_following = Utility.parseIntegerValue(listFollowStatus[feedDataList[i]?.user_id.toString() + ""])
                                        listAdapter.notifyItemChanged(i)
                                    }
                                }
                            }
                        } else if(intent.hasExtra("commentCount")) {
                            val commentCount = intent.getIntExtra("commentCount", 0)
                            // Count broadcasts apply only to the feed held in clickObject; if
                            // nothing has been clicked yet, they are ignored.
                            if (clickObject != null) {
                                for (i in 0 until feedDataList.size) {
                                    if (clickObject?.feed_id == feedDataList[i]?.feed_id) {
                                        feedDataList[i]?.comment_count = commentCount
                                        listAdapter.notifyItemChanged(i)
                                        break
                                    }
                                }
                            }

                        } else if(intent.hasExtra("likeCount")) {
                            val likeCount = intent.getIntExtra("likeCount", 0)
                            val isLiked = intent.getIntExtra("isLiked", 0)
                            if (clickObject != null) {
                                for (i in 0 until feedDataList.size) {
                                    if (clickObject?.feed_id == feedDataList[i]?.feed_id) {
                                        feedDataList[i]?.like_count = likeCount
                                        feedDataList[i]?.is_liked = isLiked
                                        listAdapter.notifyItemChanged(i)
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            }
            val filter = IntentFilter()
            filter.addAction("com.prinotec.bella.update_feeds")
            // Registered as not exported, so broadcasts from other apps are not delivered to this
            // receiver.
            ContextCompat.registerReceiver(this, updateFeedReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the receiver that registerReceiver created, if one exists.
        updateFeedReceiver?.let {
            unregisterReceiver(it)
        }
    }
}
