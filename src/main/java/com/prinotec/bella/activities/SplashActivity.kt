/*
 * Launcher screen that starts two background requests and then routes the user. The requests fetch
 * the AWS settings and the push token followed by a device-level JWT. They only write to
 * preferences, and routing does not wait for them. Routing runs from a delayed Runnable on the
 * main Handler, which onDestroy cancels. After the introduction, onActivityResult runs route
 * again, which then moves on to the feed or the sign-in choices.
 */
package com.prinotec.bella.activities

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import com.google.firebase.iid.FirebaseInstanceId
import com.prinotec.bella.BaseActivity
import com.prinotec.bella.R
import com.prinotec.bella.Utils.AppConstants
import com.prinotec.bella.Utils.SharedPreferenceUtil
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.databinding.ActivitySplashBinding
import com.prinotec.bella.model.TokenResponseData
import com.prinotec.bella.requestResponse.AWSInfoResponse
import com.prinotec.bella.webservices.WebServiceCaller
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The launcher. Fetches the AWS settings and the device-level token, then sends a first-time user
 * through the introduction, a signed-in user or guest to the feed, and anyone else to the sign-in,
 * sign-up and skip choices. With "isFrom" (a guest asked to log in, or back from e-mail
 * verification) the choices show at once.
 */
class SplashActivity : BaseActivity() {

    lateinit var binding: ActivitySplashBinding
    /**
     * Bound to the main looper, so route runs on the UI thread and can start activities.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val routeRunnable = Runnable { route() }

    override fun setLayoutView() {
        binding = ActivitySplashBinding.inflate(layoutInflater, lnrContainer, true)
    }

    override fun initialization() {
        hideTopBar()
        hideFooter()
        binding.btnSignIn.setOnClickListener(this)
        binding.txtSignUp.setOnClickListener(this)
        binding.txtSkip.setOnClickListener(this)

        callAWSInfo()
        getDeviceToken()

        if (intent.getBooleanExtra("isFrom", false)) {
            showChoices()
        } else {
            // Routes after SPLASH_TIME, 2000 ms (2 seconds).
            handler.postDelayed(routeRunnable, SPLASH_TIME)
        }
    }

    private fun route() {
        // Checked in order: introduction first, then signed in or guest, then the choices.
        if (!AppConstants.isIntroComplete()) {
            val intent = Intent(this, IntroductionActivity::class.java)
            intent.putExtra(AppConstants.isFIRST, true)
            startActivityForResult(intent, REQUEST_INTRO)
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
        } else if (SharedPreferenceUtil.getString("user_data").trim().isNotEmpty() || AppConstants.isSkipClicked()) {
            goToFeed()
        } else {
            showChoices()
        }
    }

    private fun showChoices() {
        binding.lnrBottom.visibility = View.VISIBLE
    }

    private fun goToFeed() {
        val intent = Intent(this, FeedListActivity::class.java).apply {
            flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
        finish()
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnSignIn -> {
                // Sign-in and sign-up open on top without finishing this screen, so Back returns
                // to the choices.
                startActivity(Intent(this, LoginActivity::class.java))
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }
            R.id.txtSignUp -> {
                startActivity(Intent(this, SignUpActivity::class.java))
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }
            R.id.txtSkip -> {
                SharedPreferenceUtil.putValue(AppConstants.isSKIP, true)
                goToFeed()
            }
            else -> super.onClick(v)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_INTRO) {
            // The introduction stores isIntroComplete and answers RESULT_OK; Back leaves the app
            if (resultCode == Activity.RESULT_OK) route() else finish()
        }
    }

    override fun onDestroy() {
        // Cancels a pending route, for example when the user leaves within the 2 seconds, so no
        // activity is started after destruction.
        handler.removeCallbacks(routeRunnable)
        super.onDestroy()
    }

    /** Stores the AWS settings that every upload reads (SharedPreferenceUtil.getAWSData). */
    private fun callAWSInfo() {
        // Offline, the request is skipped with no retry, and the AWS settings already stored stay
        // in use.
        if (!Utility.isNetworkAvailable(this)) return
        WebServiceCaller.getClient().getAWSInfo().enqueue(object : Callback<AWSInfoResponse> {
            override fun onResponse(call: Call<AWSInfoResponse>, response: Response<AWSInfoResponse>) {
                val body = response.body()
                if (response.isSuccessful && body != null && body.status == 1) {
                    SharedPreferenceUtil.setAWSData(applicationContext, AppConstants.AWS_DATA, body.data)
                }
            }

            override fun onFailure(call: Call<AWSInfoResponse>, t: Throwable) {
                Utility.log("on failure", "on failure")
            }
        })
    }

    /** The push token is the device's identity: stored as device_token, then the device-level JWT. */
    private fun getDeviceToken() {
        try {
            FirebaseInstanceId.getInstance().instanceId
                .addOnSuccessListener { result ->
                    SharedPreferenceUtil.putValue(AppConstants.DEVICE_TOKEN, result.token)
                    // The device JWT is requested whether or not a new push token arrived; on
                    // failure it uses the token stored earlier.
                    callDeviceJWTToken()
                }
                .addOnFailureListener { callDeviceJWTToken() }
        } catch (e: IllegalStateException) {
            // Firebase isn't configured in this build: keep the token that was stored before
            callDeviceJWTToken()
        }
    }

    private fun callDeviceJWTToken() {
        // A signed-in user sends the user-level token; the device-level one is for everyone else
        if (!TextUtils.isEmpty(SharedPreferenceUtil.getString("jwtToken")) || !Utility.isNetworkAvailable(this)) return
        // The result is stored under jwtTokenSecond, a separate key from the user-level jwtToken
        // that LoginActivity writes.
        WebServiceCaller.getClient().getJWTToken("android", SharedPreferenceUtil.getString(AppConstants.DEVICE_TOKEN))
            .enqueue(object : Callback<TokenResponseData> {
                override fun onResponse(call: Call<TokenResponseData>, response: Response<TokenResponseData>) {
                    val body = response.body()
                    if (response.isSuccessful && body != null && body.status == 1) {
                        SharedPreferenceUtil.putValue("jwtTokenSecond", body.data)
                    }
                }

                override fun onFailure(call: Call<TokenResponseData>, t: Throwable) {
                    Utility.log("on failure", "on failure")
                }
            })
    }

    companion object {
        private const val SPLASH_TIME: Long = 2000
        /**
         * Matched in onActivityResult to recognise the introduction's result.
         */
        private const val REQUEST_INTRO: Int = 1
    }
}
