/*
 * Shows one story in full: it fetches the story by the id passed in the intent, binds it to the
 * layout, renders the description as HTML in a web view, pages through the story's media and lists
 * its categories. storiesModel is the shared state here. It stays null until the detail response
 * arrives, so handlers check it before use. It is then changed in place by the like, comment and
 * result callbacks, and sent back to the caller from onBackPressed. The order is: initialization
 * reads extras and starts the fetch, and the fetch's success path calls setUpData, which draws
 * everything else. The overflow menu offers edit/delete to the story's owner, and report plus, for
 * YouTube media, copy-link to others.
 */
package com.prinotec.bella.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.github.zawadz88.materialpopupmenu.popupMenu
import com.prinotec.bella.BaseActivity
import com.prinotec.bella.R
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.Utils.makeStatusBarTransparent
import com.prinotec.bella.adapters.CategoryListAdapter
import com.prinotec.bella.adapters.ViewPagerAdapter
import com.prinotec.bella.databinding.ActivityStoriesDetailBinding
import com.prinotec.bella.model.StoriesCategoryModel
import com.prinotec.bella.model.StoriesModel
import com.prinotec.bella.requestResponse.StoryCommentResponse
import com.prinotec.bella.requestResponse.StoryDetailRequestResponse
import com.prinotec.bella.requestResponse.StoryLikeDislikeResponse
import com.prinotec.bella.requestResponse.SuccessRequestResponse
import com.prinotec.bella.webservices.WebServiceCaller
import java.io.Serializable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Uses members that are not declared here, such as loginUserId, userData, mActivity, the alert
 * helpers and the top-bar views; they are referenced without qualification.
 */
