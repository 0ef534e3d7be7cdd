/*
 * Shows a user's stories in a list with a category filter row above it, and lets the viewer like,
 * comment on, share, edit, delete or report a story. Each screen change is driven by a Retrofit
 * call queued from this activity. callGetStoriesData loads stories and builds categoryArrayList
 * the first time it runs. It then refills myStoriesArrayList, which backs myStoriesListAdapter.
 * The like and delete callbacks update that same list and adapter by list position, so they only
 * make sense after a load has produced a non-empty list. Every request path ends by hiding the
 * progress indicator and choosing between the story list and the lnrNoData view.
 */
package com.prinotec.bella.activities

import android.app.AlertDialog
import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.github.zawadz88.materialpopupmenu.popupMenu
import com.prinotec.bella.BaseActivity
import com.prinotec.bella.R
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.adapters.MyStoriesCategoryListAdapter
import com.prinotec.bella.adapters.MyStoriesListAdapter
import com.prinotec.bella.databinding.ActivityMyStoryBinding
import com.prinotec.bella.model.StoriesCategoryModel
import com.prinotec.bella.model.StoriesModel
import com.prinotec.bella.requestResponse.MyStoriesRequestResponse
import com.prinotec.bella.requestResponse.StoryLikeDislikeResponse
import com.prinotec.bella.requestResponse.SuccessRequestResponse
import com.prinotec.bella.webservices.WebServiceCaller
import java.io.Serializable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Screen for one user's stories, chosen by the otherUserId intent extra; most public methods take
 * a StoriesModel plus its index in myStoriesArrayList.
 */
class MyStoryActivity : BaseActivity() {
    private lateinit var storiesCategoryListAdapter: MyStoriesCategoryListAdapter
    /**
     * Created by setUpMyStoriesAdapter only after a non-empty load; the like and delete callbacks
     * call notify methods on it, so it must be set by then.
     */
    lateinit var myStoriesListAdapter: MyStoriesListAdapter
    lateinit var binding: ActivityMyStoryBinding
    /**
     * Built once, with the synthetic "All" entry first, then reused for later filtered loads and
     * passed to the edit and detail screens.
     */
    var categoryArrayList: ArrayList<StoriesCategoryModel>? = null
    /**
     * Owner of the stories being viewed, read from the intent; 0 when the extra is missing.
     */
    var otherUserId: Int = 0
    /**
     * Backing list for myStoriesListAdapter; it is cleared and refilled in place rather than
     * replaced after the first load.
     */
    private var myStoriesArrayList: ArrayList<StoriesModel>? = null

    override fun setLayoutView() {
        binding = ActivityMyStoryBinding.inflate(layoutInflater, lnrContainer, true)
    }

