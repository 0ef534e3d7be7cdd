/*
 * Shows one feed post, loaded by id: the author, the description, a tag line, the like and comment
 * counts and a vertical list of the post's media. From here the user can like the post, open its
 * comments, open profiles, open the location, use a more menu, and report or delete the post.
 * initialization reads the feed id and a picture position from the intent extras, then calls
 * callGetFeedDetails. The response of that call stores feedData and calls setDetails to fill the
 * views, and every later action reads or changes that shared feedData. Child screens are started
 * for a result with four request codes, and onActivityResult merges the returned counts and follow
 * states back into feedData and rebroadcasts them with the update_feeds action. Pressing back goes
 * through the top imgTopCamera view, so the caller always gets the latest comment count, like
 * count and like state.
 */
package com.prinotec.bella.activities

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.danikula.videocache.CacheListener
import com.github.zawadz88.materialpopupmenu.popupMenu
import com.google.android.exoplayer2.ui.PlayerView
import com.prinotec.bella.BaseActivity
import com.prinotec.bella.R
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.adapters.FeedDetailMediaAdapter
import com.prinotec.bella.databinding.ActivityFeedDetailBinding
import com.prinotec.bella.model.FeedData
import com.prinotec.bella.model.OtherUserData
import com.prinotec.bella.requestResponse.CommentListRequestResponse
import com.prinotec.bella.requestResponse.FeedDetailRequestResponse
import com.prinotec.bella.requestResponse.FeedPicsDetail
import com.prinotec.bella.requestResponse.SuccessRequestResponse
import com.prinotec.bella.webservices.WebServiceCaller
import com.rey.material.app.BottomSheetDialog

import java.io.Serializable

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Clicks on the profile image, the like and comment rows and the top icons are dispatched by view
 * id in onClick. The public per-picture entry points (onPlayClick, onImageClick, onLikeClick,
 * onCommentClick) take a picture or a list position, while onLikePostClick and
 * onCommentCommonClick act on the whole post.
 */
class FeedDetailActivity : BaseActivity(), CacheListener {
    lateinit var binding: ActivityFeedDetailBinding
    /**
     * Stays null until callGetFeedDetails succeeds. Most methods dereference it with !!, so they
     * depend on the detail load having finished first.
     */
    var feedData: FeedData? = null
    /**
     * Read from EXTRA_FEED_ID. It is sent with the detail, comment-list, per-picture like and
     * report requests.
     */
    var feedId: Int = 0
    /**
     * Index of the media row to scroll to after loading; 0 means no scroll. setDetails resets it
     * to 0 after the first scroll, so later calls to setDetails (for example after the media
     * detail screen returns) do not jump again.
     */
    private var feedPosition: Int = 0
    private var isCommentDone: Boolean = false
    var llManger: LinearLayoutManager? = null
    /**
     * The four request codes are matched in onActivityResult, and each one decides which extras
     * are read from the returned intent.
     */
    val REQUEST_FEED_MEDIA_DETAIL = 1
    val REQUEST_PROFILE_DETAIL = 2
    val REQUEST_COMMENT_LIST = 3
    val REQUEST_COMMENT_LIST_COMMON = 4
    /**
     * The picture whose comments were last opened through onCommentClick. A REQUEST_COMMENT_LIST
     * result writes its comment count here. The initial empty FeedPicsDetail means that write
     * never lands on null.
     */
    private var clickObject: FeedPicsDetail = FeedPicsDetail()

    override fun setLayoutView() {
        // Inflated with attachToRoot set to true into the base activity's lnrContainer, so this
        // screen's layout becomes the content of the shared shell.
        binding = ActivityFeedDetailBinding.inflate(layoutInflater, lnrContainer, true)
        llManger =  LinearLayoutManager(this@FeedDetailActivity, RecyclerView.VERTICAL, false)
        binding.recyclerViewFeedMedia.setHasFixedSize(true)
        binding.recyclerViewFeedMedia.layoutManager = llManger
        // All three go to this activity's onClick, which routes them by view id.
        binding.imgProfile.setOnClickListener(this)
        binding.lnrLike.setOnClickListener(this)
        binding.lnrComment.setOnClickListener(this)
    }

