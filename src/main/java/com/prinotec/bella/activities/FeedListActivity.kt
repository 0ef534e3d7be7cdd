/*
 * Runs the main pet feed screen: a paged list of posts from the web service, a strip of stories
 * above it, a filter bottom sheet, and a per-post menu to follow, report, delete or share. The
 * first page is kept as JSON in shared preferences, shown at once on start and then replaced by a
 * fresh fetch. Later pages are added when the outer scroll view reaches its bottom, with a null
 * footer entry in the list while a page loads. Every reload goes through callGetFeedList, steered
 * by the page, isReset and isRefresh fields. Filter edits stay in working copies until Done
 * commits them. Changes made on other screens come back through activity results, a broadcast
 * receiver and shared-preference keys read in onResume, each matched to rows by feed id or user
 * id.
 */
package com.prinotec.bella.activities

import android.Manifest
import android.app.Activity
import android.graphics.Color
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.location.Location
import android.os.Handler
import android.text.format.DateFormat
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.appsflyer.AppsFlyerLib
import com.danikula.videocache.CacheListener
import com.github.zawadz88.materialpopupmenu.MaterialPopupMenuBuilder
import com.github.zawadz88.materialpopupmenu.popupMenu
import com.google.gson.Gson
import com.prinotec.bella.BaseActivity
import com.prinotec.bella.BellaApp
import com.prinotec.bella.R
import com.prinotec.bella.Utils.LocationProvider
import com.prinotec.bella.Utils.SharedPreferenceUtil
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.adapters.FIlterCountryAdapter
import com.prinotec.bella.adapters.FilterPetTypeAdapter
import com.prinotec.bella.adapters.NewFeedListAdapter
import com.prinotec.bella.adapters.StoriesHomeListAdapter
import com.prinotec.bella.customviews.AppRater
import com.prinotec.bella.customviews.swipeToRefresh.SwipyRefreshLayoutDirection
import com.prinotec.bella.databinding.ActivityFeedListBinding
import com.prinotec.bella.databinding.DialogFilterBinding
import com.prinotec.bella.databinding.RowFeedListingBinding
import com.prinotec.bella.model.FeedData
import com.prinotec.bella.model.StoriesCategoryModel
import com.prinotec.bella.model.StoriesModel
import com.prinotec.bella.permissionManagerViews.PermissionManagerInstance
import com.prinotec.bella.requestResponse.CommentListRequestResponse
import com.prinotec.bella.requestResponse.FeedListRequestResponse
import com.prinotec.bella.requestResponse.GetPetCategoryActivityRequestResponse
import com.prinotec.bella.requestResponse.HomeStoryRequestResponse
import com.prinotec.bella.requestResponse.PetTypeData
import com.prinotec.bella.requestResponse.SuccessRequestResponse
import com.prinotec.bella.webservices.WebServiceCaller
import com.rey.material.app.BottomSheetDialog

import io.sentry.Sentry

import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.TimeZone
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetSequence
import uk.co.samuelwall.materialtaptargetprompt.extras.backgrounds.FullscreenPromptBackground
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.CirclePromptFocal
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal

/**
 * Implements LocationProvider's callback to keep the latest fix for the near-by filter. The
 * unchecked-cast suppression covers the HashMap casts of serializable extras in onActivityResult
 * and the receiver.
 */
@Suppress("UNCHECKED_CAST")
class FeedListActivity : BaseActivity(), LocationProvider.LocationCallback, CacheListener {
    /**
     * Created and registered only once by registerReceiver, and unregistered in onDestroy.
     */
    private var updateFeedReceiver: BroadcastReceiver? = null
    private lateinit var classicListAdapter: StoriesHomeListAdapter
    /**
     * Category list from the stories response. It is passed on to the add-story and story-detail
     * screens and stays null until that response arrives.
     */
    private var categoryList: ArrayList<StoriesCategoryModel>? = null
    /**
     * Created only once location permission is held, and disconnected in onDestroy.
     */
    var locationProvider: LocationProvider? = null
    /**
     * Read only by updateFollowStatus, where the value 2 makes it also update listMapFeeds.
     */
    private val selectedView = 1 //1-list 2-map
    /**
     * Null until setFeedList builds it. resetData sets it back to null, so the next page-1
     * response builds a new adapter and a new walkthrough check.
     */
    private var feedListAdapter: NewFeedListAdapter? = null
    lateinit var binding: ActivityFeedListBinding
    /**
     * Rebound each time the filter sheet opens. callGetPetType, onActivityResult and
     * isDisplayCountry write to the sheet opened last, so openFilterDialog must have run before
     * any of them.
     */
    lateinit var filterBinding: DialogFilterBinding
    /**
     * Built over listPetType. On Done, its selection string becomes filterPetTypeIds.
     */
    private var filterPetTypeAdapter: FilterPetTypeAdapter? = null
    private var filterCountryAdapter: FIlterCountryAdapter? = null
    /**
     * Latest fix from handleNewLocation. Done in near-by mode only goes ahead while this is set.
     */
    private var current_location: Location? = null
    /**
     * 1-based page sent to getFeedList. loadMore raises it, rollBackLoadMore lowers it again after
     * a failed page, and every reload sets it back to 1.
     */
    private var page = 1
    /**
     * Request codes for startActivityForResult, matched in onActivityResult. REQUEST_COMMENT_LIST
     * answers the comment screen and REQUEST_COMMENT_LIST_COMMON answers the feed detail screen.
     */
    val REQUEST_FILTER_COUNTRY = 1
    val REQUEST_FILTER_OWNER = 2
    val REQUEST_COMMENT_LIST = 3
    val REQUEST_COMMENT_LIST_COMMON = 4
    /**
     * Server total for the current query. Load-more runs only while this exceeds the adapter's
     * item count, and a successful delete lowers it by one so the comparison stays consistent.
     */
    private var totalCount = 0
    /**
     * When true, the next successful feed response calls resetData before adding rows. A failed
     * response leaves it set, so the following success still resets.
     */
    private var isReset = false
    /**
     * Set to 1 during a pull-to-refresh or a refresh broadcast, which keeps callGetFeedList from
     * showing the blocking progress dialog. Every response, failure and exception sets it back to
     * 0.
     */
    private var isRefresh = 0
    /**
     * The filter-prefixed fields are working copies edited in the sheet. openFilterDialog fills
     * them from the committed fields below, and Done copies them back. Sort order is empty for no
     * choice, "1" from rbNewFeeds and "0" from rbOldFeeds.
     */
    private var filterSortOrder = ""
    /**
     * Default radius of 50, which the sheet labels as miles. Reset, leaving near-by mode and
     * choosing a country all restore it.
     */
    private var filterNearBy = 50
    /**
     * The coordinates are sent with every request directly, not through a committed copy. Done
     * fills them from current_location in near-by mode and clears them otherwise.
     */
    private var filterLatitude = ""
    private var filterLongitude = ""
    private var filterPetTypeIds = ""
    private var filterOwnerIds = ""
    /**
     * Text from the search box, sent with every request. The filter sheet never touches it, so
     * Reset and Done leave a search in place.
     */
    private var filterSearch = ""
    private var filterCountry = ""
    /**
     * Committed filter values that callGetFeedList sends to the server.
     */
    private var sortOrder = ""
    private var nearBy = 50
    private var ownerIds = ""
    private var country = ""
    private var petTypeIds = ""
    /**
     * True while a feed request is in flight. The load-more check will not start another page
     * while it is set.
     */
    private var isCalling = false
    private var isNearByFeed = -1 //-1=none,1=Near by ,2=Country
    // A null entry marks the load-more footer while the next page is fetched
    private val listFeeds = java.util.ArrayList<FeedData?>()
    /**
     * Updated by updateFollowStatus only when selectedView is 2.
     */
    private val listMapFeeds = java.util.ArrayList<FeedData>()
    /**
     * Filled by the first callGetPetType and reused by later openings of the sheet.
     */
    private var listPetType = java.util.ArrayList<PetTypeData>()
    /**
     * Entries returned by the country picker. FIlterCountryAdapter shows this same list, and
     * isDisplayCountry rebuilds filterCountry from it.
     */
    private var countryList = java.util.ArrayList<String>()
    private var llManger: LinearLayoutManager? = null
    /**
     * Set to false before a screen is opened for a result. initialization then skips its feed load
     * once and sets it back to true.
     */
    private var isCallService = true
    /**
     * The post last opened through detail, media or comments. Comment and like counts that come
     * back from those screens are applied to the row with its feed_id.
     */
    private var clickObject = FeedData()
    /**
     * Blocks the scroll-driven load-more until loadMore or the first feed response clears it.
     * Without it, the cached first page could start paging before the fresh page 1 arrives.
     */
    private var isFirstTimeLoadData = true

