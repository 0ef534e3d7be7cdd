/*
 * Shows a daily leaderboard with four parts: a horizontal date strip covering the last month, a
 * ranked list, a pager of the user's own positions and a pet-of-the-day header button.
 * initialization builds the calendar and requests today's board, and each date tap requests that
 * day's board again. The network callback stores the lists and animation file in fields.
 * setLeaderboardData then reads those fields to fill the views, so it may only run after a
 * successful response has set them. A completed load also shows a one-time points dialog, guarded
 * by a stored flag.
 */
package com.prinotec.bella.activities

import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.prinotec.bella.BaseActivity
import com.prinotec.bella.R
import com.prinotec.bella.Utils.SharedPreferenceUtil
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.adapters.LeaderBoardListAdapter
import com.prinotec.bella.adapters.YourPositionPagerAdapter
import com.prinotec.bella.databinding.ActivityLeaderBoardBinding
import com.prinotec.bella.model.LeaderboardData
import com.prinotec.bella.requestResponse.LeaderboradRequestResponse
import com.prinotec.bella.webservices.WebServiceCaller
import devs.mulham.horizontalcalendar.HorizontalCalendar
import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener
import java.util.Calendar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import androidx.core.content.ContextCompat

class LeaderBoardActivity : BaseActivity() {


    /**
     * Inflated into lnrContainer by setLayoutView and used by every view-touching method, so it
     * must be set before initialization runs.
     */
    lateinit var binding : ActivityLeaderBoardBinding
    /**
     * These three fields are overwritten by each successful response and read together by
     * setLeaderboardData.
     */
    var leaderboardArrayList: ArrayList<LeaderboardData>? = null
    var myPositionArrayList: ArrayList<LeaderboardData>? = null
    var animationFile: String? = null

    override  fun setLayoutView() {
        binding = ActivityLeaderBoardBinding.inflate(layoutInflater,lnrContainer,true)
    }

    override fun initialization() {
        hideTopBar()
        hideFooter()
        // Stays hidden until a response shows the user holds at least one position.
        binding.llYourPosition.visibility = View.GONE

        binding.lnrTopLeft.setOnClickListener(this)
        binding.lnrTopRight.setOnClickListener(this)

        setCalenderData()
        // Requests today's board: the millisecond clock value is divided by 1000 before
        // conversion, and the day is sent to the server as yyyy-MM-dd text.
        callGetLeaderBoardList(Utility.convertTimeStampToDate(Calendar.getInstance().timeInMillis / 1000, "yyyy-MM-dd"))
    }

