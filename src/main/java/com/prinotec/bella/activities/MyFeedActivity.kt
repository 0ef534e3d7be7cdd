/*
 * Shows one user's posts as two switchable lists, ordinary feeds and adoption feeds, and handles
 * the actions offered on each row. The first call to callGetProfileData fills both lists from one
 * response. After that, scrolling near the end of the visible list loads that list's next page,
 * using a null row as a loading row that setFeedList or setAdoptionList swap for the new items.
 * The field clickObject holds the last tapped feed, so onActivityResult and the broadcast receiver
 * know which row to update when another screen reports new counts. Edits and deletes are also
 * broadcast inside the package, and this activity's own receiver gets them too.
 */
package com.prinotec.bella.activities

import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.zawadz88.materialpopupmenu.popupMenu
import com.google.gson.Gson
import com.prinotec.bella.BaseActivity
import com.prinotec.bella.R
import com.prinotec.bella.Utils.SharedPreferenceUtil
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.adapters.FeedListAdapter
import com.prinotec.bella.adapters.MyAdoptionFeedAdapter
import com.prinotec.bella.databinding.ActivityMyFeedBinding
import com.prinotec.bella.databinding.RowFeedListingBinding
import com.prinotec.bella.model.FeedData
import com.prinotec.bella.model.OrganizationFeedData
import com.prinotec.bella.requestResponse.CommentListRequestResponse
import com.prinotec.bella.requestResponse.LoginRequestResponse
import com.prinotec.bella.requestResponse.MyFeedListResponse
import com.prinotec.bella.requestResponse.SuccessRequestResponse
import com.prinotec.bella.webservices.WebServiceCaller
import com.rey.material.app.BottomSheetDialog
import java.io.Serializable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Each row action calls a web service through WebServiceCaller, shows progress, and on status 1
 * updates the shared lists in place and tells the matching adapter which positions changed.
 */
class MyFeedActivity : BaseActivity() {
    /**
     * Set by callGetLikeCommentList, onFeedImageClick and onItemClick, and read later when results
     * or broadcasts arrive, so one of those must run before a comment or like update can be
     * matched to a row.
     */
    private lateinit var clickObject: FeedData
    var binding: ActivityMyFeedBinding? = null
    private var llMangerFeed: LinearLayoutManager? = null
    private var llMangerAdoption: LinearLayoutManager? = null
    /**
     * The list type value sent to the server with the first page request; ADOPTION_LIST is sent
     * for adoption pages.
     */
    private var FEED_LIST = 0
    private val ADOPTION_LIST = 1
    private var updateFeedReceiver: BroadcastReceiver? = null
    /**
     * Item totals the server reports on the first page. The scroll listeners stop asking for more
     * pages once a list holds at least this many rows.
     */
    private var totalCountFeed = 0
    private var totalCountAdoption = 0
    /**
     * One-based page numbers for each list. Both being 1 marks the first load, which shows
     * progress and fills both lists.
     */
    private var pageFeed = 1
    private var pageAdoption = 1
    /**
     * Shared by both lists, so only one page request runs at a time. It is set before a load
     * starts and cleared when the response or the failure arrives.
     */
    var isCalling = false
    /**
     * The owner of the posts shown, which is the logged-in user unless the intent carries a
     * "user_id" extra.
     */
    private var userId = 0
    /**
     * Request codes that onActivityResult uses to tell returning screens apart.
     */
    val REQUEST_COMMENT_LIST = 2
    val REQUEST_FOLLOW_UNFOLLOW = 3
    private val REQUEST_Email = 4
    private val REQUEST_Call = 5
    internal  val REQUEST_EDIT_ADOPTION =6
    private val REQUEST_COMMENT_LIST_COMMON = 7

    /**
     * These lists are passed to the adapters as they are, so every add or remove here must be
     * followed by the matching notify call on that adapter.
     */
    private val listFeeds = ArrayList<FeedData?>()
    private val listAdoptionFeeds = ArrayList<OrganizationFeedData?>()
    internal lateinit var myFeedListAdapter: FeedListAdapter
    internal lateinit var myAdoptionListAdapter: MyAdoptionFeedAdapter
    /**
     * Adoption row whose edit result onActivityResult writes back; it stays -1 until something
     * sets it.
     */
    internal var editedPos = -1
    override fun setLayoutView() {
        binding = ActivityMyFeedBinding.inflate(layoutInflater, lnrContainer, true)
    }