    override fun setLayoutView() {
        // Inflates the feed layout into BaseActivity's lnrContainer and attaches it there.
        binding = ActivityFeedListBinding.inflate(layoutInflater, lnrContainer, true)
        llManger = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        binding.recyclerFeed.setHasFixedSize(true)
        binding.recyclerFeed.layoutManager = llManger
        binding.lnrShareAbout.setOnClickListener(this)

        findViewById<AppCompatImageView>(R.id.imgTopLogo).visibility = View.VISIBLE
        txtTopTitle.visibility = View.GONE
        // The header camera button is reused as the filter button; onClick sends imgTopCamera to
        // openFilterDialog.
        imgTopCamera.setImageResource(R.drawable.svg_ic_filter)
        imgTopCamera.visibility = View.VISIBLE
        imgTopSearch.visibility = View.VISIBLE

        binding.inlTopFirst.topHeaderChat.setOnClickListener(this)
        binding.inlTopFirst.topHeaderMyPet.setOnClickListener(this)
        binding.inlTopFirst.topHeaderMyFeed.setOnClickListener(this)
        binding.inlTopFirst.topHeaderLeader.setOnClickListener(this)
        binding.inlTopFirst.topHeaderAdoption.setOnClickListener(this)
        binding.inlTopFirst.topHeaderProfile.setOnClickListener(this)

        binding.inlTopSecond.txtHeaderNewPost.setOnClickListener(this)
        binding.inlTopSecond.flAddStory.setOnClickListener(this)
        binding.inlTopSecond.txtHeaderNewPost.setCharDelay(200)
        binding.inlTopSecond.txtHeaderNewPost.animateText("Say something about your pet...")

        if (userData != null) {
            // Attaches the signed-in user's email and first name to Sentry's scope, so later
            // events carry them.
            Sentry.configureScope { scope ->
                scope.setContexts("email", userData.email)
                scope.setContexts("name", userData.first_name)
            }

            // A user_type of 2 gets the My Feed shortcut; every other type gets My Pet. The crown
            // shows only when petoftheday_user is 1.
            if (userData.user_type == 2) {
                binding.inlTopFirst.topHeaderMyFeed.visibility = View.VISIBLE
                binding.inlTopFirst.topHeaderMyPet.visibility = View.GONE
            } else {
                binding.inlTopFirst.topHeaderMyPet.visibility = View.VISIBLE
                binding.inlTopFirst.topHeaderMyFeed.visibility = View.GONE
            }
            if (userData.petoftheday_user == 1) {
                binding.inlTopFirst.imgCrown.visibility = View.VISIBLE
            } else {
                binding.inlTopFirst.imgCrown.visibility = View.GONE
            }
            Utility.setFeedImageUrl(
                binding.inlTopFirst.topHeaderProfile,
                userData.profile_photo,
                userData.user_type
            )
        } else {
            // With no user data, the header photo is loaded from an empty path as type 1 and the
            // crown is hidden.
            Utility.setFeedImageUrl(binding.inlTopFirst.topHeaderProfile, "", 1)
            binding.inlTopFirst.imgCrown.visibility = View.GONE
        }

        try {
            throw java.lang.Exception("This is a test.")
        } catch (e: Exception) {
            Utility.log("Sentry", "${e.message}")
        }
    }

