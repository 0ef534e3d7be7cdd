/*
 * Shows a paged, searchable list of posts of two kinds, where tab 1 is "adopt" and tab 2 is
 * "sitting", fetched from a web service into a RecyclerView. Paging runs in a loop: the scroll
 * listener calls loadMore, which appends a null placeholder row, increments page and calls
 * callGetFeedList. The reply then goes to setOrgData, which either builds a fresh adapter or swaps
 * the placeholder for the new rows. page, keyword, adoptionType, orgFeedList, totalCount and
 * isCalling are shared by all of these, and page must be 1 before a fetch that should rebuild the
 * list. Row actions (mail, call, edit, delete, report) may detour through other screens and resume
 * in onActivityResult, and edits and deletions are broadcast on an action this activity's own
 * receiver also handles.
 */
package com.prinotec.bella.activities

import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.zawadz88.materialpopupmenu.popupMenu
import com.google.gson.Gson
import com.prinotec.bella.BaseActivity
import com.prinotec.bella.R
import com.prinotec.bella.Utils.SharedPreferenceUtil
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.adapters.AdoptionFeedListAdapter
import com.prinotec.bella.databinding.ActivityAdoptionFeedBinding
import com.prinotec.bella.model.OrganizationFeedData
import com.prinotec.bella.requestResponse.LoginRequestResponse
import com.prinotec.bella.requestResponse.OrganizationsFeedListResponse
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

class AdoptionFeedActivity : BaseActivity() {

    /**
     * Stays null until the first page with status 1 reaches setOrgData, so the !! uses elsewhere
     * rely on at least one successful load.
     */
    private var adoptionFeedListAdapter: AdoptionFeedListAdapter? = null
    lateinit var binding: ActivityAdoptionFeedBinding
    /**
     * Guards against overlapping page requests. loadMore sets it, and both callbacks of
     * callGetFeedList clear it.
     */
    private var isCalling = false
    /**
     * Read by the scroll listener to compare the adapter's row count with the last visible
     * position.
     */
    private lateinit var llManger: LinearLayoutManager
    /**
     * Server-reported total number of posts, which stops paging once the list holds that many
     * rows. It is reset to 0 on a page-1 fetch and decremented on a successful delete.
     */
    private var totalCount = 0
    /**
     * Created once by registerReceiver and unregistered in onDestroy only if it exists.
     */
    private var updateFeedReceiver: BroadcastReceiver? = null
    // A trailing null entry marks the "loading more" row
    var orgFeedList: ArrayList<OrganizationFeedData?> = ArrayList()
    /**
     * 1 for the adopt tab, 2 for the sitting tab. It is sent with each list request and selects
     * the camera target, the email subject and whether the guidelines gate applies.
     */
    var adoptionType: Int = 1
    /**
     * One-based page number. Value 1 makes callGetFeedList clear the list and rebuild the adapter;
     * higher values append.
     */
    private var page = 1
    /**
     * Trimmed search text sent with every list request; empty means unfiltered.
     */
    private var keyword = ""
    /**
     * Row index of the post opened for editing, read back when REQUEST_EDIT_ADOPTION returns; -1
     * until an edit starts.
     */
    var editedPos = -1

    /**
     * Request codes that let onActivityResult tell the four startActivityForResult flows apart.
     */
    companion object {
        private val REQUEST_ADD_ADOPTION = 1
        val REQUEST_EDIT_ADOPTION = 2
        private val REQUEST_Email = 3
        private val REQUEST_Call = 4
    }

    override fun setLayoutView() {
        // Inflates the screen into the base class container and attaches it there.
        binding = ActivityAdoptionFeedBinding.inflate(layoutInflater, lnrContainer, true)
    }