class StoriesDetailsActivity : BaseActivity() {
    lateinit var binding: ActivityStoriesDetailBinding
    private lateinit var storiesImageAdapter: ViewPagerAdapter
    private lateinit var storiesCategoryListAdapter: CategoryListAdapter
    /**
     * One request code is shared by the comment screen and the report screen, so onActivityResult
     * treats a result from either the same way: it reads commentCount and redraws.
     */
    val REQUEST_COMMENT_LIST = 3
    /**
     * Overwritten in initialization by the "from" extra, so it becomes null when that extra is
     * absent; it is echoed back to the caller in onBackPressed.
     */
    private var storiesTitle: String? = "Stories"
    var storiesModel: StoriesModel? = null
    var editCategoryArrayList: ArrayList<StoriesCategoryModel>? = null
    private var mPopupWindow: PopupWindow? = null
    /**
     * Holds -1 when the "storyId" extra is missing, and that value is sent to the detail request
     * as is.
     */
    private var storyID: Int? = -1
    private var storyUserId: Int? = -1
    /**
     * Index of the media page last selected in the pager. It starts at 0, so before any swipe the
     * copy-link menu reads the first item.
     */
    var currentPagerPosition: Int = 0
    /**
     * Kept so that a later setUpData call, for example after returning from the comment screen,
     * can unregister the old callback before adding a new one instead of stacking them.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    override fun setLayoutView() {
        hideTopBar()
        // attachToParent is true, so the inflated layout is added inside the base layout's
        // container.
        binding = ActivityStoriesDetailBinding.inflate(layoutInflater, lnrContainer, true)
    }

    override fun initialization() {
        makeStatusBarTransparent()

        // The cast is unchecked; the list is only passed on to the media adapter and the edit
        // screen.
        if (intent.hasExtra("categoryList")) {
            editCategoryArrayList =
                intent.getSerializableExtra("categoryList") as ArrayList<StoriesCategoryModel>
        }
        storyID = intent.getIntExtra("storyId", -1)
        storyUserId = intent.getIntExtra("storyUserId", -1)

        storiesTitle = intent.getStringExtra("from")
        txtTopTitle.text = storiesTitle
        binding.imgTopMore.setOnClickListener(this)
        imgTopEditStory.setOnClickListener(this)
        imgTopDelete.setOnClickListener(this)

        hideFooter()

        // The "more" link is hidden because this screen shows the whole description.
        binding.includeComment.txtMore.visibility = View.GONE
        binding.includeComment.imgShare.setOnClickListener(this)
        binding.includeComment.txtCommentCount.setOnClickListener(this)
        binding.includeComment.txtLikesCount.setOnClickListener(this)
        binding.intputcomment.imgSend.setOnClickListener(this)
        binding.imgBackArrow.setOnClickListener(this)
        // The fetch starts last, after every listener has been set.
        callGetStoriesData()
    }

    /**
     * Loads the story detail. With no network it shows the no-data panel without sending a
     * request. Otherwise the call runs asynchronously, and every outcome hides the progress
     * dialog. A synchronous exception also switches to the no-data panel.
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
                val webService = WebServiceCaller.getClient()
                val call =
                    webService?.getStoryDetail(loginUserId, storyID!!)
                call?.enqueue(object : Callback<StoryDetailRequestResponse?> {
                    override fun onResponse(
                        call: Call<StoryDetailRequestResponse?>,
                        response: Response<StoryDetailRequestResponse?>
                    ) {
                        Utility.hideProgress()
                        val responseModel: StoryDetailRequestResponse? = response.body()
                        // A successful status whose body or data is null goes to the inner else
                        // branch and shows the no-data panel.
                        if (response.isSuccessful) {
                            storiesModel = responseModel?.data
                            if (storiesModel != null) {
                                binding.storyModel = storiesModel
                                // The event map uses eventNAME as both key and value; a null name
                                // becomes the text "null" through toString.
                                val eventValue: HashMap<String, Any> = HashMap()
                                eventValue[storiesModel?.eventNAME.toString()] =
                                    storiesModel?.eventNAME.toString()
                                AppsFlyerLib.getInstance().logEvent(
                                    applicationContext,
                                    storiesModel?.eventNAME.toString(),
                                    eventValue
                                )
                                Utility.googleAnalytics(
                                    applicationContext,
                                    storiesModel?.eventNAME,
                                    storiesModel?.eventNAME
                                )
                                setUpData()
                            } else {
                                showErrorAlert(response.message())
                                binding.lnrNoData.visibility = View.VISIBLE
                                binding.nestedScroll.visibility = View.GONE
                            }
                        } else {
                            showErrorAlert(response.message())
                            binding.lnrNoData.visibility = View.VISIBLE
                            binding.nestedScroll.visibility = View.GONE
                        }
                    }

                    override fun onFailure(call: Call<StoryDetailRequestResponse?>, t: Throwable) {
                        showErrorAlert(t.message)
                        binding.lnrNoData.visibility = View.VISIBLE
                        binding.nestedScroll.visibility = View.GONE
                        Utility.hideProgress()
                    }
                })
            }
        } catch (e: Exception) {
            Utility.hideProgress()
            e.printStackTrace()

            binding.lnrNoData.visibility = View.VISIBLE
            binding.nestedScroll.visibility = View.GONE
        }
    }

    /**
     * Draws the loaded story. It runs after the fetch and again after onActivityResult, so it
     * rebuilds the adapters and listeners each time. storiesModel, its description and its image
     * list must be non-null here.
     */
    private fun setUpData() {
        binding.nestedScroll.visibility = View.VISIBLE
        // The description is HTML-escaped so characters such as < and & show literally, and
        // newlines become <br> because HTML collapses them. For example, "a<b\nc" becomes
        // "a&lt;b<br>c". The font is loaded from the app's resources through the android_res file
        // URL.
        val htmlText =
            "<html><head><style type=\"text/css\">@font-face {font-family: MavenPro;src: url(\"file:///android_res/font/mavenpro_regular.ttf\")}body {" +
                    "font-family: MavenPro; " +
                    "font-size: 15px; " +
                    "line-height: 28px;" +
                    "}" +
                    "</style></head><body>${
                        TextUtils.htmlEncode(storiesModel?.storyDescription!!).replace(
                            "\n",
                            "<br>"
                        )
                    }</body></html>"
        // With a null base URL, the page has no origin; text/html in UTF-8 matches the built
        // string.
        binding.txtDescription.loadDataWithBaseURL(null, htmlText, "text/html", "UTF-8", null)
        setUpLikeCount()
        setUpCommentCount()
        setUpCategoryAdapter(storiesModel?.categoryArrayList)