    private fun setCalenderData() {
        val startDate = Calendar.getInstance()
        // The strip runs from one month before now up to now; adding 0 months leaves endDate at
        // the current moment, so the range ends on today.
        startDate.add(Calendar.MONTH, -1)
        val endDate = Calendar.getInstance()
        endDate.add(Calendar.MONTH, 0)
        val horizontalCalendar =
            HorizontalCalendar.Builder(this, R.id.calendarView)
                .range(startDate, endDate)
                .configure()
                .colorTextTop(
                    ContextCompat.getColor(this, R.color.gray_4),
                    ContextCompat.getColor(this, R.color.white)
                )
                .colorTextMiddle(
                    ContextCompat.getColor(this, R.color.gray_1),
                    ContextCompat.getColor(this, R.color.white)
                )
                .colorTextBottom(
                    ContextCompat.getColor(this, R.color.gray_4),
                    ContextCompat.getColor(this, R.color.white)
                )
                .selectedDateBackground(getDrawable(R.drawable.rounded_app_blue_color_rectangle))
                .selectorColor(ContextCompat.getColor(this, R.color.transparent))
                .end().build()
        // Re-applies the grey text colours as the default style, then refresh redraws the strip
        // with them.
        horizontalCalendar.getDefaultStyle()
            .setColorTopText(ContextCompat.getColor(this, R.color.gray_4))
            .setColorMiddleText(ContextCompat.getColor(this, R.color.gray_1))
            .setColorBottomText(ContextCompat.getColor(this, R.color.gray_4))
        horizontalCalendar.refresh()
        horizontalCalendar.setCalendarListener(object : HorizontalCalendarListener() {
            override fun onDateSelected(date: Calendar, position: Int) {
                Utility.log(date.timeInMillis.toString())
                // Each picked day sends a fresh request; the previous lists are replaced only if
                // that response succeeds with status 1.
                callGetLeaderBoardList(Utility.convertTimeStampToDate(date.timeInMillis / 1000, "yyyy-MM-dd"))
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.lnrTopLeft -> {
                finish()
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
            }
            // Logs an analytics event before opening the pet-of-the-day screen.
            R.id.lnrTopRight ->{
                Utility.googleAnalytics(mActivity,"Pet_of_the_Day","Pet of the Day")
                startActivity(Intent(mActivity,PetOfTheDayActivity::class.java))
            }
            else -> super.onClick(v)
        }
    }

    /**
     * Back behaves exactly like the left header button, closing with the same slide animation.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
    }

    //===========================================================================
    // WebServices Methods
    //===========================================================================


    private fun callGetLeaderBoardList(leaderboardDate: String) {
        try {
            if (!Utility.isNetworkAvailable(mActivity)) {
                showNetworkFailAlert()
            } else {
                // The progress indicator is hidden on every exit path: in both callbacks and in
                // the catch block.
                Utility.showProgress(this)
                val client = WebServiceCaller.getClient()
                val call = client?.getLeaderboardData(loginUserId, leaderboardDate)

                call?.enqueue(object : Callback<LeaderboradRequestResponse> {
                    override fun onResponse(
                        call: Call<LeaderboradRequestResponse>,
                        response: Response<LeaderboradRequestResponse>
                    ) {
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            val infoData = response.body()
                            if (infoData != null) {
                                // Only status 1 updates the screen; any other status, or a null
                                // body, leaves the previous data and views as they were.
                                if (infoData.status == 1) {
                                    animationFile = infoData.animationFile
                                    leaderboardArrayList = infoData.data?.leaderboardList
                                    myPositionArrayList = infoData.data?.myPositionLeaderboardList

                                    // The header button shows only for a non-empty image URL; null
                                    // or empty hides it. Glide crops the image to fill the view
                                    // and rounds its corners with a 10-pixel radius.
                                    if (infoData.data?.petoftheday?.isNotEmpty() == true){
                                        binding.lnrTopRight.visibility = View.VISIBLE
                                        Glide.with(binding.imgPet.context)
                                            .load(infoData.data?.petoftheday)
                                            .transform(CenterCrop(), RoundedCorners(10))
                                            .placeholder(R.drawable.ic_placeholder)
                                            .into(binding.imgPet)
                                    }
                                    else {
                                        binding.lnrTopRight.visibility = View.GONE
                                    }
                                    setLeaderboardData()
                                }
                            }
                        } else {
                            // HTTP errors show the response's status message, while transport
                            // failures in onFailure are only logged.
                            showErrorAlert(response.message())
                        }
                    }

                    override fun onFailure(call: Call<LeaderboradRequestResponse>, t: Throwable) {
                        Utility.hideProgress()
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
     * An empty leaderboard hides both the list and the position block and shows the no-data view
     * instead.
     */
    fun setLeaderboardData() {
        if (leaderboardArrayList!!.size > 0) {
            binding.llNoData.visibility = View.GONE
            binding.rvLeaderBoard.visibility = View.VISIBLE

            val adapter = LeaderBoardListAdapter(this, leaderboardArrayList)
            binding.rvLeaderBoard.adapter = adapter

            //My Position
            if (myPositionArrayList!!.size > 0) {
                binding.llYourPosition.visibility = View.VISIBLE

                var ppAdapter = YourPositionPagerAdapter(this, myPositionArrayList)
                binding.vpYourPosition.adapter = ppAdapter

                // Dots appear only when there is more than one page to swipe: 2 positions show
                // dots, 1 hides them.
                if (myPositionArrayList!!.size > 1) {
                    binding.dotsIndicator.visibility = View.VISIBLE
                    binding.dotsIndicator.setViewPager(binding.vpYourPosition)
                } else {
                    binding.dotsIndicator.visibility = View.GONE
                }
            } else {
                binding.llYourPosition.visibility = View.GONE
            }
        } else {
            binding.rvLeaderBoard.visibility = View.GONE
            binding.llYourPosition.visibility = View.GONE
            binding.llNoData.visibility = View.VISIBLE
        }

        // Runs after every successful load, even an empty one. The flag is stored as true before
        // the dialog opens, so later loads skip it.
        if (!SharedPreferenceUtil.getBoolean("petofthedaypointsystem")) {
            SharedPreferenceUtil.putValue("petofthedaypointsystem", true)
            showPetPointSystemDialog(animationFile)
        }
    }

}