    override fun initialization() {
        // The shared top bar is repurposed here: imgTopCamera shows a back icon and acts as back,
        // and imgTopSearch shows a location icon. setDetails hides imgTopSearch again unless the
        // post has show_on_map set to 1.
        hideFooter()
        txtTopTitle.text = getString(R.string.pet_feed_detail)
        imgTopCamera.visibility = View.VISIBLE
        imgTopCamera.setImageResource(R.drawable.svg_gray_back)
        imgTopMore.visibility = View.VISIBLE
        imgTopMore.setOnClickListener(this)
        imgTopSearch.visibility = View.VISIBLE
        imgTopSearch.setImageResource(R.drawable.ic_top_whitelocation)
        // An intent without extras throws here. A missing key gives 0 from getInt, so a missing
        // position simply means no scroll.
        val extras = intent.extras!!
        feedId = extras.getInt("EXTRA_FEED_ID")
        feedPosition = extras.getInt("EXTRA_POSITIONS") // the tapped picture, scrolled to once loaded
        // Nothing is shown until this request returns, because llMain only becomes visible at the
        // end of setDetails.
        callGetFeedDetails()
    }



    /**
     * Fills every view from feedData, builds a fresh media adapter, optionally scrolls to
     * feedPosition, installs the scroll listener and finally reveals llMain. It runs after the
     * detail load and again after the media detail screen returns a new feedData. Because it
     * replaces the adapter and the listener instead of adding to them, a second run leaves no
     * duplicates.
     */
    private fun setDetails() {
        Utility.setProfileImageUrl(binding.imgProfile, feedData?.profile_photo,
            feedData!!.user_type, feedData!!.petoftheday_user)
        // The crown shows only when petoftheday_user is exactly 1. Any other value hides it.
        if (feedData!!.petoftheday_user == 1) {
            binding.imgCrown.visibility = View.VISIBLE
        } else {
            binding.imgCrown.visibility = View.GONE
        }
        binding.txtDesc.text = feedData!!.description
        binding.txtDesc.highlightColor = Color.TRANSPARENT
        Utility.makeTextViewResizable(binding.txtDesc, 3, " Read More", true)

        imgTopSearch.visibility = View.GONE
        // The location icon is reachable only for posts flagged show_on_map equal to 1.
        if (feedData!!.show_on_map==1) {
            imgTopSearch.visibility = View.VISIBLE
        } else {
            imgTopSearch.visibility = View.GONE
        }
        // Builds the clickable "name is with friend and N more" line; see highlightTagsUser.
        highlightTagsUser(binding.txtUserName,
            feedData!!.first_name,
            feedData!!.tagged_friends)
        binding.txtLike.text = Utility.convertToTwoDigit(feedData!!.like_count)
        binding.txtComment.text = Utility.convertToTwoDigit(feedData!!.comment_count)
        // The heart icon and like count set here are also updated locally by onLikePostClick
        // without reloading.
        if (feedData!!.is_liked == 1) {
            binding.imgLike.setImageResource(R.drawable.svg_red_heart)
        } else {
            binding.imgLike.setImageResource(R.drawable.svg_gray_heart)
        }
        binding.txtFeedDate.text = Utility.getTimeAgo(feedData!!.created_date,this,"dd MMM | hh:mm a")

        val adapter:FeedDetailMediaAdapter
        // With at least one pet, the adapter gets the first pet plus the whole pet list. With an
        // empty pet list, both of those arguments are null.
        adapter = if(feedData!!.pet.size>0) {
            FeedDetailMediaAdapter(this, feedData!!.pics,
                feedData!!.pet[0],
                feedData!!.pet,
                feedData!!)
        } else{
            FeedDetailMediaAdapter(this, feedData!!.pics, null, null,feedData!!)
        }
        binding.recyclerViewFeedMedia.adapter = adapter
        // The 100 ms delay gives the list time to lay out its children before getChildAt reads the
        // row. The target is the list's y in the scroll content plus the row's y inside the list;
        // for example, a list at y 300 and a row at y 1200 scroll the view to 1500.
        if (feedPosition != 0) {
            Handler().postDelayed({
                var y = binding.recyclerViewFeedMedia.y + binding.recyclerViewFeedMedia.getChildAt(feedPosition).y
                binding.nestedScroll.smoothScrollTo(0, y.toInt())
              feedPosition = 0
            }, 100)
        }
        // Pause the playing video once less than 40% of its item is visible
        binding.nestedScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val view: View? =
                (v.getChildAt(v.childCount - 1))
            // The listener does nothing unless the scroll view has a child.
            if (view != null) {
                // isVideoPlaying holds the list position of the video started through onPlayClick;
                // -1 means no video is tracked, so normal scrolling skips all the measuring below.
                if (isVideoPlaying!= -1) {
                    val layoutManager = binding.recyclerViewFeedMedia.layoutManager as LinearLayoutManager?
                    if (layoutManager != null) {
                        var firstVisiblePosition: Int = layoutManager.findFirstVisibleItemPosition()
                        val lastVisiblePosition: Int = layoutManager.findLastVisibleItemPosition()
                        val bounds = Rect()
                        binding.recyclerViewFeedMedia.getGlobalVisibleRect(bounds)
                        // Walks every visible row and measures how much of it lies inside the
                        // list's on-screen rectangle.
                        while (firstVisiblePosition <= lastVisiblePosition) {
                            val movieRowBounds = Rect()
                            if (layoutManager.findViewByPosition(firstVisiblePosition) != null) {
                                layoutManager.findViewByPosition(firstVisiblePosition)!!.getGlobalVisibleRect(
                                    movieRowBounds
                                )
                                val heightVisibleOnScreen: Int
                                // When the row's bottom is above the list's bottom, the row is cut
                                // at the top, so the visible part runs from the list top to the
                                // row bottom. Otherwise it runs from the row top to the list
                                // bottom. The result is a whole-number percentage of the row
                                // height; for example, with the list visible from 200 to 1800 and
                                // an 800-high row ending at 520, (520 - 200) * 100 / 800 gives 40.
                                heightVisibleOnScreen = if (movieRowBounds.bottom < bounds.bottom) {
                                    (movieRowBounds.bottom - bounds.top) * 100 / layoutManager.findViewByPosition(firstVisiblePosition)!!.height
                                } else {
                                    (bounds.bottom - movieRowBounds.top) * 100 / layoutManager.findViewByPosition(firstVisiblePosition)!!.height
                                }
                                // A row lying wholly inside the list can measure above 100, so it
                                // is capped. For example, a row from 400 to 1200 in a list from
                                // 200 to 1800 gives (1200 - 200) * 100 / 800 = 125, which becomes
                                // 100.
                                val percentage = if (heightVisibleOnScreen > 100) 100 else heightVisibleOnScreen
                                Utility.log("TAG","Position >> $firstVisiblePosition >> Percentage >> $percentage")
                                // Only the playing row can trigger a pause, and only once 40
                                // percent or less of it is visible. Other rows leaving the screen
                                // have no effect.
                                if (firstVisiblePosition == isVideoPlaying  && percentage <= 40) {
                                    pauseVideo()
                                }
                            }
                            firstVisiblePosition++
                        }
                    }
                }
            }
        })
        binding.llMain.visibility=View.VISIBLE
    }

    /**
     * Routed through the back icon's click, so the same result extras are set whether the user
     * taps the icon or presses back.
     */
    override fun onBackPressed() {
        imgTopCamera.performClick()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.imgProfile -> {
                val intent = Intent(mActivity, ProfileActivity::class.java)
                // The profile screen may send back a followStatus extra, which
                // REQUEST_PROFILE_DETAIL copies into feedData.
                intent.putExtra("otherUserId", feedData!!.user_id)
                startActivityForResult(intent,
                    REQUEST_PROFILE_DETAIL)
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }
            R.id.imgTopCamera -> {
                // Until feedData has loaded, the activity finishes without calling setResult.
                if (feedData != null) {
                    val intent = Intent()
                    intent.putExtra("commentCount", feedData!!.comment_count)
                    intent.putExtra("likeCount", feedData!!.like_count)
                    intent.putExtra("isLiked", feedData!!.is_liked)
                    setResult(RESULT_OK, intent)
                }
                finish()
                // Passing 0 for both animations closes the screen with no transition.
                overridePendingTransition(0, 0)
            }
            R.id.imgTopMore -> {
                // A loginUserId of 0 stops here with loginAlert. openMoreDialog repeats the same
                // check.
                if (loginUserId==0){
                    loginAlert()
                    return
                }
                openMoreDialog()
            }
            R.id.imgTopSearch -> {
                val intent = Intent(mActivity, FeedLocationActivity::class.java)
                // Hands the post's coordinates and address to the location screen, started without
                // a result.
                intent.putExtra("latitude",feedData!!.latitude)
                intent.putExtra("longitude",feedData!!.longitude)
                intent.putExtra("address",feedData!!.location)
                startActivity(intent)
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }
            R.id.lnrLike -> {
                onLikePostClick()
            }
            R.id.lnrComment -> {
                onCommentCommonClick()
            }
            else -> {
                super.onClick(v)
            }
        }
    }

    /**
     * Loads the post and calls setDetails on status 1. A status other than 1 shows the server
     * message, and an HTTP error shows the response message. A failure only hides the progress, so
     * llMain stays hidden. showLoader defaults to true.
     */
    private fun callGetFeedDetails(showLoader: Boolean = true) {
        if (!Utility.isNetworkAvailable(this)) {
            showNetworkFailAlert()
        } else {
            if (showLoader) {
                Utility.showProgress(this)
            }
            val webService = WebServiceCaller.client
            val call: Call<FeedDetailRequestResponse> =
                webService.getFeedDetail(loginUserId, feedId)
            call.enqueue(object : Callback<FeedDetailRequestResponse?> {
                override fun onResponse(
                    call: Call<FeedDetailRequestResponse?>,
                    response: Response<FeedDetailRequestResponse?>
                ) {
                    Utility.hideProgress()
                    if (response.isSuccessful) {
                        val requestResponse: FeedDetailRequestResponse = response.body()!!
                        if (requestResponse.status == 1) {
                            // feedData must be assigned before setDetails, which reads it
                            // throughout.
                            feedData = requestResponse.data
                            setDetails()
                        } else {
                            showErrorAlert(requestResponse.message)
                        }
                    } else {
                        showErrorAlert(response.message())
                    }
                }

                override fun onFailure(
                    call: Call<FeedDetailRequestResponse?>,
                    t: Throwable
                ) {
                    Utility.hideProgress()
                }
            })
        }
    }

    /**
     * Opens the comments of a single picture. The comment list is fetched first and handed to
     * CommentListActivity as a Serializable extra, so that screen starts with the data. A
     * loginUserId of 0 only shows loginAlert.
     */
    fun onCommentClick(current: FeedPicsDetail) {
        if (loginUserId==0){
            loginAlert()
            return
        }
        // Recorded before the request so that onActivityResult knows which picture gets the
        // returned comment count.
        clickObject = current
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
            } else {
                Utility.showProgress(this)
                val webService = WebServiceCaller.client

                 // Both ids are sent as strings, built by concatenating onto "".
                 val call: Call<CommentListRequestResponse> =
                     webService.getLikeCommentList(loginUserId, "" + feedId,
                         "" + current.feed_pics_id)
                 call.enqueue(object : Callback<CommentListRequestResponse?> {
                    override fun onResponse(
                        call: Call<CommentListRequestResponse?>,
                        response: Response<CommentListRequestResponse?>
                    ) {
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            val requestResponse: CommentListRequestResponse = response.body()!!
                            if (requestResponse.status == 1) {
                                val intent = Intent(
                                    this@FeedDetailActivity,
                                    CommentListActivity::class.java
                                )
                                intent.putExtra("feedId", feedId)
                                intent.putExtra("feedPicsId", current.feed_pics_id)
                                // The cast to Serializable throws a ClassCastException unless the
                                // response class implements Serializable.
                                intent.putExtra("comments", requestResponse as Serializable)
                                intent.putExtra("loginUserId", "" + loginUserId)
                                // REQUEST_COMMENT_LIST routes the result to the per-picture
                                // branch, which updates clickObject.
                                startActivityForResult(intent,REQUEST_COMMENT_LIST)
                                overridePendingTransition(0, 0)
                            } else {
                                showErrorAlert(requestResponse.message)
                            }
                        } else {
                            showErrorAlert(response.message())
                        }
                    }

                    override fun onFailure(
                        call: Call<CommentListRequestResponse?>,
                        t: Throwable
                    ) {
                        Utility.hideProgress()
                        Utility.log("on failure", "on failure")
                    }
                })
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            // The try only covers building and enqueuing the call. The callbacks run later,
            // outside this block.
            Utility.hideProgress()
        }
    }

    /**
     * Same flow as onCommentClick but for the whole post. The picture id is sent as null,
     * feedPicsId is passed as 0, and REQUEST_COMMENT_LIST_COMMON makes the result update the
     * post's own comment count and its label.
     */
    fun onCommentCommonClick() {
        if (loginUserId==0){
            loginAlert()
            return
        }
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
            } else {
                Utility.showProgress(this)
                val webService = WebServiceCaller.client

                val call: Call<CommentListRequestResponse> =
                    webService.getLikeCommentList(loginUserId, "" + feedId, null)
                call.enqueue(object : Callback<CommentListRequestResponse?> {
                    override fun onResponse(
                        call: Call<CommentListRequestResponse?>,
                        response: Response<CommentListRequestResponse?>
                    ) {
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            val requestResponse: CommentListRequestResponse = response.body()!!
                            if (requestResponse.status == 1) {
                                val intent = Intent(mActivity, CommentListActivity::class.java)
                                intent.putExtra("feedId", feedId)
                                intent.putExtra("feedPicsId", 0)
                                intent.putExtra("comments", requestResponse as Serializable)
                                intent.putExtra("loginUserId", "" + loginUserId)
                                startActivityForResult(intent,REQUEST_COMMENT_LIST_COMMON)
                                overridePendingTransition(0, 0)
                            } else {
                                showErrorAlert(requestResponse.message)
                            }
                        } else {
                            showErrorAlert(response.message())
                        }
                    }

                    override fun onFailure(
                        call: Call<CommentListRequestResponse?>,
                        t: Throwable
                    ) {
                        Utility.hideProgress()
                        Utility.log("on failure", "on failure")
                    }
                })
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            Utility.hideProgress()
        }
    }

    /**
     * Sends a like toggle for one picture. There is no network check and no progress indicator,
     * both callbacks ignore the outcome, and no local state is changed here. A loginUserId of 0
     * only shows loginAlert.
     */
    fun onLikeClick(current: FeedPicsDetail) {
        if (loginUserId==0){
            loginAlert()
            return
        }
        try {
            val webService = WebServiceCaller.client
            val call: Call<SuccessRequestResponse> =
                webService.likeDislike(loginUserId, feedId,
                    "" + current.feed_pics_id, null)
            call.enqueue(object : Callback<SuccessRequestResponse?> {
                override fun onResponse(
                    call: Call<SuccessRequestResponse?>,
                    response: Response<SuccessRequestResponse?>
                ) {
                    // The result is not used
                }

                override fun onFailure(
                    call: Call<SuccessRequestResponse?>,
                    t: Throwable
                ) {
                }
            })
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    /**
     * Likes or unlikes the whole post. The local state and views flip before the request is sent;
     * for example, is_liked 1 with like_count 5 becomes 0 and 4. Both callbacks leave that local
     * change as it is. Without a network nothing happens and no alert is shown.
     */
    fun onLikePostClick() {
        if (loginUserId==0){
            loginAlert()
            return
        }
        try {
            if(Utility.isNetworkAvailable(mActivity)) {
                if (feedData!!.is_liked == 1) {
                    feedData!!.is_liked = 0
                    feedData!!.like_count = feedData!!.like_count - 1
                } else {
                    feedData!!.is_liked = 1
                    feedData!!.like_count = feedData!!.like_count + 1
                }
                binding.txtLike.text = Utility.convertToTwoDigit(feedData!!.like_count)
                if (feedData!!.is_liked == 1) {
                    binding.imgLike.setImageResource(R.drawable.svg_red_heart)
                } else {
                    binding.imgLike.setImageResource(R.drawable.svg_gray_heart)
                }

                val webService = WebServiceCaller.client
                val call: Call<SuccessRequestResponse> =
                    webService.likeDislike(
                        loginUserId, feedData!!.feed_id,
                        null, null
                    )
                call.enqueue(object : Callback<SuccessRequestResponse?> {
                    override fun onResponse(
                        call: Call<SuccessRequestResponse?>,
                        response: Response<SuccessRequestResponse?>
                    ) {
                        // The like state is already shown locally
                    }

                    override fun onFailure(
                        call: Call<SuccessRequestResponse?>,
                        t: Throwable
                    ) {
                    }
                })
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun openMoreDialog() {
        if (loginUserId==0){
            loginAlert()
            return
        }
         // The popup opens below imgTopMore, with its items supplied by FeedMoreMenuSection built
         // around this activity.
         popupMenu {
            dropdownGravity = Gravity.BOTTOM
            section(FeedMoreMenuSection(this@FeedDetailActivity))
        }.show(mActivity, imgTopMore)
    }

    /**
     * Asks for confirmation before a delete. setCancelable(false) means neither back nor an
     * outside tap closes it, only the two buttons. Delete dismisses the dialog and passes the
     * given id to callDeleteFeed.
     */
    internal fun showAlert(feedId: Int) {
        val alertDialogBuilder = AlertDialog.Builder(mActivity)
        alertDialogBuilder.setTitle("Delete Post")
        alertDialogBuilder.setMessage("Do you want to delete this post?")
            .setCancelable(false)
            .setPositiveButton("Delete") { dialog, id ->
                dialog.dismiss()
                callDeleteFeed(feedId)
            }
            .setNegativeButton("Cancel") { dialog, id ->
                dialog.dismiss()
            }
        val alert = alertDialogBuilder.create()
        alert.show()
        Utility.alertButtonTextColor(alert)
    }


    /**
     * Deletes the post with the id it is given, not the feedId field. On status 1 it shows a toast
     * and calls goToHomeActivity; other outcomes show an alert or, on failure, only hide the
     * progress.
     */
    fun callDeleteFeed(feedId: Int) {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
            } else {
                Utility.showProgress(this)
                val webService = WebServiceCaller.client
                val call: Call<SuccessRequestResponse> =
                    webService.deleteFeed(loginUserId, feedId)
                call.enqueue(object : Callback<SuccessRequestResponse?> {
                    override fun onResponse(
                        call: Call<SuccessRequestResponse?>,
                        response: Response<SuccessRequestResponse?>
                    ) {
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            val requestResponse: SuccessRequestResponse = response.body()!!
                            if (requestResponse.status == 1) {
                                Utility.showToast(getString(R.string.feed_delete_success),this@FeedDetailActivity)
                                goToHomeActivity()
                            } else {
                                showErrorAlert(requestResponse.message)
                            }
                        } else {
                            showErrorAlert(response.message())
                        }
                    }

                    override fun onFailure(
                        call: Call<SuccessRequestResponse?>,
                        t: Throwable
                    ) {
                        Utility.hideProgress()
                        Utility.log("on failure", "on failure")
                    }
                })
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            Utility.hideProgress()
        }
    }

    /**
     * Collects a report reason in a bottom sheet that only the Cancel button or a valid submit can
     * close. trim drops every character up to ' ', so a reason made only of spaces or control
     * characters counts as empty and is rejected with an info alert.
     */
    fun openReportPostDialog() {
        val dialog = BottomSheetDialog(this, R.style.Material_App_BottomSheetDialog)
        val view: View =
            LayoutInflater.from(this).inflate(R.layout.dialog_report_feed, null)
        val edtReason = view.findViewById<EditText>(R.id.edtReason)
        val txtSubmit = view.findViewById<TextView>(R.id.txtSubmit)
        val txtCancel = view.findViewById<TextView>(R.id.txtCancel)
        txtSubmit.setOnClickListener(View.OnClickListener {
            if (edtReason.text.toString().trim { it <= ' ' }.length == 0) {
                showInfoAlert(getString(R.string.please_enter_reason_to_report), txtCancel)
                return@OnClickListener
            }
            // The sheet is closed before the request starts. The trimmed reason is what gets sent.
            dialog.dismissImmediately()
            callReportFeed(edtReason.text.toString().trim { it <= ' ' })
        })
        txtCancel.setOnClickListener(View.OnClickListener { dialog.dismiss() })
        dialog.contentView(view)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Reports the post with the given reason. On status 1 it sets feedData.is_reported to 1 and
     * shows the server message as a toast. It needs feedData to be loaded.
     */
    fun callReportFeed(reason: String) {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
            } else {
                Utility.showProgress(this)
                val webService = WebServiceCaller.client
                val call: Call<SuccessRequestResponse> =
                    webService.reportFeed(loginUserId, feedId, reason)
                call.enqueue(object : Callback<SuccessRequestResponse?> {
                    override fun onResponse(
                        call: Call<SuccessRequestResponse?>,
                        response: Response<SuccessRequestResponse?>
                    ) {
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            val requestResponse: SuccessRequestResponse = response.body()!!
                            if (requestResponse.status == 1) {
                                feedData!!.is_reported = 1
                                Utility.showToast(requestResponse.message)
                            } else {
                                showErrorAlert(requestResponse.message)
                            }
                        } else {
                            showErrorAlert(response.message())
                        }
                    }

                    override fun onFailure(
                        call: Call<SuccessRequestResponse?>,
                        t: Throwable
                    ) {
                        Utility.hideProgress()
                        Utility.log("on failure", "on failure")
                    }
                })
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            Utility.hideProgress()
        }
    }


    /**
     * Toggles following the post's author. Unlike onLikePostClick, is_following flips only after
     * the server returns status 1, and no view is updated here.
     */
    fun callFollowUnfollowUser() {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
            } else {
                Utility.showProgress(this)
                val webService = WebServiceCaller.client
                val call: Call<SuccessRequestResponse> =
                    webService.followUnfollowUser(
                        loginUserId,
                        feedData!!.user_id
                    )
                call.enqueue(object : Callback<SuccessRequestResponse?> {
                    override fun onResponse(
                        call: Call<SuccessRequestResponse?>,
                        response: Response<SuccessRequestResponse?>
                    ) {
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            val requestResponse: SuccessRequestResponse = response.body()!!
                            if (requestResponse.status == 1) {
                                // A local flip from 1 to 0 or from anything else to 1, matching
                                // the toggle the server has just applied.
                                if (feedData!!.is_following == 1) {
                                    feedData!!.is_following = 0
                                } else {
                                    feedData!!.is_following = 1
                                }
                            } else {
                                showErrorAlert(requestResponse.message)
                            }
                        } else {
                            showErrorAlert(response.message())
                        }
                    }

                    override fun onFailure(
                        call: Call<SuccessRequestResponse?>,
                        t: Throwable
                    ) {
                        Utility.hideProgress()
                        Utility.log("on failure", "on failure")
                    }
                })
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            Utility.hideProgress()
        }
    }

    /**
     * Stores the tapped item's views and list position in the shared fields from BaseActivity,
     * then calls setUpVideoView with the url. These fields hold one item at a time, so a new tap
     * replaces the previously tracked one, and the scroll listener and onPause act on that item.
     */
    fun onPlayClick(
        imgPet: ImageView,
        imgPlay: ImageView,
        videoView: PlayerView,
        videoUrl: String?,
        progressCircle: ProgressBar,
        imgPause: ImageView,
        txtDuration: TextView,
        isPlaying: Int,
        duration: TextView?
    ) {
        isVideoPlaying = -1
        imgPetCommonl = imgPet
        imgPauseCommon = imgPause
        imgPlayCommon = imgPlay
        videoViewCommon = videoView
        progressBarCommon = progressCircle
        txtVideoDuration = txtDuration
        isVideoPlaying = isPlaying
        setUpVideoView(videoUrl)
        // The pause control of the tracked item calls pauseVideo.
        imgPauseCommon.setOnClickListener(View.OnClickListener { pauseVideo() })
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen pauses the tracked video. When isVideoPlaying is -1, nothing is
        // paused.
        if (isVideoPlaying!=-1) {
            pauseVideo()
        }
    }

    /**
     * Opens the media detail screen at the tapped position and passes the whole feedData. The
     * result sends back a feedData that replaces this one and is redrawn through setDetails.
     */
    fun onImageClick(position: Int) {
        val intent = Intent(
            this,
            FeedMediaDetailActivity::class.java
        )
        intent.putExtra("EXTRA_SELECTED_POS", position)
        intent.putExtra("FEED_DATA", feedData as Serializable?)
        startActivityForResult(intent,REQUEST_FEED_MEDIA_DETAIL)
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
    }



    /**
     * Only RESULT_OK results are applied; cancelled child screens leave feedData unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_FEED_MEDIA_DETAIL) {
                // Requires the result to carry a feedData extra; a missing one makes the cast
                // throw.
                feedData = data!!.getSerializableExtra("feedData") as FeedData
                setDetails()
            } else if (requestCode == REQUEST_PROFILE_DETAIL) {
                // followStatus is applied only when the extra exists, so the default of 0 is never
                // used to unfollow.
                if(data!!.hasExtra("followStatus")) {
                    val followStatus = data.getIntExtra("followStatus", 0)
                    feedData!!.is_following = followStatus
                }
            } else if (requestCode == REQUEST_COMMENT_LIST) {
                // listFollowStatus maps user ids, as strings, to follow states, also as strings.
                // If the author is in the map, feedData.is_following is updated and an extra
                // broadcast carries followUnfollowId. The whole map is always broadcast
                // afterwards. For example, {"42": "1"} with author 42 sets is_following to 1 and
                // sends two broadcasts.
                val followStatus = data!!.getSerializableExtra("listFollowStatus") as HashMap<String, String>
                var count = data.getIntExtra ("commentCount", 0)
                if(followStatus.containsKey("" + feedData!!.user_id)) {
                    feedData!!.is_following = Utility.parseIntegerValue(followStatus["" + feedData!!.user_id])
                    val filter = Intent()
                    filter.action = "com.prinotec.bella.update_feeds"
                    filter.putExtra("followUnfollowId", feedData!!.user_id)
                    sendBroadcast(filter)
                }

                val filter = Intent()
                filter.action = "com.prinotec.bella.update_feeds"
                filter.putExtra("listFollowStatus", followStatus as Serializable)
                sendBroadcast(filter)
                // Only the clicked picture's count changes. A missing commentCount extra writes 0.
                clickObject.comment_count = count
            } else if (requestCode == REQUEST_COMMENT_LIST_COMMON) {
                val followStatus = data!!.getSerializableExtra("listFollowStatus") as HashMap<String, String>
                var count = data.getIntExtra ("commentCount", 0)
                if(followStatus.containsKey("" + feedData!!.user_id)) {
                    feedData!!.is_following = Utility.parseIntegerValue(followStatus["" + feedData!!.user_id])
                }

                val filter = Intent()
                filter.action = "com.prinotec.bella.update_feeds"
                filter.putExtra("listFollowStatus", followStatus as Serializable)
                sendBroadcast(filter)
                feedData!!.comment_count = count
                binding.txtComment.text = Utility.convertToTwoDigit(count)
            }
        }
    }



    /**
     * Builds the author line: the trimmed name, then " is with " and the first tag, then " and N
     * more" when there are two or more tags. With name "Bella" and tags Max, Rex and Kim, the text
     * is "Bella is with Max and 2 more". The spans cover 0 to 5 for the name, 14 to 17 for Max and
     * 22 to 28 for "2 more".
     */
    fun highlightTagsUser(textView: TextView?, userName: String, tagsUser: ArrayList<OtherUserData>) {
        if(textView!=null) {
            // The ClickableSpans below only receive taps when LinkMovementMethod is set.
            textView!!.movementMethod = LinkMovementMethod.getInstance()
            // Span ends below use this trimmed length, so they match the text actually built.
            var suffix = userName.trim { it <= ' ' }
            if (tagsUser.size > 0) {
                suffix = suffix + " is with " + tagsUser[0].first_name
            }

            if (tagsUser.size > 1) {
                suffix = "$suffix and ${tagsUser.size - 1} more"
            }


            var styledString = SpannableStringBuilder(suffix)
            // Tapping the name opens the author's profile without a result, unlike imgProfile,
            // which is started for a result.
            val spanUserName = object : ClickableSpan() {
                override fun onClick(string: View) {
                    val intent: Intent = Intent(this@FeedDetailActivity, ProfileActivity::class.java)
                    intent.putExtra("otherUserId", feedData!!.user_id)
                    startActivity(intent)
                    overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
                }

                override open fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Keeps the clickable text styled by the bold, color and size spans only, with
                    // no link underline.
                    ds.isUnderlineText = false
                }
            }
            // Flags 0 is passed to every span in this method.
            styledString.setSpan(spanUserName, 0, userName.trim { it <= ' ' }.length, 0)
            styledString.setSpan(StyleSpan(Typeface.BOLD), 0, userName.trim { it <= ' ' }.length, 0)
            styledString.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.black)),
                0,
                userName.trim { it <= ' ' }.length,
                0
            )
            // The name is drawn 1.25 times the view's text size.
            styledString.setSpan(RelativeSizeSpan(1.25f), 0, userName.trim { it <= ' ' }.length, 0)

            if (tagsUser.size > 0) {
                val spanOtherName = object : ClickableSpan() {
                    override fun onClick(string: View) {
                        val intent: Intent = Intent(this@FeedDetailActivity, ProfileActivity::class.java)
                        intent.putExtra("otherUserId", tagsUser[0].user_id)
                        startActivity(intent)
                        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
                    }

                    override open fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }
                }
                // The first tag's name starts right after the trimmed name and " is with ".
                val start = userName.trim { it <= ' ' }.length + " is with ".length
                // End of the first tag's name; in the example above, 14 + 3 gives 17.
                val end: Int = start + tagsUser[0].first_name!!.length
                styledString.setSpan(spanOtherName, start, end, 0)
                styledString.setSpan(StyleSpan(Typeface.BOLD), start, end, 0)
                styledString.setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.black)),
                    start,
                    end,
                    0
                )
                styledString.setSpan(
                    RelativeSizeSpan(1.25f), start, end,
                    0
                )
            }

            if (tagsUser.size > 1) {
                // Lets the user pick one of the tagged friends and opens that profile
                val spanOtherName: ClickableSpan = object : ClickableSpan() {
                    override fun onClick(string: View) {
                        // Every tagged friend is listed, the first one included, and the picked
                        // index selects the profile to open.
                        val names = Array<CharSequence?>(tagsUser.size) { tagsUser[it].first_name }
                        AlertDialog.Builder(this@FeedDetailActivity)
                            .setItems(names) { dialog, which ->
                                dialog.dismiss()
                                val intent: Intent = Intent(this@FeedDetailActivity, ProfileActivity::class.java)
                                intent.putExtra("otherUserId", tagsUser[which].user_id)
                                startActivity(intent)
                                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
                            }
                            .show()
                    }

                    override open fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }
                }
                // Adding 5 skips " and ", so the span covers only "N more"; in the example, 5 + 9
                // + 3 + 5 gives 22.
                val start: Int = userName.trim { it <= ' ' }.length + " is with ".length +
                        tagsUser[0].first_name!!.length  + 5
                val end = suffix.length
                styledString.setSpan(spanOtherName, start, end, 0)
                styledString.setSpan(StyleSpan(Typeface.BOLD), start, end, 0)
                styledString.setSpan(RelativeSizeSpan(1.25f), start, end, 0)
                styledString.setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.black)),
                    start,
                    end,
                    0
                )
            }

            // Replaces the text each time, so calling it again after setDetails does not stack old
            // spans.
            textView.text = styledString
        }
    }
}
