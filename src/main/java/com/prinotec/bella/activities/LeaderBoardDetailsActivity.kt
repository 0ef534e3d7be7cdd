/*
 * Shows the detail rows of one leaderboard entry handed over by the calling screen. initialization
 * reads the entry from the "data" extra and an optional "animationFile" extra. It binds the entry
 * to the layout and requests the entry's detail list by leaderboard id. The returned list is
 * stored in a field and passed to a new adapter by setLeaderboardData. Taps on the pet image or
 * name open the pet profile, the owner name opens that user's profile, and the info icon reopens
 * the points dialog.
 */
package com.prinotec.bella.activities

import android.content.Intent
import android.view.View
import com.prinotec.bella.BaseActivity
import com.prinotec.bella.R
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.adapters.LeaderBoardDetailsListAdapter
import com.prinotec.bella.databinding.ActivityLeaderBoardDetailsBinding
import com.prinotec.bella.model.LeaderboardData
import com.prinotec.bella.model.LeaderboardDetailsData
import com.prinotec.bella.requestResponse.LeaderboradDetailsRequestResponse
import com.prinotec.bella.webservices.WebServiceCaller
import java.io.Serializable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LeaderBoardDetailsActivity : BaseActivity() {

    lateinit var binding: ActivityLeaderBoardDetailsBinding
    /**
     * Comes from the "data" extra and supplies the leaderboard id for the request, plus the pet
     * and user id for navigation.
     */
    var leaderboardData: LeaderboardData? = null
    var leaderboardArrayList: ArrayList<LeaderboardDetailsData>? = null
    var animationFile: String? = null

    override fun setLayoutView() {
        binding =
            ActivityLeaderBoardDetailsBinding.inflate(layoutInflater, lnrContainer, true)
    }

    override fun initialization() {
        hideFooter()

        txtTopTitle.text = getString(R.string.leaderboard)
        // The left header icon becomes a back arrow, and onClick treats its tap as back.
        imgTopCamera.setImageResource(R.drawable.svg_gray_back)


        leaderboardData = intent.getSerializableExtra("data") as LeaderboardData?
        if (intent.hasExtra("animationFile")) {
            animationFile = intent.getStringExtra("animationFile")
            imgTopMap.setImageResource(R.drawable.ic_top_whiteinfo)
            imgTopMap.visibility = View.VISIBLE
        } else {
            imgTopMap.setImageResource(R.drawable.ic_top_whiteinfo)
            imgTopMap.visibility = View.GONE
        }
        // Hands the entry to the layout's data-binding variable so the header views fill from it.
        binding.leaderboardData = leaderboardData

        binding.imgPet.setOnClickListener(this)
        binding.txtPetName.setOnClickListener(this)
        binding.txtPetOwnerName.setOnClickListener(this)
        imgTopMap.setOnClickListener(this)

        callGetLeaderBoardDetailsList()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgTopCamera -> {
                onBack()
            }
            R.id.imgPet -> {
                val intent = Intent(mActivity, PetProfileInformationActivity::class.java)
                // The pet is cast to Serializable so the Serializable putExtra overload is used; a
                // null pet is put as null.
                intent.putExtra("Pet", leaderboardData?.pet as Serializable?)
                startActivity(intent)
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }

            // The pet name leads to the same profile screen as the image.
            R.id.txtPetName->{
                val intent = Intent(mActivity, PetProfileInformationActivity::class.java)
                intent.putExtra("Pet", leaderboardData?.pet as Serializable?)
                startActivity(intent)
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }
            R.id.txtPetOwnerName ->{
                val intent = Intent(mActivity, ProfileActivity::class.java)
                intent.putExtra("otherUserId", leaderboardData?.user_id as Serializable?)
                startActivity(intent)
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }
            R.id.imgTopMap ->{
                showPetPointSystemDialog(animationFile)
            }
            else -> super.onClick(v)
        }
    }

    override fun onBackPressed() {
        onBack()
    }

    /**
     * Shared by the header back icon and the system back key, so both close with the same slide
     * animation.
     */
    private fun onBack() {
        finish()
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
    }


    //===========================================================================
    // WebServices Methods
    //===========================================================================


    private fun callGetLeaderBoardDetailsList() {
        try {
            if (!Utility.isNetworkAvailable(mActivity)) {
                showNetworkFailAlert()
            } else {
                Utility.showProgress(this)
                val client = WebServiceCaller.getClient()
                // If the entry or its leaderboardId is null, !! throws here after the progress is
                // shown, and the catch below hides it.
                val call = client?.getLeaderdoardDetailsData(loginUserId,leaderboardData?.leaderboardId!!)

                call?.enqueue(object : Callback<LeaderboradDetailsRequestResponse> {
                    override fun onResponse(
                        call: Call<LeaderboradDetailsRequestResponse>,
                        response: Response<LeaderboradDetailsRequestResponse>
                    ) {
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            val infoData = response.body()
                            if (infoData != null) {
                                // Only status 1 replaces the list; other statuses leave the screen
                                // unchanged.
                                if (infoData.status == 1) {
                                    leaderboardArrayList = infoData.data
                                    setLeaderboardData()
                                }
                            }
                        } else {
                            showErrorAlert(response.message())
                        }
                    }

                    override fun onFailure(
                        call: Call<LeaderboradDetailsRequestResponse>,
                        t: Throwable
                    ) {
                        Utility.hideProgress()
                        t.printStackTrace()
                        Utility.log("on failure", "on failure")
                        // Unlike on the list screen, transport failures here show an alert with
                        // the throwable's message, or its toString when the message is null.
                        showErrorAlert(t.message ?: t.toString())
                    }
                })
            }

        } catch (e: Exception) {
            e.printStackTrace()
            Utility.hideProgress()
        }
    }

    /**
     * Builds a new adapter for each response instead of updating the old one, and passes the list
     * even when the response held null.
     */
    fun setLeaderboardData() {
        val adapter = LeaderBoardDetailsListAdapter(this, leaderboardArrayList)
        binding.rvLeaderbordList.adapter = adapter
    }
}
