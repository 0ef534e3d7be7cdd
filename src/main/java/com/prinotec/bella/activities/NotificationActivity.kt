/*
 * Loads the logged-in user's notifications from the web service and flattens the server's day
 * groups into one list of header and item rows for a RecyclerView. It also lets the user clear all
 * notifications. initialization starts the fetch. When the response holds at least one group, the
 * rows are built and the top-bar delete icon is revealed, so removal is offered only after
 * something has loaded. onClick routes the back icon, the delete icon and the settings row. A
 * successful removal hides the list and the delete icon again and shows the no-data text.
 */
package com.prinotec.bella.activities

import android.content.Intent
import android.view.View
import com.prinotec.bella.BaseActivity
import com.prinotec.bella.R
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.adapters.NotificationListAdapter
import com.prinotec.bella.databinding.ActivityNotificationBinding
import com.prinotec.bella.model.NotificationData
import com.prinotec.bella.requestResponse.NotificationRequestResponse
import com.prinotec.bella.requestResponse.SuccessRequestResponse
import com.prinotec.bella.webservices.WebServiceCaller
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Shows the logged-in user's notifications grouped by day, with a link to notification settings;
 * the top-bar delete icon removes them all.
 */
class NotificationActivity : BaseActivity() {
    lateinit var binding: ActivityNotificationBinding
    /**
     * Flattened rows for the adapter. This stays null until the first non-empty response and is
     * rebuilt on each load.
     */
    var notificationList: ArrayList<NotificationData>? = null

    override fun setLayoutView() {
        // Inflates into lnrContainer and attaches to it, so this screen's content sits inside the
        // base layout's container.
        binding = ActivityNotificationBinding.inflate(layoutInflater, lnrContainer, true)
    }

    override fun initialization() {
        txtTopTitle.setText(getString(R.string.notification))
        // The top-bar camera slot is reused as a back arrow, and onClick treats its id as back
        // navigation.
        imgTopCamera.setImageResource(R.drawable.svg_gray_back)
        imgTopCamera.setVisibility(View.VISIBLE)
        imgTopDelete.setImageResource(R.drawable.ic_top_whitedelete)
        // Hidden until a non-empty notification list arrives, so there is nothing to delete before
        // then.
        imgTopDelete.visibility = View.GONE
        hideFooter()
        binding.rlNotificationSetting.setOnClickListener(this)
        callNotificationDataList()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgTopCamera -> {
                finish()
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
            }
            R.id.imgTopDelete -> callRemoveAllNotifications()
            R.id.rlNotificationSetting -> {
                startActivity(Intent(mActivity, NotificationSettingActivity::class.java))
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }
            else -> {
                // Any other click id falls through to BaseActivity's handling.
                super.onClick(v)
            }
        }
    }

    private fun callNotificationDataList() {
        try {
            if (!Utility.isNetworkAvailable(mActivity)) {
                showNetworkFailAlert()
            } else {
                Utility.showProgress(this)
                // The result of getClient() is null-checked here, so no request is sent when it
                // returns null.
                val notificationCall = WebServiceCaller.getClient()
                        ?.getNotificationData(loginUserId)
                if (notificationCall != null) {
                    notificationCall.enqueue(object : Callback<NotificationRequestResponse> {
                        override fun onResponse(call: Call<NotificationRequestResponse>, response: Response<NotificationRequestResponse>) {
                            Utility.hideProgress()
                            // There are three outcomes. An HTTP error shows response.message(). A
                            // missing body, or a status other than 1, shows the server's message.
                            // Status 1 shows either the list or the no-data text, depending on
                            // whether any day group came back.
                            if (response.isSuccessful) {
                                val body = response.body()
                                if (body != null && body.status == 1) {
                                    val data = body.data
                                    if (data != null && data.size > 0) {
                                        binding.txtNoDataFound.visibility = View.GONE
                                        binding.rvNotification.visibility = View.VISIBLE
                                        setNotificationData(data!!)
                                        imgTopDelete.visibility = View.VISIBLE
                                    } else {
                                        binding.txtNoDataFound.visibility = View.VISIBLE
                                        binding.rvNotification.visibility = View.GONE
                                    }
                                } else {
                                    showErrorAlert(body?.getMessage())
                                }
                            } else {
                                showErrorAlert(response.message())
                            }
                        }

                        // Transport failures only hide the progress indicator. No alert is shown
                        // and the views keep their previous state.
                        override fun onFailure(call: Call<NotificationRequestResponse>, t: Throwable) {
                            Utility.hideProgress()
                        }
                    })
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Utility.hideProgress()
        }
    }

    /**
     * Rebuilds the list from scratch and sets a new adapter each time. For example, a day_type 1
     * group with 3 items and a day_type 3 group with 2 items become 7 rows: a Today header, 3
     * items, an Earlier header, then 2 items.
     */
    private fun setNotificationData(mainNotificationList: ArrayList<NotificationRequestResponse.NotificationMainData>) {
        notificationList = ArrayList()
        // Each day group gets a header row followed by its notifications.
        for (notificationMainData in mainNotificationList) {
            val data = NotificationData()
            data.header = true
            // Only day_type 1, 2 and 3 map to a label. Any other value leaves headerType at
            // NotificationData's default, but the header row is still added.
            if (notificationMainData.day_type == 1) {
                data.headerType = "Today"
            } else if (notificationMainData.day_type == 2) {
                data.headerType = "Yesterday"
            } else if (notificationMainData.day_type == 3) {
                data.headerType = "Earlier"
            }
            notificationList?.add(data)
            notificationList?.addAll(notificationMainData.notificationList!!)
        }
        val adapter = NotificationListAdapter(mActivity, notificationList!!)
        binding.rvNotification.setAdapter(adapter)
    }

    private fun callRemoveAllNotifications() {
        try {
            if (!Utility.isNetworkAvailable(mActivity)) {
                showNetworkFailAlert()
            } else {
                Utility.showProgress(this)
                // Clears every notification for loginUserId on the server. The screen changes only
                // after status 1 comes back.
                WebServiceCaller.getClient().removeAllNotifications(loginUserId).enqueue(object : Callback<SuccessRequestResponse> {
                    override fun onResponse(call: Call<SuccessRequestResponse>, response: Response<SuccessRequestResponse>) {
                        Utility.hideProgress()
                        val body = response.body()
                        if (response.isSuccessful && body != null) {
                            if (body.status == 1) {
                                // Only visibility changes here. notificationList and the adapter
                                // are left as they are, and the delete icon is hidden again.
                                imgTopDelete.visibility = View.GONE
                                binding.rvNotification.visibility = View.GONE
                                binding.txtNoDataFound.visibility = View.VISIBLE
                                showSuccessAlert(body.message)
                            } else {
                                showErrorAlert(body.message)
                            }
                        } else {
                            showErrorAlert(response.message())
                        }
                    }

                    override fun onFailure(call: Call<SuccessRequestResponse>, t: Throwable) {
                        Utility.hideProgress()
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Utility.hideProgress()
        }
    }
}
