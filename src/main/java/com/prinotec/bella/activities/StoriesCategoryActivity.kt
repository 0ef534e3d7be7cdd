/*
 * Shows the stories of one category received through the intent, fetching them from the server
 * each time the screen resumes and rendering them either in a list or in a no-data panel. The list
 * adapter calls back into the public methods here for comments, likes, sharing, the overflow menu
 * and the detail screen. Likes and deletes go to the server first, then patch storiesArrayList and
 * notify the adapter at the position the adapter passed in. storiesArrayList and
 * storiesCategoryListAdapter are only assigned once a non-empty result arrives, and the detail
 * screen, opened with request code 6, reports back through onActivityResult so the matching rows
 * can be refreshed.
 */
package com.prinotec.bella.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.appsflyer.AppsFlyerLib
import com.github.zawadz88.materialpopupmenu.popupMenu
import com.prinotec.bella.BaseActivity
import com.prinotec.bella.R
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.adapters.CategoryListAdapter
import com.prinotec.bella.adapters.StoriesListAdapter
import com.prinotec.bella.databinding.ActivityStoriesCategoryBinding
import com.prinotec.bella.model.StoriesCategoryModel
import com.prinotec.bella.model.StoriesModel
import com.prinotec.bella.requestResponse.StoryByCategoriesRequestResponse
import com.prinotec.bella.requestResponse.StoryLikeDislikeResponse
import com.prinotec.bella.requestResponse.SuccessRequestResponse
import com.prinotec.bella.webservices.WebServiceCaller
import java.io.Serializable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StoriesCategoryActivity : BaseActivity() {

    /**
     * Popup built by reportPopPup; its report item dismisses it before opening the report screen.
     */
    private var mPopupWindow: PopupWindow? = null
    lateinit var binding: ActivityStoriesCategoryBinding
    private lateinit var storiesCategoryListAdapter: StoriesListAdapter
    /**
     * Story whose overflow menu was opened most recently; the edit and report callbacks and
     * openReportScreen read it instead of taking a parameter.
     */
    private var storiesModel: StoriesModel? = null
    private lateinit var categoryListAdapter: CategoryListAdapter

    private var categoryModel: StoriesCategoryModel? = null

    /**
     * Holds the same list instance that is handed to the adapter, so removing from it here and
     * then notifying the adapter keeps the two in step.
     */
    private var storiesArrayList = ArrayList<StoriesModel>()

    /**
     * Category list received in the intent, forwarded unchanged to the edit and detail screens.
     */
    private var allCategoryList = ArrayList<StoriesCategoryModel>()

    override fun setLayoutView() {
        // Inflates into the container supplied by BaseActivity and attaches to it, so the activity
        // keeps its shared header and footer views.
        binding = ActivityStoriesCategoryBinding.inflate(layoutInflater, lnrContainer, true)

        // Logs the same event name to AppsFlyer and to Utility.googleAnalytics every time the
        // layout is set up.
        val mapEvent: MutableMap<String, Any?> = HashMap()
        mapEvent["Trending_list"] = "Trending list"
        AppsFlyerLib.getInstance().logEvent(applicationContext, "Trending_list", mapEvent)
        Utility.googleAnalytics(applicationContext, "Trending_list", "Trending list")
    }

    override fun initialization() {
        // Both extras are cast without a null check, so callers must always put "categoryModel"
        // and "categoryList"; a missing one makes the cast throw.
        categoryModel = intent.getSerializableExtra("categoryModel") as StoriesCategoryModel
        allCategoryList = intent.getSerializableExtra("categoryList") as ArrayList<StoriesCategoryModel>
        txtTopTitle.text = getString(R.string.stories)
        imgTopCamera.visibility = View.VISIBLE
        // The header's camera image is reused as a back arrow; onClick treats its id as a back
        // action.
        imgTopCamera.setImageResource(R.drawable.svg_gray_back)
        hideFooter()
    }

    /**
     * Runs on every return to the foreground, so the list is fetched again after edits, reports or
     * comments made in other screens.
     */
    override fun onPostResume() {
        super.onPostResume()
        if (categoryModel != null) {
            callGetStoriesDataByCategory()
        } else {
            // Without a category, no request is made and only the no-data panel is shown.
            binding.lnrNoData.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View?) {

        // A null view gives a null id, which fails the comparison and falls through to the base
        // handler.
        val i = v?.id
        if (i == R.id.imgTopCamera) {
            this.finish()
            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)

        } else {

            super.onClick(v)
        }

    }

    fun callGetStoriesDataByCategory() {

        try {
            // The progress indicator is shown only when a network is available; otherwise the user
            // gets the network alert instead.
            if (!Utility.isNetworkAvailable(this@StoriesCategoryActivity)) {
                showNetworkFailAlert()
                Utility.hideProgress()
            } else {
                Utility.showProgress(this@StoriesCategoryActivity)
            }

            // The request is sent even without a network; its failure path then shows the empty state
            val apiService = WebServiceCaller.getClient()
            // A null categoryId or a null client produces no call, so nothing is enqueued below.
            val storiesCall = categoryModel?.categoryId?.let { apiService?.getStoriesData(loginUserId, it) }

            storiesCall?.enqueue(object : Callback<StoryByCategoriesRequestResponse> {
                override fun onResponse(
                    call: Call<StoryByCategoriesRequestResponse>,
                    response: Response<StoryByCategoriesRequestResponse>
                ) {
                    // Retrofit on Android delivers these callbacks on the main thread, which is
                    // why views are changed directly here.
                    Utility.hideProgress()
                    val responseObj = response.body()

                    if (response.isSuccessful) {

                        // A successful response with a null body passes null on, which
                        // setUpCategoryAdapter treats like an empty result.
                        setUpCategoryAdapter(responseObj?.data)

                    } else {
                        // On an HTTP error the status message is shown and the screen switches to
                        // the no-data panel.
                        showErrorAlert(response.message())
                        binding.lnrNoData.visibility = View.VISIBLE
                        binding.trendingRecyclerView.visibility = View.GONE
                    }
                }

                override fun onFailure(call: Call<StoryByCategoriesRequestResponse>, t: Throwable) {
                    showErrorAlert(t.message)
                    Utility.hideProgress()
                    binding.lnrNoData.visibility = View.VISIBLE
                    binding.trendingRecyclerView.visibility = View.GONE
                }
            })
        } catch (e: Exception) {
            // Catches only exceptions thrown while building or enqueueing the call; exceptions
            // raised later inside the callbacks do not reach this block.
            Utility.hideProgress()
            binding.lnrNoData.visibility = View.VISIBLE
            binding.trendingRecyclerView.visibility = View.GONE

            e.printStackTrace()
        }

    }

    /**
     * Each non-empty result replaces both the list reference and the adapter, so positions
     * reported by rows always refer to the latest list. On an empty or null result
     * storiesArrayList keeps whatever it held before, and only the panels are switched.
     */
    private fun setUpCategoryAdapter(arrayList: ArrayList<StoriesModel>?) {
        if (arrayList != null && !arrayList.isEmpty()) {
            storiesArrayList = arrayList
            storiesCategoryListAdapter = StoriesListAdapter(this@StoriesCategoryActivity, arrayList, 0)
            binding.trendingRecyclerView.setHasFixedSize(true)
            binding.trendingRecyclerView.adapter = storiesCategoryListAdapter
            binding.lnrNoData.visibility = View.GONE
            binding.trendingRecyclerView.visibility = View.VISIBLE

        } else {
            binding.lnrNoData.visibility = View.VISIBLE
            binding.trendingRecyclerView.visibility = View.GONE
        }
    }

    /**
     * Builds the horizontal category adapter; a null or empty list leaves recyclerViewCategory as
     * it was.
     */
    private fun setUpCategoryListAdapter(categoryArrayList: ArrayList<StoriesCategoryModel>?) {
        if (categoryArrayList != null && !categoryArrayList.isEmpty()) {

            categoryListAdapter = CategoryListAdapter(this@StoriesCategoryActivity, categoryArrayList)
            binding.recyclerViewCategory.setHasFixedSize(true)
            binding.recyclerViewCategory.adapter = categoryListAdapter

        }
    }
    fun callComment(current: StoriesModel, position: Int) {
        // A loginUserId of 0 is treated as a guest, who is asked to log in instead of reaching the
        // comment screen.
        if (loginUserId == 0) {
            loginAlert()
        } else {
            val intent = Intent(this@StoriesCategoryActivity, StoriesCommentActivity::class.java)
            intent.putExtra("storiesModel", current as Serializable?)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
        }
    }
    fun callLike(current: StoriesModel, position: Int) {

        // Guests get the login prompt; logged-in users go straight to the server toggle.
        if (loginUserId == 0) {
            loginAlert()
        } else {
            callLikeDislikeAPI(current, position)
        }
    }
    fun callShareStories(storiesModel: StoriesModel, position: Int) {
        // Shares the story's URL through the base activity's share intent.
        shareStoryIntent(storiesModel.storyURL)
    }

    /**
     * Toggles the like on the server and, only after success, mirrors the change onto the model
     * and its row.
     */
    private fun callLikeDislikeAPI(storyModel: StoriesModel, position: Int) {

        try {
            if (!Utility.isNetworkAvailable(this@StoriesCategoryActivity)) {
                showNetworkFailAlert()
            } else {

                // A story with isLiked equal to 1 sends 0 (unlike); any other value, including
                // null, sends 1 (like).
                val isLikeStr = if (storyModel.isLiked != null && storyModel.isLiked == 1) {
                    0
                } else {
                    1
                }

                val apiService = WebServiceCaller.getClient()
                // A null storyId throws here and lands in the catch below, which switches to the
                // no-data panel.
                val likeDislikeCall = apiService?.getStoriesLikeDislike(loginUserId, storyModel.storyId!!, isLikeStr)

                likeDislikeCall?.enqueue(object : Callback<StoryLikeDislikeResponse> {
                    override fun onResponse(call: Call<StoryLikeDislikeResponse>, response: Response<StoryLikeDislikeResponse>) {

                        Utility.hideProgress()
                        val responseObj = response.body()

                        if (response.isSuccessful) {
                            // The local model is changed only if it still differs from the
                            // requested state. Example: isLiked null and likeCount 4 send 1, then
                            // become isLiked 1 and likeCount 5; a null likeCount stays null.
                            if (isLikeStr == 1 && storyModel.isLiked != 1) {
                                storyModel.isLiked = 1
                                storyModel.likeCount = storyModel.likeCount?.plus(1)
                            } else if (isLikeStr == 0 && storyModel.isLiked == 1) {
                                storyModel.isLiked = 0
                                storyModel.likeCount = storyModel.likeCount?.minus(1)
                            }
                            // Uses the position the adapter supplied when the like was tapped to
                            // redraw just that row.
                            storiesCategoryListAdapter.notifyItemChanged(position)
                            binding.lnrNoData.visibility = View.GONE
                            binding.trendingRecyclerView.visibility = View.VISIBLE

                        } else {
                            // A failed like leaves the list visible, since the stories themselves
                            // are unchanged.
                            binding.lnrNoData.visibility = View.GONE
                            binding.trendingRecyclerView.visibility = View.VISIBLE
                            showErrorAlert(response.message())
                        }
                    }

                    override fun onFailure(call: Call<StoryLikeDislikeResponse>, t: Throwable) {
                        showErrorAlert(t.message)
                        binding.lnrNoData.visibility = View.GONE
                        binding.trendingRecyclerView.visibility = View.VISIBLE
                        Utility.hideProgress()
                    }
                })
            }
        } catch (e: Exception) {
            Utility.hideProgress()
            binding.lnrNoData.visibility = View.VISIBLE
            binding.trendingRecyclerView.visibility = View.GONE
            e.printStackTrace()
        }

    }
    /**
     * Plays the reverse slide, matching the animation used by the header back arrow.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 6 matches the one used by openStoryDetailScreen.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 6) {
                // A RESULT_OK without data or without the "storyModel" extra makes this line
                // throw.
                val model = data!!.getSerializableExtra("storyModel") as StoriesModel
                if (storiesArrayList != null) {
                    // Every row with the returned storyId gets the new like count, comment count
                    // and like state, and each one is redrawn at its own index.
                    for ((index, current) in storiesArrayList.withIndex()) {
                        if (current.storyId == model.storyId) {
                            current.likeCount = model.likeCount
                            current.commentCount = model.commentCount
                            current.isLiked = model.isLiked
                            storiesCategoryListAdapter.notifyItemChanged(index)
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a wrap-content popup holding only the report entry.
     */
    fun reportPopPup() {
        val mInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val vi = mInflater.inflate(R.layout.layout_report_top_popup, null)

        mPopupWindow = PopupWindow(
            vi, // Custom view to show in popup window
            LinearLayout.LayoutParams.WRAP_CONTENT, // Width of popup window
            LinearLayout.LayoutParams.WRAP_CONTENT // Window height
        )

        mPopupWindow!!.isTouchable = true
        mPopupWindow!!.isFocusable = false
        mPopupWindow!!.isOutsideTouchable = true
        // PopupWindow needs a background drawable before outside touches can dismiss it on older
        // Android versions.
        mPopupWindow!!.setBackgroundDrawable(ColorDrawable())
        val txtReport = vi.findViewById<TextView>(R.id.txtReport)
        txtReport.visibility = View.VISIBLE

        txtReport.setOnClickListener {
            mPopupWindow!!.dismiss()
            openReportScreen()
        }
    }

    /**
     * Stores the tapped story in the field first, so the menu callbacks and openReportScreen see
     * the same story.
     */
    fun openReport(model: StoriesModel, txtMore: AppCompatTextView, position: Int) {
        storiesModel = model
        popupMenu {
            dropdownGravity = Gravity.BOTTOM
            section {
                // The owner of the story (storyUserId equal to loginUserId) gets edit and delete;
                // everyone else gets report.
                if (model.storyUserId != null && model.storyUserId == loginUserId) {
                    item {
                        label = getString(R.string.label_edit)
                        labelColor = ContextCompat.getColor(mActivity,R.color.menu_label_color)
                        icon = R.drawable.svg_menu_edit
                        callback = {
                            if (storiesModel != null) {
                                val intent = Intent(this@StoriesCategoryActivity, AddStoryActivity::class.java)
                                // The edit screen receives the story, the full category list and
                                // isEditable set to true.
                                intent.putExtra("storiesModel", storiesModel as java.io.Serializable?)
                                intent.putExtra("categoryList", allCategoryList as java.io.Serializable?)
                                intent.putExtra("isEditable", true)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(intent)
                                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
                            }

                        }
                    }
                    item {
                        this.label = getString(R.string.label_delete)
                        labelColor = ContextCompat.getColor(mActivity,R.color.menu_label_color)
                        icon = R.drawable.svg_menu_delete
                        callback = {
                            if (storiesModel != null) {
                                // Passes the lambda's captured model and position, not the field,
                                // to the delete request.
                                callDeleteFeed(model, position)
                            }

                        }
                    }
                } else {
                    item {
                        this.label = getString(R.string.label_report)
                        labelColor =ContextCompat.getColor(mActivity,R.color.menu_label_color)
                        icon = R.drawable.svg_report_flage
                        callback = {
                            if (storiesModel != null && (storiesModel!!.isReported == null || storiesModel!!.isReported != 1)) {
                                openReportScreen()
                            } else {
                                showInfoAlert(getString(R.string.story_already_reported))
                            }

                        }
                    }
                }
            }
        }.show(this@StoriesCategoryActivity, txtMore)
    }

    /**
     * Reports the story held in the storiesModel field, meaning the one whose menu was opened
     * last.
     */
    internal fun openReportScreen() {

        val intent = Intent(this@StoriesCategoryActivity, ReportStoryActivity::class.java)
        intent.putExtra("storiesModel", storiesModel as Serializable?)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)

    }
    fun openStoryDetailScreen(current: StoriesModel, fromScreen: Int) {
        val intent = Intent(this@StoriesCategoryActivity, StoriesDetailsActivity::class.java)
        intent.putExtra("storiesModel", current as Serializable?)
        intent.putExtra("storyId", current.storyId as Serializable?)
        intent.putExtra("categoryList", allCategoryList as java.io.Serializable?)
        intent.putExtra("storyUserId", current.storyUserId as Serializable?)

        // A fromScreen of 1 labels the source "Trending Stories"; any other value labels it
        // "Stories".
        if (fromScreen == 1) {
            intent.putExtra("from", "Trending Stories")
        } else {
            intent.putExtra("from", "Stories")
        }

        // Started for a result under request code 6 so that changed counts come back through
        // onActivityResult.
        startActivityForResult(intent, 6)
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)

    }

    /**
     * Deletes the story on the server, then removes it from the shared list and the adapter at the
     * given position, which must still be a valid index.
     */
    internal fun callDeleteFeed(storiesModel: StoriesModel, position: Int) {
        try {
            if (!Utility.isNetworkAvailable(this@StoriesCategoryActivity)) {
                showNetworkFailAlert()

            } else {
                Utility.showProgress(this@StoriesCategoryActivity)

                val apiService = WebServiceCaller.getClient()
                val deleteCall = apiService?.callStoryDeleteApi(loginUserId, storiesModel.storyId!!)

                deleteCall?.enqueue(object : Callback<SuccessRequestResponse> {
                    override fun onResponse(call: Call<SuccessRequestResponse>, response: Response<SuccessRequestResponse>) {
                        Utility.hideProgress()
                        val responseObj = response.body()

                        if (response.isSuccessful) {

                            val data = responseObj!!.message
                            showSuccessAlert(data)

                            if (storiesArrayList != null && !storiesArrayList.isEmpty()) {
                                // Example: with 3 stories, deleting position 2 leaves 2 and keeps
                                // the list visible; deleting the only remaining story empties the
                                // list and switches to the no-data panel.
                                storiesArrayList.removeAt(position)
                                storiesCategoryListAdapter.notifyItemRemoved(position)

                                if (storiesArrayList.isEmpty()) {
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
                            binding.lnrNoData.visibility = View.VISIBLE
                            binding.trendingRecyclerView.visibility = View.GONE
                            // Prefers a message from the response body and falls back to the HTTP
                            // status message.
                            showErrorAlert(responseObj?.message ?: response.message())
                        }
                    }

                    override fun onFailure(call: Call<SuccessRequestResponse>, t: Throwable) {
                        // A transport failure shows the error and switches to the no-data panel,
                        // even though the list itself was not changed.
                        showErrorAlert(t.message)
                        binding.lnrNoData.visibility = View.VISIBLE
                        binding.trendingRecyclerView.visibility = View.GONE
                        Utility.hideProgress()
                    }
                })
            }
        } catch (e: Exception) {
            Utility.hideProgress()
            binding.lnrNoData.visibility = View.VISIBLE
            binding.trendingRecyclerView.visibility = View.GONE
            e.printStackTrace()
        }
    }


}
