/*
 * Settings screen that sends taps on its rows to other screens, offers rating, sharing and logout,
 * and reports some taps as analytics events. setLayoutView inflates the layout and routes each
 * row's clicks to onClick, and initialization sets up the bottom menu and top bar and copies the
 * notification flags from userData. Rows tied to an account check loginUserId first and show the
 * login prompt when it is 0. Logout asks for confirmation in a bottom sheet, then calls the logout
 * API. On any response it blanks the stored email, password and token and then calls
 * clearDataAndLogOut; on a failed request it calls clearDataAndLogOut only.
 * updateNotificationSetting sends one notification flag to the server and alerts only when the
 * update is rejected.
 */
package com.prinotec.bella.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import com.prinotec.bella.BaseActivity
import com.prinotec.bella.R
import com.prinotec.bella.Utils.SharedPreferenceUtil
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.databinding.ActivitySettingBinding
import com.prinotec.bella.requestResponse.SuccessRequestResponse
import com.prinotec.bella.webservices.WebServiceCaller
import com.rey.material.app.BottomSheetDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SettingActivity : BaseActivity() {
    lateinit var binding: ActivitySettingBinding

    // other global variable declaration
    private var isLike: Int = 1
    /**
     * Each flag starts at 1 and is replaced from userData in initialization when a user is loaded.
     */
    private var isComment: Int = 1
    private var isChat: Int = 1
    private var isFollow: Int = 1

    // set layout view
    override fun setLayoutView() {
        // The layout is attached to the base container, and this activity is registered as the
        // click listener for every settings row.
        binding = ActivitySettingBinding.inflate(layoutInflater, lnrContainer as ViewGroup, true)
        binding.rlMyProfile.setOnClickListener(this)
        binding.rlMyFeeds.setOnClickListener(this)
        binding.rlHelp.setOnClickListener(this)
        binding.rlChat.setOnClickListener(this)
        binding.rlRateTheApp.setOnClickListener(this)
        binding.rlBlockUser.setOnClickListener(this)
        binding.rlNotification.setOnClickListener(this)
        binding.rlAboutBella.setOnClickListener(this)
        binding.rlLeaderbord.setOnClickListener(this)
        binding.rlShare.setOnClickListener(this)
    }

    // Change bottom menu and set up the top bar and notification flags
    override fun initialization() {
        setBottomMenu(3)

        // The logo image is set, but the view stays hidden on this screen.
        imgTopCamera.visibility = View.GONE
        imgTopCamera.setImageResource(R.drawable.ic_top_logo)

        txtTopTitle.text = getString(R.string.settings)
        imgTopMap.visibility = View.VISIBLE
        imgTopMap.setImageResource(R.drawable.svg_gray_logout)

        binding.txtVersion.text = "Version: 5.1.4"

        // Without loaded user data the logout icon is hidden, so the logout dialog cannot be
        // opened.
        if (userData != null) {
            isLike = userData.like_notification
            // The follow flag is taken from the request_notification field.
            isFollow = userData.request_notification
            isChat = userData.chat_notification
            isComment = userData.comment_notification
        } else {
            imgTopMap.visibility = View.GONE
        }

    }

    // save user data in shared preference
    private fun updateUserDataStatus() {
        SharedPreferenceUtil.putValue("user_data", Gson().toJson(userData))
    }

    // handle clicks on the settings options
    override fun onClick(v: View) {
        when (v.id) {
            R.id.imgTopMap -> {
                // The bottom sheet can't be cancelled by touching outside it or by going back, so
                // only Submit or Cancel closes it.
                val dialogLogout = BottomSheetDialog(mActivity, R.style.Material_App_BottomSheetDialog)
                val view = LayoutInflater.from(mActivity).inflate(R.layout.logout_aleart_dialog, null)
                val txtSubmit: TextView = view.findViewById(R.id.txtSubmit)
                val txtCancel: TextView = view.findViewById(R.id.txtCancel)
                txtSubmit.setOnClickListener {
                    dialogLogout.dismiss()

                    //pass logout event to analytics
                    Utility.googleAnalytics(mActivity, "Logout", "Logout")
                    // The dialog is dismissed before the call, so only the progress indicator
                    // stays on screen while logging out.
                    callLogout()
                }
                txtCancel.setOnClickListener { dialogLogout.dismiss() }
                dialogLogout.contentView(view)
                dialogLogout.setCanceledOnTouchOutside(false)
                dialogLogout.setCancelable(false)
                dialogLogout.show()
            }


            R.id.rlMyProfile -> {
                // A loginUserId of 0 is treated as a guest; the login prompt is shown and the
                // method returns without navigating.
                if (loginUserId == 0)
                {
                    loginAlert()
                    return
                }
                val intent = Intent(this, ProfileActivity::class.java)
                // The user's own id is passed as otherUserId, so the profile screen opens on the
                // logged-in user.
                intent.putExtra("otherUserId", loginUserId)
                startActivity(intent)
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }

            R.id.rlMyFeeds -> {
                if (loginUserId == 0) {
                    loginAlert()
                    return
                }
                val intent = Intent(this, MyFeedActivity::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }
            R.id.rlChat -> {
                if (loginUserId == 0) {
                    loginAlert()
                    return
                }

                //pass chat list event to analytics
                Utility.googleAnalytics(mActivity, "Chat", "Chat")

                val intent = Intent(this, ChatActivity::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }
            R.id.rlRateTheApp -> {
                // open the app page in the Play Store app, or on the web if it is missing
                val uri = Uri.parse("market://details?id=$packageName")
                val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                // With these flags the store opens as a separate document task and isn't kept in
                // this app's history.
                goToMarket.addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY or
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                )
                try {
                    startActivity(goToMarket)
                } catch (e: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
                        )
                    )
                }
            }
            R.id.rlBlockUser -> {
                if (loginUserId == 0) {
                    loginAlert()
                    return
                }

                val intent = Intent(this, BlockUserActivity::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }

            R.id.rlNotification -> {
                if (loginUserId == 0) {
                    loginAlert()
                    return
                }

                val intent = Intent(this, NotificationActivity::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }

            // The guidelines of adoption and of the leaderboard
            R.id.rlHelp -> {
                // Help and About open without a login check, unlike the account rows.
                startActivity(Intent(this, GuidelineOptionActivity::class.java))
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }

            R.id.rlAboutBella -> {
                val intent = Intent(this, CMSOptionActivity::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }

            R.id.rlLeaderbord -> {
                if (loginUserId == 0) {
                    loginAlert()
                    return
                }

                //pass google analytics event
                Utility.googleAnalytics(mActivity, "Leaderboard", "Leaderboard")
                val intent = Intent(mActivity, LeaderBoardActivity::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }

            R.id.rlShare -> {
                val shareIntent = Intent(Intent.ACTION_SEND)
                // The share text and link go out as plain text, with the app name as the subject.
                shareIntent.putExtra(Intent.EXTRA_TEXT,
                    "Hey Want to Enjoy the Fun of Being a Pet Parent? Download PetPals App Now " + "\n" + "https://invite.example/invite" );
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                // createChooser shows the app picker every time instead of reusing a default app.
                startActivity(Intent.createChooser(shareIntent, "Share Via"))


            }

            else -> super.onClick(v)
        }

    }

    // call logout api
    private fun callLogout() {
        try {
            // With no network, an alert is shown and no logout happens, so the user stays logged
            // in.
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
            } else {
                val apiService =
                    WebServiceCaller.client
                Utility.showProgress(this)
                // The logout request is sent for the current loginUserId.
                val callApi = apiService?.logout(loginUserId)
                callApi?.enqueue(object : Callback<SuccessRequestResponse> {
                    override fun onResponse(
                        call: Call<SuccessRequestResponse>,
                        response: Response<SuccessRequestResponse>
                    ) {
                        // onResponse runs for any HTTP status, including errors, so the local
                        // logout below goes ahead whatever the server returns.
                        Utility.hideProgress()

                        // Empty strings overwrite the saved credentials and token in shared
                        // preferences.
                        SharedPreferenceUtil.putValue("user_email", "")
                        SharedPreferenceUtil.putValue("user_password", "")
                        SharedPreferenceUtil.putValue("jwtToken", "")

                        clearDataAndLogOut()
                    }

                    override fun onFailure(call: Call<SuccessRequestResponse>, error: Throwable) {
                        Utility.hideProgress()
                        // On a network failure only clearDataAndLogOut runs; the three preference
                        // keys are not blanked on this path.
                        clearDataAndLogOut()
                        error.printStackTrace()
                        Utility.log("on failure", "on failure")
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Utility.hideProgress()
        }

    }

    // call update notification setting api
    private fun updateNotificationSetting(type: String, flag: Int) {
        // type names the setting and flag is its new value. The server's result is shown only when
        // it isn't status 1, and the local flags and userData are not changed here.
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
            } else {
                val apiService =
                    WebServiceCaller.client
                Utility.showProgress(this)
                val callApi = apiService?.updateNotificationSettings(
                    loginUserId,
                    type,
                    flag
                )
                callApi?.enqueue(object : Callback<SuccessRequestResponse> {
                    override fun onResponse(
                        call: Call<SuccessRequestResponse>,
                        response: Response<SuccessRequestResponse>
                    ) {
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            val successRequestResponse = response.body()!!
                            if (successRequestResponse.status != 1) {
                                showErrorAlert(successRequestResponse.message)
                            }
                        } else {
                            showErrorAlert(response.message())
                            Utility.hideProgress()
                        }
                    }

                    override fun onFailure(
                        call: Call<SuccessRequestResponse>,
                        error: Throwable
                    ) {
                        // A failed request hides the progress and logs the error, but shows no
                        // alert to the user.
                        Utility.hideProgress()
                        error.printStackTrace()
                        Utility.log("on failure", "on failure")
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Utility.hideProgress()
        }

    }
}
