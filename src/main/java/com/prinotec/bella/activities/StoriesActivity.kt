/*
 * Runs the curated-story screen: on each post-resume it fetches the main stories payload for the
 * logged-in user and fills four sections (classic, categories, a stacked trending list and the
 * other-stories list), showing a no-data view when offline or when the load fails. Public methods
 * such as callLike, callComment, openReport and openStoryDetailScreen take a row position and a
 * screen code, so that after a server call succeeds the matching adapter row can be refreshed.
 * State shared between these paths is otherStoriesArrayList, categoryList, storiesModel and
 * trendingStoryModel. The lateinit adapters must have been built by a load before any refresh
 * touches them. The detail screen is started with request code 6, so its result can copy like and
 * comment counts back into the matching story, and a second callGetStoriesData overload reloads
 * only the trending and other sections for a category filter.
 */
package com.prinotec.bella.activities

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.appsflyer.AppsFlyerLib
import com.github.zawadz88.materialpopupmenu.popupMenu
import com.prinotec.bella.BaseActivity
import com.prinotec.bella.R
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.adapters.StoriesCategoryListAdapter
import com.prinotec.bella.adapters.StoriesClassicListAdapter
import com.prinotec.bella.adapters.StoriesListAdapter
import com.prinotec.bella.adapters.TrendingStoriesListAdapter
import com.prinotec.bella.customviews.stacklayoutmanager.FadeInFadeOutAnimation
import com.prinotec.bella.customviews.stacklayoutmanager.StackLayoutManager
import com.prinotec.bella.databinding.ActivityStoriesBinding
import com.prinotec.bella.model.StoriesCategoryModel
import com.prinotec.bella.model.StoriesModel
import com.prinotec.bella.requestResponse.StoryLikeDislikeResponse
import com.prinotec.bella.requestResponse.StoryRequestResponse
import com.prinotec.bella.requestResponse.SuccessRequestResponse
import com.prinotec.bella.webservices.WebServiceCaller
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StoriesActivity : BaseActivity() {

    /**
     * Assigned only when a load returns a non-empty other-stories list; callLikeDislikeAPI with
     * fromScreen 1, onActivityResult and callDeleteFeed notify it, and as a lateinit it throws if
     * read before that.
     */
    lateinit var storiesListAdapter: StoriesListAdapter
    lateinit var classicListAdapter: StoriesClassicListAdapter
    /**
     * Assigned only when categories arrive; the select-all click handler drives it, so that
     * handler relies on a category load having happened.
     */
    private lateinit var storiesCategoryListAdapter: StoriesCategoryListAdapter
    lateinit var trendingStoriesListAdapter: TrendingStoriesListAdapter

    /**
     * Replaced by a fresh instance on every trending setup rather than reused across reloads.
     */
    private lateinit var mStackLayoutManager: StackLayoutManager

    /**
     * Kept so onActivityResult can find rows by storyId and callDeleteFeed can remove rows by
     * index; it is swapped only when a non-empty list arrives.
     */
    private var otherStoriesArrayList: ArrayList<StoriesModel>? = null
    private var trendingStoriesArrayList: ArrayList<StoriesModel>? = null

    lateinit var binding: ActivityStoriesBinding

    /**
     * Fetched once when the activity is constructed and used by the category-filter overload; the
     * other requests call WebServiceCaller.getClient() each time instead.
     */
    var service: WebServiceCaller.BellaApiInterface? = WebServiceCaller.getClient()

    /**
     * Holds the most recent category-filter request so the next filter call can cancel it before
     * starting another.
     */
    var callGetStoryiesById: Call<StoryRequestResponse>? = null

    override fun setLayoutView() {
        // Inflates the screen into lnrContainer and attaches it at once (third argument true);
        // every other method reads binding, so it must be assigned first.
        binding = ActivityStoriesBinding.inflate(layoutInflater, lnrContainer, true)
    }

    override fun initialization() {
        // Configures the shared top bar for this screen, shows the add-story icon, hides the
        // camera icon and marks the bottom menu.
        txtTopTitle.text = "Curated Story"

        imgTopAddStory.visibility = View.VISIBLE
        imgTopCamera.visibility = View.GONE
        setBottomMenu(2)

        // Only the select-all label is registered here; the other ids handled in onClick are
        // expected to reach this activity as its listener through other wiring.
        binding.txtSelectAllCategory.setOnClickListener(this)

        /* AppsFlyer Event Code */
        val eventValue: MutableMap<String, Any> = HashMap()
        // The same "Main_story" event name is sent to AppsFlyer and to Utility.googleAnalytics, so
        // the two counts line up.
        eventValue["Main_story"] = "Main story"
        AppsFlyerLib.getInstance().logEvent(applicationContext, "Main_story", eventValue)

        Utility.googleAnalytics(applicationContext, "Main_story", "Main story")
    }

    override fun onPostResume() {
        super.onPostResume()
        // Reloading on each resume means returning from the add, edit, report or comment screens
        // shows fresh data, and all four adapters are rebuilt each time.
        callGetStoriesData()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgTopCamera -> {
                finish()
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
            }
            // A position of -1 tells callLike and the other handlers that the action targets the
            // single story in trendingStoryModel rather than a list row; these branches need
            // trendingStoryModel set, since !! throws on null.
            R.id.imgHeart -> {
                callLike(trendingStoryModel!!, -1, 1)
            }
            R.id.imgComment, R.id.txtCommentCount, R.id.txtLikesCount -> {
                callComment(trendingStoryModel!!, -1)
            }
            R.id.imgShare -> {
                callShareStories(trendingStoryModel!!, -1)
            }
            R.id.imgTopAddStory -> {
                // A loginUserId of 0 is treated as a guest, who gets the login prompt instead of
                // the add-story screen.
                if (loginUserId == 0) {
                    loginAlert()
                    return
                }
                val intentAddStory = Intent(this, AddStoryActivity::class.java)
                // categoryList may still be null here if no load has finished yet.
                intentAddStory.putExtra("categoryList", categoryList)
                intentAddStory.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intentAddStory)
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }
            R.id.txtSelectAllCategory -> {
                // The label doubles as the toggle state, and endsWith is case-insensitive: a label
                // ending in the select_all text switches to clear_all and selects every category,
                // and any other label switches back and clears them.
                val strSelectClear = binding.txtSelectAllCategory.text.toString()
                if (strSelectClear.endsWith(getString(R.string.select_all), true)) {
                    binding.txtSelectAllCategory.text = getString(R.string.clear_all)
                    storiesCategoryListAdapter.setAllCategorySelected(true)
                } else {
                    binding.txtSelectAllCategory.text = getString(R.string.select_all)
                    storiesCategoryListAdapter.setAllCategorySelected(false)
                }
            }
            else -> super.onClick(v)
        }
    }

    /**
     * Loads the whole screen; without a network it shows the alert and the no-data view and sends
     * nothing.
     */
    fun callGetStoriesData() {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
                Utility.hideProgress()

                binding.lnrNoData.visibility = View.VISIBLE
                binding.nestedScroll.visibility = View.GONE
            } else {
                Utility.showProgress(this)
                // If getClient returns null no request is enqueued.
                val call = WebServiceCaller.getClient()?.getStoriesMainData(loginUserId)
                if (call != null) {
                    call.enqueue(object : Callback<StoryRequestResponse?> {
                        override fun onResponse(call: Call<StoryRequestResponse?>, response: Response<StoryRequestResponse?>) {
                            Utility.hideProgress()
                            val storyRequestResponse = response.body()
                            if (response.isSuccessful) {
                                // The sections are filled in order classic, categories, trending,
                                // other. A null body on a successful response passes null to each,
                                // which hides that section.
                                setUpClassicStoriesAdapter(storyRequestResponse?.data?.classicStoriesArrayList)
                                // Assigned even when the response has no categories, so a null
                                // list clears the previous one; setUpCategoryAdapter only
                                // reassigns it when the list is non-empty.
                                categoryList = storyRequestResponse?.data?.categoryArrayList
                                setUpCategoryAdapter(storyRequestResponse?.data?.categoryArrayList)
                                setUpTrendingAdapter(storyRequestResponse?.data?.trendingStoriesArrayList)
                                setUpOtherAdapter(storyRequestResponse?.data?.otherStoriesArrayList)

                                // Runs after the setup calls, so it hides the no-data view even if
                                // setUpTrendingAdapter or setUpOtherAdapter had just shown it for
                                // an empty list.
                                binding.lnrNoData.visibility = View.GONE
                                binding.nestedScroll.visibility = View.VISIBLE
                            } else {
                                showErrorAlert(response.message())
                                binding.lnrNoData.visibility = View.VISIBLE
                                binding.nestedScroll.visibility = View.GONE
                            }
                        }

                        override fun onFailure(call: Call<StoryRequestResponse?>, t: Throwable) {
                            showErrorAlert(t.message)
                            binding.lnrNoData.visibility = View.VISIBLE
                            binding.nestedScroll.visibility = View.GONE
                            Utility.hideProgress()
                        }
                    })
                }
            }
        } catch (e: Exception) {
            Utility.hideProgress()
            e.printStackTrace()
            binding.lnrNoData.visibility = View.VISIBLE
            binding.nestedScroll.visibility = View.GONE
        }
    }

    /**
     * The previous list and adapter are replaced only when the new list is non-empty; an empty
     * one hides the list. Other stories are shown in trendingRecyclerView, and trending ones in
     * recyclerViewImageVideo.
     */
    private fun setUpOtherAdapter(arrayList: ArrayList<StoriesModel>?) {
        if (arrayList == null || arrayList.isEmpty()) {
            binding.lnrNoData.visibility = View.VISIBLE
            binding.trendingRecyclerView.visibility = View.GONE
        } else {
            binding.trendingRecyclerView.visibility = View.VISIBLE
            otherStoriesArrayList = arrayList
            storiesListAdapter = StoriesListAdapter(this, otherStoriesArrayList!!, 1)
            binding.trendingRecyclerView.setHasFixedSize(true)
            binding.trendingRecyclerView.adapter = storiesListAdapter
        }
    }

    /**
     * An empty or null list hides the trending header and stack and shows the no-data view, which
     * the main load then hides again.
     */
    private fun setUpTrendingAdapter(arrayList: ArrayList<StoriesModel>?) {
        if (arrayList == null || arrayList.isEmpty()) {
            binding.txtTrending.visibility = View.GONE
            binding.recyclerViewImageVideo.visibility = View.GONE
            binding.lnrNoData.visibility = View.VISIBLE
        } else {
            binding.txtTrending.visibility = View.VISIBLE
            binding.recyclerViewImageVideo.visibility = View.VISIBLE
            trendingStoriesArrayList = arrayList
            binding.recyclerViewImageVideo.setHasFixedSize(true)

            mStackLayoutManager = StackLayoutManager()
            binding.recyclerViewImageVideo.layoutManager = mStackLayoutManager

            // The animation is built from the new manager's own scroll orientation and visible
            // item count, so the fade effect matches how many cards the stack shows.
            val scrollOrientation = mStackLayoutManager.scrollOrientation
            val visibleItemCount = mStackLayoutManager.visibleItemCount

            mStackLayoutManager.setAnimation(FadeInFadeOutAnimation(scrollOrientation, visibleItemCount))
            trendingStoriesListAdapter = TrendingStoriesListAdapter(this, trendingStoriesArrayList!!, 1)
            binding.recyclerViewImageVideo.adapter = trendingStoriesListAdapter
        }
    }

    /**
     * An empty or null list hides the category header, the select-all label and the list, while a
     * non-empty one rebuilds the adapter over categoryList.
     */
    private fun setUpCategoryAdapter(categoryArrayList: ArrayList<StoriesCategoryModel>?) {
        if (categoryArrayList == null || categoryArrayList.isEmpty()) {
            binding.txtCategory.visibility = View.GONE
            binding.txtSelectAllCategory.visibility = View.GONE
            binding.categoryRecyclerView.visibility = View.GONE
        } else {
            categoryList = categoryArrayList
            storiesCategoryListAdapter = StoriesCategoryListAdapter(this, categoryList!!)
            binding.categoryRecyclerView.setHasFixedSize(true)
            binding.categoryRecyclerView.adapter = storiesCategoryListAdapter

            binding.txtCategory.visibility = View.VISIBLE
            binding.txtSelectAllCategory.visibility = View.VISIBLE
            binding.categoryRecyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * The classic list is handed straight to its adapter and not stored, so onActivityResult and
     * callDeleteFeed do not touch classic rows; only a like with fromScreen 3 refreshes them.
     */
    private fun setUpClassicStoriesAdapter(classicStoriesArrayList: ArrayList<StoriesModel>?) {
        if (classicStoriesArrayList == null || classicStoriesArrayList.isEmpty()) {
            binding.classicRecyclerView.visibility = View.GONE
        } else {
            classicListAdapter = StoriesClassicListAdapter(this, classicStoriesArrayList)
            binding.classicRecyclerView.setHasFixedSize(true)
            binding.classicRecyclerView.adapter = classicListAdapter
            binding.classicRecyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * The story that the header like, comment and share clicks act on; the position -1 path of
     * callLikeDislikeAPI and the request-code-6 result both compare against or update it.
     */
    var trendingStoryModel: StoriesModel? = null
    /**
     * Guests get the login prompt; otherwise the comment screen opens with the whole story model
     * as an extra.
     */
    fun callComment(current: StoriesModel, @Suppress("unused") position: Int) {
        if (loginUserId == 0) {
            loginAlert()
            return
        }
        val intentDetails = Intent(this, StoriesCommentActivity::class.java)
        intentDetails.putExtra("storiesModel", current)
        startActivity(intentDetails)
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
    }

    /**
     * fromScreen picks which adapter to refresh after success: 1 is the other-stories list, 2 the
     * trending stack and 3 the classic list. This numbering differs from openStoryDetailScreen,
     * where 0, 1 and anything else map to stories, trending and classic.
     */
    fun callLike(current: StoriesModel, position: Int, fromScreen: Int) {
        if (loginUserId == 0) {
            loginAlert()
            return
        }
        callLikeDislikeAPI(current, position, fromScreen)
    }

    fun callShareStories(storiesModel: StoriesModel, @Suppress("unused") position: Int) {
        // Sharing needs no login and sends only the story's storyURL.
        shareStoryIntent(storiesModel.storyURL)
    }

    /**
     * The local model changes only after the server reports success. For example, isLiked 1 with
     * likeCount 5 sends status 0, and on success becomes isLiked 0 and likeCount 4; a null
     * likeCount stays null.
     */
    private fun callLikeDislikeAPI(storyModel: StoriesModel, position: Int, fromScreen: Int) {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
            } else {
                // Toggle: an already liked story gets disliked
                val likeStatus = if (storyModel.isLiked == 1) {
                    0
                } else {
                    1
                }

                // A null storyId throws here, before anything is enqueued, and the catch below
                // absorbs it.
                val call = WebServiceCaller.getClient()?.getStoriesLikeDislike(loginUserId, storyModel.storyId!!, likeStatus)
                if (call != null) {
                    call.enqueue(object : Callback<StoryLikeDislikeResponse?> {
                        override fun onResponse(call: Call<StoryLikeDislikeResponse?>, response: Response<StoryLikeDislikeResponse?>) {
                            Utility.hideProgress()
                            if (response.isSuccessful) {
                                // A real row position updates that model in place and notifies
                                // only that row of the chosen adapter.
                                if (position != -1) {
                                    if (storyModel.isLiked == 1) {
                                        storyModel.isLiked = 0
                                        storyModel.likeCount = if (storyModel.likeCount != null) {
                                            storyModel.likeCount!! - 1
                                        } else {
                                            null
                                        }
                                    } else {
                                        storyModel.isLiked = 1
                                        storyModel.likeCount = if (storyModel.likeCount != null) {
                                            storyModel.likeCount!! + 1
                                        } else {
                                            null
                                        }
                                    }
                                    if (fromScreen == 1) {
                                        storiesListAdapter.notifyItemChanged(position)
                                    } else if (fromScreen == 2) {
                                        trendingStoriesListAdapter.notifyItemChanged(position)
                                    } else if (fromScreen == 3) {
                                        classicListAdapter.notifyItemChanged(position)
                                    }
                                } else {
                                    // For position -1 the new state is decided from
                                    // trendingStoryModel's current isLiked, while the new count is
                                    // derived from storyModel's likeCount; from the header clicks
                                    // both refer to the same object.
                                    var isLiked = 1
                                    if (trendingStoryModel?.isLiked == 1) {
                                        isLiked = 0
                                    }
                                    if (isLiked == 1) {
                                        trendingStoryModel?.isLiked = 1
                                        trendingStoryModel?.likeCount = if (storyModel.likeCount != null) {
                                            storyModel.likeCount!! + 1
                                        } else {
                                            null
                                        }
                                    } else {
                                        trendingStoryModel?.isLiked = 0
                                        trendingStoryModel?.likeCount = if (storyModel.likeCount != null) {
                                            storyModel.likeCount!! - 1
                                        } else {
                                            null
                                        }
                                    }
                                    setUpLikeCount()
                                }
                            } else {
                                showErrorAlert(response.message())
                            }
                        }

                        override fun onFailure(call: Call<StoryLikeDislikeResponse?>, t: Throwable) {
                            showErrorAlert(t.message)
                            Utility.hideProgress()
                        }
                    })
                }
            }
        } catch (e: Exception) {
            Utility.hideProgress()
            e.printStackTrace()
        }
    }

    internal fun setUpLikeCount() {
    }

    private fun setUpCommentCount() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // 6: returning from the story detail screen
            if (requestCode == 6) {
                // The detail screen is expected to return the updated story under the "storyModel"
                // key.
                val storiesModel = data?.getSerializableExtra("storyModel") as StoriesModel
                // The trending story is matched first; otherwise every other story with the same
                // storyId gets the returned like count, comment count and liked state, and its row
                // is notified.
                if (trendingStoryModel != null && trendingStoryModel?.storyId == storiesModel.storyId) {
                    trendingStoryModel?.likeCount = storiesModel.likeCount
                    trendingStoryModel?.commentCount = storiesModel.commentCount
                    trendingStoryModel?.isLiked = storiesModel.isLiked

                    setUpLikeCount()
                    setUpCommentCount()
                } else {
                    if (otherStoriesArrayList != null) {
                        for ((index, value) in otherStoriesArrayList!!.withIndex()) {
                            if (value.storyId == storiesModel.storyId) {
                                value.likeCount = storiesModel.likeCount
                                value.commentCount = storiesModel.commentCount
                                value.isLiked = storiesModel.isLiked

                                storiesListAdapter.notifyItemChanged(index)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the model in the storiesModel field so the menu callbacks and openReportScreen act on
     * it; each call overwrites it. The story's owner sees Edit and Delete, and anyone else sees
     * Report.
     */
    fun openReport(model: StoriesModel, txtMore: View, position: Int) {
        storiesModel = model
        popupMenu {
            dropdownGravity = Gravity.BOTTOM
            section {
                if (model.storyUserId != loginUserId) {
                    item {
                        label = getString(R.string.label_report)
                        labelColor = ContextCompat.getColor(mActivity, R.color.menu_label_color)
                        icon = R.drawable.svg_report_flage
                        callback = {
                            if (storiesModel == null || storiesModel?.isReported == 1) {
                                showInfoAlert(getString(R.string.story_already_reported))
                            } else {
                                openReportScreen()
                            }
                        }
                    }
                } else {
                    item {
                        label = getString(R.string.label_edit)
                        labelColor = ContextCompat.getColor(mActivity, R.color.menu_label_color)
                        icon = R.drawable.svg_menu_edit
                        callback = {
                            if (storiesModel != null) {
                                // Edit reuses the add-story screen with isEditable set, passing
                                // the story and the current category list; the resume reload then
                                // picks up any change.
                                val openAddScreen = Intent(this@StoriesActivity, AddStoryActivity::class.java)
                                openAddScreen.putExtra("storiesModel", storiesModel)
                                openAddScreen.putExtra("categoryList", categoryList)
                                openAddScreen.putExtra("isEditable", true)
                                openAddScreen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                this@StoriesActivity.startActivity(openAddScreen)
                                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
                            }
                        }
                    }
                    item {
                        label = getString(R.string.label_delete)
                        labelColor = ContextCompat.getColor(mActivity, R.color.menu_label_color)
                        icon = R.drawable.svg_menu_delete
                        callback = {
                            if (storiesModel != null) {
                                // Delete passes the menu's own model and row position rather than
                                // the shared field.
                                callDeleteFeed(model, position)
                            }
                        }
                    }
                }
            }
        }.show(this, txtMore)
    }

    /**
     * The story targeted by the most recently opened popup menu; openReportScreen reads it.
     */
    internal var storiesModel: StoriesModel? = null

    /**
     * Filled by the main load and passed to the add, edit, category and detail screens; it stays
     * null until a load completes.
     */
    internal var categoryList: ArrayList<StoriesCategoryModel>? = null

    internal fun openReportScreen() {
        val intentDetails = Intent(this, ReportStoryActivity::class.java)
        intentDetails.putExtra("storiesModel", storiesModel)
        startActivity(intentDetails)
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
    }

    fun openStoryByCategory(current: StoriesCategoryModel) {
        val intentDetails = Intent(this, StoriesCategoryActivity::class.java)
        intentDetails.putExtra("categoryModel", current)
        intentDetails.putExtra("categoryList", categoryList)
        startActivity(intentDetails)
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
    }

    /**
     * The "from" extra labels the source section: 0 gives "Stories", 1 "Trending Stories" and any
     * other value, for example 2, "Classic stories".
     */
    fun openStoryDetailScreen(current: StoriesModel, fromScreen: Int) {
        val intentDetails = Intent(this, StoriesDetailsActivity::class.java)
        intentDetails.putExtra("storiesModel", current)
        intentDetails.putExtra("storyId", current.storyId)
        intentDetails.putExtra("categoryList", categoryList)
        intentDetails.putExtra("storyUserId", current.storyUserId)

        if (fromScreen == 0) {
            intentDetails.putExtra("from", "Stories")
        } else if (fromScreen == 1) {
            intentDetails.putExtra("from", "Trending Stories")
        } else {
            intentDetails.putExtra("from", "Classic stories")
        }
        // Request code 6 is what onActivityResult matches to copy counts back.
        startActivityForResult(intentDetails, 6)
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
    }

    /**
     * On success the position is used as an index into otherStoriesArrayList, whichever section
     * the story came from, and that row is removed and animated out.
     */
    internal fun callDeleteFeed(storiesModel: StoriesModel, position: Int) {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
            } else {
                Utility.showProgress(this)
                val call = WebServiceCaller.getClient()?.callStoryDeleteApi(loginUserId, storiesModel.storyId!!)
                if (call != null) {
                    call.enqueue(object : Callback<SuccessRequestResponse?> {
                        override fun onResponse(call: Call<SuccessRequestResponse?>, response: Response<SuccessRequestResponse?>) {
                            Utility.hideProgress()
                            val successRequestResponse = response.body()
                            if (response.isSuccessful) {
                                showSuccessAlert(successRequestResponse!!.message)
                                // With three stories, deleting position 2 leaves two and keeps the
                                // list visible; deleting the last remaining story empties the
                                // list, which shows the no-data view and hides the list.
                                if (otherStoriesArrayList != null && !otherStoriesArrayList!!.isEmpty()) {
                                    otherStoriesArrayList!!.removeAt(position)
                                    storiesListAdapter.notifyItemRemoved(position)
                                    if (otherStoriesArrayList!!.isEmpty()) {
                                        binding.lnrNoData.visibility = View.VISIBLE
                                        binding.trendingRecyclerView.visibility = View.GONE
                                    } else {
                                        binding.lnrNoData.visibility = View.GONE
                                        binding.trendingRecyclerView.visibility = View.VISIBLE
                                    }
                                } else {
                                    binding.lnrNoData.visibility = View.VISIBLE
                                    binding.trendingRecyclerView.visibility = View.GONE
                                }
                            } else {
                                // A failed delete leaves the list as it is.
                                showErrorAlert(response.message())
                            }
                        }

                        override fun onFailure(call: Call<SuccessRequestResponse?>, t: Throwable) {
                            showErrorAlert(t.message)
                            Utility.hideProgress()
                        }
                    })
                }
            }
        } catch (e: Exception) {
            // Any error raised while starting the request also hides the other-stories list and
            // shows the no-data view.
            Utility.hideProgress()
            binding.lnrNoData.visibility = View.VISIBLE
            binding.trendingRecyclerView.visibility = View.GONE
            e.printStackTrace()
        }
    }

    private var mPopupWindow: PopupWindow? = null
    protected var mPreviousPos = 0

    private var currentPosition: Long = 0

    /**
     * Reloads only the trending and other sections for the given category filter; the classic and
     * category sections and the scroll container's visibility are left as they are.
     */
    fun callGetStoriesData(categoryIds: String) {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
                Utility.hideProgress()
            } else {
                Utility.showProgress(this)

                // Cancel any category request still in flight so a slower, older response cannot
                // overwrite the newer one. Retrofit reports a cancelled call through onFailure,
                // which skips it, so cancelling shows no error and leaves the progress to the new
                // call.
                if (callGetStoryiesById != null && !callGetStoryiesById!!.isCanceled) {
                    callGetStoryiesById?.cancel()
                }

                // Uses the service field fetched at construction, so a null service sends nothing.
                callGetStoryiesById = service?.getStoriesMainData(loginUserId, categoryIds)
                if (callGetStoryiesById != null) {
                    callGetStoryiesById!!.enqueue(object : Callback<StoryRequestResponse?> {
                        override fun onResponse(call: Call<StoryRequestResponse?>, response: Response<StoryRequestResponse?>) {
                            Utility.hideProgress()
                            val storyRequestResponse = response.body()
                            if (response.isSuccessful) {
                                setUpTrendingAdapter(storyRequestResponse?.data?.trendingStoriesArrayList)
                                setUpOtherAdapter(storyRequestResponse?.data?.otherStoriesArrayList)
                            } else {
                                // A non-successful response keeps the previously shown lists and
                                // only shows the error.
                                showErrorAlert(response.message())
                            }
                        }

                        // A genuine failure hides the progress but shows no alert, unlike the main
                        // load, which also shows the error and the no-data view.
                        override fun onFailure(call: Call<StoryRequestResponse?>, t: Throwable) {
                            if (!call.isCanceled) {
                                Utility.hideProgress()
                            }
                        }
                    })
                }
            }
        } catch (e: Exception) {
            Utility.hideProgress()
            e.printStackTrace()
        }
    }
}
