/*
 * Shows one adoption or sitting feed entry passed in through the launching Intent: its pictures in
 * a pager with a 1-based page counter, its weekday boxes and the poster's details. From there the
 * viewer can call or mail the contact, open the poster's profile, or use the top menu to edit,
 * delete or report the post. For adoption entries (type 1), calling and mailing first go through a
 * guidelines screen unless the user has already accepted it; onActivityResult then resumes the
 * action with the feed data that screen returns. Edits and deletions are sent out as broadcasts on
 * the update_adoption_feeds action. A loginUserId of 0 counts as a guest, who is shown a login
 * prompt instead of call, mail or the menu.
 */
package com.prinotec.bella.activities

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.github.zawadz88.materialpopupmenu.popupMenu
import com.prinotec.bella.BaseActivity
import com.prinotec.bella.R
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.adapters.AdoptFeedPagerAdapter
import com.prinotec.bella.databinding.ActivityAdoptionFeedDetailBinding
import com.prinotec.bella.model.OrganizationFeedData
import com.prinotec.bella.requestResponse.SuccessRequestResponse
import com.prinotec.bella.webservices.WebServiceCaller
import com.rey.material.app.BottomSheetDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.Serializable

class AdoptionFeedDetailActivity : BaseActivity() {
    lateinit var binding: ActivityAdoptionFeedDetailBinding
    /**
     * The entry on screen. It is read from the launch Intent and replaced after an edit; most
     * handlers dereference it with !!, so it must be set in initialization before any click can
     * arrive.
     */
    private var orgFeedData: OrganizationFeedData? = null
    /**
     * 1 means adoption, which controls the title, the story label and the guideline gate; the code
     * treats 2 as sitting. It defaults to 1 when the launch Intent has no adoptionType extra.
     */
    private var adoptionType = 1
    override fun setLayoutView() {
        // Inflates into the lnrContainer provided by the base class and attaches the view at once
        // (the third argument is true).
        binding = ActivityAdoptionFeedDetailBinding.inflate(layoutInflater, lnrContainer, true)
    }