    /**
     * Registers the receiver before anything is loaded, so updates sent by other screens are not
     * missed while this one is open.
     */
    override fun initialization() {
        registerReceiver()
        hideFooter()
        imgTopCamera.setImageResource(R.drawable.svg_gray_back)
        imgTopCamera.setVisibility(View.VISIBLE)
        txtTopTitle.setText(getString(R.string.my_feed))

        // Viewing another user's posts only changes the title and the id sent to the server; row
        // actions still use loginUserId.
        userId = loginUserId
        if (intent.hasExtra("user_id")) {
            txtTopTitle.setText(getString(R.string.feeds))
            userId = intent.getIntExtra("user_id", loginUserId)
        }

        // Both RecyclerViews must already have a LinearLayoutManager from the layout, or this cast
        // throws.
        llMangerFeed = binding?.rvMyFeedList?.getLayoutManager() as LinearLayoutManager
        llMangerAdoption = binding?.rvMyAdoptionList?.getLayoutManager() as LinearLayoutManager

        // Switching tabs only changes which views are visible; the data was already loaded by the
        // first request.
        binding?.rgType?.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radioAdoption -> serAdoptionData()
                R.id.radioFeeds -> setFeedData()
            }
        }

        binding?.rvMyFeedList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val total = llMangerFeed?.itemCount
                val lastVisiblePosition = llMangerFeed?.findLastVisibleItemPosition()
                // Loads the next feed page when the last visible row is within two of the end. For
                // example, with 10 rows and row 8 visible, 10 <= 10 holds, so if the server
                // reported 25 feeds and no call is running, loadMore runs. The radio check keeps a
                // scroll on the hidden list from loading.
                if (total!! <= lastVisiblePosition!! + 2 && totalCountFeed > total && !isCalling) {
                    if (binding?.radioFeeds?.isChecked!!) loadMore()
                }
            }
        })

        binding?.rvMyAdoptionList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val total = llMangerAdoption?.itemCount
                val lastVisiblePosition = llMangerAdoption?.findLastVisibleItemPosition()
                // Same rule for adoption rows, but it waits until the last visible row is within
                // one of the end. For example, with 10 rows it fires only once row 9 is visible.
                if (total!! <= lastVisiblePosition!! + 1 && totalCountAdoption > total && !isCalling) {
                    if (binding?.radioAdoption?.isChecked!!) loadMoreAdoption()
                }
            }
        })

        // First load. Both page counters are still 1 here, so the response fills both lists.
        callGetProfileData()
    }

    /**
     * Shows the adoption list, or the no-data view when it holds no rows, and always hides the
     * feed list.
     */
    private fun serAdoptionData() {
        if (listAdoptionFeeds.size == 0) {
            binding?.rvMyAdoptionList?.setVisibility(View.GONE)
            binding?.lnrNoData?.setVisibility(View.VISIBLE)
        } else {
            binding?.rvMyAdoptionList?.setVisibility(View.VISIBLE)
            binding?.lnrNoData?.setVisibility(View.GONE)
        }
        binding?.rvMyFeedList?.setVisibility(View.GONE)
    }

    /**
     * Mirror of serAdoptionData for the feed list.
     */
    private fun setFeedData() {
        if (listFeeds.size == 0) {
            binding?.rvMyFeedList?.setVisibility(View.GONE)
            binding?.lnrNoData?.setVisibility(View.VISIBLE)
        } else {
            binding?.rvMyFeedList?.setVisibility(View.VISIBLE)
            binding?.lnrNoData?.setVisibility(View.GONE)
        }
        binding?.rvMyAdoptionList?.setVisibility(View.GONE)
    }

    /**
     * The top-left image was set to a back icon in initialization, so tapping it closes the screen
     * with a slide animation.
     */
    override fun onClick(v: View?) {
        when (v?.getId()) {
            R.id.imgTopCamera -> {
                finish()
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
            }
            else -> super.onClick(v)
        }
    }

    /**
     * Each branch matches a request code started from this activity. Comment and edit results also
     * rebroadcast the changed item so other open screens, and this activity's receiver, pick up
     * the change.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_COMMENT_LIST) {
            // The comment screen returns a map from user id, as a string, to follow status, so
            // every row by a user followed or unfollowed there is updated. The rows are not
            // notified here; the broadcast below reaches this activity's receiver, which replaces
            // the row and refreshes the whole list.
            val map = data!!.getSerializableExtra("listFollowStatus") as HashMap<String, String?>
            val commentCount = data.getIntExtra("commentCount", 0)
            for (i in listFeeds.indices) {
                if (map.containsKey("" + listFeeds[i]!!.user_id)) {
                    listFeeds[i]!!.is_following = Utility.parseIntegerValue(map["" + listFeeds[i]!!.user_id])
                }
                // Only the tapped post gets the new comment count.
                if (clickObject.feed_id == listFeeds[i]!!.feed_id) {
                    listFeeds[i]!!.comment_count = commentCount
                    val intent = Intent()
                    intent.action = "com.prinotec.bella.update_feeds"
                    intent.setPackage(packageName)
                    intent.putExtra("UpdatedPost", listFeeds[i])
                    sendBroadcast(intent)
                }
            }
        } else if (requestCode == REQUEST_COMMENT_LIST_COMMON && data != null) {
            // Returned from FeedDetailActivity. It copies the counts and like flag onto the tapped
            // post and redraws just that row.
            val commentCount = data?.getIntExtra("commentCount", 0)
            val likeCount = data?.getIntExtra("likeCount", 0)
            val isLiked = data?.getIntExtra("isLiked", 0)

            for (i in listFeeds.indices) {
                if (clickObject.feed_id == listFeeds[i]!!.feed_id) {
                    listFeeds[i]!!.comment_count = commentCount!!
                    listFeeds[i]!!.like_count = likeCount!!
                    listFeeds[i]!!.is_liked = isLiked!!
                    myFeedListAdapter.notifyItemChanged(i)
                }
            }

        } else if (requestCode == REQUEST_Email && resultCode == Activity.RESULT_OK) {
            // Returned from the guidelines screen that clickOnMail opens. It reloads the saved
            // user from shared preferences, which is assumed to now show the guidelines as
            // accepted, then sends the mail for the item the guidelines screen passed back.
            val userInfoData = SharedPreferenceUtil.getString("user_data")
            userData = Gson().fromJson(userInfoData, LoginRequestResponse.UserData::class.java)
            val current = data!!.getSerializableExtra("OrganizationFeedData") as OrganizationFeedData
            sendEmail(current)
        } else if (requestCode == REQUEST_Call && resultCode == Activity.RESULT_OK) {
            // Same as the mail case, but for clickOnCall, and it ends in a dial.
            val userInfoData = SharedPreferenceUtil.getString("user_data")
            userData = Gson().fromJson(userInfoData, LoginRequestResponse.UserData::class.java)
            val current = data!!.getSerializableExtra("OrganizationFeedData") as OrganizationFeedData
            actionCall(current)
        }
        else if (requestCode == REQUEST_EDIT_ADOPTION) {
            // Puts the edited adoption post at editedPos, redraws it, and broadcasts it. This
            // activity's receiver then matches the same org_feed_id and stores the same object
            // again.
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && data.hasExtra("orgFeedData")) {
                    val current = data.getSerializableExtra("orgFeedData") as OrganizationFeedData
                    listAdoptionFeeds[editedPos] = current
                    myAdoptionListAdapter.notifyItemChanged(editedPos)
                    val intent = Intent()
                    intent.action = "com.prinotec.bella.update_adoption_feeds"
                    intent.setPackage(packageName)
                    intent.putExtra("UpdatedPost", current as Serializable)
                    sendBroadcast(intent)
                }
            }
        }
    }

    /**
     * Unregisters before super.onDestroy, and only if registerReceiver created the receiver.
     */
    override fun onDestroy() {
        if (updateFeedReceiver != null) {
            unregisterReceiver(updateFeedReceiver)
        }
        super.onDestroy()
    }

    private fun loadMore() {
        isCalling = true
        if (Utility.isNetworkAvailable(mActivity)) {
            // null entry is shown as the loading row until the next page arrives
            listFeeds.add(null)
            myFeedListAdapter!!.notifyItemInserted(listFeeds.size - 1)
            pageFeed++
            callGetProfileData()
        } else {
            isCalling = false
        }
    }

    private fun loadMoreAdoption() {
        isCalling = true
        if (Utility.isNetworkAvailable(mActivity)) {
            // null entry is shown as the loading row until the next page arrives
            listAdoptionFeeds.add(null)
            myAdoptionListAdapter!!.notifyItemInserted(listAdoptionFeeds.size - 1)

            pageAdoption++
            callGetProfileData()
        } else {
            isCalling = false
        }
    }

    /**
     * Fetches one page for the checked tab, or on first load both lists. Without network it only
     * shows an alert and leaves isCalling and the page numbers unchanged.
     */
    private fun callGetProfileData() {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
            } else {
                // The blocking progress dialog is only for the first load; later pages show the
                // loading row instead.
                if (pageFeed == 1 && pageAdoption == 1) {
                    Utility.showProgress(this)
                }
                val webServiceCaller = WebServiceCaller.getClient()

                var callback: Call<MyFeedListResponse>? = null
                // The feeds request also sends the viewer's user id along with the owner's. The
                // adoption request sends only the owner id and the adoption page.
                if (binding?.radioFeeds?.isChecked!!){
                    Log.e("abc", "" + userData.user_id)
                    Log.e("abc", "" + userId)
                    callback = webServiceCaller?.getMyFeeds(userId, FEED_LIST, userData.user_id, pageFeed)
                }
                else{
                    callback = webServiceCaller?.getMyFeedsWithoutLoginId(userId, ADOPTION_LIST, pageAdoption)
                }
                callback?.enqueue(object : Callback<MyFeedListResponse> {
                    override fun onResponse(call: Call<MyFeedListResponse>, response: Response<MyFeedListResponse>) {
                        isCalling = false
                        var getSuccess = false
                        val getResponse = response.body()
                        if (response.isSuccessful) {
                            // Success here is judged by status_2, not by the HTTP code alone. Any
                            // other value shows the server's message.
                            getSuccess = getResponse?.status_2 == 1
                            if (getSuccess) {
                                // On first load both totals and both lists come from this one
                                // response, and the feed tab is shown. The feed and adoption parts
                                // are dereferenced with !!, so a response missing either throws.
                                if (pageFeed == 1 && pageAdoption==1) {
                                    totalCountFeed = getResponse!!.data?.feed!!.count!!
                                    totalCountAdoption= getResponse!!.data?.adoption_feed?.count!!

                                    setFeedList(getResponse.data?.feed!!.data)

                                    setAdoptionList(getResponse.data?.adoption_feed!!.data)

                                    setFeedData()
                                }
                                else {
                                    // After the first load, the tab checked when the response
                                    // arrives decides which list gets the new page.
                                    if (binding?.radioFeeds?.isChecked!!){
                                        setFeedList(getResponse!!.data?.feed!!.data)
                                    }
                                    else if (binding?.radioAdoption?.isChecked!!){
                                        setAdoptionList(getResponse!!.data?.adoption_feed!!.data)
                                    }
                                }
                            } else showErrorAlert(getResponse?.message)
                        } else showErrorAlert(response.message())
                        Utility.hideProgress()
                    }

                    // Clears isCalling so a later scroll can try again, and hides progress. The
                    // loading row is looked for in the feed list first, then in the adoption list.
                    override fun onFailure(call: Call<MyFeedListResponse>, t: Throwable) {
                        Utility.hideProgress()
                        isCalling = false
                        // A failed next page drops its loading row and steps the page back so a
                        // later scroll asks for the same page again.
                        if (listFeeds.isNotEmpty() && listFeeds[listFeeds.size - 1] == null) {
                            listFeeds.removeAt(listFeeds.size - 1)
                            myFeedListAdapter.notifyItemRemoved(listFeeds.size)
                            pageFeed--
                        } else if (listAdoptionFeeds.isNotEmpty() && listAdoptionFeeds[listAdoptionFeeds.size - 1] == null) {
                            listAdoptionFeeds.removeAt(listAdoptionFeeds.size - 1)
                            myAdoptionListAdapter.notifyItemRemoved(listAdoptionFeeds.size)
                            pageAdoption--
                        }
                        t.printStackTrace()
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
     * When the list already has rows, the last row is taken to be the loading row added by
     * loadMoreAdoption. With no rows yet, it creates the adapter around listAdoptionFeeds itself.
     */
    private fun setAdoptionList(data: java.util.ArrayList<OrganizationFeedData>?) {
        if (listAdoptionFeeds.size > 0) {
            // drop the loading row before appending the next page
            listAdoptionFeeds.removeAt(listAdoptionFeeds.size - 1)
            // For example, 10 posts plus the loading row make 11 entries. Removing the last leaves
            // 10, so removeIndex is 10; adding 10 more gives 20, which is reported as one removal
            // at 10 and 10 insertions starting at 10.
            val removeIndex = listAdoptionFeeds.size
            listAdoptionFeeds.addAll(data!!)
            myAdoptionListAdapter!!.notifyItemRemoved(removeIndex)
            myAdoptionListAdapter!!.notifyItemRangeInserted(removeIndex, listAdoptionFeeds.size - removeIndex)
        } else {
            listAdoptionFeeds.addAll(data!!)
            // The cast passes the same list object, so later changes to listAdoptionFeeds are what
            // the adapter shows.
            myAdoptionListAdapter = MyAdoptionFeedAdapter(this,  listAdoptionFeeds as ArrayList<Any?>)
            binding?.rvMyAdoptionList?.setAdapter(myAdoptionListAdapter)
        }
    }

    /**
     * Works like setAdoptionList, but a null page is skipped instead of throwing, so only the
     * loading row is removed.
     */
    private fun setFeedList(data: java.util.ArrayList<FeedData>?) {
        if (listFeeds.size > 0) {
            // drop the loading row before appending the next page
            listFeeds.removeAt(listFeeds.size - 1)
            val removeIndex = listFeeds.size
            if (data != null) {
                listFeeds.addAll(data)
            }
            myFeedListAdapter!!.notifyItemRemoved(removeIndex)
            myFeedListAdapter!!.notifyItemRangeInserted(removeIndex, listFeeds.size - removeIndex)
        } else {
            if (data != null) {
                listFeeds.addAll(data)
            }
            // The adapter wraps listFeeds itself, and its lateinit field is first set here, so
            // feed notify calls before the first response would throw.
            myFeedListAdapter = FeedListAdapter(this, listFeeds, 4)
            binding?.rvMyFeedList?.setAdapter(myFeedListAdapter)
        }
    }

    /**
     * Guests get the login prompt. For a logged-in user it fetches the comments first and opens
     * CommentListActivity only when the server returns status 1, passing the whole response along.
     * The result comes back under REQUEST_COMMENT_LIST.
     */
    fun callGetLikeCommentList(current: FeedData, position: Int) {
        if (loginUserId != 0) {
            clickObject = current
            try {
                if (!Utility.isNetworkAvailable(mActivity)) {
                    showNetworkFailAlert()
                } else {
                    Utility.showProgress(mActivity)
                    val webServiceCaller = WebServiceCaller.getClient()
                    var callback: Call<CommentListRequestResponse>? = null
                    // The null last argument and the 0 for feedPicsId below ask about the post
                    // itself rather than one of its pictures.
                    callback = webServiceCaller?.getLikeCommentList(loginUserId, "" + current.feed_id, null)
                    callback!!.enqueue(object : Callback<CommentListRequestResponse> {
                        override fun onResponse(call: Call<CommentListRequestResponse>, response: Response<CommentListRequestResponse>) {
                            Utility.hideProgress()
                            if (response.isSuccessful) {
                                val getResponse = response.body()!!
                                if (getResponse.status == 1) {
                                    val intent = Intent(mActivity, CommentListActivity::class.java)
                                    intent.putExtra("feedId", current.feed_id)
                                    intent.putExtra("feedPicsId", 0)
                                    intent.putExtra("comments", getResponse as Serializable)
                                    intent.putExtra("loginUserId", "" + loginUserId)
                                    startActivityForResult(intent, REQUEST_COMMENT_LIST)
                                    overridePendingTransition(0, 0)
                                } else showErrorAlert(getResponse.message)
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
        } else {
            loginAlert()
        }
    }

    /**
     * Does nothing for a post without pics; otherwise it opens the media screen with the whole
     * post. No result comes back, but clickObject is still set for later broadcasts.
     */
    fun onFeedImageClick(current: FeedData, position: Int) {
        if (current.pics!= null) {
            clickObject = current
            val intent = Intent(mActivity, FeedMediaDetailActivity::class.java)
            intent.putExtra("FEED_DATA", current as Serializable)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
        }
    }

    /**
     * The detail screen gets the feed id and row position, and its result comes back under
     * REQUEST_COMMENT_LIST_COMMON, where clickObject picks the row to update.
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
     * The owner gets Share, Edit and Delete. Others get Follow or Unfollow, depending on
     * is_following, Share and Report (see MyFeedMoreMenu).
     */
    fun openMoreDialog(feedData: FeedData, position: Int, imgMore: AppCompatImageView) {
        // Guests, whose loginUserId is 0, get a login prompt instead of the menu.
        if (loginUserId == 0) {
            loginAlert()
        } else {
            val mainDialog = popupMenu(MyFeedMoreMenu(feedData, this, position, imgMore))
            mainDialog.show(mActivity, imgMore)
        }
    }

    /**
     * Asks for confirmation before callDeleteFeed. The dialog cannot be dismissed by tapping
     * outside; only Delete or Cancel close it.
     */
    internal fun showAlert(feedId: Int, position: Int) {
        val alertDialog = AlertDialog.Builder(mActivity)
        alertDialog.setTitle("Delete Post")
        alertDialog.setMessage("Do you want to delete this post?")
        alertDialog.setCancelable(false)
        alertDialog.setPositiveButton("Delete") { dialog, which ->
            dialog.dismiss()
            callDeleteFeed(feedId, position)
        }
        alertDialog.setNegativeButton("Cancel") { dialog, which -> dialog.dismiss() }
        val alertdialog = alertDialog.create()
        alertdialog.show()
        Utility.alertButtonTextColor(alertdialog)
    }

    /**
     * A bottom sheet for the report reason; it can only be closed by Submit with text or by
     * Cancel.
     */
    fun openReportPostDialog(current: FeedData, position: Int) {
        val dialog = BottomSheetDialog(mActivity!!, R.style.Material_App_BottomSheetDialog)

        val view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_report_feed, null)
        val edtReason = view.findViewById(R.id.edtReason) as EditText
        val txtSubmit = view.findViewById(R.id.txtSubmit) as TextView
        val txtCancel = view.findViewById(R.id.txtCancel) as TextView

        txtSubmit.setOnClickListener {
            // Trimming drops every char up to and including a space, which covers control
            // characters too. A blank reason shows a note and leaves the sheet open.
            if (edtReason.text.toString().trim { it <= ' ' }.length == 0) {
                showInfoAlert(getString(R.string.please_enter_reason_to_report), txtCancel)
            } else {
                dialog.dismissImmediately()
                callReportFeed(current, position, edtReason.text.toString().trim { it <= ' ' })
            }
        }
        txtCancel.setOnClickListener { dialog.dismiss() }

        dialog.contentView(view)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Sends the reason for a feed post. Only an alert shows the outcome; the list is not changed.
     */
    fun callReportFeed(current: FeedData, position: Int, reason: String) {
        try {
            if (!Utility.isNetworkAvailable(mActivity)) {
                showNetworkFailAlert()
            } else {
                Utility.showProgress(mActivity)
                val webServiceCaller = WebServiceCaller.getClient()
                val callback = webServiceCaller?.reportFeed(loginUserId, current.feed_id, reason)
                callback!!.enqueue(object : Callback<SuccessRequestResponse> {
                    override fun onResponse(call: Call<SuccessRequestResponse>, response: Response<SuccessRequestResponse>) {
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            val getResponse = response.body()!!
                            if (getResponse.status == 1) {
                                showSuccessAlert(getResponse.message)
                            } else {
                                showErrorAlert(getResponse.message)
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
     * The server toggles the follow, so on success the new state is the opposite of the tapped
     * post's is_following: 1 becomes 0, and any other value becomes 1.
     */
    fun callFollowUnfollowUser(current: FeedData) {
        try {
            if (!Utility.isNetworkAvailable(mActivity)) {
                showNetworkFailAlert()
            } else {
                Utility.showProgress(mActivity)
                val webServiceCaller = WebServiceCaller.getClient()
                val callback = webServiceCaller?.followUnfollowUser(loginUserId, current.user_id)
                callback!!.enqueue(object : Callback<SuccessRequestResponse> {
                    override fun onResponse(call: Call<SuccessRequestResponse>, response: Response<SuccessRequestResponse>) {
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            val getResponse = response.body()!!
                            if (getResponse.status == 1) {
                                // Applied to every row by that author, since one user can have
                                // many posts in the list.
                                updateFollowStatus(if (current.is_following == 1) 0 else 1, current.user_id)
                            } else {
                                showErrorAlert(getResponse.message)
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
     * On success it removes the first row whose feed_id matches; the position argument is not used
     * for that.
     */
    fun callDeleteFeed(feedId: Int, position: Int) {
        try {
            if (!Utility.isNetworkAvailable(mActivity)) {
                showNetworkFailAlert()
            } else {
                Utility.showProgress(mActivity)
                val webServiceCaller = WebServiceCaller.getClient()
                val callback = webServiceCaller?.deleteFeed(loginUserId, feedId)
                callback!!.enqueue(object : Callback<SuccessRequestResponse> {
                    override fun onResponse(call: Call<SuccessRequestResponse>, response: Response<SuccessRequestResponse>) {
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            val getResponse = response.body()!!
                            if (getResponse.status == 1) {
                                // Null loading rows are skipped. The loop breaks right after
                                // removeAt, so it never reads past the shortened list.
                                for (i in listFeeds.indices) {
                                    if (listFeeds[i] != null && listFeeds[i]?.feed_id == feedId) {
                                        listFeeds.removeAt(i)
                                        myFeedListAdapter!!.notifyItemRemoved(i)
                                        // Rebinds the rows after the removed one so each sees its
                                        // new position.
                                        myFeedListAdapter!!.notifyItemRangeChanged(i, listFeeds.size - i)
                                        break
                                    }
                                }
                                showSuccessAlert(getResponse.message)
                            } else {
                                showErrorAlert(getResponse.message)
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
     * Sets the follow flag on each non-null row by followUserId and redraws each changed row.
     */
    internal fun updateFollowStatus(isFollow: Int, followUserId: Int) {
        for (i in listFeeds.indices) {
            if (listFeeds[i] != null && listFeeds[i]?.user_id == followUserId) {
                listFeeds[i]?.is_following = isFollow
                myFeedListAdapter?.notifyItemChanged(i)
            }
        }
    }

    /**
     * Mail is sent at once when the saved user has accepted the guidelines, which is
     * is_guideline_accepted == 1. Otherwise the guidelines screen opens with the item, and
     * onActivityResult finishes the mail on RESULT_OK.
     */
    fun clickOnMail(current: OrganizationFeedData) {
        if (userData.is_guideline_accepted == 1) {
            sendEmail(current)
        } else {
            val intent = Intent(this, CMSDataActivity::class.java)
            intent.putExtra("cmsType", 4)
            intent.putExtra("title", getString(R.string.guidelines))
            intent.putExtra("OrganizationFeedData", current as Serializable)
            startActivityForResult(intent, REQUEST_Email)
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
        }
    }

    /**
     * The address comes from contact_text1 when contact_type is 2 and from contact_text2 when it
     * is 3; any other type leaves it empty.
     */
    private fun sendEmail(current: OrganizationFeedData) {
        Utility.googleAnalytics(mActivity, "Adoption_Mail", "Adoption Mail")
        var userEmail: String? = ""
        var emailSubject: String? = ""
        userEmail = if (current.contact_type == 2) {
            current.contact_text1
        } else if (current.contact_type == 3) {
            current.contact_text2
        } else {
            ""
        }
        // Feed type 1 uses the adopt subject and type 2 the sitter subject; any other type leaves
        // the subject empty.
        if (current.feed_type == 1) {
            emailSubject = "[BELLA] Interested to Adopt " + current.petName
        } else if (current.feed_type == 2) {
            emailSubject = "[BELLA] Interested as a Sitter of " + current.petName
        }
        // message/rfc822 limits the chooser to apps that handle email messages.
        ShareCompat.IntentBuilder.from(mActivity!!)
                .setType("message/rfc822")
                .addEmailTo(userEmail.toString())
                .setSubject(emailSubject)
                .setChooserTitle("Email")
                .startChooser()
    }

    /**
     * Same guideline gate as clickOnMail, ending in a dial instead of a mail.
     */
    fun clickOnCall(current: OrganizationFeedData) {
        if (userData.is_guideline_accepted == 1) {
            actionCall(current)
        } else {
            val intent = Intent(this, CMSDataActivity::class.java)
            intent.putExtra("cmsType", 4)
            intent.putExtra("title", getString(R.string.guidelines))
            intent.putExtra("OrganizationFeedData", current as Serializable)
            startActivityForResult(intent, REQUEST_Call)
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
        }
    }

    private fun actionCall(current: OrganizationFeedData) {
        Utility.googleAnalytics(mActivity, "Adoption_Call", "Adoption Call")
        // ACTION_DIAL only opens the dialer with the number filled in. It always uses
        // contact_text1, whatever contact_type is.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:" + current.contact_text1)
        startActivity(intent)
    }


    /**
     * Guests get the login prompt. The owner of the adoption post gets Edit and Delete; anyone
     * else gets only Report.
     */
    fun openAdoptionMoreDialog(adoptFeedData: OrganizationFeedData, position: Int, imgMore: AppCompatImageView) {
        if (loginUserId == 0) {
            loginAlert()
        } else {
            val mainDialog = popupMenu {
                section {
                    // Ownership is decided by comparing the post's user_id with the logged-in
                    // user, not with the userId whose posts are shown.
                    if (adoptFeedData.user_id == loginUserId) {
                        item {
                            label = getString(R.string.edit)
                            icon = R.drawable.svg_edit_record
                            callback = {
                                AdoptionEditCallback(this@MyFeedActivity, position, adoptFeedData)()
                            }
                        }

                        item {
                            label = getString(R.string.delete)
                            icon = R.drawable.svg_delete_record
                            callback = {
                                showAdoptionDeleteAlert(adoptFeedData.org_feed_id, position)
                            }
                        }
                    } else {
                        item {
                            label = getString(R.string.report_post)
                            icon = R.drawable.svg_error
                            callback = {
                                openReportPostDialog(adoptFeedData, position)
                            }
                        }
                    }
                }
            }
            mainDialog.show(mActivity!!, imgMore)
        }
    }



    /**
     * Adoption version of the report sheet. It is picked by the OrganizationFeedData argument and
     * sends through callAdoptionReportFeed with the same blank-reason check.
     */
    fun openReportPostDialog(current: OrganizationFeedData, position: Int) {
        val dialog = BottomSheetDialog(mActivity!!, R.style.Material_App_BottomSheetDialog)

        val view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_report_feed, null)
        val edtReason = view.findViewById(R.id.edtReason) as EditText
        val txtSubmit = view.findViewById(R.id.txtSubmit) as TextView
        val txtCancel = view.findViewById(R.id.txtCancel) as TextView

        txtSubmit.setOnClickListener {
            if (edtReason.text.toString().trim { it <= ' ' }.length == 0) {
                showInfoAlert(getString(R.string.please_enter_reason_to_report), txtCancel)
            } else {
                dialog.dismissImmediately()
                callAdoptionReportFeed(current, position, edtReason.text.toString().trim { it <= ' ' })
            }
        }
        txtCancel.setOnClickListener { dialog.dismiss() }

        dialog.contentView(view)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Reports by org_feed_id. Like the feed report, it only shows an alert and leaves the list as
     * it is.
     */
    fun callAdoptionReportFeed(current: OrganizationFeedData, position: Int, reason: String?) {
        try {
            if (!Utility.isNetworkAvailable(mActivity)) {
                showNetworkFailAlert()
            } else {
                Utility.showProgress(mActivity)
                val webServiceCaller = WebServiceCaller.getClient()
                val callback = webServiceCaller?.reportOrgFeed(loginUserId, current.org_feed_id, reason)
                callback?.enqueue(object : Callback<SuccessRequestResponse> {
                    override fun onResponse(call: Call<SuccessRequestResponse>, response: Response<SuccessRequestResponse>) {
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            val getResponse = response.body()!!
                            if (getResponse.status == 1) {
                                showSuccessAlert(getResponse.message)
                            } else {
                                showErrorAlert(getResponse.message)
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
   * Confirmation before callDeleteAdoptFeed, with the same non-dismissable dialog as showAlert.
   */
  internal  fun showAdoptionDeleteAlert(adoptionFeedId: Int, position: Int) {
        val alertDialog = AlertDialog.Builder(mActivity!!)
        alertDialog.setTitle("Delete Post")
        alertDialog.setMessage("Do you want to delete this post?")
        alertDialog.setCancelable(false)
        alertDialog.setPositiveButton("Delete") { dialog, which ->
            dialog.dismiss()
            callDeleteAdoptFeed(adoptionFeedId, position)
        }
        alertDialog.setNegativeButton("Cancel") { dialog, which -> dialog.dismiss() }
        val alertDialog1 = alertDialog.create()
        alertDialog1.show()
        Utility.alertButtonTextColor(alertDialog1)
    }

    /**
     * Unlike callDeleteFeed, this removes by the position given, so that position must still point
     * at the same post when the response arrives.
     */
    fun callDeleteAdoptFeed(adoptionFeedId: Int, position: Int) {
        try {
            if (!Utility.isNetworkAvailable(mActivity)) {
                showNetworkFailAlert()
            } else {
                Utility.showProgress(mActivity)
                val webServiceCaller = WebServiceCaller.getClient()
                val callback = webServiceCaller?.deleteAdoptionFeed(loginUserId, adoptionFeedId)
                callback?.enqueue(object : Callback<SuccessRequestResponse> {
                    override fun onResponse(call: Call<SuccessRequestResponse>, response: Response<SuccessRequestResponse>) {
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            val getResponse = response.body()!!
                            if (getResponse.status == 1) {
                                // Lowering the total keeps the adoption scroll check in line with
                                // the shorter list. For example, with 20 reported and 20 loaded,
                                // it becomes 19 against 19 rows, so no extra page is asked for.
                                totalCountAdoption = totalCountAdoption - 1
                                listAdoptionFeeds.removeAt(position)
                                myAdoptionListAdapter!!.notifyItemRangeRemoved(position, 1)

                                // Tells other screens the post is gone. This activity's own
                                // receiver also gets it, but the row is already removed, so its
                                // search finds no match unless the same id appears twice.
                                val intent = Intent()
                                intent.action = "com.prinotec.bella.update_adoption_feeds"
                                intent.setPackage(packageName)
                                intent.putExtra("deleted_feed_id", adoptionFeedId)
                                sendBroadcast(intent)

                                showSuccessAlert(getResponse.message)
                            } else {
                                showErrorAlert(getResponse.message)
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
     * Creates and registers the receiver only once. RECEIVER_NOT_EXPORTED keeps broadcasts from
     * other apps out, and the senders in this class set the package.
     */
    private fun registerReceiver() {
        if (updateFeedReceiver == null) {
            updateFeedReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    val action = intent.action
                    // Feed updates come with one of four extras, checked in this order: a whole
                    // updated post, a follow map, a comment count, or a like count. Only the first
                    // extra found is applied.
                    if (action == "com.prinotec.bella.update_feeds") {
                        if (intent.hasExtra("UpdatedPost")) {
                            // Replaces the first row with the same feed_id and refreshes the whole
                            // list. The rows are dereferenced with !!, so this expects no loading
                            // row to be present.
                            val updatedPost = intent.getSerializableExtra("UpdatedPost") as FeedData
                            for (i in listFeeds.indices) {
                                if (listFeeds[i]!!.feed_id == updatedPost.feed_id) {
                                    listFeeds[i] = updatedPost
                                    myFeedListAdapter?.notifyDataSetChanged()
                                    return
                                }
                            }
                        } else if (intent.hasExtra("listFollowStatus")) {
                            // The map's keys are user ids as strings and its values are parsed to
                            // follow flags. An empty map changes nothing.
                            val map = intent.getSerializableExtra("listFollowStatus") as HashMap<String, String?>
                            if (map.size > 0) {
                                for (i in listFeeds.indices) {
                                    if (map.containsKey("" + listFeeds[i]!!.user_id)) {
                                        listFeeds[i]!!.is_following = Utility.parseIntegerValue(map["" + listFeeds[i]!!.user_id])
                                        myFeedListAdapter?.notifyItemChanged(i)
                                    }
                                }
                            }
                        } else if (intent.hasExtra("commentCount")) {
                            // A bare comment or like count carries no feed id, so it is applied to
                            // clickObject's post, the one last tapped here.
                            val commentCount = intent.getIntExtra("commentCount", 0)
                            for (i in listFeeds.indices) {
                                if (clickObject.feed_id == listFeeds[i]!!.feed_id) {
                                    listFeeds[i]!!.comment_count = commentCount
                                    myFeedListAdapter?.notifyItemChanged(i)
                                    return
                                }
                            }
                        } else if (intent.hasExtra("likeCount")) {
                            val likeCount = intent.getIntExtra("likeCount", 0)
                            val isLiked = intent.getIntExtra("isLiked", 0)
                            for (i in listFeeds.indices) {
                                if (clickObject.feed_id == listFeeds[i]!!.feed_id) {
                                    listFeeds[i]!!.like_count = likeCount
                                    listFeeds[i]!!.is_liked = isLiked
                                    myFeedListAdapter?.notifyItemChanged(i)
                                    return
                                }
                            }
                        }
                    } else if (action == "com.prinotec.bella.update_adoption_feeds") {
                        // Adoption updates either replace the post with the same org_feed_id or
                        // remove the post named by deleted_feed_id. Null loading rows are skipped
                        // in both cases.
                        if (intent.hasExtra("UpdatedPost")) {
                            val updatedPost = intent.getSerializableExtra("UpdatedPost") as OrganizationFeedData
                            for (i in listAdoptionFeeds.indices) {
                                if (listAdoptionFeeds[i] != null && listAdoptionFeeds[i]?.org_feed_id == updatedPost.org_feed_id) {
                                    listAdoptionFeeds[i] = updatedPost
                                    myAdoptionListAdapter?.notifyItemChanged(i)
                                    return
                                }
                            }
                        }
                        else if (intent.hasExtra("deleted_feed_id")) {
                            // A missing extra reads as 0, which only matches a post whose
                            // org_feed_id is 0.
                            val deleted_feed_id = intent.getIntExtra("deleted_feed_id",0)

                            for (i in listAdoptionFeeds.indices) {
                                if (listAdoptionFeeds[i] != null && listAdoptionFeeds[i]?.org_feed_id == deleted_feed_id) {
                                    listAdoptionFeeds.removeAt(i)
                                    myAdoptionListAdapter?.notifyItemRangeRemoved(i, 1)
                                    return
                                }
                            }
                        }
                    }
                }
            }
            // One receiver listens for both actions, and onReceive branches on the action string.
            val filter = IntentFilter()
            filter.addAction("com.prinotec.bella.update_feeds")
            filter.addAction("com.prinotec.bella.update_adoption_feeds")
            ContextCompat.registerReceiver(this, updateFeedReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        }
    }


    /**
     * Points the shared video fields at the tapped row's image, play and pause buttons, video
     * view, progress circle and duration text, then hands feed_video to
     * BaseActivity.setUpVideoView. It also wires the row's pause button to pauseVideo, so the
     * fields must be set before either call.
     */
    fun onPlayClick(rowFeedListingBinding: RowFeedListingBinding, feed_video: String?, isPlaying: Int) {
        isVideoPlaying = -1
        imgPetCommonl =  rowFeedListingBinding.imgFeedImage
        imgPauseCommon =  rowFeedListingBinding.imgPause
        imgPlayCommon = rowFeedListingBinding.imgPlay
        videoViewCommon = rowFeedListingBinding.videoView
        progressBarCommon = rowFeedListingBinding.progressCircle
        txtVideoDuration = rowFeedListingBinding.txtDuration
        isVideoPlaying =isPlaying
        (mActivity as BaseActivity).setUpVideoView(feed_video)
        imgPauseCommon.setOnClickListener {
            pauseVideo()
        }
    }
}
