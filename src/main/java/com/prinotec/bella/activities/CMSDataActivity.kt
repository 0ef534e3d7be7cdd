/*
 * Shows one server-hosted text page, chosen by the cmsType extra. When launched with an
 * OrganizationFeedData extra, it also asks the user to accept or decline the guidelines.
 * initialization reads the extras, reveals llBottom only when that extra is present, and calls
 * callGetCMSdata, which renders the returned HTML description into binding.webview. Accept,
 * decline and back each finish the activity. When the extra is present they return the same
 * OrganizationFeedData as the result, with RESULT_OK only for accept.
 */
package com.prinotec.bella.activities

import android.content.Intent
import android.view.View
import com.google.gson.Gson
import com.prinotec.bella.BaseActivity
import com.prinotec.bella.R
import com.prinotec.bella.Utils.SharedPreferenceUtil
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.databinding.ActivityCmsdataBinding
import com.prinotec.bella.model.OrganizationFeedData
import com.prinotec.bella.requestResponse.GetCMSRequestResponse
import com.prinotec.bella.requestResponse.SuccessRequestResponse
import com.prinotec.bella.webservices.WebServiceCaller
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CMSDataActivity : BaseActivity() {

    lateinit var binding: ActivityCmsdataBinding
    private var organizationFeedData: OrganizationFeedData? = null
    /**
     * Defaults to 1 when the intent carries no cmsType. CMSOptionActivity sends 1 with the
     * terms_and_condition title, 2 with privacy, 3 with about and 4 with guidelines.
     */
    private var cmsType = 1
    override fun setLayoutView() {
        binding = ActivityCmsdataBinding.inflate(layoutInflater, lnrContainer, true)
    }

    override fun initialization() {
        hideFooter()
        imgTopCamera.setImageResource(R.drawable.svg_gray_back)
        imgTopCamera.visibility = View.VISIBLE
        cmsType = intent.getIntExtra("cmsType", 1)
        txtTopTitle.text = intent.getStringExtra("title")
        // The presence of this extra alone decides whether the accept/decline bar is shown and
        // whether back returns a result.
        if (intent.hasExtra("OrganizationFeedData")) {
            organizationFeedData =
                intent.getSerializableExtra("OrganizationFeedData") as OrganizationFeedData
            binding.llBottom.visibility = View.VISIBLE
        }
        callGetCMSdata()
        binding.txtAccept.setOnClickListener(this)
        binding.txtDecline.setOnClickListener(this)
    }

    override fun onBackPressed() {
        // Back runs the header back-icon branch, so both exits share the same result
        // handling.
        imgTopCamera.performClick()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.txtAccept -> {
                // The accepted flag is written into the cached user_data JSON before finishing, so
                // later readers of that preference see it even if the setGuideLine request never
                // completes.
                userData.is_guideline_accepted=1
                SharedPreferenceUtil.putValue("user_data", Gson().toJson(userData))

                // The activity finishes right after enqueuing, so any response arrives after this
                // screen is gone.
                setGuidelineTerms(1)
                val bundle = Intent()
                bundle.putExtra("OrganizationFeedData", organizationFeedData)
                setResult(RESULT_OK, bundle)
                finish()
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
            }
            R.id.txtDecline -> {
                setGuidelineTerms(2)
                val bundle = Intent()
                bundle.putExtra("OrganizationFeedData", organizationFeedData)
                // Decline returns the same RESULT_CANCELED that back does, but it also records
                // action 2 on the server; the cached user_data is not changed.
                setResult(RESULT_CANCELED, bundle)
                finish()
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
            }
            R.id.imgTopCamera -> {
                // Back with feed data yields RESULT_CANCELED without calling setGuidelineTerms, so
                // nothing is sent to the server.
                if (intent.hasExtra("OrganizationFeedData")) {
                    val bundle = Intent()
                    bundle.putExtra("OrganizationFeedData", organizationFeedData)
                    setResult(RESULT_CANCELED, bundle)
                    finish()
                    overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
                } else {
                    finish()
                    overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
                }
            }
            else -> {
                super.onClick(v)
            }
        }
    }

    /**
     * Offline shows the network alert; otherwise progress stays up until the callback hides it.
     * Only status 1 replaces the text. Other statuses and HTTP errors show a message, and
     * transport failures are only logged.
     */
    private fun callGetCMSdata() {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
            } else {
                Utility.showProgress(this)
                val mCall = WebServiceCaller.getClient()?.getCMSData(cmsType)
                mCall?.enqueue(object : Callback<GetCMSRequestResponse> {
                    override fun onResponse(
                        call: Call<GetCMSRequestResponse>,
                        response: Response<GetCMSRequestResponse>
                    ) {
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            val serviceResponse = response.body()!!
                            if (serviceResponse.status == 1) {
                                binding.webview.text =
                                    Utility.fromHtml(serviceResponse.data.description)
                            } else {
                                showErrorAlert(serviceResponse.message)
                            }
                        } else {
                            showErrorAlert(response.message())
                        }
                    }

                    override fun onFailure(call: Call<GetCMSRequestResponse>, t: Throwable) {
                        Utility.hideProgress()
                        Utility.log("on failure", "on failure")
                    }
                })
            }
        } catch (exe: Exception) {
            exe.printStackTrace()
            Utility.hideProgress()
        }
    }

    private fun setGuidelineTerms(actionType: Int) {
        try {
            // When offline nothing is sent and no alert appears, so an accept survives only in the
            // local preference and a decline is not recorded anywhere.
            if (Utility.isNetworkAvailable(this)) {
                val mCall = WebServiceCaller.getClient()?.setGuideLine(loginUserId, actionType)
                mCall?.enqueue(object : Callback<SuccessRequestResponse> {
                    override fun onResponse(
                        call: Call<SuccessRequestResponse>,
                        response: Response<SuccessRequestResponse>
                    ) {
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            // The body is read but not used; only HTTP-level errors produce an
                            // alert.
                            response.body()
                        } else {
                            showErrorAlert(response.message())
                        }
                    }

                    override fun onFailure(call: Call<SuccessRequestResponse>, t: Throwable) {

                    }
                })
            }
        } catch (exe: Exception) {
            exe.printStackTrace()
            Utility.hideProgress()
        }
    }
}