    override fun initialization() {
        // The title and the owner-only menu items both depend on comparing this id with
        // loginUserId.
        otherUserId = intent.getIntExtra("otherUserId", 0)
        if (otherUserId == loginUserId) {
            txtTopTitle.text = "My Stories"
        } else {
            txtTopTitle.text = "User Stories"
        }
        // The top camera image is reused as a back arrow, and onClick finishes the screen when its
        // id is tapped.
        imgTopCamera.visibility = View.VISIBLE
        imgTopCamera.setImageResource(R.drawable.svg_gray_back)
        hideFooter()
        // Category id 0 matches the "All" entry created in the response handler, so the first load
        // is unfiltered.
        callGetStoriesData(0)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Closes with a slide animation opposite to the one used when opening the next
            // screens.
            R.id.imgTopCamera -> {
                finish()
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
            }
            else -> super.onClick(v)
        }
    }

    /**
     * categoryId must not be null; the !! below would throw inside the try, and the catch then
     * shows the no-data view.
     */
    fun callGetStoriesData(categoryId: Int?) {
        try {
            // When offline, no request is made; any visible progress is hidden and the empty view
            // is shown.
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
                Utility.hideProgress()
                binding.lnrNoData.visibility = View.VISIBLE
                return
            }

            Utility.showProgress(this@MyStoryActivity)

            val userDetailsCall =
                WebServiceCaller.getClient()?.getMyStoriesData(otherUserId, categoryId!!)
            userDetailsCall?.enqueue(object : Callback<MyStoriesRequestResponse> {
                override fun onResponse(
                    call: Call<MyStoriesRequestResponse>,
                    response: Response<MyStoriesRequestResponse>,
                ) {
                    Utility.hideProgress()
                    val storiesResponse = response.body()
                    when {
                        response.isSuccessful -> {
                            // Later calls from filterListByCategory find the list already filled
                            // and skip this block, so selection flags set on the entries are not
                            // reset. If the server sends no categories, the list still holds
                            // "All", so the category row stays visible.
                            if (categoryArrayList.isNullOrEmpty()) {
                                // Categories are built once: an "All" entry followed by the server's list
                                categoryArrayList = arrayListOf()
                                categoryArrayList!!.add(
                                    StoriesCategoryModel().apply {
                                        setCategoryId(0)
                                        setCategoryTitle("All")
                                        setSelected(true)
                                    }
                                )
                                categoryArrayList!!.addAll(
                                    storiesResponse?.data?.categoryArrayList.orEmpty()
                                )
                                setUpCategoryAdapter(categoryArrayList)
                            }

                            val classicStoriesArrayList =
                                storiesResponse?.data?.myStoriesArrayList
                            // An empty or missing list hides the stories but leaves
                            // myStoriesArrayList untouched, so it keeps the previous category's
                            // items.
                            if (classicStoriesArrayList.isNullOrEmpty()) {
                                binding.storyRecyclerView.visibility = View.GONE
                                binding.lnrNoData.visibility = View.VISIBLE
                            } else {
                                // The same list object is reused. For example, 5 stories followed
                                // by a filter returning 2 leaves a list of size 2, and a fresh
                                // adapter is built over it.
                                if (!myStoriesArrayList.isNullOrEmpty()) {
                                    myStoriesArrayList!!.clear()
                                } else
                                    myStoriesArrayList = arrayListOf()
                                myStoriesArrayList!!.addAll(classicStoriesArrayList)
                                // Replaces the adapter on every successful non-empty load instead
                                // of notifying the old one.
                                setUpMyStoriesAdapter(myStoriesArrayList)
                                binding.lnrNoData.visibility = View.GONE
                            }
                        }
                        else -> {
                            // A non-2xx status shows the HTTP status message and the empty view.
                            showErrorAlert(response.message())
                            binding.lnrNoData.visibility = View.VISIBLE
                        }
                    }
                }

                // Network or parsing failures show the throwable's message, which may be null.
                override fun onFailure(call: Call<MyStoriesRequestResponse>, t: Throwable) {
                    showErrorAlert(t.message)
                    binding.lnrNoData.visibility = View.VISIBLE
                    Utility.hideProgress()
                }
            })
        } catch (ex: Exception) {
            Utility.hideProgress()
            ex.printStackTrace()
            binding.lnrNoData.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the category row only when there is at least one entry; with the "All" entry always
     * added first, that holds after any successful load.
     */
    private fun setUpCategoryAdapter(categoryArrayList: ArrayList<StoriesCategoryModel>?) {
        if (!categoryArrayList.isNullOrEmpty()) {
            storiesCategoryListAdapter = MyStoriesCategoryListAdapter(this, categoryArrayList)
            binding.categoryRecyclerView.setHasFixedSize(true)
            binding.categoryRecyclerView.adapter = storiesCategoryListAdapter
            binding.categoryRecyclerView.visibility = View.VISIBLE
        } else
            binding.categoryRecyclerView.visibility = View.GONE
    }

    /**
     * Same pattern as the category row, applied to the stories list.
     */
    private fun setUpMyStoriesAdapter(classicStoriesArrayList: ArrayList<StoriesModel>?) {
        if (!classicStoriesArrayList.isNullOrEmpty()) {
            myStoriesListAdapter = MyStoriesListAdapter(this, classicStoriesArrayList)
            binding.storyRecyclerView.setHasFixedSize(true)
            binding.storyRecyclerView.adapter = myStoriesListAdapter
            binding.storyRecyclerView.visibility = View.VISIBLE
        } else
            binding.storyRecyclerView.visibility = View.GONE
    }

    /**
     * A loginUserId of 0 is treated as not logged in, and a login prompt is shown instead of
     * sending a request.
     */
    fun callLike(current: StoriesModel, position: Int) {
        when {
            loginUserId == 0 -> loginAlert()
            else -> callLikeDislikeAPI(current, position)
        }
    }

    fun callComment(current: StoriesModel, position: Int) {
        when {
            loginUserId == 0 -> loginAlert()
            else -> {
                val intent = Intent(this, StoriesCommentActivity::class.java)
                // The Serializable cast picks the putExtra overload that stores the whole model.
                intent.putExtra("storiesModel", current as Serializable)
                startActivity(intent)
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }
        }
    }

    /**
     * Sends the opposite of the story's current like state. It flips the local model only after
     * the server accepts the change.
     */
    private fun callLikeDislikeAPI(storyModel: StoriesModel, position: Int) {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
                return
            }
            // Toggle: a liked story is sent as 0 (dislike), otherwise 1 (like)
            val likeDislike = when (storyModel.isLiked) {
                1 -> 0
                else -> 1
            }

            // storyId must be non-null; a null value throws, and the catch shows the empty view.
            val likeDislikeCall = WebServiceCaller.getClient()?.getStoriesLikeDislike(
                loginUserId,
                storyModel.storyId!!,
                likeDislike
            )

            likeDislikeCall?.enqueue(
                object : Callback<StoryLikeDislikeResponse> {

                    override fun onResponse(
                        call: Call<StoryLikeDislikeResponse>,
                        response: Response<StoryLikeDislikeResponse>,
                    ) {
                        Utility.hideProgress()

                        if (response.isSuccessful) {
                            // isLiked has not changed since the request was built, so this branch
                            // matches the value that was sent. For example, isLiked 1 with
                            // likeCount 10 sends 0, then becomes isLiked 0 with likeCount 9. A
                            // null likeCount stays null.
                            when (storyModel.isLiked) {
                                1 -> {
                                    storyModel.isLiked = 0
                                    storyModel.likeCount = storyModel.likeCount?.minus(1)
                                }
                                else -> {
                                    storyModel.isLiked = 1
                                    storyModel.likeCount = storyModel.likeCount?.plus(1)
                                }
                            }
                            // Redraws only the tapped row; position must still be that story's
                            // index in myStoriesArrayList.
                            myStoriesListAdapter.notifyItemChanged(position)
                            binding.lnrNoData.visibility = View.GONE
                            binding.storyRecyclerView.visibility = View.VISIBLE
                        } else {
                            // A rejected like hides the whole list and shows the empty view, not
                            // just an alert.
                            binding.lnrNoData.visibility = View.VISIBLE
                            binding.storyRecyclerView.visibility = View.GONE
                            showErrorAlert(response.message())
                        }
                    }

                    // Failure behaves like a rejected response: an error alert and the empty view.
                    override fun onFailure(call: Call<StoryLikeDislikeResponse>, t: Throwable) {
                        showErrorAlert(t.message)
                        binding.lnrNoData.visibility = View.VISIBLE
                        binding.storyRecyclerView.visibility = View.GONE
                        Utility.hideProgress()
                    }
                })
        } catch (ex: Exception) {
            Utility.hideProgress()
            binding.lnrNoData.visibility = View.VISIBLE
            binding.storyRecyclerView.visibility = View.GONE
            ex.printStackTrace()
        }
    }

    /**
     * Builds a dropdown menu anchored under txtMore. Its items depend on the story's approval
     * state and on whether the viewer owns the stories.
     */
    fun openMoreMaterialDialog(
        storiesModel: StoriesModel,
        position: Int,
        txtMore: AppCompatTextView,
    ) {
        val popupMenu1 = popupMenu {
            dropdownGravity = Gravity.BOTTOM
            section {
                // Share is offered only when isApproved equals 1; any other value leaves it out.
                if (storiesModel.isApproved == 1) {
                    item {
                        label = getString(R.string.lable_share)
                        labelColor = ContextCompat.getColor(mActivity, R.color.menu_label_color)
                        icon = R.drawable.svg_menu_share
                        callback = {
                            shareStoryIntent(storiesModel.storyURL)
                        }
                    }
                }

                // Only the story owner can edit or delete; others can report
                if (loginUserId == otherUserId) {
                    // The edit screen receives the story, the current category list and isEditable
                    // set to true.
                    item {
                        label = getString(R.string.label_edit)
                        icon = R.drawable.svg_menu_edit
                        labelColor = ContextCompat.getColor(mActivity, R.color.menu_label_color)
                        callback = {
                            val intent = Intent(this@MyStoryActivity, AddStoryActivity::class.java)
                            intent.putExtra("storiesModel", storiesModel as Serializable)
                            intent.putExtra(
                                "categoryList",
                                categoryArrayList as java.io.Serializable?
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
                        labelColor = ContextCompat.getColor(mActivity, R.color.menu_label_color)
                        icon = R.drawable.svg_menu_delete
                        // Delete goes through a confirmation dialog rather than calling the API
                        // directly.
                        callback = {
                            showAlert(storiesModel, position)
                        }
                    }
                } else {
                    // Non-owners get only a report action, which opens a separate screen with the
                    // story.
                    item {
                        label = getString(R.string.label_report)
                        icon = R.drawable.svg_menu_report
                        callback = {
                            val intent = Intent(this@MyStoryActivity, ReportStoryActivity::class.java)
                            intent.putExtra("storiesModel", storiesModel as Serializable)
                            startActivity(intent)
                        }
                    }
                }
            }
        }
        popupMenu1.show(this, txtMore)
    }

    /**
     * The dialog cannot be dismissed by tapping outside; only the Delete button leads to
     * callDeleteFeed.
     */
    internal fun showAlert(storiesModel: StoriesModel, position: Int) {
        val builder = AlertDialog.Builder(mActivity)
        builder.setTitle("Delete Story")
        builder.setMessage("Do you want to delete this Story?")
            .setCancelable(false)
            .setPositiveButton("Delete") { dialog, _ ->
                dialog.dismiss()
                callDeleteFeed(storiesModel, position)
            }
            .setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }

        // Button colours are applied to the dialog returned by show(), after it is displayed.
        builder.show().also {
            Utility.alertButtonTextColor(it)
        }
    }

    /**
     * Deletes the story on the server, then removes it locally at position without reloading.
     */
    private fun callDeleteFeed(storiesModel: StoriesModel, position: Int) {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
                return
            }

            // A progress indicator is shown here; every outcome below hides it again.
            Utility.showProgress(this@MyStoryActivity)

            val deleteStoryCall = WebServiceCaller.getClient()?.callStoryDeleteApi(
                loginUserId,
                storiesModel.storyId!!
            )
            deleteStoryCall?.enqueue(object : Callback<SuccessRequestResponse> {
                override fun onResponse(
                    call: Call<SuccessRequestResponse>,
                    response: Response<SuccessRequestResponse>,
                ) {
                    Utility.hideProgress()
                    val successRequestResponse = response.body()
                    when {
                        response.isSuccessful -> {
                            // On success the body is assumed present; a null body throws inside
                            // the callback.
                            showSuccessAlert(successRequestResponse!!.message)
                            if (!myStoriesArrayList.isNullOrEmpty()) {
                                // position must still index this story. For example, deleting
                                // position 1 of 3 leaves 2 items and keeps the list visible;
                                // deleting the only item switches to the empty view.
                                myStoriesArrayList!!.removeAt(position)
                                myStoriesListAdapter.notifyItemRemoved(position)
                                if (myStoriesArrayList!!.isEmpty()) {
                                    binding.lnrNoData.visibility = View.VISIBLE
                                    binding.storyRecyclerView.visibility = View.GONE
                                } else {
                                    binding.lnrNoData.visibility = View.GONE
                                    binding.storyRecyclerView.visibility = View.VISIBLE
                                }
                            } else {
                                // An empty local list means there is nothing to remove, so the
                                // empty view is shown.
                                binding.lnrNoData.visibility = View.VISIBLE
                                binding.storyRecyclerView.visibility = View.GONE
                            }
                        }
                        else -> {
                            binding.lnrNoData.visibility = View.VISIBLE
                            binding.storyRecyclerView.visibility = View.GONE
                            // Retrofit leaves body() null for non-2xx responses, so this usually
                            // falls back to the HTTP status message.
                            showErrorAlert(successRequestResponse?.message ?: response.message())
                        }
                    }
                }

                override fun onFailure(call: Call<SuccessRequestResponse>, t: Throwable) {
                    showErrorAlert(t.message)
                    binding.lnrNoData.visibility = View.VISIBLE
                    binding.storyRecyclerView.visibility = View.GONE
                    Utility.hideProgress()
                }
            })
        } catch (ex: Exception) {
            Utility.hideProgress()
            binding.lnrNoData.visibility = View.VISIBLE
            binding.storyRecyclerView.visibility = View.GONE
            ex.printStackTrace()
        }
    }

    /**
     * Filtering reloads stories from the server for the chosen category id, where 0 means "All".
     * It also redraws the category row so any changed selection flags show.
     */
    fun filterListByCategory(current: StoriesCategoryModel) {
        callGetStoriesData(current.getCategoryId())
        storiesCategoryListAdapter.notifyDataSetChanged()
    }

    /**
     * Opens the detail screen with the story, its id and owner id, the category list, a "My
     * Stories" source tag and isEditable set to true.
     */
    fun openStoryDetailScreen(current: StoriesModel, position: Int) {
        val intent = Intent(this, StoriesDetailsActivity::class.java)
        // Inside apply, the outer intent variable is used explicitly; it is the same object, so
        // the extras land on the intent that is started.
        intent.apply {
            intent.putExtra("storiesModel", current as Serializable)
            // The nullable boxed ids are cast to Serializable? so that putExtra accepts them.
            intent.putExtra("storyId", current.storyId as Serializable?)
            intent.putExtra("from", "My Stories")
            intent.putExtra("categoryList", categoryArrayList as java.io.Serializable?)
            intent.putExtra("isEditable", true)
            intent.putExtra("storyUserId", current.storyUserId as Serializable?)
        }
        startActivity(intent)
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
    }

    /**
     * Shows why a story was rejected in a dialog that only closes through its Ok button.
     */
    fun openRejectionDialog(current: StoriesModel) {
        val builder = AlertDialog.Builder(mActivity)
        builder.setTitle("Rejection info")
        // A null reason gives an empty message.
        builder.setMessage(current.rejectedReason.orEmpty().trim())
            .setCancelable(false)
            .setPositiveButton("Ok") { dialog, _ ->
                dialog.dismiss()
            }
        builder.show().also {
            Utility.alertButtonTextColor(it)
        }
    }
}
