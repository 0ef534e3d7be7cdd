/*
 * Shows four on/off switches for like, comment, chat and follow-request notifications and keeps
 * them in step with the stored user profile and the server. The flags are read from userData when
 * the screen starts, and all four icons are drawn from them. Each tap then flips one flag, redraws
 * that icon, sends the new value through updateNotificationSettings, writes it into userData and
 * saves the whole userData as JSON. The local flag and the saved profile change at tap time,
 * before the server answers and whatever it answers.
 */
package com.prinotec.bella.activities

import android.view.View
import com.google.gson.Gson
import com.prinotec.bella.BaseActivity
import com.prinotec.bella.R
import com.prinotec.bella.Utils.SharedPreferenceUtil
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.databinding.ActivityNotificationSettingBinding
import com.prinotec.bella.requestResponse.SuccessRequestResponse
import com.prinotec.bella.webservices.WebServiceCaller
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NotificationSettingActivity : BaseActivity() {
    lateinit var binding: ActivityNotificationSettingBinding
    /**
     * Each flag is 1 when that kind of notification is on and 0 when it is off.
     */
    private var isLike: Int = 1
    private var isComment: Int = 1
    private var isChat: Int = 1
    private var isFollow: Int = 1
    override fun setLayoutView() {
        binding = ActivityNotificationSettingBinding.inflate(layoutInflater, lnrContainer, true)
    }

    override fun initialization() {
        txtTopTitle.text = getString(R.string.notification_setting)
        imgTopCamera.setImageResource(R.drawable.svg_gray_back)
        imgTopCamera.visibility = View.VISIBLE
        hideFooter()
        // When userData is null the defaults of 1 stay and no icons are drawn here.
        userData?.let {
            isLike = it.like_notification
            isFollow = it.request_notification
            isChat = it.chat_notification
            isComment = it.comment_notification
            // Any type string that setIcons does not match, such as "All" here, redraws all four
            // switches at once.
            setIcons("All")
        }

        binding.imgComments.setOnClickListener(this)
        binding.imgFollow.setOnClickListener(this)
        binding.imgLikes.setOnClickListener(this)
        binding.imgNewChat.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgTopCamera -> {
                finish()
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
            }

            R.id.imgLikes -> {
                // A loginUserId of 0 means no one is logged in, so the flag stays as it is and a
                // login prompt shows instead; the other three branches guard the same way.
                if (loginUserId == 0) {
                    loginAlert()
                    return
                }
                // Flips the flag: 1 becomes 0 and 0 becomes 1, and any other non-zero value also
                // becomes 0.
                isLike = if (isLike != 0) 0 else 1
                setIcons("like")
                // The server key for each switch is the same string passed to setIcons: like,
                // comment, chat or request.
                updateNotificationSetting("like", isLike)
                userData.like_notification = isLike
                // Saved after userData is changed, so that the next read of "user_data" starts
                // with the new value.
                updateUserDataStatus()
            }

            R.id.imgComments -> {
                if (loginUserId == 0) {
                    loginAlert()
                    return
                }
                isComment = if (isComment != 0) 0 else 1
                setIcons("comment")
                updateNotificationSetting("comment", isComment)
                userData.comment_notification = isComment
                updateUserDataStatus()
            }

            R.id.imgNewChat -> {
                if (loginUserId == 0) {
                    loginAlert()
                    return
                }
                isChat = if (isChat != 0) 0 else 1
                setIcons("chat")
                updateNotificationSetting("chat", isChat)
                userData.chat_notification = isChat
                updateUserDataStatus()
            }

            R.id.imgFollow -> {
                if (loginUserId == 0) {
                    loginAlert()
                    return
                }
                isFollow = if (isFollow != 0) 0 else 1
                // The follow switch uses the key "request", matching
                // userData.request_notification.
                setIcons("request")
                updateNotificationSetting("request", isFollow)
                userData.request_notification = isFollow
                updateUserDataStatus()
            }

            else -> super.onClick(v)
        }
    }

    /**
     * Matches type ignoring case; a flag of exactly 1 shows the on image and any other value shows
     * the off image.
     */
    private fun setIcons(type: String) {
        if (type.equals("like", true)) {
            if (isLike == 1) {
                binding.imgLikes.setImageResource(R.drawable.ic_toggleon)
            } else {
                binding.imgLikes.setImageResource(R.drawable.ic_toggleoff)
            }
        } else if (type.equals("comment", true)) {
            if (isComment == 1) {
                binding.imgComments.setImageResource(R.drawable.ic_toggleon)
            } else {
                binding.imgComments.setImageResource(R.drawable.ic_toggleoff)
            }
        } else if (type.equals("chat", true)) {
            if (isChat == 1) {
                binding.imgNewChat.setImageResource(R.drawable.ic_toggleon)
            } else {
                binding.imgNewChat.setImageResource(R.drawable.ic_toggleoff)
            }
        } else if (type.equals("request", true)) {
            if (isFollow == 1) {
                binding.imgFollow.setImageResource(R.drawable.ic_toggleon)
            } else {
                binding.imgFollow.setImageResource(R.drawable.ic_toggleoff)
            }
        } else {
            if (isLike == 1) {
                binding.imgLikes.setImageResource(R.drawable.ic_toggleon)
            } else {
                binding.imgLikes.setImageResource(R.drawable.ic_toggleoff)
            }
            if (isComment == 1) {
                binding.imgComments.setImageResource(R.drawable.ic_toggleon)
            } else {
                binding.imgComments.setImageResource(R.drawable.ic_toggleoff)
            }
            if (isChat == 1) {
                binding.imgNewChat.setImageResource(R.drawable.ic_toggleon)
            } else {
                binding.imgNewChat.setImageResource(R.drawable.ic_toggleoff)
            }
            if (isFollow == 1) {
                binding.imgFollow.setImageResource(R.drawable.ic_toggleon)
            } else {
                binding.imgFollow.setImageResource(R.drawable.ic_toggleoff)
            }
        }
    }

    /**
     * Sends one flag change and reports problems only as alerts; the flag that onClick has already
     * set stays as it is whatever the outcome.
     */
    private fun updateNotificationSetting(type: String, flag: Int) {
        try {
            if (!Utility.isNetworkAvailable(mActivity)) {
                showNetworkFailAlert()
            } else {
                val service = WebServiceCaller.client
                Utility.showProgress(mActivity)
                val call: Call<SuccessRequestResponse>? = service?.updateNotificationSettings(loginUserId, type, flag)
                call?.enqueue(object : Callback<SuccessRequestResponse> {
                    override fun onResponse(
                        call: Call<SuccessRequestResponse>,
                        response: Response<SuccessRequestResponse>
                    ) {
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            val response1 = response.body()!!
                            // A status of 1 means the server accepted the change; any other status
                            // shows the server's message.
                            if (response1.status != 1) showErrorAlert(response1.message)
                        } else {
                            showErrorAlert(response.message())
                            Utility.hideProgress()
                        }
                    }

                    override fun onFailure(call: Call<SuccessRequestResponse>, t: Throwable) {
                        Utility.hideProgress()
                        t.printStackTrace()
                        Utility.log("on failure", "on failure")
                        showNetworkFailAlert()
                    }
                })
            }
        } catch (e: Exception) {
            // Catches errors raised while building or enqueuing the call and clears the progress
            // indicator, which may already be showing.
            e.printStackTrace()
            Utility.hideProgress()
        }
    }

    private fun updateUserDataStatus() {
        // Stores the whole userData object as JSON under "user_data", replacing the previous copy.
        SharedPreferenceUtil.putValue(
            "user_data",
            Gson().toJson(userData)
        )
    }
}