        // The date line is skipped when the story has no date; otherwise it is formatted with the
        // given pattern by Utility.getTimeAgoWithTime.
        if (storiesModel != null && storiesModel?.date != null) {
            binding.txtDateTIme.text = Utility.getTimeAgoWithTime(
                storiesModel!!.date!!,
                this,
                "MMM dd, yyyy hh:mm aaa"
            )
        }

        // The pager is set only when the media list is non-empty. With an empty list, any adapter
        // set on an earlier pass stays in place.
        if (storiesModel != null && storiesModel?.storyImageArrayList!!.isNotEmpty()) {
            storiesImageAdapter = ViewPagerAdapter(
                this,
                storiesModel?.storyImageArrayList!!,
                storiesModel!!,
                true,
                editCategoryArrayList ?: ArrayList()
            )
            binding.recyclerViewImageVideo.adapter = storiesImageAdapter

            // Removes the callback registered on an earlier pass, if any.
            pageChangeCallback?.let { binding.recyclerViewImageVideo.unregisterOnPageChangeCallback(it) }
            pageChangeCallback = object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Stores the selected page for the copy-link menu.
                    currentPagerPosition = position
                    Log.e("Current Page", "" + position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                }
            }
            binding.recyclerViewImageVideo.registerOnPageChangeCallback(pageChangeCallback!!)
        }
        // The comment box shows the logged-in user's photo; when userData is present,
        // profile_photo must be non-null, and an empty string skips the load.
        if (userData != null && userData?.profile_photo!!.length > 0) {

            Glide.with(this).load(userData?.profile_photo).placeholder(R.drawable.ic_placeholder)
                .into(binding.intputcomment.imgUser)
        }
    }

    /**
     * isLiked equal to 1 shows the red heart; any other value, null included, shows the gray one.
     * A count above 0 is shown as is, and anything else shows "0", so a count of -1 reads "0".
     * likeCount must be non-null.
     */
    private fun setUpLikeCount() {
        if (storiesModel?.isLiked == 1) {
            binding.includeComment.txtLikesCount.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(applicationContext, R.drawable.svg_red_heart), null, null, null
            )
        } else {
            binding.includeComment.txtLikesCount.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(applicationContext, R.drawable.svg_gray_heart), null, null, null
            )
        }
        if (storiesModel!!.likeCount!! > 0) {
            binding.includeComment.txtLikesCount.text = storiesModel?.likeCount.toString()
        } else {
            binding.includeComment.txtLikesCount.text = "0"
        }
    }

    /**
     * Works like the like label: positive counts are shown and anything else reads "0";
     * commentCount must be non-null.
     */
    private fun setUpCommentCount() {
        if (storiesModel?.commentCount!! > 0) {
            binding.includeComment.txtCommentCount.text = storiesModel?.commentCount.toString()
        } else {
            binding.includeComment.txtCommentCount.text = "0"
        }
    }

    /**
     * Routes clicks by view id; ids not listed here go to the base class handler.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgBackArrow -> onBackPressed()
            R.id.imgTopMore -> {
                if (storiesModel != null) {
                    openMoreDialog(binding.imgTopMore)
                }
            }
            R.id.imgSend -> {
                // Input is trimmed, so a comment of only spaces counts as empty.
                val comment: String = binding.intputcomment.edtComment.text.toString().trim()
                if (!TextUtils.isEmpty(comment)) {
                    callAddCommentsAPI(comment)
                } else {
                    showInfoAlert("Please enter your comment");
                }
            }
            R.id.imgHeart, R.id.txtLikesCount -> {
                // A loginUserId of 0 is treated as not logged in, and the user is asked to log in
                // first.
                if (loginUserId == 0) {
                    loginAlert()
                    return
                }
                // Sends the opposite of the current state: 0 to unlike a liked story, 1 to like an
                // unliked one.
                if (storiesModel?.isLiked == 1) {
                    callLikeDislikeAPI(0)
                } else {
                    callLikeDislikeAPI(1)
                }
            }
            R.id.txtCommentCount -> {
                // Asserts that the story is loaded; the imgComment branch below skips the call
                // instead when it is not.
                callComment(storiesModel!!)
            }
            R.id.imgComment -> {
                storiesModel?.let { callComment(it) }
            }
            R.id.imgShare -> {
                storiesModel?.let { shareStoryIntent(it.storyURL) }
            }
            else -> super.onClick(v)
        }
    }

    /**
     * Sends the story to the report screen; its result comes back under REQUEST_COMMENT_LIST.
     */
    internal fun openReportScreen() {

        val intent = Intent(this, ReportStoryActivity::class.java)
        intent.putExtra("storiesModel", storiesModel as Serializable?)
        startActivityForResult(intent, REQUEST_COMMENT_LIST)
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
    }


    /**
     * The description web view is destroyed before the activity's own teardown.
     */
    override fun onDestroy() {
        binding.txtDescription.destroy()
        super.onDestroy()
    }


    /**
     * Sets the category list only when it has at least one entry; with null or an empty list, the
     * recycler keeps its current adapter.
     */
    private fun setUpCategoryAdapter(categoryArrayList: ArrayList<StoriesCategoryModel>?) {
        if (categoryArrayList != null && categoryArrayList.isNotEmpty()) {
            storiesCategoryListAdapter =
                CategoryListAdapter(this, categoryArrayList)
            binding.recyclerViewCategory.setHasFixedSize(true)
            binding.recyclerViewCategory.adapter = storiesCategoryListAdapter
        }
    }

    /**
     * The comment screen gets the story and may return an updated commentCount, which
     * onActivityResult applies.
     */
    fun callComment(current: StoriesModel) {
        if (loginUserId == 0) {
            loginAlert()
            return
        }
        val intent = Intent(this, StoriesCommentActivity::class.java)
        intent.putExtra("storiesModel", current as Serializable)
        startActivityForResult(intent, REQUEST_COMMENT_LIST)
        overridePendingTransition(
            R.anim.slide_right_in,
            R.anim.slide_left_out
        )
    }

    /**
     * Sends a like (1) or unlike (0). On success the local state is toggled from the current
     * isLiked value, not read from the response body. For example, isLiked 0 with likeCount 4
     * becomes isLiked 1 with likeCount 5. On failure nothing local changes.
     */
    private fun callLikeDislikeAPI(isLike: Int) {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
                Utility.hideProgress()
                // Returns early so that no request is sent while offline.
                return
            } else {
                Utility.showProgress(this)
            }

            val webService = WebServiceCaller.getClient()
            val call =
                webService?.getStoriesLikeDislike(
                    loginUserId,
                    storiesModel?.storyId!!,
                    isLike
                )
            call?.enqueue(object : Callback<StoryLikeDislikeResponse?> {
                override fun onResponse(
                    call: Call<StoryLikeDislikeResponse?>,
                    response: Response<StoryLikeDislikeResponse?>
                ) {
                    Utility.hideProgress()
                    val responseModel: StoryLikeDislikeResponse? = response.body()
                    if (response.isSuccessful) {
                        // The toggle flips on each successful response, so two quick taps both
                        // flip it.
                        if (storiesModel?.isLiked == 1) {
                            storiesModel?.isLiked = 0
                            storiesModel?.let {
                                it.likeCount = storiesModel?.likeCount?.minus(1)
                            }
                        } else {
                            storiesModel?.isLiked = 1
                            storiesModel?.let {
                                it.likeCount = storiesModel?.likeCount?.plus(1)
                            }
                        }
                        setUpLikeCount()
                    } else {
                        showErrorAlert(response.message())
                    }
                }

                override fun onFailure(call: Call<StoryLikeDislikeResponse?>, t: Throwable) {
                    showErrorAlert(t.message)
                    Utility.hideProgress()
                }
            })
        } catch (e: Exception) {
            Utility.hideProgress()
            e.printStackTrace()
        }
    }

    /**
     * Posts the comment. A success with a non-null body clears the input and adds one to
     * commentCount locally, for example 2 to 3. The new comment itself appears only on the comment
     * screen.
     */
    private fun callAddCommentsAPI(comment: String) {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
                Utility.hideProgress()
                return
            } else {
                Utility.showProgress(this)
            }

            val webService = WebServiceCaller.getClient()
            val call =
                webService?.addStoriesComment(loginUserId, storiesModel?.storyId!!, comment)
            call?.enqueue(object : Callback<StoryCommentResponse?> {
                override fun onResponse(
                    call: Call<StoryCommentResponse?>,
                    response: Response<StoryCommentResponse?>
                ) {
                    Utility.hideProgress()
                    val responseModel: StoryCommentResponse? = response.body()
                    if (response.isSuccessful) {
                        if (responseModel != null) {

                            binding.intputcomment.edtComment.text?.clear()
                            storiesModel?.let {
                                it.commentCount = storiesModel?.commentCount?.plus(1)
                            }
                            setUpCommentCount()
                            showSuccessAlert("Your comment is added, to view it please visit the comment screen");
                        }
                    } else {
                        showErrorAlert(response.message())
                    }
                }

                override fun onFailure(call: Call<StoryCommentResponse?>, t: Throwable) {
                    showErrorAlert(t.message)
                    Utility.hideProgress()
                }
            })
        } catch (e: Exception) {
            Utility.hideProgress()
            e.printStackTrace()
        }
    }


    /**
     * Returns the current story, its counts and the title as RESULT_OK, so the caller can update
     * its list. It is also the exit path after a successful delete.
     */
    override fun onBackPressed() {
        val intent = Intent()
        // The counts are Int? boxed as Serializable; a null count is sent as null.
        intent.putExtra("commentCount", storiesModel?.commentCount as Serializable?)
        intent.putExtra("likeCount", storiesModel?.likeCount as Serializable?)
        intent.putExtra("storyModel", storiesModel as Serializable?)
        intent.putExtra("from", storiesTitle)
        setResult(RESULT_OK, intent)
        finish()
        overridePendingTransition(
            R.anim.slide_left_in,
            R.anim.slide_right_out
        )
        super.onBackPressed()
    }

    /**
     * For REQUEST_COMMENT_LIST with RESULT_OK, commentCount takes the returned extra, or keeps its
     * current value when the extra is absent (3 stays 3). The whole screen is then redrawn through
     * setUpData.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_COMMENT_LIST -> {
                    if (storiesModel != null) {
                        storiesModel?.commentCount = data?.getIntExtra(
                            "commentCount",
                            storiesModel!!.commentCount!!
                        )
                    }
                    setUpData()
                }
            }
        }
    }

    /**
     * The parameter shadows the storiesModel field; only its storyId is sent. On success the
     * server message is shown and the screen closes through onBackPressed, which returns the
     * result. A successful response must have a body.
     */
    internal fun callDeleteFeed(storiesModel: StoriesModel) {

        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
            } else {
                Utility.showProgress(this)


                val webService = WebServiceCaller.getClient()
                val call = webService?.callStoryDeleteApi(
                    loginUserId, storiesModel.storyId!!
                )

                call?.enqueue(object : Callback<SuccessRequestResponse?> {
                    override fun onResponse(
                        call: Call<SuccessRequestResponse?>,
                        response: Response<SuccessRequestResponse?>
                    ) {
                        Utility.hideProgress()
                        val responseModel = response.body()
                        if (response.isSuccessful) {
                            showSuccessAlert(responseModel!!.message)
                            onBackPressed()
                        } else {
                            // Prefers the server's message and falls back to the HTTP reason
                            // phrase.
                            showErrorAlert(responseModel?.message ?: response.message())
                        }
                    }

                    override fun onFailure(call: Call<SuccessRequestResponse?>, t: Throwable) {
                        showErrorAlert(t.message)
                        Utility.hideProgress()
                    }
                })

            }
        } catch (e: Exception) {
            Utility.hideProgress()
            e.printStackTrace()
        }

    }

    /**
     * Builds a popup anchored below imgMore. When the story's owner id equals loginUserId, it
     * offers Edit and Delete; otherwise it offers Report, plus Copy link when the current page's
     * video URL passes Utility.isYoutubeUrl.
     */
    fun openMoreDialog(imgMore: AppCompatImageView) {
        popupMenu {
            dropdownGravity = Gravity.BOTTOM

            section {
                if (storiesModel?.storyUserId == loginUserId) {
                    item {
                        label = getString(R.string.label_edit)
                        icon = R.drawable.svg_menu_edit
                        labelColor = ContextCompat.getColor(mActivity, R.color.menu_label_color)
                        // Opens AddStoryActivity in edit mode with the story and the category
                        // list. It is started without asking for a result, so this screen does not
                        // update after an edit.
                        callback = {
                            val intent = Intent(mActivity, AddStoryActivity::class.java)
                            intent.putExtra("storiesModel", storiesModel as Serializable?)
                            intent.putExtra(
                                "categoryList",
                                editCategoryArrayList as Serializable?
                            )
                            intent.putExtra("isEditable", true)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                            overridePendingTransition(
                                R.anim.slide_right_in,
                                R.anim.slide_left_out
                            )
                        }
                    }
                    item {
                        label = getString(R.string.label_delete)
                        icon = R.drawable.svg_menu_delete
                        labelColor = ContextCompat.getColor(mActivity, R.color.menu_label_color)
                        callback = {
                            callDeleteFeed(storiesModel!!)
                        }
                    }
                } else {
                    item {
                        label = getString(R.string.label_report)
                        icon = R.drawable.svg_menu_report
                        labelColor = ContextCompat.getColor(mActivity, R.color.menu_label_color)
                        callback = {
                            if (storiesModel != null && storiesModel?.isReported != 1) {
                                openReportScreen()
                            } else {
                                showInfoAlert(
                                    getString(R.string.story_already_reported)
                                )
                            }
                        }
                    }

                    // Copying the link is only offered for YouTube videos
                    if (Utility.isYoutubeUrl(storiesModel?.storyImageArrayList?.getOrNull(currentPagerPosition)?.storyVideoUrl.toString())) {
                        // The check uses getOrNull, which gives null for a position past the list
                        // end, and toString turns a null URL into the text "null" before
                        // isYoutubeUrl sees it.
                        item {
                            label = "Copy link"
                            icon = R.drawable.svg_copy_link
                            labelColor = ContextCompat.getColor(mActivity, R.color.menu_label_color)
                            // At click time, reads the URL of the page at currentPagerPosition
                            // again with get and puts it on the clipboard as plain text labelled
                            // "Copied Link".
                            callback = {
                                val clipboard = ContextCompat.getSystemService(
                                    mActivity,
                                    ClipboardManager::class.java
                                )
                                val clip: ClipData = ClipData.newPlainText(
                                    "Copied Link",
                                    storiesModel?.storyImageArrayList?.get(currentPagerPosition)?.storyVideoUrl.toString()
                                )
                                clipboard?.setPrimaryClip(clip)
                            }
                        }
                    }
                }

            }

        }.show(mActivity, imgMore)
    }
}