    /**
     * Sets up the list, scroll paging, video pausing, location, search and the receiver, then
     * starts the first feed load, from the cache when one exists.
     */
    override fun initialization() {
        setBottomMenu(0)
        txtTopTitle.text = getString(R.string.pet_feeds)

        imgTopSearch.visibility = View.VISIBLE

        if (userData != null) {
            if (userData.user_type == 2) {
                imgPetInfo.visibility = View.GONE
            } else {
                imgPetInfo.visibility = View.VISIBLE
            }
            Utility.setFeedListProfileImageUrl(
                binding.imgLoginProfile,
                userData.profile_photo,
                userData.user_type
            )
        } else {
            imgPetInfo.visibility = View.GONE
            Utility.setFeedListProfileImageUrl(binding.imgLoginProfile, "", 1)
        }

        // Stories load on their own request. The response fills the strip above the feed and
        // categoryList, without any progress dialog.
        callHomeStoryData()

        val map = HashMap<String, Any>()
        map["af_content_type"] = "PetsFeed"
        AppsFlyerLib.getInstance()
            .logEvent(this, "af_content_view", map)

        Utility.googleAnalytics(mActivity, "Pets_Feed", "Pets_Feed")
        binding.swipeRefreshFeed.setColorSchemeResources(
            R.color.gray_1,
            R.color.gray_1,
            R.color.gray_1,
            R.color.gray_1
        )
        // Only a pull from the top reloads. It requests page 1 with isReset and isRefresh set, so
        // the rows are replaced without the blocking dialog.
        binding.swipeRefreshFeed.setOnRefreshListener { direction ->
            if (direction == SwipyRefreshLayoutDirection.TOP) {
                isRefresh = 1
                page = 1
                isReset = true
                callGetFeedList()
            }
        }

        // On each scroll-state change, this measures how much of each visible row is on screen. It
        // pauses the video at row isVideoPlaying once 40% or less of that row shows, or once the
        // row is outside the visible range.
        binding.recyclerFeed.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager =  binding.recyclerFeed.layoutManager as LinearLayoutManager?

                if (layoutManager != null) {
                    var firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                    val recyclerViewRect = Rect()
                    binding.recyclerFeed.getGlobalVisibleRect(recyclerViewRect)

                    var isPlaying = false
                    while (firstVisibleItemPosition <= lastVisibleItemPosition) {
                        var percentFirst = 0
                        val rect = Rect()
                        if (layoutManager.findViewByPosition(firstVisibleItemPosition) != null) {
                            layoutManager.findViewByPosition(firstVisibleItemPosition)!!
                                .getGlobalVisibleRect(rect)
                            // A row cut off at the bottom counts from its top to the list's
                            // bottom; any other row counts from its bottom to the list's top.
                            // Example: a 500 px row whose top is at 800 in a list ending at 1000
                            // gives (1000 - 800) * 100 / 500 = 40, so its video is paused.
                            if (rect.bottom >= recyclerViewRect.bottom) {
                                percentFirst =
                                    (recyclerViewRect.bottom - rect.top) * 100 / layoutManager.findViewByPosition(
                                        firstVisibleItemPosition
                                    )!!.height
                            } else {
                                percentFirst =
                                    (rect.bottom - recyclerViewRect.top) * 100 / layoutManager.findViewByPosition(
                                        firstVisibleItemPosition
                                    )!!.height
                            }

                            // A fully visible row can compute to more than 100, so the value is
                            // capped at 100.
                            if (percentFirst > 100) {
                                percentFirst = 100
                            }
                            if (firstVisibleItemPosition == isVideoPlaying && percentFirst <= 40) {
                                pauseVideo()
                            }
                            if (firstVisibleItemPosition == isVideoPlaying) {
                                isPlaying = true
                            }
                        }
                        firstVisibleItemPosition += 1
                    }

                    // No visible row matched the playing position, so the playing video is off
                    // screen.
                    if (!isPlaying) {
                        pauseVideo()
                    }
                }
            }
        })
        binding.recyclerFeed.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })

        // Paging is driven by the outer NestedScrollView rather than the list. diff is 0 exactly
        // when the bottom of its last child meets the bottom of the visible area.
        binding.nestedScroll.viewTreeObserver.addOnScrollChangedListener {
            val view = binding.nestedScroll.getChildAt(binding.nestedScroll.childCount - 1)
            val diff = (view.bottom - (binding.nestedScroll.height + binding.nestedScroll.scrollY))
            if (diff == 0 && !isFirstTimeLoadData) {
                // Example: 20 items with the last visible at 18 gives 20 <= 20. With totalCount 45
                // and no request running, the next page is fetched. itemCount includes the footer
                // row while one is present.
                if (llManger!!.itemCount <= llManger!!.findLastVisibleItemPosition() + 2 && totalCount > llManger!!.itemCount && !isCalling) {
                    loadMore()
                }
            }
        }

        val permissionManager = PermissionManagerInstance(this)
        // With fine location already granted, the provider connects at once; otherwise both
        // location permissions are requested first.
        if (permissionManager.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            locationProvider = LocationProvider(this, this)
            locationProvider!!.connect()
        } else {
            // The callback's three arguments are not read. The provider is created and connected
            // whenever the callback runs.
            permissionManager.requestForPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            ) { _, _, _ ->
                locationProvider = LocationProvider(this, this)
                locationProvider!!.connect()
            }
        }

        // The keyboard's search action trims spaces and control characters and stores the text in
        // filterSearch. It then reloads from page 1 with isReset. The listener returns false, so
        // the action is reported as not handled.
        edtLocationSearch.setOnEditorActionListener { _, actionId, _ ->
            var handled = false
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                filterSearch = edtLocationSearch.text.toString().trim { it <= ' ' }
                page = 1
                isReset = true
                callGetFeedList()
            }
            return@setOnEditorActionListener handled
        }
        registerReceiver()

        // When isCallService is false, this setup pass skips the feed load and rearms the flag.
        if (isCallService) {
            val sharedPreferenceUtil = SharedPreferenceUtil.getString("feed_list_data")

            // The cached page is shown at once, then fetched again with isReset false. The fresh
            // page-1 response clears and refills listFeeds in place, so the same adapter is kept.
            if (sharedPreferenceUtil.isNotEmpty()) {

                var resp: FeedListRequestResponse? = null
                resp = Gson().fromJson(
                    SharedPreferenceUtil.getString("feed_list_data"),
                    FeedListRequestResponse::class.java
                )
                listFeeds.addAll(resp?.data!!)
                if (page == 1) {
                    setFeedList()
                }

                isReset = false
                callGetFeedList()

            } else {
                // With no cache, callGetFeedList shows the blocking progress dialog for this first
                // page.
                page = 1
                isReset = true
                callGetFeedList()
            }
        } else {
            isCallService = true
        }
    }

    /**
     * Appends the null footer so the adapter shows a loading row, then requests the next page.
     * isCalling is set first, so scroll events during the request cannot start another page.
     * Offline, nothing is added and the flag is cleared again.
     */
    private fun loadMore() {
        isCalling = true
        isFirstTimeLoadData = false

        if (Utility.isNetworkAvailable(mActivity)) {
            listFeeds.add(null)
            // The footer sits at size - 1. onResponse removes it at that index before inserting
            // the new page, and rollBackLoadMore removes it on failure.
            feedListAdapter!!.notifyItemInserted(listFeeds.size - 1)
            page++
            callGetFeedList()
        } else {
            isCalling = false
        }
    }

    /**
     * Applies a follow change that callFollowUnfollowUser stored in shared preferences:
     * feedPosition names the row and currentFollowValue holds the new state. The three keys are
     * then removed so the change is applied only once.
     */
    override fun onResume() {
        updateUserData()
        super.onResume()
        if(feedListAdapter != null) {
            if (listFeeds.isNotEmpty()) {
                if (SharedPreferenceUtil.getBoolean("isFollowStatusUpdate")) {
                    val feedPosition = SharedPreferenceUtil.getInt("feedPosition")
                    val followvalue = SharedPreferenceUtil.getInt("currentFollowValue")
                    // The stored position is used as an index without a bounds check, so it must
                    // still fall inside listFeeds.
                    val data = listFeeds[feedPosition]
                    data?.is_following = followvalue
                    feedListAdapter?.notifyItemChanged(feedPosition)
                    listFeeds.size
                    SharedPreferenceUtil.removeKey("isFollowStatusUpdate")
                    SharedPreferenceUtil.removeKey("currentFollowValue")
                    SharedPreferenceUtil.removeKey("feedPosition")
                }
            }
        }
    }

    /**
     * Routes header, post and story clicks. Every branch except search, pet info and filter first
     * checks loginUserId, and when it is 0 shows loginAlert instead of acting. Ids not listed fall
     * through to BaseActivity.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.lnrShareAbout, R.id.txtHeaderNewPost -> {
                if (loginUserId == 0) {
                    loginAlert()
                    return
                }

                // A type-1 user with no pets gets AddPetInfoAlert and cannot open the post screen.
                if (userData.user_type == 1 && userData.pets.size <= 0) {
                    AddPetInfoAlert()
                    return
                }

                val map = HashMap<String, Any>()
                map["Add_Feed"] = "Add Feed"
                AppsFlyerLib.getInstance()
                    .logEvent(applicationContext, "Add_Feed", map)
                Utility.googleAnalytics(applicationContext, "Add_Feed", "Add Feed")
                val intent = Intent(mActivity, AddPostActivity::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }
            R.id.imgTopSearch -> {
                val intent = Intent(this@FeedListActivity, SearchActivity::class.java)
                startActivity(intent)
            }
            R.id.topHeaderMyFeed -> {
                if (loginUserId == 0) {
                    loginAlert()
                    return
                }
                val intent = Intent(mActivity, MyFeedActivity::class.java)
                startActivity(intent)
            }
            R.id.topHeaderMyPet -> {
                if (loginUserId == 0) {
                    loginAlert()
                    return
                }
                val intent = Intent(mActivity, MyPetInformationActivity::class.java)
                startActivity(intent)
            }
            R.id.topHeaderChat -> {
                if (loginUserId == 0) {
                    loginAlert()
                    return
                }
                Utility.googleAnalytics(mActivity, "Chat", "Chat")
                val intent = Intent(mActivity, ChatActivity::class.java)
                startActivity(intent)
            }
            R.id.topHeaderAdoption -> {
                if (loginUserId == 0) {
                    loginAlert()
                    return
                }
                val intent = Intent(mActivity, AdoptionFeedActivity::class.java)
                startActivity(intent)
            }
            R.id.topHeaderLeader -> {
                if (loginUserId == 0) {
                    loginAlert()
                    return
                }
                Utility.googleAnalytics(mActivity, "Leaderboard", "Leaderboard")
                val intent = Intent(mActivity, LeaderBoardActivity::class.java)
                startActivity(intent)
            }
            R.id.topHeaderProfile -> {
                if (loginUserId == 0) {
                    loginAlert()
                    return
                }
                val intent = Intent(mActivity, ProfileActivity::class.java)
                // Opens the profile screen on the signed-in user by passing their own id as
                // otherUserId.
                intent.putExtra("otherUserId", loginUserId)
                startActivity(intent)
            }
            R.id.imgPetInfo -> gotoPetInfo()
            R.id.imgTopCamera -> openFilterDialog()
            // The story screen gets categoryList, which is still null if the stories response has
            // not arrived yet.
            R.id.flAddStory -> {
                if (loginUserId == 0) {
                    loginAlert()
                    return
                }
                val intent = Intent(this, AddStoryActivity::class.java)
                intent.putExtra("categoryList", categoryList)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }
            else -> super.onClick(v)
        }
    }

    /**
     * Drops the adapter and all rows, so the next setFeedList builds a fresh adapter. It also
     * clears isReset, so only one response performs the reset.
     */
    private fun resetData() {
        feedListAdapter = null
        listFeeds.clear()
        isReset = false
    }

    /**
     * Undoes loadMore after a failed page, but only when a later page was pending and the last row
     * is the null footer. Example: page 3 fails with 40 rows plus the footer. The footer at index
     * 40 is removed, the removal is reported at 40 (the new size), and page goes back to 2 so the
     * next scroll asks for page 3 again.
     */
    private fun rollBackLoadMore() {
        if (page > 1 && listFeeds.isNotEmpty() && listFeeds[listFeeds.size - 1] == null) {
            listFeeds.removeAt(listFeeds.size - 1)
            feedListAdapter?.notifyItemRemoved(listFeeds.size)
            page--
        }
    }

    /**
     * The first call builds the adapter over listFeeds with mode 1. It turns off the list's own
     * nested scrolling so the outer scroll view moves it, reveals the list after 100 ms, and posts
     * the walkthrough after 200 ms unless feed_walkthrough is set. Later calls only redraw all
     * rows.
     */
    private fun setFeedList() {
        if (feedListAdapter == null) {
            feedListAdapter = NewFeedListAdapter(mActivity, listFeeds, 1)
            binding.recyclerFeed.adapter = feedListAdapter
            ViewCompat.setNestedScrollingEnabled(binding.recyclerFeed, false)

            Handler().postDelayed({ binding.recyclerFeed.visibility = View.VISIBLE }, 100)

            if(!SharedPreferenceUtil.getBoolean("feed_walkthrough")) {
                Handler().postDelayed(myRunnable, 200)
            }
        }
        else{
            feedListAdapter?.notifyDataSetChanged()

        }

        // An empty listFeeds shows the no-data view in place of the refresh layout.
        if (listFeeds.size > 0) {
            binding.lnrNoData.visibility = View.GONE
            binding.swipeRefreshFeed.visibility = View.VISIBLE
        }else{
            binding.swipeRefreshFeed.visibility = View.GONE
            binding.lnrNoData.visibility = View.VISIBLE
        }

        // Runs after every call, so AppRater is asked to show itself on each page-1 load.
        AppRater(this).showRate()
    }

    /**
     * The fix is also copied to Utility.currentLocation, a static field other code can read.
     */
    override fun handleNewLocation(location: Location) {
        current_location = location
        Utility.currentLocation = location
    }

    /**
     * Builds and shows the filter bottom sheet over the working copies. Only Done commits them and
     * reloads page 1.
     */
    private fun openFilterDialog() {

        // Each opening starts again from the committed values, so edits left by Cancel or an
        // outside touch are dropped.
        filterSortOrder = sortOrder
        filterNearBy = nearBy
        filterOwnerIds = ownerIds
        filterCountry = country
        filterPetTypeIds = petTypeIds

        val dialog = BottomSheetDialog(mActivity, R.style.Material_App_BottomSheetDialog)
        filterBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mActivity), R.layout.dialog_filter, null, false
        )
        filterBinding.recyclerFilterAnimal.layoutManager =
            LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)


        // Pet types are fetched only while listPetType is empty. In that case callGetPetType
        // installs the adapter once the list arrives.
        if (listPetType.size == 0) {
            callGetPetType()
        } else {
            filterPetTypeAdapter = FilterPetTypeAdapter(mActivity, listPetType)


            // Marks the committed pet types as selected before the adapter is shown.
            filterPetTypeAdapter!!.setSelectedActivities(filterPetTypeIds)
            filterBinding.recyclerFilterAnimal.adapter = filterPetTypeAdapter
        }

        setOnCheckClick()

        filterBinding.rgFeeds.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rbNewFeeds -> {
                    filterSortOrder = "1"
                }
                R.id.rbOldFeeds -> {
                    filterSortOrder = "0"
                }
                else -> {
                }
            }
        }
        // Restores the radio choice. The change listener is already attached, so this sets
        // filterSortOrder to the value it already holds. An empty order leaves both buttons
        // unchecked.
        if (filterSortOrder == "1") {
            filterBinding.rbNewFeeds.isChecked = true
        } else if (filterSortOrder == "0") {
            filterBinding.rbOldFeeds.isChecked = true
        }

        if (filterOwnerIds.isNotEmpty()) {
            filterBinding.imgOwner.setImageResource(R.drawable.ic_filter_check)
        } else {
            filterBinding.imgOwner.setImageResource(R.drawable.ic_filter_uncheck)
        }

        // The radius is set before the listener is attached, so restoring it does not switch the
        // sheet into near-by mode.
        filterBinding.rangeSeekBar.progress = filterNearBy
        filterBinding.rangeSeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}

            // Any change of the bar after this point selects near-by mode and drops the country,
            // including changes made from code. The label shows the value followed by miles.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                isNearByFeed = 1
                filterNearBy = progress
                filterCountry = ""
                filterBinding.txtMiles.text = "${filterNearBy} miles"
            }
        })

        dialog.contentView(filterBinding.root)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()

        // Toggles near-by mode. Leaving it restores radius 50, and isNearByFeed is set to -1 after
        // the progress change so the listener's switch to mode 1 does not stick.
        filterBinding.lnrNearBy.setOnClickListener {
            if (isNearByFeed == 1) {
                filterNearBy = 50
                filterBinding.rangeSeekBar.progress = filterNearBy
                isNearByFeed = -1
            } else {
                filterCountry = ""
                isNearByFeed = 1
            }
        }

        // A second tap clears the country choice. Otherwise the picker opens with the current
        // selection, the radius returns to 50, and mode 2 is set last so it overrides the mode 1
        // that the progress listener may set.
        filterBinding.lnrCountry.setOnClickListener {
            if (isNearByFeed == 2) {
                isNearByFeed = -1
                filterCountry = ""
            } else {
                isCallService = false
                val intent = Intent(mActivity, SelectFilterActivity::class.java)
                intent.putExtra("selectedIds", filterCountry)
                intent.putExtra("from", 1)
                startActivityForResult(intent, REQUEST_FILTER_COUNTRY)
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
                filterNearBy = 50
                filterBinding.rangeSeekBar.progress = filterNearBy
                isNearByFeed = 2
            }
        }

        filterBinding.txtEmptyCountry.setOnClickListener {
            filterBinding.lnrCountry.performClick()
        }

        // Toggles every species at once. The label decides the direction: when it reads select_all
        // (ignoring case), all species are selected and the label becomes clear_all.
        filterBinding.tvCheckAllAnimalSpecies.setOnClickListener {
            filterPetTypeAdapter?.let {
                if (filterBinding.tvCheckAllAnimalSpecies.text.toString()
                        .equals(getString(R.string.select_all), ignoreCase = true)
                ) {
                    filterBinding.tvCheckAllAnimalSpecies.text = getString(R.string.clear_all)
                    filterPetTypeAdapter?.setAllAnimalSelected(1)
                } else {
                    filterPetTypeAdapter?.setAllAnimalSelected(0)
                    filterBinding.tvCheckAllAnimalSpecies.text = getString(R.string.select_all)
                }
            }
        }

        // Opens the owner picker with the current owner ids. onActivityResult stores the result
        // and updates the check icon.
        filterBinding.lnrOwnerEntity.setOnClickListener {
            isCallService = false
            val intent = Intent(mActivity, SelectFilterActivity::class.java)
            intent.putExtra("selectedIds", filterOwnerIds)
            intent.putExtra("from", 2)
            startActivityForResult(intent, REQUEST_FILTER_OWNER)
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
        }

        filterBinding.txtCancel.setOnClickListener {
            dialog.dismiss()
        }

        // Commits the working copies, taking pet types from the adapter's current selection. In
        // near-by mode without a location fix, an alert is shown and the sheet stays open, but the
        // values are already committed for the next fetch. Otherwise the coordinates are set or
        // cleared, page 1 is reloaded with isReset, and the sheet closes.
        filterBinding.txtDone.setOnClickListener {
            sortOrder = filterSortOrder
            nearBy = filterNearBy
            filterPetTypeAdapter?.let {
                val selectedActivities = filterPetTypeAdapter!!.selectedActivities
                filterPetTypeIds = selectedActivities
            }
            petTypeIds = filterPetTypeIds
            ownerIds = filterOwnerIds
            country = filterCountry

            if (isNearByFeed == 1) {
                if (current_location == null) {
                    showInfoAlert(
                        getString(R.string.please_enable_location_for_nearby_filter),
                        filterBinding.txtCancel
                    )
                } else {
                    filterLatitude = "${current_location!!.latitude}"
                    filterLongitude = "${current_location!!.longitude}"
                    page = 1
                    isReset = true

                    callGetFeedList()
                    dialog.dismiss()
                }
            } else {
                filterLatitude = ""
                filterLongitude = ""
                page = 1
                isReset = true
                callGetFeedList()
                dialog.dismiss()
            }
        }

        // Reset clears only the working copies and the sheet's controls, and nothing is sent until
        // Done. isNearByFeed is set to -1 after the progress change for the same reason as in the
        // near-by toggle.
        filterBinding.txtReset.setOnClickListener {
            filterSortOrder = ""
            filterNearBy = 50
            filterCountry = ""
            filterOwnerIds = ""
            filterPetTypeIds = ""
            filterPetTypeAdapter?.let {
                filterPetTypeAdapter!!.setSelectedActivities(filterPetTypeIds)
            }
            filterBinding.rangeSeekBar.progress = filterNearBy
            isNearByFeed = -1
            filterBinding.rbOldFeeds.isChecked = false
            filterBinding.rbNewFeeds.isChecked = false

        }

    }


    /**
     * Sends one getFeedList request with the committed filters, the coordinates, the search text
     * and the current page, then merges the result into listFeeds. Offline, it only shows an alert
     * and clears isCalling, isRefresh and the refresh spinner.
     */
    private fun callGetFeedList() {
        try {
            if (!Utility.isNetworkAvailable(mActivity)) {
                showNetworkFailAlert()
                isCalling = false
                isRefresh = 0
                binding.swipeRefreshFeed.isRefreshing = false
            } else {
                isCalling = true
                // The blocking progress dialog appears only for a first page that is not a refresh
                // and has no cached copy. Later pages show the footer row instead.
                if (isRefresh != 1) {
                    if (page == 1) {
                        val sharedPreferenceUtil =
                            SharedPreferenceUtil.getString("feed_list_data")
                        if (sharedPreferenceUtil.isEmpty())
                            Utility.showProgress(this)
                    }
                }


                val apiInterface = WebServiceCaller.getClient()

                val call = apiInterface?.getFeedList(
                    loginUserId,
                    page,
                    sortOrder,
                    nearBy,
                    filterLatitude,
                    filterLongitude,
                    petTypeIds,
                    ownerIds,
                    filterSearch,
                    "1",
                    country
                )

                call?.enqueue(object : Callback<FeedListRequestResponse> {
                    override fun onResponse(
                        call: Call<FeedListRequestResponse>,
                        response: Response<FeedListRequestResponse>
                    ) {
                        // These flags are cleared before the body is examined, so a new request
                        // can start even when this one returns an error.
                        isRefresh = 0
                        isCalling = false
                        isFirstTimeLoadData = false
                        Utility.hideProgress()
                        binding.progressBottom.visibility = View.GONE
                        binding.swipeRefreshFeed.isRefreshing = false
                        if (response.isSuccessful) {
                            val requestResponse = response.body()!!
                            if (requestResponse.status == 1) {

                                // The reset happens only after a successful status, so the old
                                // rows stay on screen when a reload fails.
                                if (isReset) {
                                    resetData()
                                }
                                totalCount = requestResponse.total_count
                                val size = listFeeds.size
                                // A page-1 response becomes the cache that initialization reads;
                                // any successful page 1 replaces it, with or without filters.
                                // Later pages first remove the null footer.
                                if (page > 1) {
                                    listFeeds.removeAt(
                                        listFeeds.size - 1
                                    )
                                } else {
                                    SharedPreferenceUtil.putValue(
                                        "feed_list_data",
                                        Gson().toJson(response.body())
                                    )
                                    listFeeds.clear()
                                }
                                listFeeds.addAll(requestResponse.data)

                                if (page == 1) {
                                    setFeedList()
                                } else {

                                    // The footer row at size - 1 gives way to the new page.
                                    feedListAdapter!!.notifyItemRemoved(size - 1)
                                    // Example: 20 rows plus the footer give size 21. After the
                                    // footer goes and 20 rows arrive, the list holds 40, so 40 -
                                    // 21 + 1 = 20 rows are inserted from index 20.
                                    feedListAdapter!!.notifyItemRangeInserted(size - 1, listFeeds.size - size + 1)


                                }

                                // The current time is taken in GMT, and the pet-of-the-day check
                                // below compares dates in GMT.
                                val c = Calendar.getInstance(TimeZone.getTimeZone("GMT"))
                                Utility.log(
                                    DateFormat.format(
                                        "yyyy-MM-dd HH:mm:ss", c
                                    ).toString()
                                )
                                // Opens PetOfTheDayActivity at most once per date. It needs a
                                // non-zero loginUserId, a petoftheday_date equal to today's GMT
                                // date (ignoring case), and a date different from the one stored
                                // last time. The date is stored before the screen opens, so later
                                // pages and reloads do not reopen it.
                                if (requestResponse.petoftheday_date != null && !(requestResponse.petoftheday_date.equals(
                                        SharedPreferenceUtil.getString(
                                            "petofthedaydate"
                                        ), ignoreCase = true
                                    )) && loginUserId != 0 &&
                                    DateFormat.format(
                                        "yyyy-MM-dd",
                                        c
                                    ).toString()
                                        .equals(requestResponse.petoftheday_date, ignoreCase = true)
                                ) {
                                    SharedPreferenceUtil.putValue(
                                        "petofthedaydate",
                                        requestResponse.petoftheday_date
                                    )
                                    val intent =
                                        Intent(mActivity, PetOfTheDayActivity::class.java)
                                    startActivity(intent)
                                }
                            } else {
                                // A non-1 status counts as a failure: the footer is rolled back
                                // and the server's message is shown.
                                rollBackLoadMore()
                                showErrorAlert(requestResponse.message)
                            }
                        } else {
                            rollBackLoadMore()
                            showErrorAlert(response.message())
                        }
                    }

                    // On a network failure the footer is rolled back as well, but no alert is
                    // shown.
                    override fun onFailure(call: Call<FeedListRequestResponse>, t: Throwable) {
                        Utility.hideProgress()
                        isCalling = false
                        isRefresh = 0
                        binding.progressBottom.visibility = View.GONE
                        binding.swipeRefreshFeed.isRefreshing = false
                        rollBackLoadMore()
                        t.printStackTrace()
                        Utility.log("on failure", "on failure")
                    }
                }
                )
            }
        } catch (e: Exception) {
            // An exception while building or sending the request clears the same flags and spinner
            // as a failure.
            e.printStackTrace()
            Utility.hideProgress()
            Utility.hideProgress()
            isCalling = false
            isRefresh = 0
            binding.swipeRefreshFeed.isRefreshing = false
            binding.progressBottom.visibility = View.GONE
        }
    }


    /**
     * Loads the pet types for the filter sheet and attaches a new adapter to the sheet bound in
     * filterBinding. The list is kept in listPetType for later openings.
     */
    private fun callGetPetType() {
        try {
            if (!Utility.isNetworkAvailable(mActivity)) {
                showNetworkFailAlert()
            } else {
                Utility.showProgress(mActivity)


                val apiInterface = WebServiceCaller.getClient()

                val call = apiInterface?.getPetData("pet_type")

                call?.enqueue(object : Callback<GetPetCategoryActivityRequestResponse> {
                    override fun onResponse(
                        call: Call<GetPetCategoryActivityRequestResponse>,
                        response: Response<GetPetCategoryActivityRequestResponse>
                    ) {
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            val requestResponse = response.body()!!
                            if (requestResponse.status == 1) {
                                listPetType = requestResponse.data


                                filterPetTypeAdapter = FilterPetTypeAdapter(mActivity, listPetType)

                                filterBinding.recyclerFilterAnimal.adapter = filterPetTypeAdapter
                            } else {
                                showErrorAlert(requestResponse.message)
                            }
                        } else {
                            showErrorAlert(response.message())
                        }
                    }

                    override fun onFailure(
                        call: Call<GetPetCategoryActivityRequestResponse>,
                        t: Throwable
                    ) {
                        Utility.hideProgress()
                        Utility.log("on failure", "on failure")
                    }
                }
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Utility.hideProgress()
        }
    }

    override fun onDestroy() {
        // Stops location updates and removes the receiver before the activity is torn down.
        locationProvider?.disconnect()
        if (updateFeedReceiver != null) {
            unregisterReceiver(updateFeedReceiver)
        }
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK results are applied; any other result leaves the filters and rows
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_FILTER_COUNTRY) {
                // Confirmed before its list loaded, the picker returns no selection.
                filterCountry = data!!.getStringExtra("selectedIds") ?: return
                // Both the ids and the list must be present. If either is missing, the sheet keeps
                // its previous country state.
                countryList = data.getStringArrayListExtra("countryList") ?: return

                // An empty list leaves the sheet's country views as they were.
                if (countryList.isNotEmpty()) {
                    filterBinding.recyclerFilterCountry.visibility = View.VISIBLE
                    filterBinding.txtEmptyCountry.visibility = View.GONE
                    filterBinding.recyclerFilterCountry.layoutManager =
                        LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)

                    filterCountryAdapter = FIlterCountryAdapter(mActivity, countryList)

                    filterBinding.recyclerFilterCountry.adapter = filterCountryAdapter
                }
            } else if (requestCode == REQUEST_FILTER_OWNER) {
                // The owner icon shows checked whenever any owner ids came back.
                filterOwnerIds = data!!.getStringExtra("selectedIds") ?: return
                if (filterOwnerIds.isNotEmpty()) {
                    filterBinding.imgOwner.setImageResource(R.drawable.ic_filter_check)
                } else {
                    filterBinding.imgOwner.setImageResource(R.drawable.ic_filter_uncheck)
                }
            } else if (requestCode == REQUEST_COMMENT_LIST) {
                // The comment screen returns a map from user id (as text) to follow value, applied
                // to every row of those users. The comment count is copied only to the clickObject
                // post, and only when it differs. Each row is dereferenced with !!, so the list
                // must hold no null footer at this point.
                val listFollowStatus =
                    data!!.getSerializableExtra("listFollowStatus") as HashMap<String, String>
                val commentCount = data.getIntExtra("commentCount", 0)
                for (i in listFeeds.indices) {
                    if (listFollowStatus.containsKey("${listFeeds[i]!!.user_id}")) {
                        listFeeds[i]!!.is_following =
                            Utility.parseIntegerValue(listFollowStatus["${listFeeds[i]!!.user_id}"])
                    }
                    if (clickObject.feed_id == listFeeds[i]!!.feed_id) {
                        if (clickObject.comment_count != commentCount) {
                            listFeeds[i]!!.comment_count = commentCount
                        }
                    }
                }
                feedListAdapter?.notifyDataSetChanged()

            } else if (requestCode == REQUEST_COMMENT_LIST_COMMON) {
                // The detail screen returns comment count, like count and liked state for the
                // clickObject post. The null footer is skipped and only the matching row is
                // redrawn.
                Log.e("abc", "inside list commom")
                val commentCount: Int? = data?.getIntExtra("commentCount", 0)

                val likeCount: Int? = data?.getIntExtra("likeCount", 0)
                val isLiked: Int? = data?.getIntExtra("isLiked", 0)

                for (i in listFeeds.indices) {
                    if (clickObject != null) {
                        val data = listFeeds[i]

                        if (data != null && clickObject.feed_id == data.feed_id) {
                            listFeeds[i]?.comment_count = commentCount!!
                            listFeeds[i]?.like_count = likeCount!!
                            listFeeds[i]?.is_liked = isLiked!!
                            feedListAdapter?.notifyItemChanged(i)
                        }
                    }

                }
            }

        }
    }

    /**
     * Kept in a field so setFeedList and showFeedPrompt post the same Runnable, and showFeedPrompt
     * can post itself again.
     */
    var myRunnable = Runnable {
        showFeedPrompt()
    }

    /**
     * Shows the one-time walkthrough once the adapter has rows. Type-1 users get four prompts: new
     * post, pet info, and the first row's more button and user image; every other user gets three,
     * without pet info. Completing the sequence stores feed_walkthrough, so setFeedList does not
     * schedule it again. Until rows exist it retries every 200 ms and stops when the activity is
     * finishing or destroyed.
     */
    fun showFeedPrompt() {

        if (feedListAdapter != null) {
            if (feedListAdapter!!.itemCount > 0  ) {
                val mediumFont = ResourcesCompat.getFont(mActivity, R.font.mavenpro_medium)
                if (userData != null && userData.user_type == 1) {

                    Log.e("IF block", "TRUE")
                        // The row prompts target views inside the first attached child of the
                        // list, so at least one row must be laid out. This branch captures touches
                        // outside each prompt.
                        MaterialTapTargetSequence()
                            .addPrompt(
                                MaterialTapTargetPrompt.Builder(this)
                                    .setIconDrawableColourFilter(
                                        ContextCompat.getColor(
                                            mActivity,
                                            R.color.white
                                        )
                                    )
                                    .setBackgroundColour(
                                        ContextCompat.getColor(
                                            mActivity,
                                            R.color.prompt_background
                                        )
                                    )
                                    .setPromptBackground(FullscreenPromptBackground())
                                    .setTarget(binding.inlTopSecond.llAddPost)
                                    .setSecondaryTextTypeface(mediumFont)
                                    .setSecondaryText(resources.getString(R.string.feed_post_desc))
                                    .setCaptureTouchEventOutsidePrompt(true)
                                    .create()
                            ).addPrompt(
                                MaterialTapTargetPrompt.Builder(this)
                                    .setIconDrawableColourFilter(
                                        ContextCompat.getColor(
                                            mActivity,
                                            R.color.white
                                        )
                                    )
                                    .setBackgroundColour(
                                        ContextCompat.getColor(
                                            mActivity,
                                            R.color.prompt_background
                                        )
                                    )
                                    .setPromptBackground(FullscreenPromptBackground())
                                    .setTarget(imgPetInfo.id)
                                    .setIcon(R.drawable.ic_slt_pet)
                                    .setSecondaryTextTypeface(mediumFont)
                                    .setPromptFocal(CirclePromptFocal())
                                    .setSecondaryText(resources.getString(R.string.feed_pet_info_desc))
                                    .setCaptureTouchEventOutsidePrompt(true)
                                    .create()
                            )
                            .addPrompt(
                                MaterialTapTargetPrompt.Builder(this)
                                    .setTarget(
                                        llManger!!
                                            .getChildAt(0)!!
                                            .findViewById(R.id.imgMore)
                                    )
                                    .setIconDrawableColourFilter(
                                        ContextCompat.getColor(
                                            mActivity,
                                            R.color.white
                                        )
                                    )
                                    .setBackgroundColour(
                                        ContextCompat.getColor(
                                            mActivity,
                                            R.color.prompt_background
                                        )
                                    )
                                    .setPromptBackground(FullscreenPromptBackground())
                                    .setSecondaryText(resources.getString(R.string.feed_share_desc))
                                    .setAnimationInterpolator(LinearOutSlowInInterpolator())
                                    .setCaptureTouchEventOutsidePrompt(true)
                                    .setSecondaryTextTypeface(mediumFont)
                                    .setIcon(R.drawable.ic_whitemore)

                            )
                            .addPrompt(
                                MaterialTapTargetPrompt.Builder(this)
                                    .setTarget(
                                        llManger!!
                                            .getChildAt(0)!!
                                            .findViewById(R.id.imgUser)
                                    )
                                    .setIconDrawableColourFilter(
                                        ContextCompat.getColor(
                                            mActivity,
                                            R.color.white
                                        )
                                    )
                                    .setBackgroundColour(
                                        ContextCompat.getColor(
                                            mActivity,
                                            R.color.prompt_background
                                        )
                                    )
                                    .setPromptBackground(FullscreenPromptBackground())
                                    .setSecondaryText(resources.getString(R.string.feed_user_desc))
                                    .setAnimationInterpolator(LinearOutSlowInInterpolator())
                                    .setSecondaryTextTypeface(mediumFont)
                                    .setCaptureTouchEventOutsidePrompt(true)

                            )
                            .setSequenceCompleteListener {
                                SharedPreferenceUtil.putValue("feed_walkthrough", true)
                            }
                            .show()
                } else {
                    // Same sequence without the pet-info prompt. Touches outside the prompts are
                    // not captured here, and the first row is read from the RecyclerView rather
                    // than the layout manager.
                    MaterialTapTargetSequence()
                        .addPrompt(
                            MaterialTapTargetPrompt.Builder(this)
                                .setIconDrawableColourFilter(
                                    ContextCompat.getColor(
                                        mActivity,
                                        R.color.white
                                    )
                                )
                                .setBackgroundColour(
                                    ContextCompat.getColor(
                                        mActivity,
                                        R.color.prompt_background
                                    )
                                )
                                .setTarget(binding.inlTopSecond.llAddPost)
                                .setPromptFocal(RectanglePromptFocal())
                                .setPromptBackground(FullscreenPromptBackground())
                                .setSecondaryTextTypeface(mediumFont)
                                .setSecondaryText(resources.getString(R.string.feed_post_desc))
                                .setCaptureTouchEventOutsidePrompt(false)
                                .create()
                        )
                        .addPrompt(
                            MaterialTapTargetPrompt.Builder(this)
                                .setTarget(
                                    binding.recyclerFeed.getChildAt(0).findViewById(R.id.imgMore)
                                )
                                .setIconDrawableColourFilter(
                                    ContextCompat.getColor(
                                        mActivity,
                                        R.color.white
                                    )
                                )
                                .setBackgroundColour(
                                    ContextCompat.getColor(
                                        mActivity,
                                        R.color.prompt_background
                                    )
                                )
                                .setSecondaryText(resources.getString(R.string.feed_share_desc))
                                .setPromptBackground(FullscreenPromptBackground())
                                .setPromptFocal(CirclePromptFocal())
                                .setAnimationInterpolator(LinearOutSlowInInterpolator())
                                .setCaptureTouchEventOutsidePrompt(false)
                                .setSecondaryTextTypeface(mediumFont)
                                .setIcon(R.drawable.svg_more_vertical)


                        )
                        .addPrompt(
                            MaterialTapTargetPrompt.Builder(this)
                                .setTarget(
                                    binding.recyclerFeed.getChildAt(0).findViewById(R.id.imgUser)
                                )
                                .setIconDrawableColourFilter(
                                    ContextCompat.getColor(
                                        mActivity,
                                        R.color.white
                                    )
                                )
                                .setBackgroundColour(
                                    ContextCompat.getColor(
                                        mActivity,
                                        R.color.prompt_background
                                    )
                                )
                                .setSecondaryText(resources.getString(R.string.feed_user_desc))
                                .setAnimationInterpolator(LinearOutSlowInInterpolator())
                                .setSecondaryTextTypeface(mediumFont)
                                .setPromptBackground(FullscreenPromptBackground())
                                .setCaptureTouchEventOutsidePrompt(false)
                        )
                        .setSequenceCompleteListener {
                            SharedPreferenceUtil.putValue("feed_walkthrough", true)
                        }
                        .show()
                }
                // Returns here, so the retry below runs only while there are no rows to point at.
                return
            }
        }
        // Feed not shown yet: retry shortly
        if (isFinishing || isDestroyed) return
        Handler().postDelayed(myRunnable, 200)

    }

    /**
     * Builds the more menu for one row, anchored on that row's more button. dynamicItems chooses
     * which items appear and hands the chosen id back to the handler below.
     */
    fun openMoreDialog(feedData: FeedData, position: Int, imgMore: ImageView) {
        if (loginUserId == 0) {
            loginAlert()
            return
        }
        val menu = popupMenu {
            section {
                dynamicItems {
                    this.feedData = feedData
                    this.position = position
                    this.imgMore = imgMore
                    dynamicItemClick =
                        { feedData: FeedData, position: Int, imgMore: View, id: Int ->
                            when (id) {
                                1 -> {
                                    callFollowUnfollowUser(
                                        feedData,
                                        position
                                    )
                                }
                                2,
                                -> {
                                    openReportPostDialog(feedData, position)
                                }
                                3 -> {
                                    showAlert(feedData.feed_id, position)
                                }
                                else -> {
                                    // Share builds a subject from the owner's name plus 's feed,
                                    // or a fixed prefix when the name is empty. The shared text
                                    // adds a link with the device language, the post id, and type
                                    // 1 for one's own post or 0 otherwise.
                                    val currentLang = getLanguage()
                                    Utility.googleAnalytics(mActivity, "Share")
                                    val sb = StringBuilder()
                                    if (!feedData.getOwner_name().isNullOrEmpty()) {
                                        sb.append(feedData.getOwner_name())
                                        sb.append("'s ")
                                    } else {
                                        sb.append("Bella ")
                                    }
                                    sb.append("feed")
                                    // The link id is the first non-zero of pet_feed_id,
                                    // adoption_feed_id and feed_id. Example: pet_feed_id 0 and
                                    // adoption_feed_id 7 give 7.
                                    val id =
                                        if (feedData.pet_feed_id == 0) {
                                            if (feedData.adoption_feed_id == 0) {
                                                feedData.feed_id
                                            } else {
                                                feedData.adoption_feed_id
                                            }
                                        } else {
                                            feedData.pet_feed_id
                                        }
                                    val subject = sb.toString()
                                    val text =
                                        "$subject${resources.getString(R.string.share_feed_description)}\n${Utility.BASE_WEB_SITE_URL}share/$currentLang/feed?id=$id&type=${
                                            if (feedData.user_id == loginUserId) {
                                                1
                                            } else {
                                                0
                                            }
                                        }"
                                    Utility.shareUser(
                                        mActivity,
                                        text,
                                        subject
                                    )
                                }
                            }
                        }
                }
            }
        }
        menu.show(mActivity, imgMore)
    }

    /**
     * The confirmation cannot be dismissed from outside the dialog; only Delete goes on to
     * callDeleteFeed.
     */
    fun showAlert(feedId: Int, position: Int) {
        val alertDialog = AlertDialog.Builder(mActivity)
        // Setting Dialog Title

        alertDialog.setTitle("Delete Post")
        // Setting Dialog Message

        alertDialog.setMessage("Do you want to delete this post?")
            .setCancelable(false)
            .setPositiveButton(
                "Delete"
            ) { dialog, _ ->
                dialog.dismiss()
                callDeleteFeed(feedId, position)
            }
            .setNegativeButton(
                "Cancel"
            ) { dialog, _ ->
                dialog.dismiss()
            }
        val alert = alertDialog.create()
        alert.show()
        Utility.alertButtonTextColor(alert)
    }

    /**
     * The report sheet cannot be closed by an outside touch or back, only by Cancel or a valid
     * Submit.
     */
    fun openReportPostDialog(current: FeedData, position: Int) {
        val dialog = BottomSheetDialog(mActivity, R.style.Material_App_BottomSheetDialog)
        val view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_report_feed, null)
        val edtReason = view.findViewById<EditText>(R.id.edtReason)
        val txtSubmit = view.findViewById<TextView>(R.id.txtSubmit)
        val txtCancel = view.findViewById<TextView>(R.id.txtCancel)

        txtSubmit.setOnClickListener {
            // A reason that is blank after trimming spaces and control characters is refused with
            // an alert. A valid one closes the sheet without animation before the request goes
            // out.
            if (edtReason.text.toString().trim { it <= ' ' }.isEmpty()) {
                showInfoAlert(getString(R.string.please_enter_reason_to_report), txtCancel)
            } else {
                dialog.dismissImmediately()
                callReportFeed(current, position, edtReason.text.toString().trim { it <= ' ' })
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
     * Reports the post with the trimmed reason. On status 1 it logs the report event with
     * AppsFlyer and analytics, then shows the green confirmation toast.
     */
    fun callReportFeed(current: FeedData, position: Int, reason: String) {
        try {
            if (!Utility.isNetworkAvailable(mActivity)) {
                showNetworkFailAlert()
            } else {
                Utility.showProgress(mActivity)
                val apiInterface = WebServiceCaller.getClient()

                val call =
                    apiInterface?.reportFeed(loginUserId, current.feed_id, reason)

                call?.enqueue(object : Callback<SuccessRequestResponse> {
                    override fun onResponse(
                        call: Call<SuccessRequestResponse>,
                        response: Response<SuccessRequestResponse>
                    ) {
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            val requestResponse = response.body()!!
                            if (requestResponse.status == 1) {
                                val map = HashMap<String, Any>()
                                map["Report_Feed"] = "Report Feed"
                                AppsFlyerLib.getInstance()
                                    .logEvent(applicationContext, "Report_Feed", map)

                                Utility.googleAnalytics(
                                    applicationContext,
                                    "Report_Feed",
                                    "Report Feed"
                                )

                                showCustomToast(
                                    this@FeedListActivity,
                                    getString(R.string.feed_reported),
                                    R.color.toast_green
                                )

                            } else {
                                showErrorAlert(requestResponse.message)
                            }
                        } else {
                            showErrorAlert(response.message())
                        }
                    }

                    override fun onFailure(call: Call<SuccessRequestResponse>?, t: Throwable?) {
                        Utility.hideProgress()
                        if (call != null) {
                            Utility.log("on failure", "on failure", call)
                        }
                    }
                }
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Utility.hideProgress()
        }
    }

    /**
     * Toggles following of the post's author on the server. On success it flips is_following on
     * the row object passed in: 1 becomes 0, and any other value becomes 1.
     */
    fun callFollowUnfollowUser(current: FeedData, position: Int) {
        try {
            if (!Utility.isNetworkAvailable(mActivity)) {
                showNetworkFailAlert()
            } else {
                Utility.showProgress(mActivity)
                val apiInterface = WebServiceCaller.getClient()

                val call =
                    apiInterface?.followUnfollowUser(loginUserId, current.user_id)

                call?.enqueue(object : Callback<SuccessRequestResponse> {
                    override fun onResponse(
                        call: Call<SuccessRequestResponse>,
                        response: Response<SuccessRequestResponse>
                    ) {
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            val requestResponse = response.body()!!
                            if (requestResponse.status == 1) {

                                val map = HashMap<String, Any>()
                                // The analytics event is chosen from the state before the flip, so
                                // a value of 1 logs an unfollow.
                                if (current.is_following == 1) {
                                    map["Bella_Unfollow"] = "Unfollowers Bella"
                                    AppsFlyerLib.getInstance().logEvent(applicationContext,"Bella_Unfollow", map)
                                    Utility.googleAnalytics(applicationContext, "Bella_Unfollow", "Unfollowers Bella")
                                } else {
                                    map["Bella_Follow"] = "Follows Bella"
                                    AppsFlyerLib.getInstance().logEvent(applicationContext,"Bella_Follow", map)
                                    Utility.googleAnalytics(applicationContext, "Bella_Follow", "Follows Bella")
                                }

                                // This activity's own receiver matches none of these extras, so
                                // the rows on this screen are updated by updateFollowStatus below.
                                val intent = Intent("com.prinotec.bella.update_feeds")

                                if (current.is_following == 1) {
                                    current.is_following = 0
                                    intent.putExtra("currentFollowValue", 0)
                                    SharedPreferenceUtil.putValue("currentFollowValue", 0)

                                } else {
                                    current.is_following = 1
                                    intent.putExtra("currentFollowValue", 1)
                                    SharedPreferenceUtil.putValue("currentFollowValue", 1)

                                }

                                // The same new state is also stored in shared preferences, where
                                // onResume applies it to the row at feedPosition and then removes
                                // the keys.
                                intent.putExtra("isFollowStatusUpdate", true)
                                SharedPreferenceUtil.putValue("isFollowStatusUpdate", true)
                                SharedPreferenceUtil.putValue("feedPosition", position) // the row onResume applies it to
                                sendBroadcast(intent)
                                updateFollowStatus(
                                    current.is_following,
                                    current.user_id
                                )
                            } else {
                                showErrorAlert(requestResponse.message)
                            }
                        } else {
                            showErrorAlert(response.message())
                        }
                    }

                    override fun onFailure(call: Call<SuccessRequestResponse>?, t: Throwable?) {
                        Utility.hideProgress()
                        if (call != null) {
                            Utility.log("on failure", "on failure", call)
                        }
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Utility.hideProgress()
        }
    }

    /**
     * A user can have several posts, so every row by that user gets the new status. Example: rows
     * 2 and 7 by user 15 are both updated and redrawn.
     */
    fun updateFollowStatus(status: Int, userId: Int) {
        for (i in listFeeds.indices) {
            if (listFeeds[i]!!.user_id == userId) {
                listFeeds[i]!!.is_following = status
                feedListAdapter!!.notifyItemChanged(i)
            }
        }

        if (selectedView == 2) {
            for (i in listMapFeeds.indices) {
                if (listMapFeeds[i].user_id == userId) {
                    listMapFeeds[i].is_following = status
                }
            }
        }
    }

    /**
     * Fetches the comment list first and passes the whole response to CommentListActivity. That
     * screen's result arrives as REQUEST_COMMENT_LIST; clickObject is set before the request so
     * the result can find the row.
     */
    fun callGetLikeCommentList(current: FeedData, position: Int) {
        if (loginUserId == 0) {
            loginAlert()
            return
        }
        clickObject = current
        try {
            if (!Utility.isNetworkAvailable(mActivity)) {
                showNetworkFailAlert()
            } else {
                Utility.showProgress(mActivity)
                val apiInterface = WebServiceCaller.getClient()

                val call =
                    apiInterface?.getLikeCommentList(
                        loginUserId, current.feed_id.toString(), null
                    )

                call?.enqueue(object : Callback<CommentListRequestResponse> {
                    override fun onResponse(
                        call: Call<CommentListRequestResponse>,
                        response: Response<CommentListRequestResponse>
                    ) {
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            val requestResponse = response.body()!!
                            if (requestResponse.status == 1) {
                                // Cleared before the comment screen opens, as for every screen
                                // opened for a result here.
                                isCallService = false
                                val intent =
                                    Intent(mActivity, CommentListActivity::class.java)
                                intent.putExtra("feedId", current.feed_id)
                                intent.putExtra("feedPicsId", 0)
                                intent.putExtra("comments", requestResponse)
                                intent.putExtra("loginUserId", "$loginUserId")
                                startActivityForResult(
                                    intent, REQUEST_COMMENT_LIST
                                )
                                overridePendingTransition(0, 0)
                            } else {
                                showErrorAlert(requestResponse.message)
                            }
                        } else {
                            showErrorAlert(response.message())
                        }
                    }

                    override fun onFailure(call: Call<CommentListRequestResponse>, t: Throwable) {
                        Utility.hideProgress()
                        Utility.log("on failure", "on failure")
                    }
                }
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Utility.hideProgress()
        }
    }

    /**
     * Opens the post in FeedDetailActivity. Its counts come back as REQUEST_COMMENT_LIST_COMMON
     * and are applied to clickObject's row.
     */
    fun onItemClick(current: FeedData, position: Int) {
        clickObject = current
        val intent = Intent(mActivity, FeedDetailActivity::class.java)
        intent.putExtra("EXTRA_FEED_ID", current.feed_id)
        intent.putExtra("EXTRA_POSITIONS", position)
        startActivityForResult(intent, REQUEST_COMMENT_LIST_COMMON)
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
    }

    /**
     * Opens the media screen only for posts whose pics are non-null. No result is requested here;
     * comment and like broadcasts still reach the row through clickObject.
     */
    fun onFeedImageClick(current: FeedData, position: Int) {
        if(current.getPics() != null ){
            clickObject = current
            val intent = Intent(mActivity, FeedMediaDetailActivity::class.java)
            intent.putExtra("FEED_DATA", current)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
        }


    }

    /**
     * Deletes the post on the server, then removes the row by feed id rather than by the given
     * position. totalCount drops by one, and the rows after the removed one are rebound so their
     * positions are current again.
     */
    fun callDeleteFeed(feedId: Int, position: Int) {
        try {
            if (!Utility.isNetworkAvailable(mActivity)) {
                showNetworkFailAlert()
            } else {
                Utility.showProgress(mActivity)
                val apiInterface = WebServiceCaller.getClient()

                val call =
                    apiInterface?.deleteFeed(loginUserId, feedId)

                call?.enqueue(object : Callback<SuccessRequestResponse> {
                    override fun onResponse(
                        call: Call<SuccessRequestResponse>,
                        response: Response<SuccessRequestResponse>
                    ) {
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            val requestResponse = response.body()!!
                            if (requestResponse.status == 1) {
                                for (i in listFeeds.indices) {
                                    val model = listFeeds[i]
                                    if (model!!.feed_id == feedId) {
                                        totalCount -= 1
                                        listFeeds.removeAt(i)

                                        feedListAdapter!!.notifyItemRemoved(i)
                                        feedListAdapter!!.notifyItemRangeChanged(
                                            i,
                                            listFeeds.size
                                        )
                                        break
                                    }
                                }
                                showSuccessAlert(requestResponse.message)
                            } else {
                                showErrorAlert(requestResponse.message)
                            }
                        } else {
                            showErrorAlert(response.message())
                        }
                    }

                    override fun onFailure(call: Call<SuccessRequestResponse>, t: Throwable) {
                        Utility.hideProgress()
                        Utility.log("on failure", "on failure")
                    }
                }
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Utility.hideProgress()
        }
    }

    fun setOnCheckClick() {

        filterPetTypeAdapter?.let {
            if (filterPetTypeAdapter!!.isAllSelected()) {
                setAllSelectCheckUncheck(true)
            } else {
                setAllSelectCheckUncheck(false)
            }
        }
    }

    private fun setAllSelectCheckUncheck(isCheck: Boolean) {

    }

    /**
     * Points BaseActivity's shared video views at this row's views and hands the video to
     * setUpVideoView. The isPlaying value is stored in isVideoPlaying, which the scroll listener
     * compares with visible row positions.
     */
    fun onPlayClick(
        rowFeedListingBinding: RowFeedListingBinding,
        feed_video: String?,
        isPlaying: Int
    ) {
        isVideoPlaying = -1
        imgPetCommonl = rowFeedListingBinding.imgFeedImage as ImageView
        imgPauseCommon = rowFeedListingBinding.imgPause
        imgPlayCommon = rowFeedListingBinding.imgPlay
        videoViewCommon = rowFeedListingBinding.videoView
        progressBarCommon = rowFeedListingBinding.progressCircle
        txtVideoDuration = rowFeedListingBinding.txtDuration
        isVideoPlaying = isPlaying
        (mActivity as BaseActivity).setUpVideoView(feed_video)
        imgPauseCommon.setOnClickListener {
            pauseVideo()
        }
    }


    /**
     * Registers the receiver only once. It is not exported, so broadcasts from other apps are not
     * delivered to it. The update action's extras are checked in a fixed order, and only the first
     * one found is applied.
     */
    private fun registerReceiver() {
        if (updateFeedReceiver == null) {
            updateFeedReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    if ("com.prinotec.bella.update_feeds" == intent.action!!) {
                        if (intent.hasExtra("UpdatedPost")) {
                            // An updated post replaces the whole row object that has the same
                            // feed_id.
                            val data = intent.getSerializableExtra("UpdatedPost") as FeedData
                            for (i in listFeeds.indices) {
                                if (listFeeds[i]!!.feed_id == data.feed_id) {
                                    listFeeds[i] = data
                                    feedListAdapter!!.notifyDataSetChanged()
                                    break
                                }
                            }
                        } else if (intent.hasExtra("listFollowStatus")) {
                            // The map goes from user id (as text) to follow value, parsed by
                            // Utility.parseIntegerValue and applied to every row of that user. An
                            // empty map changes nothing.
                            val listFollowStatus =
                                intent.getSerializableExtra("listFollowStatus") as HashMap<String, String>
                            if (listFollowStatus.size > 0) {
                                for (i in listFeeds.indices) {
                                    if (listFollowStatus.containsKey("${listFeeds[i]!!.user_id}")) {
                                        listFeeds[i]!!.is_following =
                                            Utility.parseIntegerValue(listFollowStatus["${listFeeds[i]!!.user_id}"])
                                        feedListAdapter!!.notifyItemChanged(i)
                                    }
                                }
                            }
                        } else if (intent.hasExtra("commentCount")) {
                            // Comment and like counts carry no post id, so they go to the
                            // clickObject row.
                            val commentCount = intent.getIntExtra("commentCount", 0)
                            for (i in listFeeds.indices) {
                                if (clickObject.feed_id == listFeeds[i]!!.feed_id) {
                                    listFeeds[i]!!.comment_count = commentCount
                                    feedListAdapter?.notifyItemChanged(i)
                                    break
                                }
                            }
                        } else if (intent.hasExtra("likeCount")) {
                            val likeCount = intent.getIntExtra("likeCount", 0)
                            val isLiked = intent.getIntExtra("isLiked", 0)

                            for (i in listFeeds.indices) {
                                if (clickObject.feed_id == listFeeds[i]!!.feed_id) {
                                    listFeeds[i]!!.like_count = likeCount
                                    listFeeds[i]!!.is_liked = isLiked
                                    feedListAdapter?.notifyItemChanged(i)
                                    break
                                }
                            }
                        }
                    } else {
                        // The refresh action reloads page 1 the same way a pull from the top does.
                        if ("com.prinotec.bella.refresh" == intent.action!!) {
                            isRefresh = 1
                            page = 1
                            isReset = true
                            callGetFeedList()
                        }
                    }
                }
            }
            val filters = IntentFilter()
            filters.addAction("com.prinotec.bella.update_feeds")
            filters.addAction("com.prinotec.bella.refresh")
            ContextCompat.registerReceiver(
                this,
                updateFeedReceiver,
                filters,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
    }

    fun cachingUrl(urlPath: String): String {
        return BellaApp.getProxy(this).getProxyUrl(urlPath, true)
    }

    /**
     * Fetches the stories shown above the feed. Failures are only logged, and no progress dialog
     * is shown.
     */
    private fun callHomeStoryData() {
        try {

            if (!Utility.isNetworkAvailable(mActivity)) {
                showNetworkFailAlert()
            } else {
                val apiInterface = WebServiceCaller.getClient()
                val call =
                    apiInterface?.getHomeStoriesMainData(loginUserId)

                call?.enqueue((object : Callback<HomeStoryRequestResponse?> {
                    override fun onResponse(
                        call: Call<HomeStoryRequestResponse?>,
                        response: Response<HomeStoryRequestResponse?>
                    ) {
                        val homeStoriesResponseJsonModel = response.body()
                        if (response.isSuccessful) {
                            setUpClassicStoriesAdapter(
                                homeStoriesResponseJsonModel?.data?.classicStoriesArrayList,
                                homeStoriesResponseJsonModel?.total_count!!
                            )
                            // Category list kept for the add-story and story-detail screens.
                            categoryList =
                                homeStoriesResponseJsonModel.data?.categoryArrayList
                        } else {
                            showErrorAlert(response.message())
                        }
                    }

                    override fun onFailure(call: Call<HomeStoryRequestResponse?>, t: Throwable) {
                        Utility.log("on failure", "on failure")
                    }
                })
                        )
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            Utility.hideProgress()
        }
    }

    /**
     * Opens the story detail screen with the story model, its id and owner id, categoryList and a
     * Stories source marker.
     */
    fun openStoryDetailScreen(current: StoriesModel) {
        if (loginUserId == 0) {
            loginAlert()
            return
        }
        val intent = Intent(
            this,
            StoriesDetailsActivity::class.java
        );
        intent.putExtra("storiesModel", current);
        intent.putExtra("storyId", current.getStoryId());
        intent.putExtra("categoryList", categoryList);
        intent.putExtra("storyUserId", current.getStoryUserId());
        intent.putExtra("from", "Stories");
        startActivityForResult(intent, 6);
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
    }

    /**
     * When the total is 10 or more, a model flagged isShowSeeAll is appended as the last item.
     * Example: a total of 12 with 10 stories loaded shows 11 items. A null or empty list hides the
     * strip.
     */
    private fun setUpClassicStoriesAdapter(
        classicStoriesArrayList: java.util.ArrayList<StoriesModel>?,
        totalCount: Int
    ) {
        if (classicStoriesArrayList != null && classicStoriesArrayList.isNotEmpty()) {
            if (totalCount >= 10) {
                val storiesModel = StoriesModel()
                storiesModel.isShowSeeAll = true
                classicStoriesArrayList.add(storiesModel)
            }
            binding.inlTopSecond.storyRecyclerView.setItemViewCacheSize(10)
            classicListAdapter =
                StoriesHomeListAdapter(
                    this,
                    classicStoriesArrayList
                )
            binding.inlTopSecond.storyRecyclerView.setHasFixedSize(true)
            binding.inlTopSecond.storyRecyclerView.setAdapter(classicListAdapter)
            ViewCompat.setNestedScrollingEnabled(
                binding.inlTopSecond.storyRecyclerView,
                false
            )
            binding.inlTopSecond.storyRecyclerView.setVisibility(View.VISIBLE)
        } else {
            binding.inlTopSecond.storyRecyclerView.setVisibility(View.GONE)
        }
    }

    fun isDisplayCountry(isShow: Boolean) {
        // A removed chip leaves the filter too: the adapter removes it from this same list.
        filterCountry = countryList.joinToString(",")
        // true shows the placeholder text in place of the chip row; a tap on the placeholder opens
        // the country picker.
        if (isShow) {
            filterBinding.txtEmptyCountry.visibility = View.VISIBLE
            filterBinding.recyclerFilterCountry.visibility = View.GONE
        } else {
            filterBinding.txtEmptyCountry.visibility = View.GONE
            filterBinding.recyclerFilterCountry.visibility = View.VISIBLE
        }
    }

    /**
     * Hands the tap to the click handler of lnrBubbleStory.
     */
    fun openStoryScreen(current: StoriesModel) {
        lnrBubbleStory.performClick()
    }

    /** The device language code, e.g. "en", for the language part of shared links. */
    private fun getLanguage(): String = Locale.getDefault().language

    /** A short toast with white text on a solid background of the given colour. */
    private fun showCustomToast(activity: Activity, message: String, @ColorRes color: Int) {
        val text = TextView(activity)
        // Converts 12 dp to pixels; at density 2.0 that gives 24 px.
        val padding = (12 * activity.resources.displayMetrics.density).toInt()
        text.setPadding(padding, padding, padding, padding)
        text.setTextColor(Color.WHITE)
        text.setBackgroundColor(ContextCompat.getColor(activity, color))
        text.text = message
        // A plain Toast whose view is the styled TextView built above.
        val toast = Toast(activity)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = text
        toast.show()
    }
}

/** What dynamicItems needs: the row's post, its position and anchor, and the click handler. */
private class FeedMoreItems {
    /**
     * Both lateinit fields must be set in the init block, because dynamicItems reads them right
     * away and an unset one throws.
     */
    lateinit var feedData: FeedData
    var position = 0
    lateinit var imgMore: View
    /** Called with the post, position, anchor and the item id: 1 follow/unfollow, 2 report, 3 delete, 4 share. */
    var dynamicItemClick: (FeedData, Int, View, Int) -> Unit = { _, _, _, _ -> }
}

/**
 * The items of a feed row's more menu: other people's posts get Follow or Unfollow, Share and
 * Report; the user's own posts get Share and Delete.
 */
private fun MaterialPopupMenuBuilder.SectionHolder.dynamicItems(init: FeedMoreItems.() -> Unit) {
    // Applies the caller's block to a fresh holder, so the post, position, anchor and handler are
    // in place before any item is built.
    val items = FeedMoreItems().apply(init)
    val feedData = items.feedData
    var context = items.imgMore.context
    // A view's context can be a wrapper, for example a theme wrapper, so baseContext is followed
    // until a BaseActivity turns up. If the chain ends without one, the cast below throws.
    while (context !is BaseActivity && context is ContextWrapper) context = context.baseContext
    val activity = context as BaseActivity
    // Ownership is decided by comparing the post's user_id with the activity's loginUserId.
    val isOwner = feedData.user_id == activity.loginUserId
    // Each item's callback passes its own fixed id together with the row's post, position and
    // anchor to dynamicItemClick.
    fun add(id: Int, labelRes: Int, iconRes: Int) = item {
        label = activity.getString(labelRes)
        icon = iconRes
        labelColor = ContextCompat.getColor(activity, R.color.menu_label_color)
        callback = { items.dynamicItemClick(feedData, items.position, items.imgMore, id) }
    }
    // The follow item's label and icon come from is_following: 1 shows Unfollow, any other value
    // shows Follow; both use id 1.
    if (!isOwner) {
        if (feedData.is_following == 1) add(1, R.string.unfollow, R.drawable.ic_unfollow)
        else add(1, R.string.follow, R.drawable.ic_follow)
    }
    add(4, R.string.lable_share, R.drawable.svg_menu_share)
    if (isOwner) add(3, R.string.label_delete, R.drawable.svg_menu_delete)
    else add(2, R.string.label_report, R.drawable.svg_menu_report)
}
