/*
 * Shows the email address handed over by the previous screen and lets the user ask the server to
 * resend the verification email to it. initialization reads "emailAddress", displays it and routes
 * the back icon and the resend text to onClick. onClick either sends the resend request or returns
 * to SplashActivity, and the hardware back button takes the same return path. The user id is kept
 * in this activity and exposed through the overridden getUserId, starting at 0 until setUserId is
 * called.
 */
package com.prinotec.bella.activities

import android.content.Intent
import android.view.View
import com.prinotec.bella.BaseActivity
import com.prinotec.bella.R
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.databinding.ActivityEmailVerificationBinding
import com.prinotec.bella.requestResponse.SuccessRequestResponse
import com.prinotec.bella.webservices.WebServiceCaller
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * EmailVerificationActivity
 * lets the user resend the verification email
 */
class EmailVerificationActivity : BaseActivity() {

    //preview of email address
    var emailAddress: String? = null
    /**
     * Assigned in setLayoutView; reading it before that has run throws, because the property is
     * lateinit.
     */
    lateinit var binding: ActivityEmailVerificationBinding

    private var userId: Int = 0
    /**
     * Returns the id stored here instead of the base implementation's value; it is 0 until
     * setUserId sets it.
     */
    override fun getUserId(): Int {
        return userId
    }

    fun setUserId(userId: Int) {
        this@EmailVerificationActivity.userId = userId
    }

    /**
     * set layout view
     */
    override fun setLayoutView() {
        // Passing true attaches the inflated layout directly to lnrContainer.
        binding = ActivityEmailVerificationBinding.inflate(layoutInflater, lnrContainer, true)

    }

    /**
     * initialization
     */
    override fun initialization() {
        hideFooter()
        hideTopBar()

        // When the extra is absent this stays null, and that null is what the resend request later
        // sends.
        emailAddress = intent.getStringExtra("emailAddress")
        binding.txtEmail.text = emailAddress

        // Both views call this activity's onClick; any other id falls through to BaseActivity.
        binding.imgBack.setOnClickListener(this)
        binding.txtResend.setOnClickListener(this)
    }

    /**
     * on user click
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.txtResend -> callResendVerification()
            R.id.imgBack -> backClick()
            else -> super.onClick(v)
        }
    }

    /**
     * backClick helps to Go Back
     */
    private fun backClick() {
        val intent = Intent(this, SplashActivity::class.java)
        intent.putExtra("isFrom", true)
        // CLEAR_TOP removes any activities above an existing SplashActivity instance, so going
        // back does not stack a second splash screen on this flow.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        // This screen is finished as well, so it is not left in the back stack behind the splash
        // screen.
        finish()
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
    }

    /**
     * call resend Verification API
     */
    private fun callResendVerification() {
        try {
            if (!Utility.isNetworkAvailable(this))
                showNetworkFailAlert()
            else {
                Utility.showProgress(this)
                val resendCall: Call<SuccessRequestResponse>? =
                    WebServiceCaller.getClient()?.sendVerificationEmail(emailAddress)

                resendCall?.enqueue(object : Callback<SuccessRequestResponse> {
                    override fun onResponse(
                        call: Call<SuccessRequestResponse>,
                        response: Response<SuccessRequestResponse>
                    ) {
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            val responseData = response.body()!!
                            if (responseData.status == 1) {
                                // On success only a toast appears and the screen stays open, so
                                // the user can resend again.
                                Utility.showToast(responseData.message)
                            } else {
                                showErrorAlert(responseData.message)
                            }
                        } else {
                            showErrorAlert(response.message())
                        }
                    }

                    // On a transport failure the progress is hidden and the event is logged; no
                    // alert is shown.
                    override fun onFailure(call: Call<SuccessRequestResponse>, t: Throwable) {
                        Utility.hideProgress()
                        Utility.log("on failure", "on failure")
                    }
                })
            }
        } catch (e: Exception) {
            // Catches exceptions from the setup before enqueue only; errors inside the
            // asynchronous callbacks are not handled here.
            e.printStackTrace()
            Utility.hideProgress()
        }

    }

    /**
     * on back button click
     * redirects back to the splash activity
     */
    override fun onBackPressed() {
        backClick()
    }

}