    /**
     * Sets up the toolbar, list, tab switching, paging and search, then triggers the first load.
     * With the "setSitting" extra, checking the sitting radio fires the change listener, which
     * does the load itself, so the else branch keeps the list from being fetched twice.
     */
    override fun initialization() {
        Utility.googleAnalytics(mActivity, "Pet_Adoption", "Pet Adoption")
        registerReceiver()
        hideFooter()
        imgTopSearch.visibility = View.VISIBLE
        imgTopCamera.visibility = View.VISIBLE
        txtTopTitle.text = getString(R.string.adopt_me)
        llManger = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        binding.rvAdoption.setHasFixedSize(true)
        binding.rvAdoption.layoutManager = llManger

        // Each tab switch resets page and keyword and reloads. keyword is cleared before
        // hideSearch, so hideSearch does not fetch as well and only the explicit call runs.
        binding.rgType.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radioAdopt -> {
                    imgTopCamera.visibility = View.VISIBLE
                    imgTopCamera.setImageResource(R.drawable.ic_top_addphoto)
                    page = 1
                    adoptionType = 1
                    txtTopTitle.text = getString(R.string.adopt_me)
                    keyword = ""
                    hideSearch()
                    callGetFeedList(adoptionType, false)
                }
                R.id.radioSitting -> {
                    // On the sitting tab the camera button is shown only to users whose user_type
                    // is 1; it is hidden when userData is null.
                    if (userData == null || userData.user_type != 1) {
                        imgTopCamera.visibility = View.GONE
                    } else {
                        imgTopCamera.visibility = View.VISIBLE
                        imgTopCamera.setImageResource(R.drawable.ic_slt_pet)
                    }
                    txtTopTitle.text = getString(R.string.sitting_needed)
                    page = 1
                    adoptionType = 2
                    keyword = ""
                    hideSearch()
                    callGetFeedList(adoptionType, false)
                }
            }
        }
        // Triggers paging when the user nears the end of the loaded rows and more exist on the
        // server.
        binding.rvAdoption.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // itemCount is every row in the adapter, placeholder included, not only the
                // visible ones.
                val visibleItemCount: Int = llManger.itemCount
                val lastVisibleItem = llManger.findLastVisibleItemPosition()
                // Example: 20 rows loaded, last visible index 18, totalCount 45 gives 20 <= 20 and
                // 45 > 20, so loadMore runs. Once 45 rows are held, paging stops.
                if (visibleItemCount <= (lastVisibleItem + 2) && totalCount > visibleItemCount && !isCalling) {
                    loadMore()
                }
            }
        })

        // Submitting the search trims the text, restarts at page 1 and reloads with the keyword.
        // Returning false leaves the action unconsumed.
        edtLocationSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = edtLocationSearch.text.toString().trim()
                page = 1
                callGetFeedList(adoptionType, false)
            }
            return@setOnEditorActionListener false
        }
        if (intent.hasExtra("setSitting")) {
            binding.radioSitting.isChecked = true
        } else {
            callGetFeedList(adoptionType, false)
        }
    }

    /**
     * isCalling is set before the network check so the scroll listener cannot fire again
     * meanwhile. When offline, only the flag is cleared and page stays as it was.
     */
    private fun loadMore() {
        isCalling = true
        if (Utility.isNetworkAvailable(mActivity)) {
            // The placeholder added here is removed either by setOrgData on success or by
            // onFailure in callGetFeedList.
            orgFeedList.add(null)
            adoptionFeedListAdapter!!.notifyItemInserted(orgFeedList.size - 1)
            page++
            callGetFeedList(adoptionType, false)
        } else {
            isCalling = false
        }
    }

    /**
     * The camera button requires a login, since loginUserId 0 shows the login alert. Both targets
     * use REQUEST_ADD_ADOPTION, so a RESULT_OK return reloads the list.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.imgTopCamera -> {
                if (loginUserId == 0) {
                    loginAlert()
                    return
                }
                if (adoptionType == 2) {
                    startActivityForResult(Intent(mActivity, MyPetInformationActivity::class.java), REQUEST_ADD_ADOPTION)
                    overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
                } else {
                    startActivityForResult(Intent(mActivity, AddAdoptionFeedActivity::class.java), REQUEST_ADD_ADOPTION)
                    overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
                }
            }
            R.id.imgTopSearch -> showSearch()
            // Clears the search text and closes the search bar, then passes the click to the base
            // class as well.
            R.id.imgTopClose -> {
                edtLocationSearch.setText("")
                hideSearch()
                super.onClick(v)
            }
            else -> super.onClick(v)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        updateFeedReceiver?.let {
            unregisterReceiver(it)
        }
    }

    /**
     * Swaps the toolbar's left, right and title sections for the search field, then focuses it and
     * shows the keyboard.
     */
    private fun showSearch() {
        lnrTopLeft.visibility = View.GONE
        lnrTopRight.visibility = View.GONE
        txtTopTitle.visibility = View.GONE
        lnrLocationSearch.visibility = View.VISIBLE
        edtLocationSearch.isCursorVisible = true
        edtLocationSearch.requestFocus()
        Utility.showKeyboard(mActivity)
        imgTopCurrentLocation.setImageResource(R.drawable.svg_top_search)
    }

    /**
     * Reverses showSearch. The list is reloaded only when a keyword was active, so closing search
     * without having searched keeps the current rows.
     */
    private fun hideSearch() {
        page = 1
        lnrTopLeft.visibility = View.VISIBLE
        lnrTopRight.visibility = View.VISIBLE
        txtTopTitle.visibility = View.VISIBLE
        lnrLocationSearch.visibility = View.GONE
        imgTopCurrentLocation.setImageResource(R.drawable.svg_top_search)
        Utility.hideKeyBoard(mActivity)
        if (keyword.isNotEmpty()) {
            keyword = ""
            callGetFeedList(adoptionType, false)
        }
    }

    /**
     * On tabs other than 2, a user whose is_guideline_accepted is not 1 is first sent to
     * CMSDataActivity with cmsType 4. The post travels in the intent so onActivityResult can send
     * the email after a RESULT_OK return.
     */
    fun clickOnMail(current: OrganizationFeedData) {
        if (adoptionType != 2 && userData.is_guideline_accepted != 1) {
            val intent = Intent(this, CMSDataActivity::class.java)
            intent.putExtra("cmsType", 4)
            intent.putExtra("title", getString(R.string.guidelines))
            intent.putExtra("OrganizationFeedData", current)
            startActivityForResult(intent, REQUEST_Email)
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
        } else {
            sendEmail(current)
        }
    }

    /**
     * Chooses the address by contact_type: 2 uses contact_text1, 3 uses contact_text2, and any
     * other value leaves it empty. The subject depends on the tab, and "message/rfc822" narrows
     * the chooser to email apps.
     */
    private fun sendEmail(current: OrganizationFeedData) {
        Utility.googleAnalytics(mActivity, "Adoption_Mail", "Adoption Mail")
        val mail: String = if (current.contact_type == 2) {
            current.contact_text1.toString()
        } else if (current.contact_type == 3) {
            current.contact_text2.toString()
        } else {
            ""
        }

        var subject = ""
        if (adoptionType == 1) {
            subject = "[BELLA] Interested to Adopt " + current.petName
        } else if (adoptionType == 2) {
            subject = "[BELLA] Interested as a Sitter of " + current.petName
        }
        ShareCompat.IntentBuilder.from(mActivity)
            .setType("message/rfc822")
            .addEmailTo(mail)
            .setSubject(subject)
            .setChooserTitle("Email")
            .startChooser()
    }

    /**
     * Same guidelines gate as clickOnMail, resumed through REQUEST_Call.
     */
    fun clickOnCall(current: OrganizationFeedData) {
        if (adoptionType != 2 && userData.is_guideline_accepted != 1) {
            val intent = Intent(this, CMSDataActivity::class.java)
            intent.putExtra("cmsType", 4)
            intent.putExtra("title", getString(R.string.guidelines))
            intent.putExtra("OrganizationFeedData", current)
            startActivityForResult(intent, REQUEST_Call)
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
        } else {
            actionCall(current)
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; it always uses contact_text1
     * whatever the contact_type.
     */
    private fun actionCall(current: OrganizationFeedData) {
        Utility.googleAnalytics(mActivity, "Adoption_Call", "Adoption Call")

        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:" + current.contact_text1)
        startActivity(intent)
    }

    /**
     * Builds the row's overflow menu after a login check. The post's owner gets Edit and Delete,
     * and everyone else gets Report, which shows an info alert instead if the post is already
     * reported.
     */
    fun openMoreDialog(adoptFeedData: OrganizationFeedData, position: Int, imgMore: AppCompatImageView) {
        if (loginUserId == 0) {
            loginAlert()
            return
        }
        val menu = popupMenu {
            dropdownGravity = Gravity.BOTTOM
            section {
                if (adoptFeedData.user_id == loginUserId) {
                    item {
                        label = getString(R.string.label_edit)
                        icon = R.drawable.svg_menu_edit
                        labelColor = ContextCompat.getColor(mActivity, R.color.menu_label_color)
                        // Stores the row position so the edited post returned in onActivityResult
                        // replaces the right row. The extras tell the editor the tab, edit mode
                        // and post.
                        callback = {
                            editedPos = position
                            val intent = Intent(mActivity, AddAdoptionFeedActivity::class.java)
                            intent.putExtra("feed_type", adoptionType)
                            intent.putExtra("isEdited", "fromEdit")
                            intent.putExtra("AdoptFeedData", adoptFeedData)
                            startActivityForResult(intent, REQUEST_EDIT_ADOPTION)
                        }
                    }
                    item {
                        label = getString(R.string.label_delete)
                        icon = R.drawable.svg_menu_delete
                        labelColor = ContextCompat.getColor(mActivity, R.color.menu_label_color)
                        callback = {
                            showAlert(adoptFeedData.org_feed_id, position)
                        }
                    }
                } else {
                    item {
                        label = getString(R.string.label_report)
                        icon = R.drawable.svg_menu_report
                        labelColor = ContextCompat.getColor(mActivity, R.color.menu_label_color)
                        callback = {
                            if (adoptFeedData.is_reported() == 1) {
                                showInfoAlert(getString(R.string.feed_already_reported))
                            } else {
                                openReportPostDialog(adoptFeedData, position)
                            }
                        }
                    }
                }
            }
        }
        menu.show(mActivity, imgMore)
    }

    /**
     * Opens a bottom sheet that cannot be cancelled by touching outside or pressing back, so it
     * closes only through Cancel or a valid submit.
     */
    fun openReportPostDialog(current: OrganizationFeedData, position: Int) {
        val dialog = BottomSheetDialog(mActivity, R.style.Material_App_BottomSheetDialog)
        val view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_report_feed, null)
        val edtReason: EditText = view.findViewById(R.id.edtReason)
        val txtSubmit: TextView = view.findViewById(R.id.txtSubmit)
        val txtCancel: TextView = view.findViewById(R.id.txtCancel)

        txtSubmit.setOnClickListener {
            // A blank or whitespace-only reason keeps the sheet open and shows an alert instead.
            if (edtReason.text.toString().trim().isEmpty()) {
                showInfoAlert(getString(R.string.please_enter_reason_to_report), txtCancel)
            } else {
                // The sheet is closed before the request starts, and the trimmed reason is sent.
                dialog.dismissImmediately()
                callReportFeed(current, position, edtReason.text.toString().trim())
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
     * Asks for confirmation and cannot be cancelled; only the Delete button starts
     * callDeleteAdoptFeed for the given id and row.
     */
    fun showAlert(adoptionFeedId: Int, position: Int) {
        val builder = AlertDialog.Builder(mActivity)
        builder.setTitle("Delete Post")
        builder.setMessage("Do you want to delete this post?")
            .setCancelable(false)
            .setPositiveButton("Delete") { dialog, _ ->
                dialog.dismiss()
                callDeleteAdoptFeed(adoptionFeedId, position)
            }
            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }
        val alert = builder.create()
        alert.show()
        Utility.alertButtonTextColor(alert)
    }

    /**
     * Fetches one page for the given tab using the current page and keyword. isFrom true skips the
     * progress dialog, and every caller here passes false.
     */
    private fun callGetFeedList(adoptionType: Int, isFrom: Boolean) {
        try {
            if (!Utility.isNetworkAvailable(mActivity)) {
                showNetworkFailAlert()
            } else {
                // Clearing the list here matters: setOrgData treats an empty list as a fresh load
                // and builds a new adapter rather than appending. totalCount is zeroed so paging
                // cannot start before the reply arrives.
                if (page == 1) {
                    totalCount = 0
                    orgFeedList.clear()
                    adoptionFeedListAdapter?.notifyDataSetChanged()
                    if (!isFrom) {
                        Utility.showProgress(this)
                    }
                }
                WebServiceCaller.getClient()
                    ?.getOrgFeedList(loginUserId, page, keyword, adoptionType)
                    ?.enqueue(object : Callback<OrganizationsFeedListResponse> {
                        override fun onResponse(
                            call: Call<OrganizationsFeedListResponse>,
                            response: Response<OrganizationsFeedListResponse>
                        ) {
                            Utility.hideProgress()
                            isCalling = false
                            if (response.isSuccessful) {
                                val getOrganizationsFeedData = response.body()!!
                                // Only status 1 counts as success and updates totalCount and the
                                // rows; any other status shows the server's message.
                                if (getOrganizationsFeedData.status != null && getOrganizationsFeedData.status == 1) {
                                    totalCount = getOrganizationsFeedData.total_count
                                    setOrgData(getOrganizationsFeedData.data)
                                } else {
                                    showErrorAlert(getOrganizationsFeedData.message)
                                }
                            } else {
                                showErrorAlert(response.message())
                            }
                        }

                        override fun onFailure(call: Call<OrganizationsFeedListResponse>, t: Throwable) {
                            Utility.hideProgress()
                            isCalling = false
                            // Rolls back a failed page fetch. For example, if page 3 fails, its
                            // placeholder is removed and page drops back to 2, so the next scroll
                            // near the end requests page 3 again.
                            if (page > 1 && orgFeedList.isNotEmpty() && orgFeedList[orgFeedList.size - 1] == null) {
                                orgFeedList.removeAt(orgFeedList.size - 1)
                                adoptionFeedListAdapter?.notifyItemRemoved(orgFeedList.size)
                                page--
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
     * Sends the report reason for the post. position is the row index captured when the menu was
     * opened.
     */
    fun callReportFeed(current: OrganizationFeedData, position: Int, reason: String) {
        try {
            if (!Utility.isNetworkAvailable(mActivity)) {
                showNetworkFailAlert()
            } else {
                Utility.showProgress(mActivity)
                WebServiceCaller.getClient()?.reportOrgFeed(loginUserId, current.org_feed_id, reason)
                    ?.enqueue(object : Callback<SuccessRequestResponse> {
                        override fun onResponse(
                            call: Call<SuccessRequestResponse>,
                            response: Response<SuccessRequestResponse>
                        ) {
                            Utility.hideProgress()
                            if (response.isSuccessful) {
                                val signUpRequestResponse = response.body()!!
                                if (signUpRequestResponse.status == 1) {
                                    // Marks the post reported in memory and redraws its row, so
                                    // the next menu shows the already-reported message.
                                    current.set_reported(1)
                                    adoptionFeedListAdapter!!.notifyItemChanged(position)
                                } else {
                                    showErrorAlert(signUpRequestResponse.message)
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
     * Deletes the post on the server, then removes it locally using the row index captured when
     * the menu opened.
     */
    fun callDeleteAdoptFeed(adoptionFeedId: Int, position: Int) {
        try {
            if (!Utility.isNetworkAvailable(mActivity)) {
                showNetworkFailAlert()
            } else {
                Utility.showProgress(mActivity)
                WebServiceCaller.getClient()?.deleteAdoptionFeed(loginUserId, adoptionFeedId)
                    ?.enqueue(object : Callback<SuccessRequestResponse> {
                        override fun onResponse(
                            call: Call<SuccessRequestResponse>,
                            response: Response<SuccessRequestResponse>
                        ) {
                            Utility.hideProgress()
                            if (response.isSuccessful) {
                                val contactUsResponse = response.body()!!
                                if (contactUsResponse.status == 1) {
                                    // Keeps totalCount in step with the server so the paging check
                                    // still compares against the right total.
                                    totalCount -= 1
                                    orgFeedList.removeAt(position)
                                    adoptionFeedListAdapter!!.notifyItemRangeRemoved(position, 1)
                                    // Other listeners drop the post by id. This activity's own
                                    // receiver also gets the broadcast, but the row is already
                                    // gone, so its search finds no match.
                                    val intent = Intent()
                                    intent.action = "com.prinotec.bella.update_adoption_feeds"
                                    intent.putExtra("deleted_feed_id", adoptionFeedId)
                                    sendBroadcast(intent)
                                    showSuccessAlert(contactUsResponse.message)
                                } else {
                                    showErrorAlert(contactUsResponse.message)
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
     * Acts only on RESULT_OK; cancelled returns leave the list untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_ADD_ADOPTION) {
                // After a new post, the search text is cleared and the list is fetched again.
                edtLocationSearch.setText("")
                callGetFeedList(adoptionType, false)
            } else if (requestCode == REQUEST_EDIT_ADOPTION) {
                // Replaces the edited row with the post the editor returned, then broadcasts it so
                // other lists holding the same post update too.
                val orgFeedData: OrganizationFeedData = data?.getSerializableExtra("orgFeedData") as OrganizationFeedData
                orgFeedList[editedPos] = orgFeedData
                adoptionFeedListAdapter!!.notifyItemChanged(editedPos)
                val intent = Intent()
                intent.action = "com.prinotec.bella.update_adoption_feeds"
                intent.putExtra("UpdatedPost", orgFeedData)
                sendBroadcast(intent)
            } else if (requestCode == REQUEST_Email) {
                // Reloads userData from the stored "user_data" JSON before continuing, so later
                // guideline checks in clickOnMail read the stored acceptance value.
                val str = SharedPreferenceUtil.getString("user_data")
                val gson = Gson()
                userData = gson.fromJson(str, LoginRequestResponse.UserData::class.java)
                sendEmail(data?.getSerializableExtra("OrganizationFeedData") as OrganizationFeedData)
            } else if (requestCode == REQUEST_Call) {
                // Same reload as the email path, then dials with the post passed through the
                // guidelines screen.
                val str = SharedPreferenceUtil.getString("user_data")
                val gson = Gson()
                userData = gson.fromJson(str, LoginRequestResponse.UserData::class.java)
                actionCall(data?.getSerializableExtra("OrganizationFeedData") as OrganizationFeedData)
            }
        }
    }

    /**
     * Merges a page of results into the list and toggles the empty-state view.
     */
    private fun setOrgData(data: ArrayList<OrganizationFeedData?>) {
        if (orgFeedList.size <= 0) {
            // The adapter is created after this reassignment, so it holds the same list object
            // that later appends, removals and replacements modify.
            orgFeedList = data
            adoptionFeedListAdapter = AdoptionFeedListAdapter(this, orgFeedList, adoptionType)
            binding.rvAdoption.adapter = adoptionFeedListAdapter
            // The walkthrough points at the first row, so it needs at least one item
            if (adoptionType == 1 && orgFeedList.isNotEmpty()) {
                if (!SharedPreferenceUtil.getBoolean("adoption_list_walkthrough")) {
                    // The 100 ms delay lets the RecyclerView lay out its rows first, since the
                    // second prompt looks up getChildAt(0).
                    Handler().postDelayed({
                        showAdoptionPrompt()
                    }, 100)
                }
            }
        } else {
            // On a later page the last row is the placeholder from loadMore. Example: 20 rows plus
            // the placeholder make 21; removing it notifies position 20, then 20 new rows are
            // inserted starting at 20.
            orgFeedList.removeAt(orgFeedList.size - 1)
            val scrollPosition = orgFeedList.size
            adoptionFeedListAdapter!!.notifyItemRemoved(scrollPosition)
            orgFeedList.addAll(data)
            adoptionFeedListAdapter!!.notifyItemRangeInserted(scrollPosition, data.size)
        }
        // Shows the no-data view when nothing is loaded, for example when page 1 comes back empty.
        if (orgFeedList.size > 0) {
            binding.lnrNoData.visibility = View.GONE
            binding.rvAdoption.visibility = View.VISIBLE
        } else {
            binding.rvAdoption.visibility = View.GONE
            binding.lnrNoData.visibility = View.VISIBLE
        }
    }

    /**
     * Creates and registers the receiver only once, for the update and refresh actions.
     * RECEIVER_NOT_EXPORTED keeps other apps from delivering to it.
     */
    private fun registerReceiver() {
        if (updateFeedReceiver == null) {
            updateFeedReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    if ("com.prinotec.bella.update_adoption_feeds" == intent.action) {
                        // An updated post replaces the first row with the same org_feed_id;
                        // placeholder nulls are skipped. Its feed_type is overwritten with 0
                        // before it is stored.
                        if (intent.hasExtra("UpdatedPost")) {
                            val updateOrgFeedData: OrganizationFeedData = intent.getSerializableExtra("UpdatedPost") as OrganizationFeedData
                            updateOrgFeedData.feed_type = 0
                            for (i in 0 until orgFeedList.size) {
                                val organizationFeedData = orgFeedList[i] ?: continue
                                if (organizationFeedData.org_feed_id == updateOrgFeedData.org_feed_id) {
                                    orgFeedList[i] = updateOrgFeedData
                                    adoptionFeedListAdapter!!.notifyItemChanged(i)
                                    return
                                }
                            }
                        } else if (intent.hasExtra("deleted_feed_id")) {
                            // Removes the first row whose org_feed_id matches the broadcast id. A
                            // missing extra reads as 0.
                            val deletedFeedId = intent.getIntExtra("deleted_feed_id", 0)
                            for (i in 0 until orgFeedList.size) {
                                val organizationFeedData = orgFeedList[i] ?: continue
                                if (organizationFeedData.org_feed_id == deletedFeedId) {
                                    orgFeedList.removeAt(i)
                                    adoptionFeedListAdapter!!.notifyItemRangeRemoved(i, 1)
                                    break
                                }
                            }
                        }
                    } else if ("com.prinotec.bella.refresh" == intent.action) {
                        // A refresh restarts from page 1 so the list is rebuilt rather than
                        // appended to.
                        page = 1
                        callGetFeedList(adoptionType, false)
                    }
                }
            }
            val intentFilter = IntentFilter()
            intentFilter.addAction("com.prinotec.bella.update_adoption_feeds")
            intentFilter.addAction("com.prinotec.bella.refresh")
            ContextCompat.registerReceiver(this, updateFeedReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
        }
    }


    /**
     * Runs a three-step walkthrough that highlights the camera button, the email icon in the first
     * row, and the tab group with a rectangular focal. setOrgData calls it only when the list has
     * rows.
     */
    fun showAdoptionPrompt() {
        val font = ResourcesCompat.getFont(mActivity, R.font.mavenpro_medium)
        MaterialTapTargetSequence()
            .addPrompt(
                MaterialTapTargetPrompt.Builder(this)
                    .setIconDrawableColourFilter(ContextCompat.getColor(mActivity, R.color.white))
                    .setBackgroundColour(ContextCompat.getColor(mActivity, R.color.prompt_background))
                    .setPromptBackground(FullscreenPromptBackground())
                    .setTarget(imgTopCamera)
                    .setIcon(R.drawable.ic_top_addphoto)
                    .setSecondaryTextTypeface(font)
                    .setSecondaryText(resources.getString(R.string.adoption_list_post_desc))
                    .setCaptureTouchEventOutsidePrompt(true)
                    .create()
            )
            .addPrompt(
                MaterialTapTargetPrompt.Builder(this)
                    .setIconDrawableColourFilter(ContextCompat.getColor(mActivity, R.color.white))
                    .setTarget(binding.rvAdoption.getChildAt(0).findViewById(R.id.imgEmail))
                    .setBackgroundColour(ContextCompat.getColor(mActivity, R.color.prompt_background))
                    .setPromptBackground(FullscreenPromptBackground())
                    .setSecondaryText(resources.getString(R.string.adoption_list_get_in_touch_desc))
                    .setAnimationInterpolator(LinearOutSlowInInterpolator())
                    .setSecondaryTextTypeface(font)
                    .setCaptureTouchEventOutsidePrompt(true)
                    .setIcon(R.drawable.ic_email_small)
            )
            .addPrompt(
                MaterialTapTargetPrompt.Builder(this)
                    .setTarget(findViewById(R.id.rgType))
                    .setFocalColour(ContextCompat.getColor(mActivity, R.color.transparent))
                    .setIconDrawableColourFilter(ContextCompat.getColor(mActivity, R.color.white))
                    .setBackgroundColour(ContextCompat.getColor(mActivity, R.color.prompt_background))
                    .setPromptBackground(FullscreenPromptBackground())
                    .setSecondaryText(resources.getString(R.string.adoption_list_teb_desc))
                    .setAnimationInterpolator(LinearOutSlowInInterpolator())
                    .setSecondaryTextTypeface(font)
                    .setPromptFocal(RectanglePromptFocal())
                    .setCaptureTouchEventOutsidePrompt(true)

            )
            .setSequenceCompleteListener(object : MaterialTapTargetSequence.SequenceCompleteListener {
                override fun onSequenceComplete() {
                    // The flag is saved only when the whole sequence completes, so an interrupted
                    // walkthrough appears again after the next first-page load.
                    SharedPreferenceUtil.putValue("adoption_list_walkthrough", true)
                }
            })
            .show()
    }

}
