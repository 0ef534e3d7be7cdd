/*
 * Changes a user's password in one of two modes, chosen by whether the launching intent carries
 * the "isFromForgotPassword" extra. initialization adjusts the title and, in forgot-password mode,
 * hides the current-password field and reads the target user id. Tapping the tick image runs
 * checkValidation and then one of two Retrofit calls, each of which shows progress, enqueues
 * asynchronously and hides progress in both callbacks. On success, the normal mode saves the new
 * password to shared preferences and closes the screen, while forgot-password mode clears the task
 * and opens LoginActivity.
 */
package com.prinotec.bella.activities

import android.content.Intent
import android.view.View
import com.prinotec.bella.BaseActivity
import com.prinotec.bella.R
import com.prinotec.bella.Utils.SharedPreferenceUtil
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.databinding.ActivityChangePasswordBinding
import com.prinotec.bella.requestResponse.SuccessRequestResponse
import com.prinotec.bella.webservices.WebServiceCaller
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChangePasswordActivity : BaseActivity() {


    /**
     * binding of the inflated layout
     */
    lateinit var binding: ActivityChangePasswordBinding
    var view: View? = null
    /**
     * Set only in forgot-password mode from the "userId" extra, defaulting to 0 when that extra is
     * absent; it is the id sent by callChangePasswordPhone.
     */
    private var userId = 0
    override fun setLayoutView() {
        // Inflates into lnrContainer and attaches to it, so the form appears inside the base
        // screen's container; binding is lateinit, so this must run before any code reads binding.
        binding = ActivityChangePasswordBinding.inflate(layoutInflater, lnrContainer, true)
    }

    override fun initialization() {
        hideFooter()
        // Only the presence of the extra is checked, never its value, here and again in
        // checkValidation and onClick.
        if (intent.hasExtra("isFromForgotPassword")) {
            txtTopTitle.setText(R.string.set_new_password)
            userId = intent.getIntExtra("userId", 0)
            // The forgot-password request sends no current password, so its field and divider are
            // hidden and skipped by validation.
            binding!!.edtCurrentPassword.setVisibility(View.GONE)
            binding!!.viewCurrent.setVisibility(View.GONE)
        } else {
            txtTopTitle.setText(R.string.change_password)
        }
        // The header icons are repurposed: imgTopCamera becomes a back arrow and imgTopMap a tick
        // that submits the form (see onClick).
        imgTopCamera.setImageResource(R.drawable.svg_gray_back)
        imgTopMap.setVisibility(View.VISIBLE)
        imgTopMap.setImageResource(R.drawable.ic_top_white_tick)
    }

    /**
     * function to check field validation
     *
     * @return boolean value represent field validation status
     */
    private fun checkValidation(): Boolean {
        // Checks run in order, and the first failure shows its alert and returns false. trim { it
        // <= ' ' } strips leading and trailing spaces and control characters, and the current
        // password is required only outside forgot-password mode.
        if (binding!!.edtCurrentPassword.text.toString().trim { it <= ' ' }.length == 0 && !this.intent.hasExtra("isFromForgotPassword")) {
            showInfoAlert(getString(R.string.please_enter_current_password))
            return false
        } else if (binding!!.edtNewPassword.text.toString().trim { it <= ' ' }.length == 0) {
            showInfoAlert(getString(R.string.please_enter_new_password))
            return false
        } else if (binding!!.edtNewPassword.text.toString().trim { it <= ' ' }.length < 6) {
            showInfoAlert(getString(R.string.new_password_length_validation))
            return false
        } else if (binding!!.edtConfirmNewPassword.text.toString().trim { it <= ' ' }.length == 0) {
            showInfoAlert(getString(R.string.please_enter_confirm_password))
            return false
        } else if (binding!!.edtNewPassword.text.toString().trim { it <= ' ' } != binding!!.edtConfirmNewPassword.text.toString().trim { it <= ' ' }) {
            showInfoAlert(getString(R.string.new_password_does_not_match))
            return false
        }
        return true
    }


    /**
     * function to call ChangePassword Api
     */
    private fun callChangePassword() {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
            } else {
                Utility.showProgress(this)
                val apiInterface = WebServiceCaller.getClient()
                // getClient is treated as nullable; if it returns null, call is null and nothing
                // is sent. The trimmed texts are sent, matching what validation checked.
                val call = apiInterface?.changePassword(
                        loginUserId,
                        binding!!.edtCurrentPassword.text.toString().trim { it <= ' ' },
                        binding!!.edtNewPassword.text.toString().trim { it <= ' ' }
                )
                call?.enqueue(object : Callback<SuccessRequestResponse?> {
                    override fun onResponse(call: Call<SuccessRequestResponse?>, response: Response<SuccessRequestResponse?>) {
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            val responseObject = response.body()
                            // Only status 1 counts as success; any other status shows the server's
                            // message as an error.
                            if (responseObject!!.status == 1) {
                                Utility.showToast(responseObject.message)
                                // The same trimmed new password is stored under both keys, so the
                                // saved values match the new server password.
                                SharedPreferenceUtil.putValue("remember_pass", binding!!.edtNewPassword.text.toString().trim { it <= ' ' })
                                SharedPreferenceUtil.putValue("auto_password", binding!!.edtNewPassword.text.toString().trim { it <= ' ' })
                                showSuccessAlert(responseObject.message)
                                finish()
                                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
                            } else {
                                showErrorAlert(responseObject.message)
                            }
                        } else {
                            // An HTTP error status shows Retrofit's response message rather than a
                            // body message.
                            showErrorAlert(response.message())
                        }
                    }

                    // On a transport failure, the only effect is hiding progress and logging; no
                    // alert is shown.
                    override fun onFailure(call: Call<SuccessRequestResponse?>, t: Throwable) {
                        Utility.hideProgress()
                        t.printStackTrace()
                        Utility.log("on failure", "on failure")
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Utility.hideProgress()
            Utility.hideProgress()
        }
    }

    /**
     * function to call ChangePasswordPhone Api for the forgot password flow
     */
    private fun callChangePasswordPhone() {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
            } else {
                Utility.showProgress(this)
                val apiInterface = WebServiceCaller.getClient()
                // Identifies the account by userId from the intent instead of loginUserId, and
                // sends no current password.
                val call = apiInterface?.changePasswordPhone(
                        userId,
                        binding!!.edtNewPassword.text.toString().trim { it <= ' ' }
                )
                call?.enqueue(object : Callback<SuccessRequestResponse?> {
                    override fun onResponse(call: Call<SuccessRequestResponse?>, response: Response<SuccessRequestResponse?>) {
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            val responseObject = response.body()
                            if (responseObject!!.status == 1) {
                                Utility.showToast(responseObject.message)
                                val intent = Intent(this@ChangePasswordActivity, LoginActivity::class.java)
                                // Clearing the task removes this screen and everything below it,
                                // so Back from the login screen cannot return here.
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(intent)
                                finish()
                                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
                            } else {
                                showErrorAlert(responseObject.message)
                            }
                        } else {
                            showErrorAlert(response.message())
                        }
                    }

                    override fun onFailure(call: Call<SuccessRequestResponse?>, t: Throwable) {
                        Utility.hideProgress()
                        t.printStackTrace()
                        Utility.log("on failure", "on failure")
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Utility.hideProgress()
            Utility.hideProgress()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The click is dispatched to onClick's imgTopCamera branch, which calls finish and plays
        // the slide-back animation.
        imgTopCamera.performClick()
    }

    /**
     * override function for implemented event listener
     *
     * @param view clicked view
     */
    override fun onClick(view: View) {
        // Only the two header icons are handled; clicks from any other view are ignored.
        when (view.id) {
            R.id.imgTopCamera -> {
                finish()
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
            }
            R.id.imgTopMap -> {
                // In both modes, validation must pass before a request is made; the mode only
                // decides which endpoint is called.
                if (intent.hasExtra("isFromForgotPassword")) {
                    if (checkValidation()) {
                        callChangePasswordPhone()
                    }
                } else if (checkValidation()) {
                    callChangePassword()
                }
            }
            else -> {}
        }
    }
}
