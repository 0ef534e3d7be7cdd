/*
 * Signs users in through three routes, each ending in the same server login. Typed credentials
 * first fetch and store a user-level JWT in callJWTToken, and only then call callLogin. Facebook
 * and Twitter sign-ins skip the token step and call callLogin directly with the SDK's id. The
 * loginType, socialId and userId fields carry state between a request and its callback, and on to
 * onActivityResult, so they are set before each request. Unverified accounts go through e-mail
 * verification or PhoneNumberActivity, and the two request codes tell the phone results apart. A
 * verified login writes user_data to preferences and replaces the task with the feed.
 */
package com.prinotec.bella.activities

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.google.gson.Gson
import com.phonenumberui.PhoneNumberActivity
import com.prinotec.bella.BaseActivity
import com.prinotec.bella.R
import com.prinotec.bella.Utils.AppConstants
import com.prinotec.bella.Utils.SharedPreferenceUtil
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.databinding.ActivityLoginBinding
import com.prinotec.bella.model.TokenResponseData
import com.prinotec.bella.requestResponse.LoginRequestResponse
import com.prinotec.bella.requestResponse.SuccessRequestResponse
import com.prinotec.bella.webservices.WebServiceCaller
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Log-in by e-mail or mobile number and password, or through a social account; forgot password by
 * e-mail (a new one is mailed) or by mobile number (verified, then set anew); sign-up; guest.
 */
class LoginActivity : BaseActivity() {

    /**
     * Assigned in setLayoutView; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityLoginBinding

    /**
     * 0 is a typed e-mail or mobile login; onSocialUser sets 1 or 2. callLogin reads it to decide
     * whether to send the typed credentials, and stores it as auto_login_type.
     */
    private var loginType: Int = 0
    /**
     * Empty for a typed login. It is sent with every login request, whatever the login type.
     */
    private var socialId: String = ""
    /**
     * Taken from the server's login reply in onLoggedIn and sent later by callVerifyPhone, once
     * PhoneNumberActivity returns a number.
     */
    private var userId: Int = 0
    /**
     * Holds the account found by checkPhone until PhoneNumberActivity returns, then goes to
     * ChangePasswordActivity as userId.
     */
    private var forgotUserId: Int = 0
    /**
     * Receives Facebook's sign-in result only through the forwarding in onActivityResult. Without
     * that forwarding, the FacebookCallback below never fires.
     */
    private val callbackManager = CallbackManager.Factory.create()

    override fun setLayoutView() {
        // Attached to lnrContainer (true), so the layout sits inside BaseActivity's container.
        binding = ActivityLoginBinding.inflate(layoutInflater, lnrContainer, true)
    }