    override fun initialization() {
        imgTopMore.visibility = View.VISIBLE
        imgTopMore.setOnClickListener(this)
        // This top icon is shown as a back arrow, and onClick maps its id to
        // supportFinishAfterTransition.
        imgTopCamera.setImageResource(R.drawable.svg_gray_back)
        hideFooter()
        // The launching Intent must carry this extra as an OrganizationFeedData; the non-null cast
        // throws if it is absent.
        orgFeedData =
            intent.getSerializableExtra("OrganizationFeedData")
                    as OrganizationFeedData
        adoptionType = intent.getIntExtra("adoptionType", 1)
        txtTopTitle.text =
            if (adoptionType == 1) getString(R.string.adopt_me) else getString(R.string.sitting_needed)
        // The page counter is 1-based, while the pager's positions start at 0; onPageSelected
        // keeps the two in step.
        binding.currentPos = 1
        binding.loginUserId = loginUserId
        binding.orgFeedData = orgFeedData
        binding.adoptionType = adoptionType
        binding.txtPetStory.text =
            if (adoptionType == 1) getString(R.string.pet_story) else getString(R.string.purpose)

        // The adapter gets the same entry and type, so it can lay out the pages for adoption or
        // sitting.
        val adapter = AdoptFeedPagerAdapter(this, orgFeedData!!, adoptionType)
        binding.vpPet.adapter = adapter

        binding.vpPet.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // For example, swiping to the second picture gives position 1, so the counter
                // reads 2.
                binding.currentPos = position + 1
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Ticks the weekday boxes from the comma-separated day codes stored on the entry.
        setDailyDaysCheck(orgFeedData?.days)

        binding.imgCall.setOnClickListener(this)
        binding.imgEmail.setOnClickListener(this)
        binding.imgUser.setOnClickListener(this)
        binding.txtUserName.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.imgCall -> {
                // Guests (id 0) get the login prompt, and the call is not made.
                if (loginUserId == 0) {
                    loginAlert()
                    return
                }
                clickOnCall(orgFeedData)
            }
            R.id.imgEmail -> {
                if (loginUserId == 0) {
                    loginAlert()
                    return
                }
                clickOnMail(orgFeedData)
            }
            // The top-left icon acts as back, using the same shared-element exit as onBackPressed.
            R.id.imgTopCamera -> supportFinishAfterTransition()
            R.id.imgTopMore -> openMoreDialog()
            R.id.imgUser, R.id.txtUserName -> {
                val intent = Intent(this, ProfileActivity::class.java)
                // The poster's user_id is passed so that ProfileActivity opens that user's profile
                // rather than the viewer's.
                intent.putExtra("otherUserId", orgFeedData!!.user_id)
                startActivity(intent)
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }
            else -> super.onClick(v)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored, so backing out of the edit or guidelines
        // screen changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_EDIT_ADOPTION -> {
                    // The edit screen returns the updated entry under the orgFeedData key; it
                    // replaces the local copy and is rebound before being broadcast.
                    orgFeedData =
                        data!!.getSerializableExtra("orgFeedData")
                                as OrganizationFeedData
                    binding.orgFeedData = orgFeedData
                    val updateOrgFeedIntent = Intent()
                    // Uses the same action as the delete broadcast; this one carries UpdatedPost,
                    // and the delete one carries deleted_feed_id.
                    updateOrgFeedIntent.action = "com.prinotec.bella.update_adoption_feeds"
                    updateOrgFeedIntent.putExtra(
                        "UpdatedPost",
                        orgFeedData
                    )
                    sendBroadcast(updateOrgFeedIntent)
                }
                REQUEST_Email -> {
                    // The guidelines screen returns the entry it was given under the same key, so
                    // mailing resumes with that entry once it is accepted.
                    sendEmail(
                        data!!.getSerializableExtra("OrganizationFeedData")
                                as OrganizationFeedData
                    )
                }
                REQUEST_Call -> {
                    actionCall(
                        data!!.getSerializableExtra("OrganizationFeedData")
                                as OrganizationFeedData
                    )
                }
            }
        }
    }

    override fun onBackPressed() {
        supportFinishAfterTransition()
    }

    fun openMoreDialog() {
        // Guests cannot open the menu at all, so every menu action below can assume a logged-in
        // user.
        if (loginUserId == 0) {
            loginAlert()
            return
        }
        val menu = popupMenu {
            dropdownGravity = Gravity.BOTTOM
            section {
                // Ownership decides the menu: the poster gets Edit and Delete, and anyone else
                // gets Report.
                if (orgFeedData!!.user_id == loginUserId) {
                    item {
                        label = getString(R.string.label_edit)
                        icon = R.drawable.svg_menu_edit
                        labelColor = ContextCompat.getColor(mActivity, R.color.menu_label_color)
                        callback = {
                            val intent = Intent(mActivity, AddAdoptionFeedActivity::class.java)
                            intent.putExtra("feed_type", adoptionType)
                            intent.putExtra("isEdited", "fromEdit")
                            intent.putExtra(
                                "AdoptFeedData",
                                orgFeedData as Serializable?
                            )
                            startActivityForResult(intent, REQUEST_EDIT_ADOPTION)
                        }
                    }
                    item {
                        label = getString(R.string.label_delete)
                        icon = R.drawable.svg_menu_delete
                        labelColor = ContextCompat.getColor(mActivity, R.color.menu_label_color)
                        callback = {
                            showAlert()
                        }
                    }
                } else {
                    item {
                        label = getString(R.string.label_report)
                        icon = R.drawable.svg_menu_report
                        labelColor = ContextCompat.getColor(mActivity, R.color.menu_label_color)
                        callback = {
                            if (orgFeedData!!.is_reported() == 1) {
                                showInfoAlert(getString(R.string.feed_already_reported))
                            } else {
                                openReportPostDialog()
                            }
                        }
                    }
                }
            }
        }
        menu.show(mActivity, imgTopMore)
    }

    fun clickOnMail(current: OrganizationFeedData?) {
        // Sitting entries (type 2) skip the guidelines. Adoption entries need
        // is_guideline_accepted == 1; otherwise the guidelines screen opens first. userData must
        // be non-null here.
        if (adoptionType == 2 || userData!!.is_guideline_accepted == 1) {
            sendEmail(current)
        } else {
            val i = Intent(this@AdoptionFeedDetailActivity, CMSDataActivity::class.java)
            i.putExtra("cmsType", 4)
            i.putExtra("title", getString(R.string.guidelines))
            i.putExtra(
                "OrganizationFeedData",
                current as Serializable?
            )
            // REQUEST_Email makes onActivityResult call sendEmail once the guidelines screen
            // finishes with RESULT_OK.
            startActivityForResult(i, REQUEST_Email)
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
        }
    }

    private fun sendEmail(current: OrganizationFeedData?) {
        //ANALYTICS
        Utility.googleAnalytics(
            mActivity,
            "Adoption_Mail",
            "Adoption Mail"
        )

        // contact_type picks which field holds the address: 2 uses contact_text1, 3 uses
        // contact_text2, and any other value leaves the recipient empty.
        val email =
            if (current!!.contact_type == 2) current.contact_text1 else if (current.contact_type == 3) current.contact_text2 else ""
        // Type 1 gets an adoption subject and type 2 a sitter subject; any other type leaves the
        // subject empty.
        var subject = ""
        if (adoptionType == 1) {
            subject = "[BELLA] Interested to Adopt " + current.petName
        } else if (adoptionType == 2) {
            subject = "[BELLA] Interested as a Sitter of " + current.petName
        }
        // The message/rfc822 type asks the chooser for apps that handle mail messages.
        ShareCompat.IntentBuilder.from(mActivity)
            .setType("message/rfc822")
            .addEmailTo(email.toString())
            .setSubject(subject)
            .setChooserTitle("Email")
            .startChooser()
    }

    fun clickOnCall(current: OrganizationFeedData?) {
        // The same guideline gate as clickOnMail, using REQUEST_Call so that the dial resumes
        // after acceptance.
        if (adoptionType == 2 || userData!!.is_guideline_accepted == 1) {
            actionCall(current)
        } else {
            val callIntent = Intent(this@AdoptionFeedDetailActivity, CMSDataActivity::class.java)
            callIntent.putExtra("cmsType", 4)
            callIntent.putExtra("title", getString(R.string.guidelines))
            callIntent.putExtra(
                "OrganizationFeedData",
                current as Serializable?
            )
            startActivityForResult(callIntent, REQUEST_Call)
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
        }
    }

    private fun actionCall(current: OrganizationFeedData?) {
        //ANALYTICS
        Utility.googleAnalytics(
            mActivity,
            "Adoption_Call",
            "Adoption Call"
        )

        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
        // the call. contact_text1 is used whatever the contact_type is.
        val callIntent = Intent(Intent.ACTION_DIAL)
        callIntent.data =
            Uri.parse("tel:" + current!!.contact_text1)
        startActivity(callIntent)
    }

    //region :: Report Feed
    fun openReportPostDialog() {
        val mBottomSheetDialog =
            BottomSheetDialog(mActivity, R.style.Material_App_BottomSheetDialog)
        // Inflated with no parent because the bottom sheet takes the view through contentView
        // below.
        val dialogView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_report_feed, null)
        val edtReason = dialogView.findViewById<View>(R.id.edtReason) as EditText
        val txtSubmit = dialogView.findViewById<View>(R.id.txtSubmit) as TextView
        val txtCancel = dialogView.findViewById<View>(R.id.txtCancel) as TextView
        txtSubmit.setOnClickListener {
            // The trim strips spaces and control characters at both ends, so a reason of only
            // spaces counts as empty and is refused with an alert.
            if (edtReason.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                // The sheet is closed before the request starts, so the progress indicator is not
                // hidden behind it.
                mBottomSheetDialog.dismissImmediately()
                callReportFeed(edtReason.text.toString().trim { it <= ' ' })
            } else {
                showInfoAlert(getString(R.string.please_enter_reason_to_report), txtCancel)
            }
        }
        txtCancel.setOnClickListener { mBottomSheetDialog.dismiss() }
        mBottomSheetDialog.contentView(dialogView)
        // Touching outside and pressing back are both disabled, so the sheet closes only through
        // Submit or Cancel.
        mBottomSheetDialog.setCanceledOnTouchOutside(false)
        mBottomSheetDialog.setCancelable(false)
        mBottomSheetDialog.show()
    }

    //endregion
    //region :: Alert
    fun showAlert() {
        val builder = AlertDialog.Builder(mActivity)
        builder.setTitle("Delete Post")
        builder.setMessage("Do you want to delete this post?")
            .setCancelable(false)
            .setPositiveButton("Delete") { dialog, id ->
                dialog.dismiss()
                // Deletion runs only from the positive button of this confirmation.
                callDeleteAdoptFeed()
            }
            .setNegativeButton("Cancel") { dialog, id -> dialog.dismiss() }
        val alert = builder.create()
        alert.show()
        // The button colours are set after show(), since the dialog's buttons exist only once it
        // has been shown.
        Utility.alertButtonTextColor(alert)
    }

    //endregion
    //region :: Service Calling
    fun callReportFeed(reason: String?) {
        try {
            // Without a network connection, an alert is shown and no request or progress indicator
            // is started.
            if (!Utility.isNetworkAvailable(mActivity)) {
                showNetworkFailAlert()
            } else {
                Utility.showProgress(mActivity)
                val reportOrgFeed = WebServiceCaller.client?.reportOrgFeed(
                    loginUserId, orgFeedData!!.org_feed_id, reason
                )
                reportOrgFeed?.enqueue(object : Callback<SuccessRequestResponse?> {
                    override fun onResponse(
                        call: Call<SuccessRequestResponse?>,
                        response: Response<SuccessRequestResponse?>
                    ) {
                        Utility.hideProgress()
                        // A status of 1 in the body means success; any other status shows the
                        // server's message, and an HTTP error shows the response message.
                        if (response.isSuccessful) {
                            val reportFeedResponse = response.body()
                            if (reportFeedResponse!!.status == 1) {
                                // Updates only the local copy, which is what the report check in
                                // openMoreDialog reads.
                                orgFeedData!!.set_reported(1)
                            } else {
                                showErrorAlert(reportFeedResponse.message)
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
                        // A transport failure here only hides the progress indicator and logs it;
                        // unlike delete, it shows no alert.
                        Utility.log("on failure", "on failure")
                    }
                })
            }
        } catch (e: Exception) {
            // Catches exceptions raised while building or queuing the request and hides the
            // progress indicator that may already be shown.
            e.printStackTrace()
            Utility.hideProgress()
        }
    }

    fun callDeleteAdoptFeed() {
        try {
            if (!Utility.isNetworkAvailable(mActivity)) {
                showNetworkFailAlert()
            } else {
                Utility.showProgress(mActivity)
                val deleteCall = WebServiceCaller.client?.deleteAdoptionFeed(
                    loginUserId, orgFeedData!!.org_feed_id
                )
                deleteCall?.enqueue(object : Callback<SuccessRequestResponse?> {
                    override fun onResponse(
                        call: Call<SuccessRequestResponse?>,
                        response: Response<SuccessRequestResponse?>
                    ) {
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            val reportFeedResponse = response.body()
                            // Here too a status of 1 means the server deleted the post.
                            if (reportFeedResponse!!.status == 1) {

                                //Send Broadcast
                                val deleteOrgFeedIntent = Intent()
                                deleteOrgFeedIntent.action =
                                    "com.prinotec.bella.update_adoption_feeds"
                                deleteOrgFeedIntent.putExtra(
                                    "deleted_feed_id",
                                    orgFeedData!!.org_feed_id
                                )
                                // The broadcast carries only the deleted id, on the same action
                                // used for edits.
                                sendBroadcast(deleteOrgFeedIntent)

                                // Closes this screen, because the post no longer exists; the
                                // success alert is then shown from the finishing activity.
                                onBackPressed()
                                showSuccessAlert(reportFeedResponse.message)
                            } else {
                                showErrorAlert(reportFeedResponse.message)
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
                        showNetworkFailAlert()
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Utility.hideProgress()
        }
    }

    //endregion
    private fun setDailyDaysCheck(day: String?) {
        /*
         * Days are set 1,2,3,4.... Sunday,Monday,Tuesday,Wednesday.....
         */
        if (day != null) {
            // For example, "1,3,7" ticks Sun, Tue and Sat. Tokens outside 1 to 7, or with spaces
            // such as " 2", are ignored, and boxes are only ever set to checked, never cleared.
            val days = day.split(",").toTypedArray()
            for (eachDay in days) {
                when (eachDay) {
                    "1" -> binding.chkSun.isChecked = true
                    "2" -> binding.chkMon.isChecked = true
                    "3" -> binding.chkTue.isChecked = true
                    "4" -> binding.chkWed.isChecked = true
                    "5" -> binding.chkThu.isChecked = true
                    "6" -> binding.chkFri.isChecked = true
                    "7" -> binding.chkSat.isChecked = true
                }
            }
        }
    }

    /**
     * The three request codes tell onActivityResult which flow is returning: edit, mail after
     * guidelines, or call after guidelines.
     */
    companion object {
        private const val REQUEST_EDIT_ADOPTION = 1
        private const val REQUEST_Email = 2
        private const val REQUEST_Call = 3
    }
}
