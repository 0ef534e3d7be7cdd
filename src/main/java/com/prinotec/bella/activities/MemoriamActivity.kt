/*
 * Shows a vertically paged feed of memorial posts loaded page by page from the web service, and
 * shows the last cached first page while the fresh one loads. callGetFeedList is the single
 * loader. Scrolling near the end raises page, while pull-to-refresh, search, tab changes, refresh
 * broadcasts and a newly added post set page to 1 and isReset. The next successful response then
 * replaces listMemoriam. That list is handed to the adapter once in setFeedList and is afterwards
 * edited in place and followed by notifyDataSetChanged. clickObject remembers the post last opened
 * for media or comments, so broadcasts and activity results can write counts back to that row.
 */
package com.prinotec.bella.activities

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.github.zawadz88.materialpopupmenu.popupMenu
import com.google.gson.Gson
import com.prinotec.bella.BaseActivity
import com.prinotec.bella.R
import com.prinotec.bella.Utils.SharedPreferenceUtil
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.adapters.MemoriamRecycleViewAdapter
import com.prinotec.bella.customviews.swipeToRefresh.SwipyRefreshLayout
import com.prinotec.bella.customviews.swipeToRefresh.SwipyRefreshLayoutDirection
import com.prinotec.bella.model.FeedData
import com.prinotec.bella.requestResponse.CommentListRequestResponse
import com.prinotec.bella.requestResponse.FeedListRequestResponse
import com.prinotec.bella.requestResponse.FeedPicsDetail
import com.prinotec.bella.requestResponse.SuccessRequestResponse
import com.prinotec.bella.webservices.WebServiceCaller
import com.rey.material.app.BottomSheetDialog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetSequence
import uk.co.samuelwall.materialtaptargetprompt.extras.backgrounds.FullscreenPromptBackground
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal

/**
 * Views such as lnrContainer, edtLocationSearch, imgTopCamera and the top-bar layouts, plus
 * loginUserId, userData and the alert helpers, are not declared here and are used as inherited
 * members of BaseActivity.
 */
class MemoriamActivity : BaseActivity() {

    private lateinit var rvMemoriam: RecyclerView
    private lateinit var swipeRefreshFeed: SwipyRefreshLayout
    private lateinit var radioGroup1: RadioGroup
    private lateinit var radioEvent: RadioButton
    private lateinit var radioPlace : RadioButton
    private lateinit var lnrNoData: LinearLayout
    private lateinit var llManger: LinearLayoutManager
    /**
     * Created once by registerReceiver and unregistered in onDestroy; it stays null if
     * initialization never ran, which onDestroy checks before unregistering.
     */
    private var updateFeedReceiver: BroadcastReceiver? = null

    /**
     * Set to 1 by pull-to-refresh and by the refresh broadcast so a page-1 load skips the progress
     * dialog; both request callbacks set it back to 0.
     */
    private var isRefresh = 0
    /**
     * 1-based page number sent to getFeedList. The scroll listener raises it, every full reload
     * sets it to 1, and a failed request above page 1 lowers it again so the same page is asked
     * for next time.
     */
    private var page = 1
    /**
     * When true, the next response with status 1 clears listMemoriam before its rows are added;
     * the flag is dropped after any successful HTTP response, whatever its status.
     */
    private var isReset = false
    /**
     * total_count from the last successful response; the scroll listener asks for more pages only
     * while the adapter holds fewer items than this.
     */
    private var totalCount = 0
    private lateinit var view: View
    private var memoriamListAdapter: MemoriamRecycleViewAdapter? = null
    /**
     * Backing list for the adapter. It may be replaced only before the adapter exists, as
     * setLayoutView does with cached data; after that it must be cleared and filled in place, or
     * the adapter would keep showing the old list.
     */
    private var listMemoriam = ArrayList<FeedData>()
    /**
     * Empty to request all posts, or the login user id as a string when radioEvent is checked;
     * sent as a filter argument on every feed request.
     */
    private var owner_id = ""
    /**
     * Search text; null until the first search and empty after hideSearch, and passed unchanged to
     * getFeedList.
     */
    private var keyword: String? = null
    private val selectedView = 1
    /**
     * True while a feed request is in flight; the scroll listener checks it so the same next page
     * is not requested twice during fast scrolling.
     */
    private var isCalling = false
    private var isFollow = 0
    private  var isCallService = true
    /**
     * Post last tapped for media or comments. The broadcast receiver and onActivityResult match
     * feed_id against it to find the row to update; until a tap it is an empty FeedData.
     */
    private var clickObject = FeedData()
    /**
     * Request code for CommentListActivity, checked in onActivityResult to read follow states and
     * the comment count back.
     */
    val REQUEST_COMMENT_LIST = 1
    companion object {
        /**
         * Request code for AddBelovedPetsActivity; a RESULT_OK reply carrying isAdded=true makes
         * onActivityResult reload the feed.
         */
        var AddMemoriamPostRequestCode = 1232
    }