    override fun initialization() {
        hideTopBar()
        hideFooter()
        // Pre-fills the form from what rememberLogin saved after the last successful typed login
        // with the box checked.
        if (SharedPreferenceUtil.getInt("is_remember") == 1) {
            binding.edtEmail.setText(SharedPreferenceUtil.getString("remember_email"))
            binding.edtPassword.setText(SharedPreferenceUtil.getString("remember_pass"))
            binding.chkRememberMe.isChecked = true
        }
        binding.btnLogin.setOnClickListener(this)
        binding.imgBack.setOnClickListener(this)
        binding.txtForgotPassword.setOnClickListener(this)
        binding.txtSignUp.setOnClickListener(this)
        binding.txtSkip.setOnClickListener(this)
        binding.imgFacebook.setOnClickListener(this)
        binding.imgTwitter.setOnClickListener(this)
        binding.btnSendForgot.setOnClickListener(this)
        binding.imgForgotBack.setOnClickListener(this)
        // Facebook's result supplies only the user id, so name, e-mail and profile go to sign-up
        // empty.
        binding.loginFB.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) = onSocialUser(1, result.accessToken.userId, "", "", "")
            override fun onCancel() {}
            override fun onError(error: FacebookException) = showErrorAlert(error.message)
        })
        // Twitter supplies its numeric user id, as text, and the user name.
        binding.twitterButton.setCallback(object : com.twitter.sdk.android.core.Callback<TwitterSession>() {
            override fun success(result: Result<TwitterSession>) =
                onSocialUser(2, result.data.userId.toString(), result.data.userName, "", "")
            override fun failure(exception: TwitterException) = showErrorAlert(exception.message)
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnLogin -> {
                if (validate()) {
                    // Clears any social id left from an earlier social attempt, so it is not sent
                    // along with the typed credentials.
                    loginType = 0
                    socialId = ""
                    callJWTToken()
                }
            }
            R.id.imgBack -> {
                finish()
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
            }
            R.id.txtSignUp -> {
                startActivity(Intent(this, SignUpActivity::class.java))
                finish()
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }
            R.id.txtSkip -> {
                SharedPreferenceUtil.putValue(AppConstants.isSKIP, true)
                // Marks the user as a guest and goes straight to the feed, with no server call.
                goToNextScreen()
            }
            // The sign-in SDKs' own buttons start their sign-in; their callbacks reach onSocialUser
            R.id.imgFacebook -> binding.loginFB.performClick()
            R.id.imgTwitter -> binding.twitterButton.performClick()
            R.id.txtForgotPassword -> {
                // Carries the login field over, so a user who already typed an e-mail or number
                // need not retype it.
                binding.edtForgotEmail.setText(binding.edtEmail.text.toString().trim { it <= ' ' })
                binding.rlLogin.visibility = View.GONE
                binding.rlForgotPassword.visibility = View.VISIBLE
            }
            R.id.imgForgotBack -> showLoginPanel()
            R.id.btnSendForgot -> forgotPassword()
            else -> super.onClick(v)
        }
    }

    override fun onBackPressed() {
        // Back first closes the forgot-password panel. Otherwise it acts like the back arrow:
        // finish with the slide-out animation.
        if (binding.rlForgotPassword.visibility == View.VISIBLE) showLoginPanel() else binding.imgBack.performClick()
    }

    private fun showLoginPanel() {
        binding.rlForgotPassword.visibility = View.GONE
        binding.rlLogin.visibility = View.VISIBLE
    }

    private fun validate(): Boolean {
        val login = binding.edtEmail.text.toString().trim { it <= ' ' }
        if (login.isEmpty()) {
            showInfoAlert(getString(R.string.please_enter_email_address))
            return false
        }
        if (TextUtils.isDigitsOnly(login)) {
            if (login.length < 10) {
                showInfoAlert(getString(R.string.please_enter_valid_mobile_number))
                return false
            }
        } else if (!Utility.isValidEmail(login)) {
            showInfoAlert(getString(R.string.please_enter_valid_email))
            return false
        }
        if (binding.edtPassword.text.toString().trim { it <= ' ' }.isEmpty()) {
            showInfoAlert(getString(R.string.please_enter_password))
            return false
        }
        return true
    }

    /**
     * The account a sign-in SDK signed in: known to the server, it logs in; unknown, it goes on to
     * sign-up with what the SDK gave. loginType 1 is Facebook, 2 Twitter (BaseActivity.callAutoLogin).
     */
    fun onSocialUser(loginType: Int, socialId: String, name: String, email: String, profile: String) {
        // Stored in fields because callLogin builds its request from them and its callback saves
        // them.
        this.loginType = loginType
        this.socialId = socialId
        // Any refusal, meaning a status other than 1, opens sign-up with the SDK's details as
        // extras. The server's message is only logged.
        callLogin { message ->
            val intent = Intent(this, SignUpActivity::class.java)
            intent.putExtra("loginType", loginType)
            intent.putExtra("socialId", socialId)
            intent.putExtra("social_profile", profile)
            intent.putExtra("social_name", name)
            intent.putExtra("social_email", email)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            Utility.log("social login", message)
        }
    }

    /**
     * First step of a typed login. Only a token reply with status 1 stores the credentials and
     * token and goes on to callLogin, whose refusals show as an error alert.
     */
    private fun callJWTToken() {
        try {
            if (Utility.isNetworkAvailable(this)) {
                Utility.showProgress(this)
                val email = binding.edtEmail.text.toString().trim { it <= ' ' }
                val password = binding.edtPassword.text.toString().trim { it <= ' ' }
                WebServiceCaller.getClient().getJWTToken(email, password).enqueue(object : Callback<TokenResponseData?> {
                    override fun onResponse(call: Call<TokenResponseData?>, response: Response<TokenResponseData?>) {
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            val responseData = response.body()
                            // A missing body, or a status other than 1, shows the server's
                            // message; that message is null when there is no body.
                            if (responseData != null && responseData.status == 1) {
                                SharedPreferenceUtil.putValue("user_email", email)
                                SharedPreferenceUtil.putValue("user_password", password)
                                SharedPreferenceUtil.putValue("jwtToken", responseData.data)
                                callLogin { message -> showErrorAlert(message) }
                            } else {
                                showErrorAlert(responseData?.message)
                            }
                        } else {
                            showErrorAlert(response.message())
                        }
                    }

                    override fun onFailure(call: Call<TokenResponseData?>, t: Throwable) {
                        Utility.hideProgress()
                        showErrorAlert(getString(R.string.message_something_wrong))
                    }
                })
            } else showNetworkFailAlert()
        } catch (ex: Exception) {
            // Catches exceptions thrown while building or enqueuing the call, and hides the
            // progress so it does not stay on screen.
            ex.printStackTrace()
            Utility.hideProgress()
        }
    }

    /** user/login with the typed credentials (loginType 0) or the social id; onRefused gets the server's message. */
    private fun callLogin(onRefused: (String?) -> Unit) {
        try {
            if (Utility.isNetworkAvailable(this)) {
                Utility.showProgress(this)
                // Social logins send an empty e-mail and password, so the account is matched by
                // socialId and loginType.
                val email = if (loginType == 0) binding.edtEmail.text.toString().trim { it <= ' ' } else ""
                val password = if (loginType == 0) binding.edtPassword.text.toString().trim { it <= ' ' } else ""
                // The push token that SplashActivity.getDeviceToken stored under device_token.
                val deviceToken = SharedPreferenceUtil.getString("device_token")
                WebServiceCaller.getClient().login(email, password, socialId, loginType, deviceToken, deviceToken, "android")
                    .enqueue(object : Callback<LoginRequestResponse?> {
                        override fun onResponse(call: Call<LoginRequestResponse?>, response: Response<LoginRequestResponse?>) {
                            Utility.hideProgress()
                            if (response.isSuccessful) {
                                val responseData = response.body()!!
                                if (responseData.status == 1) {
                                    // Saved under the auto_* keys for a later automatic login. A
                                    // social login saves an empty e-mail and password here.
                                    SharedPreferenceUtil.putValue("auto_login_type", loginType)
                                    SharedPreferenceUtil.putValue("auto_email", email)
                                    SharedPreferenceUtil.putValue("auto_password", password)
                                    SharedPreferenceUtil.putValue("auto_social_id", socialId)
                                    // Remember-me applies only to typed logins; a social login
                                    // leaves the saved values as they were.
                                    if (loginType == 0) rememberLogin(email, password)
                                    onLoggedIn(responseData.getData())
                                } else {
                                    onRefused(responseData.getMessage())
                                }
                            } else {
                                showErrorAlert(response.message())
                            }
                        }

                        override fun onFailure(call: Call<LoginRequestResponse?>, t: Throwable) {
                            Utility.hideProgress()
                            Utility.log("on failure", "on failure")
                            showErrorAlert(getString(R.string.message_something_wrong))
                        }
                    })
            } else showNetworkFailAlert()
        } catch (ex: Exception) {
            ex.printStackTrace()
            Utility.hideProgress()
        }
    }

    /**
     * A checked box saves the credentials with is_remember 1. An unchecked box blanks them and
     * sets 0, so initialization no longer pre-fills the form.
     */
    private fun rememberLogin(email: String, password: String) {
        if (binding.chkRememberMe.isChecked) {
            SharedPreferenceUtil.putValue("is_remember", 1)
            SharedPreferenceUtil.putValue("remember_email", email)
            SharedPreferenceUtil.putValue("remember_pass", password)
        } else {
            SharedPreferenceUtil.putValue("is_remember", 0)
            SharedPreferenceUtil.putValue("remember_email", "")
            SharedPreferenceUtil.putValue("remember_pass", "")
        }
    }

    /** An account registered by e-mail must have it verified, one registered by phone its number. */
    private fun onLoggedIn(data: LoginRequestResponse.UserData) {
        // Stored before the branch, because the phone-verification path needs it later in
        // callVerifyPhone.
        userId = data.user_id
        // The e-mail check applies only to typed logins (loginType 0), while the phone check
        // applies to every login type. The e-mail branch finishes this activity; the phone branch
        // keeps it alive to receive the result.
        if (data.registered_with == 0 && data.is_email_verified == 0 && loginType == 0) {
            val intent = Intent(this, EmailVerificationActivity::class.java)
            intent.putExtra("emailAddress", data.email)
            startActivity(intent)
            finish()
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
        } else if (data.registered_with == 1 && data.is_phone_verified == 0) {
            val intent = Intent(this, PhoneNumberActivity::class.java).apply { putExtra("TITLE", resources.getString(R.string.app_name)) }
            intent.putExtra("PHONE_NUMBER", data.phone)
            // The verified number comes back through onActivityResult under
            // REQUEST_PHONE_VERIFICATION.
            startActivityForResult(intent, REQUEST_PHONE_VERIFICATION)
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
        } else {
            // user_data is written only when no verification is pending. SplashActivity.route
            // treats non-blank user_data as signed in.
            SharedPreferenceUtil.putValue("user_data", Gson().toJson(data))
            goToNextScreen()
        }
    }

    private fun forgotPassword() {
        val login = binding.edtForgotEmail.text.toString().trim { it <= ' ' }
        if (login.isEmpty()) {
            showInfoAlert(getString(R.string.please_enter_email_address))
        } else if (TextUtils.isDigitsOnly(login)) {
            if (login.length < 10) showInfoAlert(getString(R.string.please_enter_valid_mobile_number)) else callCheckPhone(login)
        } else if (!Utility.isValidEmail(login)) {
            showInfoAlert(getString(R.string.please_enter_valid_email))
        } else {
            callForgotPassword(login)
        }
    }

    private fun callForgotPassword(email: String) {
        try {
            if (Utility.isNetworkAvailable(this)) {
                Utility.showProgress(this)
                WebServiceCaller.getClient().forgotPassword(email).enqueue(object : Callback<SuccessRequestResponse?> {
                    override fun onResponse(call: Call<SuccessRequestResponse?>, response: Response<SuccessRequestResponse?>) {
                        Utility.hideProgress()
                        val responseData = response.body()
                        if (response.isSuccessful && responseData != null) {
                            if (responseData.status == 1) {
                                // On success it returns to the login form before showing the
                                // server's message.
                                showLoginPanel()
                                showSuccessAlert(responseData.message)
                            } else showErrorAlert(responseData.message)
                        } else showErrorAlert(response.message())
                    }

                    override fun onFailure(call: Call<SuccessRequestResponse?>, t: Throwable) {
                        Utility.hideProgress()
                    }
                })
            } else showNetworkFailAlert()
        } catch (ex: Exception) {
            ex.printStackTrace()
            Utility.hideProgress()
        }
    }

    /** A registered number is verified on this device, then a new password is set for its account. */
    private fun callCheckPhone(phone: String) {
        try {
            if (Utility.isNetworkAvailable(this)) {
                Utility.showProgress(this)
                WebServiceCaller.getClient().checkPhone(phone).enqueue(object : Callback<LoginRequestResponse?> {
                    override fun onResponse(call: Call<LoginRequestResponse?>, response: Response<LoginRequestResponse?>) {
                        Utility.hideProgress()
                        val responseData = response.body()
                        if (response.isSuccessful && responseData != null) {
                            if (responseData.status == 1) {
                                // Kept in a field because PhoneNumberActivity's result carries
                                // only the number, not the account.
                                forgotUserId = responseData.getData().user_id
                                val intent = Intent(this@LoginActivity, PhoneNumberActivity::class.java).apply { putExtra("TITLE", resources.getString(R.string.app_name)) }
                                intent.putExtra("PHONE_NUMBER", phone)
                                startActivityForResult(intent, REQUEST_FORGOT_PHONE_VERIFICATION)
                                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
                            } else showErrorAlert(responseData.getMessage())
                        } else showErrorAlert(response.message())
                    }

                    override fun onFailure(call: Call<LoginRequestResponse?>, t: Throwable) {
                        Utility.hideProgress()
                    }
                })
            } else showNetworkFailAlert()
        } catch (ex: Exception) {
            ex.printStackTrace()
            Utility.hideProgress()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to both sign-in SDKs before the request codes are checked here, so
        // their callbacks above can fire.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        binding.twitterButton.onActivityResult(requestCode, resultCode, data)
        // Non-null only when the result is RESULT_OK and carries PHONE_NUMBER. A cancelled or
        // empty result counts as a failed verification.
        val number = if (resultCode == Activity.RESULT_OK) data?.getStringExtra("PHONE_NUMBER") else null
        if (requestCode == REQUEST_PHONE_VERIFICATION) {
            if (number != null) {
                callVerifyPhone(number)
            } else {
                showInfoAlert(getString(R.string.mobile_verification_fails))
            }
        } else if (requestCode == REQUEST_FORGOT_PHONE_VERIFICATION) {
            if (number != null) {
                // Restores the login form, so that returning from ChangePasswordActivity lands on
                // it rather than on the forgot-password panel.
                showLoginPanel()
                val intent = Intent(this, ChangePasswordActivity::class.java)
                intent.putExtra("isFromForgotPassword", true)
                intent.putExtra("userId", forgotUserId)
                startActivity(intent)
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            } else {
                showInfoAlert(getString(R.string.mobile_verification_fails))
            }
        }
    }

    private fun callVerifyPhone(mobileNumber: String) {
        try {
            if (Utility.isNetworkAvailable(this)) {
                Utility.showProgress(this)
                // Sends the userId that onLoggedIn stored, together with the number
                // PhoneNumberActivity returned.
                WebServiceCaller.getClient().verifyPhone(userId, mobileNumber, 1, 1).enqueue(object : Callback<LoginRequestResponse?> {
                    override fun onResponse(call: Call<LoginRequestResponse?>, response: Response<LoginRequestResponse?>) {
                        Utility.hideProgress()
                        val responseData = response.body()
                        if (response.isSuccessful && responseData != null) {
                            if (responseData.status == 1) {
                                // The user data from the verification reply is stored, not the
                                // data from the earlier login reply.
                                SharedPreferenceUtil.putValue("user_data", Gson().toJson(responseData.getData()))
                                goToNextScreen()
                            } else showErrorAlert(responseData.getMessage())
                        } else showErrorAlert(response.message())
                    }

                    override fun onFailure(call: Call<LoginRequestResponse?>, t: Throwable) {
                        Utility.hideProgress()
                    }
                })
            } else showNetworkFailAlert()
        } catch (ex: Exception) {
            ex.printStackTrace()
            Utility.hideProgress()
        }
    }

    /**
     * CLEAR_TASK with NEW_TASK removes this screen and everything under it from the back stack, so
     * Back from the feed leaves the app.
     */
    private fun goToNextScreen() {
        val intent = Intent(this, FeedListActivity::class.java).apply {
            flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
        finish()
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
    }

    companion object {
        /**
         * The two PhoneNumberActivity launches are told apart only by these codes, so the two
         * values must differ.
         */
        private const val REQUEST_PHONE_VERIFICATION: Int = 1080
        private const val REQUEST_FORGOT_PHONE_VERIFICATION: Int = 1081
    }
}
