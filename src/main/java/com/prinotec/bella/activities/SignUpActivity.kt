/*
 * Runs sign-up for an owner or organization account, either typed in by hand or pre-filled from a
 * social login passed in intent extras. A sign-up tap goes through validate, which also sorts the
 * email field into emailAddress or mobileNumber; then callJWTToken fetches and stores a token, and
 * only on its success does callSetProfileData send the sign-up request. The sign-up reply sets
 * userId and routes onward: social accounts go straight in, email accounts go to email
 * verification, and mobile accounts go to a phone-verification screen for a result.
 * onActivityResult then calls callUpdateProfileData, which sends userId with the verified number.
 * userType is set by the owner/organization toggle and is read when the request is built.
 */
package com.prinotec.bella.activities

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.appsflyer.AppsFlyerLib
import com.google.gson.Gson
import com.phonenumberui.PhoneNumberActivity
import com.prinotec.bella.BaseActivity
import com.prinotec.bella.R
import com.prinotec.bella.Utils.LocationProvider
import com.prinotec.bella.Utils.SharedPreferenceUtil
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.databinding.ActivitySignUpBinding
import com.prinotec.bella.model.TokenResponseData
import com.prinotec.bella.permissionManagerViews.PermissionManagerInstance
import com.prinotec.bella.requestResponse.LoginRequestResponse
import com.prinotec.bella.webservices.WebServiceCaller
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SignUpActivity : BaseActivity(), LocationProvider.LocationCallback {

    lateinit var binding: ActivitySignUpBinding

    /**
     * Starts as an empty string, not null, and is replaced by the "socialId" extra only on the
     * social path; callSetProfileData treats a null or empty value as a non-social sign-up.
     */
    private var socialId: String? = ""
    private var socialProfile: String? = null
    private var socialName: String? = null
    private var socialEmail: String? = null
    /**
     * 0 means manual entry; any other value from the "loginType" extra skips the email and
     * password checks in validate and checkEmailMobile.
     */
    private var loginType: Int = 0
    /**
     * 1 for owner and 2 for organization, switched by the txtOwner and txtOrganization taps; owner
     * is the default selection.
     */
    private var userType: Int = 1
    /**
     * On the manual path checkEmailMobile sets one of these two fields to the entered value and
     * the other to an empty string; the social path sets them in initialization instead.
     */
    private var emailAddress: String? = null
    private var mobileNumber: String? = null
    /**
     * Filled from the sign-up response and sent back later by callUpdateProfileData, so phone
     * verification depends on sign-up having succeeded first.
     */
    private var userId: Int = 0

    override fun setLayoutView() {
        // Inflates into the base activity's container and attaches it straight away, so the
        // binding's views are live before initialization runs.
        binding = ActivitySignUpBinding.inflate(layoutInflater, lnrContainer, true)
    }

    override fun initialization() {
        hideTopBar()
        hideFooter()
        mPermissionManagerInstance = PermissionManagerInstance(this)

        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans set
        // below.
        binding.txtPrivacy.movementMethod = LinkMovementMethod.getInstance()
        val mString = getString(R.string.accept_privacy)
        val ss = SpannableStringBuilder(mString)
        // Fixed character ranges of the terms and privacy links inside the accept_privacy text
        ss.setSpan(clickableSpanTerms, 13, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(clickableSpanPolicy, 36, 50, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The colour spans cover the same ranges as the clickable spans, so both links are drawn
        // in black.
        ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.black)), 13, 31, 0)
        ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.black)), 36, 50, 0)
        binding.txtPrivacy.setText(ss)

        val tfMedium = ResourcesCompat.getFont(this, R.font.mavenpro_medium)
        binding.chkPrivacy.typeface = tfMedium

        // The presence of the "loginType" extra alone selects the social path; the other extras
        // are read from the same intent.
        if (intent.hasExtra("loginType")) {
            socialId = intent.getStringExtra("socialId")
            socialProfile = intent.getStringExtra("social_profile")
            socialName = intent.getStringExtra("social_name")
            socialEmail = intent.getStringExtra("social_email")
            loginType = intent.getIntExtra("loginType", 0)
            // With an email from the provider the field is shown dimmed and disabled so the
            // address can't be edited; with an empty one the field and its divider are hidden.
            if (socialEmail!!.isNotEmpty()) {
                binding.regularTextInputLayoutEmail.visibility = View.VISIBLE
                binding.viewEmail.visibility = View.VISIBLE
                binding.regularTextInputLayoutEmail.alpha = 0.6f
                binding.edtEmail.setText(socialEmail)
                binding.edtEmail.isEnabled = false
            } else {
                binding.regularTextInputLayoutEmail.visibility = View.GONE
                binding.viewEmail.visibility = View.GONE
            }
            binding.edtFullName.setText(socialName)
            // mobileNumber is set to empty and emailAddress to the provider's email, because
            // checkEmailMobile does nothing when loginType is non-zero.
            mobileNumber = ""
            emailAddress = socialEmail

            // The password field is hidden; validate skips its checks for non-zero loginType, and
            // callJWTToken falls back to the device token because the field stays empty.
            binding.regularTextInputLayoutPass.visibility = View.GONE
            binding.viewPass.visibility = View.GONE
        }

        binding.btnSignUp.setOnClickListener(this)
        binding.imgBack.setOnClickListener(this)
        binding.txtSignIn.setOnClickListener(this)
        binding.txtOwner.setOnClickListener(this)
        binding.txtOrganization.setOnClickListener(this)
        binding.txtSkip.setOnClickListener(this)
    }

    /**
     * Opens CMSDataActivity with cmsType 1 and the terms title; the privacy span below does the
     * same with cmsType 2.
     */
    private val clickableSpanTerms = object : ClickableSpan() {
        override fun onClick(textView: View) {
            val mIintent = Intent(this@SignUpActivity, CMSDataActivity::class.java)
            mIintent.putExtra("cmsType", 1)
            mIintent.putExtra("title", getString(R.string.terms_and_condition))
            startActivity(mIintent)
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
        }

        // Keeps the base link styling but turns off the underline.
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }

    private val clickableSpanPolicy = object : ClickableSpan() {
        override fun onClick(textView: View) {
            val mIintent = Intent(this@SignUpActivity, CMSDataActivity::class.java)
            mIintent.putExtra("cmsType", 2)
            mIintent.putExtra("title", getString(R.string.privacy_policy))
            startActivity(mIintent)
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }

    /**
     * Handles taps for the six views registered in initialization; any other id is passed to the
     * base class.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnSignUp -> {
                // A failed validation has already shown its alert, so nothing else happens here.
                if (validate()) {
                    callJWTToken()
                }
            }

            R.id.imgBack -> {
                finish()
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
            }

            R.id.txtSignIn -> {
                // Opens the login screen and finishes this one, so back from login does not return
                // here.
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
            }

            R.id.txtOwner -> {
                // Switching type changes the name hint and clears the name field, which also
                // discards a name pre-filled from a social login.
                binding.regularTextInputLayoutName.setHint(getString(R.string.full_name))
                binding.edtFullName.setText("")
                userType = 1
                // The two toggles swap backgrounds and text colours, so the selected one is filled
                // with white text and the other is outlined with grey text.
                binding.txtOrganization.background = getDrawable(R.drawable.gray_rounded_rectangle_border_category)
                binding.txtOrganization.setTextColor(ContextCompat.getColor(mActivity, R.color.gray_placeholder))

                binding.txtOwner.background = getDrawable(R.drawable.gray_rounded_rectangle_category)
                binding.txtOwner.setTextColor(ContextCompat.getColor(mActivity, R.color.white))
            }

            R.id.txtOrganization -> {
                binding.regularTextInputLayoutName.setHint(getString(R.string.organization_name))
                binding.edtFullName.setText("")
                userType = 2
                binding.txtOwner.background = getDrawable(R.drawable.gray_rounded_rectangle_border_category)
                binding.txtOwner.setTextColor(ContextCompat.getColor(mActivity, R.color.gray_placeholder))

                binding.txtOrganization.background = getDrawable(R.drawable.gray_rounded_rectangle_category)
                binding.txtOrganization.setTextColor(ContextCompat.getColor(mActivity, R.color.white))
            }

            R.id.txtSkip -> {
                // CLEAR_TASK with NEW_TASK empties the back stack, so back from the feed leaves
                // the app and does not come back here.
                val intent = Intent(this@SignUpActivity, FeedListActivity::class.java).apply { flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK) }
                startActivity(intent)
                finish()
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }

            else -> super.onClick(v)
        }
    }

    /**
     * Only the phone verification request is handled; a cancelled result, a missing extra or a
     * null number all clear the data, show the failure alert and go to login with a cleared task.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PHONE_VERIFICATION) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && data.hasExtra("PHONE_NUMBER") && data.getStringExtra("PHONE_NUMBER") != null) {
                    val mobileNumber = data.getStringExtra("PHONE_NUMBER")
                    // The verified number is shown in the email/mobile field and then sent, with
                    // userId, to the verify call.
                    binding.edtEmail.setText(mobileNumber)
                    callUpdateProfileData(mobileNumber!!)
                } else {
                    clearDataAndLogOut()
                    showInfoAlert(getString(R.string.mobile_verification_fails))
                    goToLoginScreen()
                }
            } else {
                clearDataAndLogOut()
                showInfoAlert(getString(R.string.mobile_verification_fails))
                goToLoginScreen()
            }
        }
    }

    override fun handleNewLocation(location: Location) {
        // Stores the latest fix in a shared static on Utility; this activity does not read it.
        Utility.currentLocation = location
    }

    override fun onBackPressed() {
        // Back is routed through the back arrow's click, so both finish with the same slide-out
        // animation.
        binding.imgBack.performClick()
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure, showing that alert and
     * returning false; true only when all pass.
     */
    private fun validate(): Boolean {
        // trim { it <= ' ' } strips leading and trailing spaces and control characters, so a name
        // of only spaces counts as empty.
        if (binding.edtFullName.text.toString().trim { it <= ' ' }.isEmpty()) {
            showInfoAlert(getString(R.string.please_enter_full_name))
            return false
        }
        if (binding.edtEmail.text.toString().trim { it <= ' ' }.isEmpty() && loginType == 0) {
            showInfoAlert(getString(R.string.please_enter_email_address))
            return false
        }
        // Must run before callSetProfileData, because it fills emailAddress and mobileNumber as a
        // side effect.
        if (checkEmailMobile()) {
            return false
        }
        if (binding.edtPass.text.toString().trim { it <= ' ' }.isEmpty() && loginType == 0) {
            showInfoAlert(getString(R.string.please_enter_password))
            return false
        }
        // Counts length after trimming, so "abc12" (5) fails, and so does "  abc12  ", since its
        // outer spaces are trimmed.
        if (binding.edtPass.text.toString().trim { it <= ' ' }.length < 6 && loginType == 0) {
            showInfoAlert(getString(R.string.password_length_validation))
            return false
        }
        if (!binding.chkPrivacy.isChecked) {
            showInfoAlert(getString(R.string.please_accept_privacy_policy))
            return false
        }
        return true
    }

    // Returns true when the email/mobile field is invalid; otherwise stores it as email or mobile number
    private fun checkEmailMobile(): Boolean {
        // Only manual entry is checked; for a social login the values set in initialization are
        // kept.
        if (loginType == 0) {
            // An all-digit entry is a mobile number: "9876543210" (10 digits) is stored as
            // mobileNumber, "98765" is rejected, and "+919876543210" contains '+' so it goes to
            // the email check and fails there.
            if (TextUtils.isDigitsOnly(binding.edtEmail.text.toString().trim { it <= ' ' })) {
                if (binding.edtEmail.text.toString().trim { it <= ' ' }.length < 10) {
                    showInfoAlert(getString(R.string.please_enter_valid_mobile_number))
                    return true
                } else {
                    emailAddress = ""
                    mobileNumber = binding.edtEmail.text.toString().trim { it <= ' ' }
                }
            } else {
                if (!Utility.isValidEmail(binding.edtEmail.text.toString().trim { it <= ' ' })) {
                    showInfoAlert(getString(R.string.please_enter_valid_email))
                    return true
                } else {
                    mobileNumber = ""
                    emailAddress = binding.edtEmail.text.toString().trim { it <= ' ' }
                }
            }
        }
        return false
    }

    /**
     * Sends the sign-up request built from the form and the fields set by validate; it must run
     * only after callJWTToken has stored a token.
     */
    private fun callSetProfileData() {
        try {
            if (Utility.isNetworkAvailable(this)) {
                Utility.showProgress(this)
                val client = WebServiceCaller.getClient()
                // Arguments are positional; the device token from preferences is passed twice, and
                // the platform is passed as "android".
                val call: Call<LoginRequestResponse>? = client?.signUp(binding.edtFullName.text.toString().trim { it <= ' ' }, emailAddress,
                        binding.edtPass.text.toString().trim { it <= ' ' }, "", mobileNumber, "", "", userType, "", socialId,
                        loginType, "", "", "", "", SharedPreferenceUtil.getString("device_token"),
                        SharedPreferenceUtil.getString("device_token"), "android")
                call?.enqueue(object : Callback<LoginRequestResponse?> {
                    override fun onResponse(
                            call: Call<LoginRequestResponse?>,
                            response: Response<LoginRequestResponse?>
                    ) {
                        // The progress indicator is hidden first on every response, before any
                        // alert or navigation.
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            val responseData = response.body()!!
                            if (responseData.status == 1) {
                                val data = responseData.getData()
                                userId = data.user_id
                                // These values are written under the auto_ keys and user_id only
                                // after a status 1 reply; the stored identifier is the mobile
                                // number when no email was used.
                                SharedPreferenceUtil.putValue("auto_login_type", loginType)
                                SharedPreferenceUtil.putValue("auto_email", if (emailAddress!!.isEmpty()) mobileNumber else emailAddress)
                                SharedPreferenceUtil.putValue("auto_password", binding.edtPass.text.toString().trim { it <= ' ' })
                                SharedPreferenceUtil.putValue("auto_social_id", socialId)
                                SharedPreferenceUtil.putValue("user_id", userId)
                                // Both account types log the same AppsFlyer registration event
                                // with method "Email" and differ only in the analytics label.
                                if (userType == 1) {
                                    val eventValues = HashMap<String, Any>()
                                    eventValues["af_registration_method"] = "Email"
                                    AppsFlyerLib.getInstance().logEvent(applicationContext, "af_complete_registration", eventValues)
                                    Utility.googleAnalytics(mActivity, "Signup_Owner", "Singup Owner completed")
                                } else if (userType == 2) {
                                    val eventValues = HashMap<String, Any>()
                                    eventValues["af_registration_method"] = "Email"
                                    AppsFlyerLib.getInstance().logEvent(applicationContext, "af_complete_registration", eventValues)
                                    Utility.googleAnalytics(mActivity, "Signup_Entity", "Signup Entity Completed")
                                }
                                // Routing has three cases: a social account saves user_data and
                                // enters the app directly; an email-only account goes to email
                                // verification; otherwise the number from the reply is checked in
                                // PhoneNumberActivity.
                                if (socialId != null && socialId!!.isNotEmpty()) {
                                    SharedPreferenceUtil.putValue("user_data", Gson().toJson(data))
                                    // An organization (user_type 2) goes to AddGalleryActivity
                                    // with the task cleared; other social accounts open the feed
                                    // without clearing the task.
                                    if (data.user_type == 2) {
                                        val intent = Intent(this@SignUpActivity, AddGalleryActivity::class.java).apply {
                                            flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                                        }
                                        startActivity(intent)
                                        finish()
                                        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
                                    } else {
                                        val intent = Intent(this@SignUpActivity, FeedListActivity::class.java)
                                        startActivity(intent)
                                        finish()
                                        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
                                    }
                                } else if (mobileNumber!!.isEmpty()) {
                                    val intent = Intent(this@SignUpActivity, EmailVerificationActivity::class.java)
                                    intent.putExtra("emailAddress", emailAddress)
                                    startActivity(intent)
                                    finish()
                                    overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
                                } else {
                                    // The activity is not finished here, so it is still there to
                                    // receive the result in onActivityResult under
                                    // REQUEST_PHONE_VERIFICATION.
                                    val intent = Intent(this@SignUpActivity, PhoneNumberActivity::class.java).apply { putExtra("TITLE", resources.getString(R.string.app_name)) }
                                    intent.putExtra("PHONE_NUMBER", data.phone)
                                    startActivityForResult(intent, REQUEST_PHONE_VERIFICATION)
                                    overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
                                }
                            } else {
                                // Status other than 1 shows the server's message and leaves the
                                // form as it is so the user can retry.
                                showErrorAlert(responseData.getMessage())
                            }
                        } else {
                            showErrorAlert(response.message())
                        }
                    }

                    override fun onFailure(call: Call<LoginRequestResponse?>, t: Throwable) {
                        // A transport failure hides progress and shows a generic message; the
                        // underlying throwable is not logged.
                        Utility.hideProgress()
                        showErrorAlert(getString(R.string.message_something_wrong))
                        Utility.log("on failure", "on failure")
                    }
                })
            } else showNetworkFailAlert()
        } catch (ex: Exception) {
            // An exception thrown after showProgress would otherwise leave the progress indicator
            // up.
            ex.printStackTrace()
            Utility.hideProgress()
        }
    }

    /**
     * Gets a token before sign-up and saves it under a preference key that depends on which
     * credentials were used; callSetProfileData runs only after a status 1 token reply.
     */
    private fun callJWTToken() {
        try {
            if (Utility.isNetworkAvailable(this)) {
                Utility.showProgress(this)
                val client = WebServiceCaller.getClient()
                val call: Call<TokenResponseData>?
                // Without credentials the token is requested with the device token instead
                if (TextUtils.isEmpty(binding.edtEmail.text.toString()) || TextUtils.isEmpty(binding.edtPass.text.toString())) {
                    call = client?.getJWTToken("android", SharedPreferenceUtil.getString("device_token"))
                } else {
                    call = client?.getJWTToken(binding.edtEmail.text.toString().trim { it <= ' ' },
                            binding.edtPass.text.toString().trim { it <= ' ' })
                }
                call?.enqueue(object : Callback<TokenResponseData?> {
                    override fun onResponse(
                            call: Call<TokenResponseData?>,
                            response: Response<TokenResponseData?>
                    ) {
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            val responseData = response.body()
                            if (responseData != null && responseData.status == 1) {
                                // The same test on the field contents is repeated here rather than
                                // remembered, to pick the key: jwtTokenSecond for the device-token
                                // request, or jwtToken plus user_email and user_password.
                                if (TextUtils.isEmpty(binding.edtEmail.text.toString()) || TextUtils.isEmpty(binding.edtPass.text.toString())) {
                                    SharedPreferenceUtil.putValue("jwtTokenSecond", responseData.data)
                                } else {
                                    SharedPreferenceUtil.putValue("user_email", binding.edtEmail.text.toString())
                                    SharedPreferenceUtil.putValue("user_password", binding.edtPass.text.toString())
                                    SharedPreferenceUtil.putValue("jwtToken", responseData.data)
                                }
                                callSetProfileData()
                            } else {
                                // A null body also lands here and passes a null message to the
                                // alert.
                                showErrorAlert(responseData?.message)
                            }
                        } else {
                            showErrorAlert(response.message())
                        }
                    }

                    override fun onFailure(call: Call<TokenResponseData?>, t: Throwable) {
                        Utility.hideProgress()
                        showErrorAlert(getString(R.string.message_something_wrong))
                        Utility.log("on failure", "on failure")
                    }
                })
            } else showNetworkFailAlert()
        } catch (ex: Exception) {
            ex.printStackTrace()
            Utility.hideProgress()
        }
    }

    /**
     * Sends the verified number with the userId saved by sign-up; it is reached only from a
     * successful phone verification result.
     */
    private fun callUpdateProfileData(mobileNumber: String) {
        try {
            if (Utility.isNetworkAvailable(this)) {
                Utility.showProgress(this)
                val client = WebServiceCaller.getClient()
                val call: Call<LoginRequestResponse>? = client?.verifyPhone(userId, mobileNumber, 1, 1)
                call?.enqueue(object : Callback<LoginRequestResponse?> {
                    override fun onResponse(
                            call: Call<LoginRequestResponse?>,
                            response: Response<LoginRequestResponse?>
                    ) {
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            val responseData = response.body()!!
                            if (responseData.status == 1) {
                                // On status 1 the returned user data is saved as JSON under
                                // user_data before navigating, as on the social path.
                                Utility.googleAnalytics(mActivity, "Verification", "Mobile verification")
                                val data = responseData.getData()
                                SharedPreferenceUtil.putValue("user_data", Gson().toJson(data))
                                // Organizations go to AddGalleryActivity and everyone else goes to
                                // the feed; both routes clear the task.
                                if (data.user_type == 2) {
                                    val intent = Intent(this@SignUpActivity, AddGalleryActivity::class.java).apply {
                                        flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                                    }
                                    startActivity(intent)
                                    finish()
                                    overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
                                } else {
                                    goToNextScreen()
                                }
                            } else {
                                // A rejected verification shows the server's message but, unlike a
                                // failed verification result, does not log out.
                                showErrorAlert(responseData.getMessage())
                            }
                        } else {
                            showErrorAlert(response.message())
                        }
                    }

                    override fun onFailure(call: Call<LoginRequestResponse?>, t: Throwable) {
                        Utility.hideProgress()
                        showErrorAlert(getString(R.string.message_something_wrong))
                        Utility.log("on failure", "on failure")
                    }
                })
            } else showNetworkFailAlert()
        } catch (ex: Exception) {
            Utility.hideProgress()
            ex.printStackTrace()
        }
    }

    /**
     * Opens the feed as the new root task and closes this screen.
     */
    private fun goToNextScreen() {
        val intent = Intent(this@SignUpActivity, FeedListActivity::class.java).apply {
            flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
        finish()
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
    }

    /**
     * Opens login as the new root task and plays the backward slide animation; it runs after
     * clearDataAndLogOut when verification fails.
     */
    private fun goToLoginScreen() {
        val intent = Intent(this, LoginActivity::class.java).apply {
            flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
        finish()
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
    }

    companion object {
        /**
         * Request code shared by startActivityForResult in callSetProfileData and the check in
         * onActivityResult.
         */
        private const val REQUEST_PHONE_VERIFICATION: Int = 1080
    }
}