    /**
     * Inflates the screen, wires the list, tabs, search and pull-to-refresh, then shows any cached
     * page before requesting page 1.
     */
    override fun setLayoutView() {

        // Inflating with lnrContainer as the root attaches the layout, so the activity-level
        // findViewById calls below find these views.
        view = LayoutInflater.from(this).inflate(R.layout.activity_memoriam, lnrContainer)

        radioGroup1 = findViewById(R.id.radioGroup1)
        radioPlace = findViewById(R.id.radioPlace)
        radioEvent = findViewById(R.id.radioEvent)

        rvMemoriam = findViewById(R.id.rvMemoriam)
        swipeRefreshFeed = findViewById(R.id.swipeRefreshFeed)
        lnrNoData = findViewById(R.id.lnrNoData)
        llManger = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        rvMemoriam.layoutManager = llManger
        // PagerSnapHelper makes each fling settle with one post aligned, so the vertical list
        // behaves like a pager of full posts.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(rvMemoriam)
        // A tab change sets owner_id and reloads through hideSearch, which also clears any keyword
        // and restarts from page 1.
        radioGroup1.setOnCheckedChangeListener { group: RadioGroup?, checkedId: Int ->
            when (checkedId) {
                R.id.radioEvent -> {
                    // Guests (loginUserId 0) cannot choose radioEvent: a login prompt appears and
                    // the check moves back to radioPlace. That re-check fires this listener again,
                    // where the guest branch returns early, so no reload happens.
                    if (loginUserId == 0) {
                        loginAlert()
                        radioEvent.isChecked = false
                        radioPlace.isChecked = true
                    } else {
                        owner_id = "" + loginUserId
                        hideSearch()
                    }
                }
                R.id.radioPlace -> {
                    // Returns early for guests; this is the branch reached when the guest case
                    // above re-checks radioPlace.
                    if (loginUserId == 0) {
                        return@setOnCheckedChangeListener
                    }
                    owner_id = ""
                    hideSearch()
                }
            }
        }
        radioGroup1.isEnabled = false
        // Logged-in users with user_type 2 get no add-post button; initialization applies the same
        // rule again.
        if (loginUserId != 0 && userData.user_type == 2) {
            imgTopCamera.visibility = View.GONE
        }
        rvMemoriam.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // itemCount counts every item in the adapter, not only the visible ones. With 10
                // items loaded, reaching position 8 satisfies 10 <= 8 + 2. If totalCount is 25 and
                // no request is running, page goes up and the next page is fetched.
                val visibleItemCount = llManger.itemCount
                val lastVisibleItemPosition = llManger.findLastVisibleItemPosition()

                if (visibleItemCount <= lastVisibleItemPosition + 2) {
                    if (totalCount > visibleItemCount && !isCalling) {
                        page++
                        callGetFeedList()
                    }
                }
            }
        })
        // The search IME action starts a fresh search from page 1; returning false in both
        // branches leaves the event unconsumed, so the editor's default handling still runs.
        edtLocationSearch.setOnEditorActionListener { textView, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The predicate strips spaces and control characters at both ends, so a blank
                // entry becomes an empty keyword.
                keyword = edtLocationSearch.text.toString().trim { it <= ' ' }
                page = 1
                isReset = true
                callGetFeedList()
                return@setOnEditorActionListener false
            } else {
                return@setOnEditorActionListener false
            }
        }

        // Only a pull from the top reloads. isRefresh = 1 lets callGetFeedList skip the progress
        // dialog, because the swipe spinner is already showing.
        swipeRefreshFeed.setOnRefreshListener(SwipyRefreshLayout.OnRefreshListener { direction: SwipyRefreshLayoutDirection ->
            if (direction == SwipyRefreshLayoutDirection.TOP) {
                isRefresh = 1
                page = 1
                isReset = true
                callGetFeedList()
            }
        })

        // Show the cached list until the fresh one arrives
        val dataLoader = SharedPreferenceUtil.getString("memorial_list_data").isEmpty()
        // dataLoader is true when nothing is cached. The cached JSON is the whole page-1 response
        // saved by callGetFeedList; its data replaces listMemoriam before setFeedList creates the
        // adapter around that list.
        if (!dataLoader) {
            val listFeed = Gson().fromJson(SharedPreferenceUtil.getString("memorial_list_data"), FeedListRequestResponse::class.java).data
            listMemoriam = listFeed
            setFeedList()
        }

        // The page-1 request always runs; when a cache exists, its rows stay on screen and no
        // progress dialog is shown.
        callGetFeedList()
    }

    /**
     * Records the post in clickObject so that later like or comment counts sent by broadcast land
     * on this row; the media viewer opens only when pics is not null, at the tapped picture
     * position.
     */
    fun onFeedImageClick(current: FeedData, position: Int) {
        clickObject = current
        if (current.pics != null) {
            val intent = Intent(mActivity, FeedMediaDetailActivity::class.java)
            intent.putExtra("FEED_DATA", current)
            intent.putExtra("EXTRA_SELECTED_POS", position)
            intent.putExtra("IS_FROM", "Memoriam")
            startActivity(intent)
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
        }
    }

    /**
     * The null check makes registration happen once. The receiver handles two app-internal actions
     * and is registered as not exported, so it receives only broadcasts sent from within this app.
     */
    private fun registerReceiver() {
        if (updateFeedReceiver == null) {
            updateFeedReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    val action = intent.action!!
                    if ("com.prinotec.bella.update_feeds" == action) {
                        // update_feeds carries either commentCount or likeCount with isLiked.
                        // commentCount is checked first, so an intent holding both updates only
                        // the comment count. Only the first row whose feed_id equals clickObject's
                        // is changed.
                        val hasValue = intent.hasExtra("commentCount")
                        if (hasValue) {
                            val commentCount = intent.getIntExtra("commentCount", 0)
                            for (i in 0 until listMemoriam.size) {
                                if (clickObject.feed_id == listMemoriam[i].feed_id) {
                                    listMemoriam[i].comment_count = commentCount
                                    break
                                }
                            }
                        } else {
                            val hasLikeCount = intent.hasExtra("likeCount")
                            if (hasLikeCount) {
                                val likeCount = intent.getIntExtra("likeCount", 0)
                                val isLiked = intent.getIntExtra("isLiked", 0)
                                for (i in 0 until listMemoriam.size) {
                                    if (clickObject.feed_id == listMemoriam[i].feed_id) {
                                        listMemoriam[i].like_count = likeCount
                                        listMemoriam[i].is_liked = isLiked
                                        break
                                    }
                                }
                            }
                        }
                        // Redraws every row, even when no row matched or neither extra was
                        // present.
                        memoriamListAdapter?.notifyDataSetChanged()
                    } else if ("com.prinotec.bella.refresh" == action) {
                        isRefresh = 1
                        page = 1
                        isReset = true
                        callGetFeedList()
                    }
                }
            }
            val intentFilter = IntentFilter()
            intentFilter.addAction("com.prinotec.bella.update_feeds")
            intentFilter.addAction("com.prinotec.bella.refresh")
            ContextCompat.registerReceiver(this, updateFeedReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
        }
    }

    /**
     * imgTopCamera opens the add-post screen for logged-in users and waits for
     * AddMemoriamPostRequestCode; guests get the login prompt, and ids not handled here go to the
     * inherited handler.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.imgTopCamera -> {
                if (loginUserId == 0) {
                    loginAlert()
                } else {
                    startActivityForResult(Intent(mActivity, AddBelovedPetsActivity::class.java), AddMemoriamPostRequestCode)
                    overridePendingTransition(0, 0)
                    overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
                }
            }
            R.id.imgTopSearch -> {
                showSearch()
            }
            R.id.imgTopClose -> {
                hideSearch()
            }
            else -> {
                super.onClick(view)
            }
        }
    }

    /**
     * Swaps the title bar for the search field and opens the keyboard. It does not load anything;
     * a load waits for the search IME action.
     */
    fun showSearch() {
        edtLocationSearch.requestFocus()
        Utility.showKeyboard(mActivity)
        lnrTopLeft.visibility = View.GONE
        lnrTopRight.visibility = View.GONE
        txtTopTitle.visibility = View.GONE
        lnrLocationSearch.visibility = View.VISIBLE
        imgTopCurrentLocation.setImageResource(R.drawable.svg_top_search)
    }

    /**
     * Restores the title bar, clears the query and reloads from page 1. Tab changes and a newly
     * added post also use it as their reload path, so it runs even when the search field was never
     * open.
     */
    fun hideSearch() {
        lnrTopLeft.visibility = View.VISIBLE
        lnrTopRight.visibility = View.VISIBLE
        txtTopTitle.visibility = View.VISIBLE
        lnrLocationSearch.visibility = View.GONE
        edtLocationSearch.setText("")

        keyword = ""
        page = 1
        isReset = true
        callGetFeedList()
    }

    /**
     * Sets bottom-menu slot 1, the title and the top icons, then registers the feed receiver.
     */
    override fun initialization() {
        setBottomMenu(1)
        txtTopTitle.text = getString(R.string.memoriam)
        imgTopCamera.setImageResource(R.drawable.svg_plush)
        // Users with user_type 2 keep the add-post button hidden (setLayoutView, which runs first)
        imgTopCamera.visibility = if (loginUserId != 0 && userData.user_type == 2) View.GONE else View.VISIBLE
        imgTopSearch.visibility = View.VISIBLE

        registerReceiver()
    }

    /**
     * Unregisters only when the receiver was created; the field is not cleared afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (updateFeedReceiver != null) {
            unregisterReceiver(updateFeedReceiver)
        }
    }

    /**
     * Only RESULT_OK results are handled, and data is assumed present for both request codes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // listFollowStatus maps user ids, as strings, to follow values. Every row by a listed
            // user gets is_following updated, so all of that user's posts change together; only
            // the clickObject row gets the new comment count. For example, a map of {"7":"1"}
            // marks every row with user_id 7 as followed.
            if(requestCode == REQUEST_COMMENT_LIST) {
                val followStatus = data!!.getSerializableExtra("listFollowStatus") as HashMap<String, String?>
                val commentCount = data!!.getIntExtra("commentCount", 0)
                for (i in 0 until listMemoriam.size) {
                    if (followStatus.containsKey("" + listMemoriam[i].user_id)) {
                        listMemoriam[i].is_following = Utility.parseIntegerValue(followStatus["" + listMemoriam[i].user_id])
                    }
                    if(clickObject.feed_id == listMemoriam[i].feed_id) {
                        listMemoriam[i].comment_count = commentCount
                    }
                }
                memoriamListAdapter?.notifyDataSetChanged()
            } else if (requestCode == AddMemoriamPostRequestCode) {
                if (data!!.getBooleanExtra("isAdded", false)) {
                    hideSearch()
                }
            }
        }
    }

    /**
     * Loads one page using the current page, owner_id and keyword. Callers set page and isReset
     * before calling. The response then either replaces listMemoriam (page 1 or isReset) or is
     * appended to it.
     */
    private fun callGetFeedList() {
        try {
            // Without a network, only an alert is shown. isCalling is cleared so scrolling can try
            // again, and page keeps whatever value the caller set.
            if (!Utility.isNetworkAvailable(mActivity)) {
                showNetworkFailAlert()
                isCalling = false
            } else {
                isCalling = true
                // The progress dialog appears only for a page-1 load outside pull-to-refresh, and
                // only when no cached list exists; otherwise the cached rows or the swipe spinner
                // are already showing.
                if (isRefresh != 1 && page == 1) {
                    val memDataLoad = SharedPreferenceUtil.getString("memorial_list_data").isEmpty()
                    if (memDataLoad)
                        Utility.showProgress(this)
                }

                val apiService = WebServiceCaller.getClient()!!
                // Only page, owner_id and keyword change between calls; the other arguments are
                // the same on every request.
                val call = apiService.getFeedList(loginUserId, page, "", 0, "", "", "",
                        "" + owner_id, keyword, "2", "")
                call.enqueue(object : Callback<FeedListRequestResponse> {
                    override fun onResponse(call: Call<FeedListRequestResponse>,
                                            response: Response<FeedListRequestResponse>) {
                        // Loading flags and both indicators are reset first, so they clear
                        // whatever the response contains.
                        isRefresh = 0
                        isCalling = false
                        swipeRefreshFeed.isRefreshing = false
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            // A reset clears the list only when the status is 1, so a failed
                            // reload keeps the old rows; isReset is dropped either way.
                            if(isReset) {
                                if (response.body()?.status == 1) listMemoriam.clear()
                                isReset = false
                            }
                            val feedListRequestResponse = response.body()!!
                            if (feedListRequestResponse.status == 1) {
                                totalCount = feedListRequestResponse.total_count
                                // Only page 1 is cached, as the full response JSON. The list is
                                // cleared again so page 1 always replaces what was shown, cached
                                // rows included. For example, a 10-row page 1 over 10 cached rows
                                // gives 10 rows, and page 2 then makes 20.
                                if (page == 1) {
                                    SharedPreferenceUtil.putValue("memorial_list_data", Gson().toJson(feedListRequestResponse))
                                    listMemoriam.clear()
                                }
                                listMemoriam.addAll(feedListRequestResponse.data)
                                setFeedList()
                            } else {
                                showErrorAlert(feedListRequestResponse.message)
                            }
                        } else {
                            showErrorAlert(response.message())
                        }
                    }

                    // Steps page back only above 1, so the next scroll asks again for the page
                    // that failed. No alert is shown; the stack trace and a log line are the only
                    // output.
                    override fun onFailure(call: Call<FeedListRequestResponse>, t: Throwable) {
                        Utility.hideProgress()
                        isCalling = false
                        isRefresh = 0
                        swipeRefreshFeed.isRefreshing = false
                        if (page > 1) page--
                        t.printStackTrace()
                        Utility.log("on failure", "on failure")
                    }
                })
            }

        } catch (e: Exception) {
            isCalling = false
            e.printStackTrace()
            Utility.hideProgress()
            Utility.hideProgress()
        }
    }

    /**
     * For logged-in users, fetches the comment list first and opens CommentListActivity only after
     * a status-1 response, passing that response in the intent. clickObject is set so that
     * onActivityResult writes the returned comment count to this post.
     */
    fun callGetLikeCommentList(current: FeedData, position: Int) {
        if (loginUserId == 0) {
            loginAlert()
        } else {
            clickObject = current
            try {
                if (!Utility.isNetworkAvailable(mActivity)) {
                    showNetworkFailAlert()
                } else {
                    Utility.showProgress(mActivity)
                    val apiService = WebServiceCaller.getClient()!!
                    val call = apiService.getLikeCommentList(loginUserId, "" + current.feed_id, null)
                    call.enqueue(object : Callback<CommentListRequestResponse> {
                        override fun onResponse(call: Call<CommentListRequestResponse>,
                                                response: Response<CommentListRequestResponse>) {
                            Utility.hideProgress()
                            if (response.isSuccessful) {
                                val commentListRequestResponse = response.body()!!
                                if (commentListRequestResponse.status == 1) {
                                    isCallService = false
                                    val intent = Intent(mActivity, CommentListActivity::class.java)
                                    intent.putExtra("feedId", current.feed_id)
                                    intent.putExtra("feedPicsId", 0)
                                    intent.putExtra("is_from", "Memoriam")
                                    intent.putExtra("comments", commentListRequestResponse)
                                    intent.putExtra("loginUserId", "" + loginUserId)
                                    // Opened for a result under REQUEST_COMMENT_LIST;
                                    // onActivityResult reads listFollowStatus and commentCount
                                    // from the reply.
                                    startActivityForResult(intent, REQUEST_COMMENT_LIST)
                                    overridePendingTransition(0, 0)
                                } else {
                                    showErrorAlert(commentListRequestResponse.message)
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
     * The first call builds the adapter around the current listMemoriam instance, and later calls
     * only notify it. The list size then chooses between the RecyclerView and the empty-state
     * layout.
     */
    private fun setFeedList() {
        if (memoriamListAdapter == null) {
            memoriamListAdapter = MemoriamRecycleViewAdapter(listMemoriam, mActivity)
            rvMemoriam.adapter = memoriamListAdapter
            // The walkthrough is scheduled only when the adapter is first created and
            // memoriam_walkthrough is unset. The delay gives the RecyclerView time to lay out
            // rows, because one prompt targets its first child view.
            val walkthrough = SharedPreferenceUtil.getBoolean("memoriam_walkthrough")
            if (!walkthrough) {
                Handler().postDelayed(myRunnable, 100)
            }
        } else {
            memoriamListAdapter!!.notifyDataSetChanged()
        }

        if (listMemoriam.size > 0) {
            lnrNoData.visibility = View.GONE
            rvMemoriam.visibility = View.VISIBLE
        } else {
            lnrNoData.visibility = View.VISIBLE
            rvMemoriam.visibility = View.GONE
        }
    }

    /**
     * Builds a popup anchored at imgMore. Another user's post offers follow or unfollow and
     * report; the user's own post offers delete; share is always offered. Guests get the login
     * prompt instead.
     */
    fun openMoreDialog(current: FeedData, position: Int, imgMore: AppCompatImageView) {
        if (loginUserId == 0) {
            loginAlert()
        } else {
            val menu = popupMenu {
                dropdownGravity = Gravity.BOTTOM
                section {

                    if (current.user_id != loginUserId) {
                        item {
                            // The label follows the current is_following value: 1 offers unfollow,
                            // and any other value offers follow.
                            if (current.is_following == 1) {
                                label = getString(R.string.unfollow)
                                icon = R.drawable.ic_unfollow
                            } else {
                                label = getString(R.string.follow)
                                icon = R.drawable.ic_follow
                            }
                            labelColor = ContextCompat.getColor(mActivity, R.color.menu_label_color)
                            callback = {
                                callFollowUnfollowUser(position, current.user_id)
                            }
                        }
                    }
                    item {
                        label = getString(R.string.lable_share)
                        labelColor = ContextCompat.getColor(mActivity, R.color.menu_label_color)
                        icon = R.drawable.svg_menu_share
                        callback = {

                            var txtTaggedPeople = ""
                            for (i in 0 until current.tagged_friends.size) {

                                if (txtTaggedPeople.isEmpty()) {
                                    txtTaggedPeople = " with " + current.tagged_friends[i].first_name
                                } else {
                                    txtTaggedPeople += ", " + current.tagged_friends[i].first_name
                                }
                            }

                            // A memorial without pictures is shared with no image and its own
                            // counts.
                            val detail = current.pics?.getOrNull(0) as? FeedPicsDetail ?: FeedPicsDetail().apply {
                                is_photo = 1
                                feed_photo = ""
                                like_count = current.like_count
                                comment_count = current.comment_count
                            }
                            var urlPath = ""
                            if (detail.is_photo == 1)
                                urlPath = detail.feed_photo
                            else
                                urlPath = detail.thumb_photo
                            drawPostToShare(current.feed_id, urlPath, detail.is_photo, detail.like_count, detail.comment_count,
                                    "", "", current.description, false)
                        }
                    }
                    // Delete goes through a confirmation dialog. Report shows an info alert
                    // instead of the form when is_reported is already 1.
                    if (current.user_id == loginUserId) {
                        item {
                            label = getString(R.string.label_delete)
                            icon = R.drawable.svg_menu_delete
                            labelColor = ContextCompat.getColor(mActivity, R.color.menu_label_color)
                            callback = {
                                showAlert(current.feed_id)
                            }
                        }
                    } else {
                        item {
                            label = getString(R.string.label_report)
                            icon = R.drawable.svg_menu_report
                            labelColor = ContextCompat.getColor(mActivity, R.color.menu_label_color)
                            callback = {
                                if (current.is_reported == 1)
                                    showInfoAlert(getString(R.string.feed_already_reported), imgMore)
                                else
                                    openReportPostDialog(current, position)
                            }
                        }
                    }
                }
            }
            menu.show(mActivity, imgMore)
        }
    }

    /**
     * The dialog cannot be cancelled by back or an outside touch; only the Delete button calls
     * callDeleteFeed.
     */
    fun showAlert(feedId: Int) {
        // Ask before deleting the post
        val alert = AlertDialog.Builder(mActivity)
        alert.setTitle("Delete Post")
        alert.setMessage("Do you want to delete this post?").setCancelable(false)
                .setPositiveButton("Delete") { dialog, which ->
                    dialog.dismiss()
                    callDeleteFeed(feedId)
                }
                .setNegativeButton("Cancel") { dialog, which -> dialog.dismiss() }
        val alert11 = alert.create()
        alert11.show()
        Utility.alertButtonTextColor(alert11)
    }

    /**
     * On status 1, shows a toast and starts this activity again with its own launch intent, then
     * finishes the current one. The list is rebuilt from scratch rather than edited locally.
     */
    fun callDeleteFeed(feedId: Int) {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
            } else {
                Utility.showProgress(this)
                val apiService = WebServiceCaller.getClient()!!
                val call = apiService.deleteFeed(loginUserId, feedId)
                call.enqueue(object : Callback<SuccessRequestResponse> {
                    override fun onResponse(call: Call<SuccessRequestResponse>,
                                            response: Response<SuccessRequestResponse>) {
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            val successRequestResponse = response.body()!!
                            if (successRequestResponse.status == 1) {
                                Utility.showToast(getString(R.string.feed_delete_success), this@MemoriamActivity)
                                startActivity(intent)
                                finish()
                            } else {
                                showErrorAlert(successRequestResponse.message)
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
     * A bottom sheet asks for a reason and cannot be dismissed by back or an outside touch, only
     * by Submit or Cancel. A blank reason shows an info alert and leaves the sheet open.
     */
    fun openReportPostDialog(current: FeedData, position: Int) {
        val dialog = BottomSheetDialog(this, R.style.Material_App_BottomSheetDialog)
        val viewReport: View = LayoutInflater.from(this).inflate(R.layout.dialog_report_feed, null)
        val edtReason = viewReport.findViewById<View>(R.id.edtReason) as EditText
        val txtSubmit = viewReport.findViewById<View>(R.id.txtSubmit) as TextView
        val txtCancel = viewReport.findViewById<View>(R.id.txtCancel) as TextView

        txtSubmit.setOnClickListener { v ->
            var reason = edtReason.text.toString().trim { it <= ' ' }
            if (reason.length == 0) {
                showInfoAlert(getString(R.string.please_enter_reason_to_report), txtCancel)
            } else {
                dialog.dismissImmediately()
                reason = edtReason.text.toString().trim { it <= ' ' }
                callReportFeed(reason, current.feed_id, position)
            }
        }
        txtCancel.setOnClickListener { dialog.dismiss() }

        dialog.contentView(viewReport)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }


    /**
     * On status 1, the adapter marks the row at position as reported, so reopening its menu shows
     * the already-reported alert. position is the index captured when the menu was opened.
     */
    fun callReportFeed(reason: String, feedId: Int, position: Int) {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
            } else {
                Utility.showProgress(this)
                val apiService = WebServiceCaller.getClient()!!
                val call = apiService.reportFeed(loginUserId, feedId, reason)
                call.enqueue(object : Callback<SuccessRequestResponse> {
                    override fun onResponse(call: Call<SuccessRequestResponse>,
                                            response: Response<SuccessRequestResponse>) {
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            val successRequestResponse = response.body()!!
                            if (successRequestResponse.status == 1) {
                                Utility.showToast(successRequestResponse.message)
                                memoriamListAdapter!!.setReportedData(1, position)
                            } else {
                                showErrorAlert(successRequestResponse.message)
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
     * The server call toggles following for userId. position is used only to read the row's prior
     * state, while setFollowData takes userId. For example, a prior is_following of 1 leads to
     * setFollowData(0, userId).
     */
    fun callFollowUnfollowUser(position: Int, userId: Int) {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
            } else {
                Utility.showProgress(this)
                val apiService = WebServiceCaller.getClient()!!
                val call = apiService.followUnfollowUser(loginUserId, userId)
                call.enqueue(object : Callback<SuccessRequestResponse> {
                    override fun onResponse(call: Call<SuccessRequestResponse>,
                                            response: Response<SuccessRequestResponse>) {
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            val successRequestResponse = response.body()!!
                            if (successRequestResponse.status == 1) {
                                // The row's is_following is the state the request toggled.
                                if (listMemoriam[position].is_following == 1) {
                                    memoriamListAdapter!!.setFollowData(0, userId)
                                } else {
                                    memoriamListAdapter!!.setFollowData(1, userId)
                                }
                            } else {
                                showErrorAlert(successRequestResponse.message)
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
     * A single shared Runnable lets setFeedList and the retry path in showMemoriamPrompt post the
     * same task.
     */
    var myRunnable = Runnable { showMemoriamPrompt() }

    /**
     * Runs three prompts in order: the add-post button, the first row's more button, then the tab
     * group. memoriam_walkthrough is stored only when the whole sequence completes, so an
     * unfinished walkthrough is offered again the next time the adapter is created.
     */
    fun showMemoriamPrompt() {
        if (memoriamListAdapter != null && memoriamListAdapter!!.getItemCount() > 0) {
            val font = ResourcesCompat.getFont(mActivity, R.font.mavenpro_medium)
            MaterialTapTargetSequence()
                    .addPrompt(MaterialTapTargetPrompt.Builder(this)
                            .setIconDrawableColourFilter(ContextCompat.getColor(mActivity, R.color.white))
                            .setBackgroundColour(ContextCompat.getColor(mActivity, R.color.prompt_background))
                            .setPromptBackground(FullscreenPromptBackground())
                            .setTarget(imgTopCamera)
                            .setIcon(R.drawable.svg_plush)
                            .setSecondaryTextTypeface(font)
                            .setSecondaryText(getResources().getString(R.string.memoriam_post_desc))
                            .setCaptureTouchEventOutsidePrompt(true)
                            .create())
                    .addPrompt(MaterialTapTargetPrompt.Builder(this)
                            .setTarget(rvMemoriam.getChildAt(0).findViewById(R.id.imgMore))
                            .setIconDrawableColourFilter(ContextCompat.getColor(mActivity, R.color.white))
                            .setBackgroundColour(ContextCompat.getColor(mActivity, R.color.prompt_background))
                            .setPromptBackground(FullscreenPromptBackground())
                            .setSecondaryText(getResources().getString(R.string.memoriam_share_desc))
                            .setAnimationInterpolator(LinearOutSlowInInterpolator())
                            .setSecondaryTextTypeface(font)
                            .setCaptureTouchEventOutsidePrompt(true)
                            .setIcon(R.drawable.svg_more_vertical))
                    .addPrompt(MaterialTapTargetPrompt.Builder(this)
                            .setTarget(radioGroup1)
                            .setFocalColour(ContextCompat.getColor(mActivity, R.color.transparent))
                            .setIconDrawableColourFilter(ContextCompat.getColor(mActivity, R.color.white))
                            .setBackgroundColour(ContextCompat.getColor(mActivity, R.color.prompt_background))
                            .setPromptBackground(FullscreenPromptBackground())
                            .setSecondaryText(getResources().getString(R.string.memoriam_tab_desc))
                            .setAnimationInterpolator(LinearOutSlowInInterpolator())
                            .setSecondaryTextTypeface(font)
                            .setPromptFocal(RectanglePromptFocal())
                            .setCaptureTouchEventOutsidePrompt(true))
                    .setSequenceCompleteListener(MaterialTapTargetSequence.SequenceCompleteListener {
                        SharedPreferenceUtil.putValue("memoriam_walkthrough", true)
                    })
                    .show()

        } else if (!isFinishing && !isDestroyed) {
            // Retries every 200 ms until the adapter has items. It stops once the list is
            // non-empty or the screen is closing.
            Handler().postDelayed(myRunnable, 200)
        }
    }

}
