/*
 * Searches the feed and shows the results either as a three-column grid or as a vertical list, and
 * keeps both views in step with changes made here or on other screens. callGetFeedList fetches
 * posts for searchKeyWord and replaces feedDataList. setAdapter then builds both adapters over
 * that same list, so index i is the same post in either view. selectedView records which view is
 * showing (1 grid, 2 list), so a new search keeps it. Row actions such as follow, report, delete,
 * comments and detail go through Retrofit calls or child activities, and their results return
 * through callbacks, onActivityResult or a broadcast receiver that edit the shared FeedData
 * entries in place and notify both adapters.
 */
package com.prinotec.bella.activities

import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.zawadz88.materialpopupmenu.popupMenu
import com.prinotec.bella.BaseActivity
import com.prinotec.bella.R
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.adapters.NewFeedListAdapter
import com.prinotec.bella.adapters.SearchGridAdapter
import com.prinotec.bella.customviews.GridSpacingItemDecoration
import com.prinotec.bella.databinding.ActivitySearchBinding
import com.prinotec.bella.databinding.RowFeedListingBinding
import com.prinotec.bella.model.FeedData
import com.prinotec.bella.requestResponse.CommentListRequestResponse
import com.prinotec.bella.requestResponse.FeedListRequestResponse
import com.prinotec.bella.requestResponse.SuccessRequestResponse
import com.prinotec.bella.webservices.WebServiceCaller
import com.rey.material.app.BottomSheetDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchActivity : BaseActivity() {
    /**
     * Inflated in setLayoutView into lnrContainer; every view change below reads it, so it must be
     * inflated before any of them run.
     */
    lateinit var binding: ActivitySearchBinding
    /**
     * Stays null until the first search returns rows, which is why each notify on it goes through
     * ?.
     */
    var gridAdapter: SearchGridAdapter? = null
    /**
     * Built only in setAdapter, so callbacks that touch it before a search has returned rows would
     * find it uninitialized.
     */
    lateinit var listAdapter: NewFeedListAdapter
    /**
     * The one list both adapters are built over. A search replaces the reference; row actions
     * change the entries in place and then notify by index.
     */
    var feedDataList: ArrayList<FeedData?> = ArrayList()
    /**
     * The post most recently opened for comments, detail or media. Results that carry only counts
     * are matched to a row by this post's feed_id.
     */
    var clickObject: FeedData? = null
    /**
     * Created and registered once by registerReceiver, and unregistered in onDestroy.
     */
    private var updateFeedReceiver: BroadcastReceiver? = null
    /**
     * Request code for CommentListActivity; onActivityResult uses it to tell comment results apart
     * from the detail screen, which uses 5.
     */
    val REQUEST_COMMENT_LIST = 3
    /**
     * Kept so the previous decoration can be removed before a new one is added; otherwise each
     * search would stack another spacing decoration on the grid.
     */
    var itemDecoration: GridSpacingItemDecoration? = null
    /**
     * Sent unchanged to getFeedBoard; it changes only when the user submits a search from the
     * keyboard.
     */
    var searchKeyWord = ""
    /**
     * 1 means the grid is showing and 2 means the list is; callGetFeedList shows the grid for any
     * other value.
     */
    var selectedView = 1

    override fun setLayoutView() {
        // Locks the screen to portrait before the layout is inflated.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding = ActivitySearchBinding.inflate(layoutInflater, lnrContainer, true)
    }

    override fun initialization() {
        hideFooter()
        imgTopCamera.setImageResource(R.drawable.svg_gray_back)
        imgTopSearch.visibility = View.VISIBLE
        txtTopTitle.text = getString(R.string.search)
        // Loads results for the current keyword as soon as the screen opens, before the user has
        // searched.
        callGetFeedList()

        edtLocationSearch.setOnEditorActionListener { _, actionId, _ ->
            // 3 is the IME search action
            if (actionId == 3) {
                // Trimming with it <= ' ' strips spaces and control characters from both ends, so
                // "  cat " is sent as "cat".
                searchKeyWord = edtLocationSearch.text.toString().trim { it <= ' ' }
                Utility.hideKeyBoard(this)
                // Both lists go back to the top so the new results start at their first row,
                // whichever view is showing.
                binding.rvFeedList.smoothScrollToPosition(0)
                binding.rvFeedGrid.smoothScrollToPosition(0)
                callGetFeedList()
            }
            // Returning false leaves the event unconsumed, so the editor's default action handling
            // still runs.
            false
        }
        // Pause the playing video when its row is mostly or fully scrolled out of view
        binding.rvFeedList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (binding.rvFeedList != null) {
                    val myLayoutManager =
                        binding.rvFeedList.layoutManager as LinearLayoutManager?
                    if (myLayoutManager != null) {
                        // Only the laid-out range first..last is checked; the playing row counts
                        // as visible only if it falls in this range.
                        val first =
                            myLayoutManager.findFirstVisibleItemPosition()
                        val last = myLayoutManager.findLastVisibleItemPosition()
                        val ContainerRect = Rect()
                        binding.rvFeedList.getGlobalVisibleRect(ContainerRect)
                        var isItemVisible = false
                        for (i in first..last) {
                            val ItemRect = Rect()
                            // A position in the range can still lack a laid-out view, and such
                            // rows are skipped.
                            if (myLayoutManager.findViewByPosition(i) == null)
                                continue
                            myLayoutManager.findViewByPosition(i)!!
                                .getGlobalVisibleRect(ItemRect)
                            val percent: Int
                            // Rows cut off at the bottom measure from their top to the container's
                            // bottom; others measure from the container's top to their bottom.
                            // Example: container bottom 1000, row top 800, height 400 gives
                            // 100*200/400 = 50.
                            if (ItemRect.bottom >= ContainerRect.bottom) {
                                percent =
                                    100 * (ContainerRect.bottom - ItemRect.top) / myLayoutManager.findViewByPosition(
                                        i
                                    )!!.height
                            } else {
                                percent =
                                    100 * (ItemRect.bottom - ContainerRect.top) / myLayoutManager.findViewByPosition(
                                        i
                                    )!!.height
                            }
                            // A row that lies fully inside the container can work out above 100,
                            // so the value is capped at 100.
                            val percentage = if (percent > 100) 100 else percent
                            Utility.log(
                                "TAG",
                                "Position >> $i >> Percentage >> $percentage"
                            )
                            // The playing row is paused once 40% or less of its height is still on
                            // screen.
                            if (i == isVideoPlaying && percentage <= 40) {
                                pauseVideo()
                            }
                            if (i == isVideoPlaying) {
                                isItemVisible = true
                            }
                        }
                        // If the playing position was not among the visible rows, the video is
                        // paused as well.
                        if (!isItemVisible) {
                            pauseVideo()
                        }
                    }
                }
            }
        })
        // Registers the receiver only after the views and lists exist, so its updates have
        // something to change.
        registerReceiver()
    }

    fun setAdapter() {
        // Three columns; the spacing decoration is also built for 3 columns so its spacing
        // matches.
        var gridLayoutManager = GridLayoutManager(
            this,
            3
        )
        binding.rvFeedGrid.layoutManager = gridLayoutManager
        // Removes the decoration from the last search before adding a new one.
        itemDecoration?.let { binding.rvFeedGrid.removeItemDecoration(it) }
        itemDecoration = GridSpacingItemDecoration(3, 4, false)
        binding.rvFeedGrid.addItemDecoration(itemDecoration!!)
        // The grid adapter is given the same list instance as the list adapter, so edits made by
        // index show up in both views.
        gridAdapter = SearchGridAdapter(this, feedDataList as ArrayList<FeedData>)
        binding.rvFeedGrid.adapter = gridAdapter

        val layoutManager = LinearLayoutManager(
            this,
            RecyclerView.VERTICAL,
            false
        )
        binding.rvFeedList.layoutManager = layoutManager
        // The list adapter shares feedDataList with the grid, which lets onItemClickGrid scroll to
        // the grid's position directly.
        listAdapter = NewFeedListAdapter(this, feedDataList, 3)
        binding.rvFeedList.adapter = listAdapter
    }

    override fun onClick(v: View) {
        when (v.id) {
            // This top-left icon shows the back arrow set in initialization, so it goes through
            // the same back handling as the system button.
            R.id.imgTopCamera ->
                onBackPressed()
            // The search icon opens MainSearchActivity.
            R.id.imgTopSearch -> {
                val intent = Intent(this, MainSearchActivity::class.java)
                startActivity(intent)
            }
            else -> super.onClick(v)
        }
    }

    /**
     * Switches from the grid to the list and jumps to the tapped post. This works because both
     * adapters index the same feedDataList.
     */
    fun onItemClickGrid(position: Int) {
        binding.rvFeedGrid.visibility = View.GONE
        binding.rvFeedList.visibility = View.VISIBLE
        imgTopCamera.visibility = View.VISIBLE
        selectedView = 2
        binding.rvFeedList.scrollToPosition(position)
    }

    /**
     * Applies changes made on child screens to the shared list. Results that are not RESULT_OK are
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, responseCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, responseCode, data)
        if (responseCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_COMMENT_LIST) {
                if (data != null) {
                    // The map is keyed by user_id as text, and each value is parsed to a follow
                    // flag. Every post by a user found in the map gets that flag, not only the
                    // post that was opened.
                    val followHash = data.getSerializableExtra("listFollowStatus")!! as HashMap<String, String?>
                    val commentCount = data.getIntExtra("commentCount", 0)
                    for (i in 0 until feedDataList.size) {
                        if (followHash.containsKey("" + feedDataList[i]!!.user_id)) {
                            feedDataList[i]!!.is_following =
                                Utility.parseIntegerValue(followHash["" + feedDataList[i]!!.user_id])
                            listAdapter.notifyItemChanged(i)
                        }
                        // The returned comment count goes only to the post remembered in
                        // clickObject, matched by feed_id.
                        if (clickObject != null) {
                            if (clickObject!!.feed_id == feedDataList[i]!!.feed_id) {
                                feedDataList[i]!!.comment_count = commentCount
                                listAdapter.notifyItemChanged(i)
                            }
                        }
                    }
                    listAdapter.notifyDataSetChanged()
                    gridAdapter?.notifyDataSetChanged()
                }
            } else if (requestCode == 5) {
                // Request code 5 is the one onItemClick uses for FeedDetailActivity. With no data
                // there are no counts to apply.
                if (data == null) {
                    return
                }
                val commentCount = data.getIntExtra("commentCount", 0)
                val likeCount = data.getIntExtra("likeCount", 0)
                val isLiked = data.getIntExtra("isLiked", 0)
                for (i in 0 until feedDataList.size) {
                    if (clickObject != null) {
                        // Comment count, like count and liked flag from the detail screen are
                        // copied onto the matching row, and both views are notified for that
                        // index.
                        if (clickObject!!.feed_id == feedDataList[i]!!.feed_id) {
                            feedDataList[i]!!.comment_count = commentCount
                            feedDataList[i]!!.like_count = likeCount
                            feedDataList[i]!!.is_liked = isLiked
                            listAdapter.notifyItemChanged(i)
                            gridAdapter?.notifyItemChanged(i)
                        }
                    }
                }
            }
        }
    }

    /**
     * Fetches results for searchKeyWord. With no network it shows an alert and sends no request.
     * Otherwise it shows progress, which both callbacks hide.
     */
    private fun callGetFeedList() {
        try {
            if (!Utility.isNetworkAvailable(mActivity)) {
                showNetworkFailAlert()
            } else {
                Utility.showProgress(this)
                val apiService = WebServiceCaller.client
                val feedBoardCall = apiService?.getFeedBoard(loginUserId, searchKeyWord)
                feedBoardCall?.enqueue(object : Callback<FeedListRequestResponse> {
                    override fun onResponse(
                        call: Call<FeedListRequestResponse?>,
                        response: Response<FeedListRequestResponse?>
                    ) {
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            val feedListResponse = response.body()
                            if (feedListResponse != null) {
                                if (feedListResponse.status == 1) {
                                    // This replaces the list reference. The adapters still hold
                                    // the old list until setAdapter runs, and setAdapter runs only
                                    // when the new list has rows.
                                    feedDataList = feedListResponse.data
                                    if (feedDataList.size > 0) {
                                        // Restores whichever view was showing before the search,
                                        // so a search made from the list stays in the list.
                                        if (selectedView == 1) {
                                            binding.rvFeedList.visibility = View.GONE
                                            binding.rvFeedGrid.visibility = View.VISIBLE
                                        } else if (selectedView == 2) {
                                            binding.rvFeedList.visibility = View.VISIBLE
                                            binding.rvFeedGrid.visibility = View.GONE
                                        } else {
                                            binding.rvFeedList.visibility = View.GONE
                                            binding.rvFeedGrid.visibility = View.VISIBLE
                                        }
                                        binding.lnrNoData.visibility = View.GONE
                                        // Both adapters are built over the new result, so the grid,
                                        // the list and a delete all work on the same rows.
                                        setAdapter()
                                    } else {
                                        // With no rows, both views are hidden and the no-data
                                        // panel is shown instead.
                                        binding.rvFeedList.visibility = View.GONE
                                        binding.rvFeedGrid.visibility = View.GONE
                                        binding.lnrNoData.visibility = View.VISIBLE
                                    }
                                } else {
                                    // A reply whose status is not 1 shows the server's message,
                                    // and the current results stay on screen.
                                    showErrorAlert(feedListResponse.message)
                                }
                            }
                        } else {
                            showErrorAlert(response.message())
                        }
                    }

                    override fun onFailure(call: Call<FeedListRequestResponse?>, t: Throwable) {
                        Utility.hideProgress()
                        t.printStackTrace()
                        Utility.log("on failure", "on failure")
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Utility.hideProgress()
            Utility.hideProgress()
        }
    }
    /**
     * Builds the per-post menu. Guests (loginUserId 0) get a login prompt instead. Follow appears
     * only on other users' posts, Share appears on every post, Edit and Delete only on your own
     * posts, and Report only on others' posts.
     */
    fun openMoreDialog(feedData: FeedData, imgMore: ImageView) {
        if (loginUserId == 0) {
            loginAlert()
            return
        }
        val popupMenu = popupMenu {
            dropdownGravity = Gravity.BOTTOM
            section {
                if (feedData.user_id != loginUserId) {
                    item {
                        // The label and icon reflect the current follow state, so the same item
                        // toggles in either direction through callFollowUnfollowUser.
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
                        var taggedUserName: String = ""
                        for (k in 0 until feedData.tagged_friends!!.size) {
                            if (taggedUserName.isEmpty()) {
                                taggedUserName = " with " + feedData.tagged_friends[k]!!.first_name
                            } else {
                                taggedUserName += ", " + feedData.tagged_friends[k]!!.first_name
                            }
                        }
                        var photoUrl = ""
                        var isPhoto = 1
                        if (feedData.pics != null && feedData.pics!!.isNotEmpty()) {
                            // The first picture decides the share image: the photo itself when
                            // is_photo is 1, otherwise its thumbnail. With no pictures the URL
                            // stays empty and isPhoto stays 1.
                            isPhoto = feedData.pics!![0]!!.is_photo
                            photoUrl = if (isPhoto == 1) {
                                feedData.pics!![0]!!.feed_photo
                            } else {
                                feedData.pics!![0]!!.thumb_photo
                            }
                        }
                        var hasPet: Boolean = false
                        var petImage: String = ""
                        var petName: String = ""
                        if (feedData.pet.size > 0) {
                            // Only the first pet's photo and name are shared, and hasPet tells
                            // drawPostToShare whether they apply.
                            hasPet = true
                            petImage = feedData.pet[0]!!.photo
                            petName = feedData.pet[0]!!.name
                        }
                        drawPostToShare(feedData.feed_id, photoUrl, isPhoto, feedData.like_count, feedData.comment_count, petImage, petName, feedData.description, hasPet)
                    }
                }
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
        popupMenu.show(context = mActivity, anchor = imgMore)
    }
    /**
     * Asks for confirmation before deleting, and the dialog can't be dismissed by back or an
     * outside tap. The request is sent only from the Delete button.
     */
    internal fun showAlert(feedId: Int) {
        val builder = AlertDialog.Builder(mActivity)
        builder.setTitle("Delete Post")
        builder.setMessage("Do you want to delete this post?").setCancelable(false)
            .setPositiveButton("Delete") { dialog, id ->
                dialog.dismiss()
                callDeleteFeed(feedId)
            }.setNegativeButton("Cancel") { dialog, id ->
                dialog.dismiss()
            }
        val alert = builder.create()
        alert.show()
        // Button colours are applied after show, since the dialog's buttons exist only once it has
        // been shown.
        Utility.alertButtonTextColor(alert)
    }
    /**
     * Shows the bottom sheet where the user enters a report reason. It closes only through Submit
     * with a reason or through Cancel.
     */
    fun openReportPostDialog(current: FeedData) {
        val dialog = BottomSheetDialog(mActivity, R.style.Material_App_BottomSheetDialog)
        val view: View = LayoutInflater.from(mActivity).inflate(R.layout.dialog_report_feed, null)
        val edtReason = view.findViewById<EditText>(R.id.edtReason)
        val txtSubmit = view.findViewById<TextView>(R.id.txtSubmit)
        val txtCancel = view.findViewById<TextView>(R.id.txtCancel)
        txtSubmit.setOnClickListener {
            // After trimming, a reason made only of spaces counts as empty and keeps the sheet
            // open with a prompt.
            val reason = edtReason.text.toString().trim { it <= ' ' }
            if (reason.isNotEmpty()) {
                // The sheet is closed at once, without its close animation, before the request
                // starts.
                dialog.dismissImmediately()
                callReportFeed(current, reason)
            } else {
                showInfoAlert(getString(R.string.please_enter_reason_to_report), txtCancel)
            }
        }
        txtCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.contentView(view)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }
    /**
     * Reports the post with the given reason. On status 1 it sets is_reported on the same FeedData
     * object, so the next Report tap shows the already-reported alert.
     */
    fun callReportFeed(current: FeedData, reason: String) {
        try {
            if (!Utility.isNetworkAvailable(mActivity)) {
                showNetworkFailAlert()
            } else {
                Utility.showProgress(mActivity)
                val apiService = WebServiceCaller.client
                val reportCall =
                    apiService?.reportFeed(loginUserId, current.feed_id, reason)
                reportCall?.enqueue(object : Callback<SuccessRequestResponse?> {
                    override fun onResponse(
                        call: Call<SuccessRequestResponse?>,
                        response: Response<SuccessRequestResponse?>
                    ) {
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            val successRequestResponse = response.body()!!
                            val status = successRequestResponse.status
                            if (status == 1) {
                                current.is_reported = 1
                                Utility.showToast(successRequestResponse.message)
                                // Both views are redrawn so that any indicator tied to is_reported
                                // is refreshed.
                                listAdapter.notifyDataSetChanged()
                                gridAdapter?.notifyDataSetChanged()
                            } else {
                                showErrorAlert(successRequestResponse.message)
                            }
                        } else {
                            showErrorAlert(response.message())
                        }
                    }

                    override fun onFailure(call: Call<SuccessRequestResponse?>, t: Throwable) {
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
     * Sends a follow/unfollow request. The request has no direction, so the local flag is flipped
     * from its current value once the server answers with status 1.
     */
    fun callFollowUnfollowUser(current: FeedData) {
        try {
            if (!Utility.isNetworkAvailable(mActivity)) {
                showNetworkFailAlert()
            } else {
                Utility.showProgress(mActivity)
                val apiService = WebServiceCaller.client
                val followCall =
                    apiService?.followUnfollowUser(loginUserId, current.user_id)
                followCall?.enqueue(object : Callback<SuccessRequestResponse?> {
                    override fun onResponse(
                        call: Call<SuccessRequestResponse?>,
                        response: Response<SuccessRequestResponse?>
                    ) {
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            val successRequestResponse = response.body()!!
                            if (successRequestResponse.status == 1) {
                                if (current.is_following == 1) {
                                    current.is_following = 0
                                    // The new state is spread to every post by that user, not just
                                    // the one whose menu was used.
                                    updateFollowStatus(0, current.user_id)
                                } else {
                                    current.is_following = 1
                                    updateFollowStatus(1, current.user_id)
                                }
                            } else {
                                showErrorAlert(successRequestResponse.message)
                            }
                        } else {
                            showErrorAlert(response.message())
                        }
                    }

                    override fun onFailure(call: Call<SuccessRequestResponse?>, t: Throwable) {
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
     * Sets is_following on every row whose user_id matches, then redraws both views, since one
     * user can have several posts in the results.
     */
    internal fun updateFollowStatus(status: Int, user_id: Int) {
        for (i in 0 until feedDataList.size) {
            if (feedDataList[i]!!.user_id == user_id) {
                feedDataList[i]!!.is_following = status
            }
        }
        listAdapter.notifyDataSetChanged()
        gridAdapter?.notifyDataSetChanged()
    }
    /**
     * Guests get the login prompt. Otherwise the comments are fetched here first, and the whole
     * response is handed to CommentListActivity, whose result comes back through onActivityResult
     * under REQUEST_COMMENT_LIST.
     */
    fun callGetLikeCommentList(current: FeedData) {
        if (loginUserId == 0) {
            loginAlert()
            return
        }
        // Remembered before the request, so the comment count returned later can be matched to
        // this post.
        clickObject = current
        try {
            if (!Utility.isNetworkAvailable(mActivity)) {
                showNetworkFailAlert()
            } else {
                Utility.showProgress(mActivity)
                val apiService = WebServiceCaller.client
                val likeListCall =
                    apiService?.getLikeCommentList(loginUserId, ""+current.feed_id, null)
                likeListCall?.enqueue(object : Callback<CommentListRequestResponse?> {
                    override fun onResponse(
                        call: Call<CommentListRequestResponse?>,
                        response: Response<CommentListRequestResponse?>
                    ) {
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            val likeCommentListRequestResponse = response.body()!!
                            if (likeCommentListRequestResponse.status == 1) {
                                val intent = Intent(mActivity, CommentListActivity::class.java)
                                intent.putExtra("feedId", current.feed_id)
                                intent.putExtra("feedPicsId", 0)
                                intent.putExtra("comments", likeCommentListRequestResponse)
                                // The login id is passed as a String extra, not an Int.
                                intent.putExtra("loginUserId", "" + loginUserId)
                                startActivityForResult(intent, REQUEST_COMMENT_LIST)
                                // Passing 0, 0 turns off the transition animation.
                                overridePendingTransition(0, 0)
                            } else {
                                showErrorAlert(likeCommentListRequestResponse.message)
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
        } catch (e: Exception) {
            e.printStackTrace()
            Utility.hideProgress()
        }
    }
    /**
     * Opens the post's detail screen with request code 5; onActivityResult applies the counts it
     * returns to clickObject's row.
     */
    fun onItemClick(current: FeedData,position: Int) {
        clickObject = current
        val intent = Intent(mActivity, FeedDetailActivity::class.java)
        intent.putExtra("EXTRA_FEED_ID", current.feed_id)
        intent.putExtra("EXTRA_POSITIONS", position)
        startActivityForResult(intent, 5)
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
    }
    /**
     * Only posts with a non-null pics list open the media screen. It is started without a result,
     * so any changes come back only through the broadcast receiver.
     */
    fun onFeedImageClick(current: FeedData,position: Int) {
        if (current.pics != null) {
            clickObject = current
            val intent = Intent(mActivity, FeedMediaDetailActivity::class.java)
            intent.putExtra("FEED_DATA", current)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
        }
    }
    /**
     * Copies this row's image, play/pause controls, video view, progress indicator and duration
     * label into the shared video fields, then starts playback through setUpVideoView.
     */
    fun onPlayClick(
        rowFeedListingBinding: RowFeedListingBinding,
        feed_video: String,
        isPlaying: Int
    ) {
        isVideoPlaying = -1
        imgPetCommonl = rowFeedListingBinding.imgFeedImage as ImageView
        imgPauseCommon = rowFeedListingBinding.imgPause
        imgPlayCommon = rowFeedListingBinding.imgPlay
        videoViewCommon = rowFeedListingBinding.videoView
        progressBarCommon = rowFeedListingBinding.progressCircle
        txtVideoDuration = rowFeedListingBinding.txtDuration as TextView
        // The scroll listener compares isVideoPlaying with list positions, so isPlaying has to be
        // the row's position in rvFeedList for the auto-pause to find it.
        isVideoPlaying = isPlaying
        (mActivity as BaseActivity).setUpVideoView(feed_video)
        // The pause control is wired again each time, because these shared fields now point to a
        // different row's views.
        imgPauseCommon.setOnClickListener {
            pauseVideo()
        }

    }
    /**
     * Deletes the post on the server and, on status 1, removes the first row with that feed_id
     * from the shared list.
     */
    fun callDeleteFeed(feedId: Int) {
        try {
            if (!Utility.isNetworkAvailable(mActivity)) {
                showNetworkFailAlert()
            } else {
                Utility.showProgress(mActivity)
                val apiService = WebServiceCaller.client
                val deleteCall =
                    apiService?.deleteFeed(loginUserId, feedId)
                deleteCall?.enqueue(object : Callback<SuccessRequestResponse?> {
                    override fun onResponse(
                        call: Call<SuccessRequestResponse?>,
                        response: Response<SuccessRequestResponse?>
                    ) {
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            val successRequestResponse = response.body()!!
                            val status = successRequestResponse.status
                            if (status == 1) {
                                for (i in 0 until feedDataList.size) {
                                    if (feedDataList[i]!!.feed_id == feedId) {
                                        // After removeAt(i), the rows from i onward each move up
                                        // one place. The range notify refreshes their positions,
                                        // and break stops the loop before it reads past the
                                        // shorter list.
                                        feedDataList.removeAt(i)
                                        listAdapter.notifyItemRemoved(i)
                                        listAdapter.notifyItemRangeChanged(i, feedDataList.size)
                                        gridAdapter?.notifyItemRemoved(i)
                                        gridAdapter?.notifyItemRangeChanged(i, feedDataList.size)
                                        break
                                    }
                                }
                                // The success alert is shown even if the post was not among the
                                // loaded rows.
                                showSuccessAlert(successRequestResponse.message)
                            } else {
                                showErrorAlert(successRequestResponse.message)
                            }
                        } else {
                            showErrorAlert(response.message())
                        }
                    }

                    override fun onFailure(call: Call<SuccessRequestResponse?>, t: Throwable) {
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
     * The null check keeps the receiver from being registered twice. Only broadcasts with the
     * update_feeds action reach it.
     */
    private fun registerReceiver() {
        if (updateFeedReceiver == null) {
            updateFeedReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // The filter admits only one action, but the action is still compared before
                    // any extras are read.
                    val action: String = intent.action!!
                    if ("com.prinotec.bella.update_feeds" == action) {
                        // Extras are checked in this order and only the first one present is
                        // applied, so a broadcast carrying both UpdatedPost and commentCount
                        // updates only the post.
                        if (intent.hasExtra("UpdatedPost")) {
                            val updatedData = intent.getSerializableExtra("UpdatedPost") as FeedData
                            for (i in 0 until feedDataList.size) {
                                if (feedDataList[i]!!.feed_id == updatedData.feed_id) {
                                    // The row is replaced with the received object rather than
                                    // edited, so later edits made through the old reference no
                                    // longer reach the list.
                                    feedDataList[i] = updatedData
                                    listAdapter.notifyDataSetChanged()
                                    gridAdapter?.notifyDataSetChanged()
                                    break
                                }
                            }
                        } else if (intent.hasExtra("listFollowStatus")) {
                            val followHash =
                                intent.getSerializableExtra("listFollowStatus") as HashMap<String, String?>
                            // An empty map changes nothing; otherwise every row by a listed
                            // user_id gets its parsed follow flag.
                            if (followHash.size > 0) {
                                for (i in 0 until feedDataList.size) {
                                    if (followHash.containsKey("" + feedDataList[i]!!.user_id)) {
                                        feedDataList[i]!!.is_following =
                                            Utility.parseIntegerValue(followHash["" + feedDataList[i]!!.user_id])
                                        listAdapter.notifyItemChanged(i)
                                        gridAdapter?.notifyItemChanged(i)
                                    }
                                }
                            }
                        } else if (intent.hasExtra("commentCount")) {
                            val commentCount = intent.getIntExtra("commentCount", 0)
                            // Counts sent without a feed id are applied to clickObject's post, and
                            // only to the first matching row.
                            if (clickObject != null) {
                                for (i in 0 until feedDataList.size) {
                                    if (clickObject!!.feed_id == feedDataList[i]!!.feed_id) {
                                        feedDataList[i]!!.comment_count = commentCount
                                        listAdapter.notifyItemChanged(i)
                                        gridAdapter?.notifyItemChanged(i)
                                        break
                                    }
                                }
                            }
                        } else if (intent.hasExtra("likeCount")) {
                            val likeCount = intent.getIntExtra("likeCount", 0)
                            val isLiked = intent.getIntExtra("isLiked", 0)
                            if (clickObject != null) {
                                for (i in 0 until feedDataList.size) {
                                    if (clickObject!!.feed_id == feedDataList[i]!!.feed_id) {
                                        feedDataList[i]!!.like_count = likeCount
                                        feedDataList[i]!!.is_liked = isLiked
                                        listAdapter.notifyItemChanged(i)
                                        gridAdapter?.notifyItemChanged(i)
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
            // RECEIVER_NOT_EXPORTED means other apps can't deliver this action to the receiver.
            ContextCompat.registerReceiver(
                this,
                updateFeedReceiver,
                filter,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
    }

    /**
     * The receiver is registered once in initialization and unregistered here.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (updateFeedReceiver != null) {
            unregisterReceiver(updateFeedReceiver)
        }
    }

    /**
     * While the list is showing, back returns to the grid and resets selectedView so the next
     * search also shows the grid. Only when the grid is already showing does back close the
     * screen.
     */
    override fun onBackPressed() {
        if (binding.rvFeedList.visibility == View.VISIBLE) {
            selectedView = 1
            binding.rvFeedGrid.visibility = View.VISIBLE
            binding.rvFeedList.visibility = View.GONE
        } else {
            finish()
        }
    }
}
