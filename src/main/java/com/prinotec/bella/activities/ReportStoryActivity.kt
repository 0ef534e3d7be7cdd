/*
 * Lets the user report a story passed in as a serialized "storiesModel" extra. It prefills the
 * reporter's name and email or phone from userData, fills a spinner from R.array.resons, and keeps
 * the chosen entry's text in reason. Tapping submit runs validate and, only if that passes, sends
 * the story id, reason, URL and description with loginUserId to the report endpoint. A status 1
 * reply shows a success alert and closes the screen.
 */
package com.prinotec.bella.activities

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.prinotec.bella.BaseActivity
import com.prinotec.bella.R
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.databinding.ActivityReportStoryBinding
import com.prinotec.bella.model.StoriesModel
import com.prinotec.bella.requestResponse.SuccessRequestResponse
import com.prinotec.bella.webservices.WebServiceCaller
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReportStoryActivity : BaseActivity() {
    private var storiesModel: StoriesModel? = null
    lateinit var binding: ActivityReportStoryBinding
    /**
     * validate treats the text "Reason" in any letter case as no choice made, so this starting
     * value blocks submission until the spinner sets another item.
     */
    private var reason = "Reason"
    private var storyID = -1

    override fun setLayoutView() {
        binding = ActivityReportStoryBinding.inflate(layoutInflater, lnrContainer, true) as ActivityReportStoryBinding
    }

    override fun initialization() {
        storiesModel = intent.getSerializableExtra("storiesModel") as StoriesModel

        txtTopTitle.setText("Report")
        imgTopCamera.setVisibility(View.VISIBLE)
        imgTopCamera.setImageResource(R.drawable.svg_gray_back)
        binding.txtSubmit.setOnClickListener(this)
        if (userData != null
        ) {
            binding.txtUserName.setText(userData.getFirst_name())

            // Email is preferred; the phone number is shown only when email is empty, and with
            // both empty the field is left unchanged.
            if (!TextUtils.isEmpty(userData.getEmail())) {
                binding.txtUserEmail.setText(userData.getEmail())
            } else if (!TextUtils.isEmpty(userData.getPhone())) {
                binding.txtUserEmail.setText(userData.getPhone())
            }

        }

        val items = resources.getStringArray(R.array.resons)
        val adapter = ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, items)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spnReason.setAdapter(adapter)
        binding.spnReason.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                Log.e("POstion : ", position.toString())
                // Only the first spinner entry shows the extra input layout and its divider; every
                // other entry hides both.
                if (position == 0) {
                    binding.regularTextInputLayoutEmail.setVisibility(View.VISIBLE)
                    binding.viewdivider.setVisibility(View.VISIBLE)
                } else {
                    binding.regularTextInputLayoutEmail.setVisibility(View.GONE)
                    binding.viewdivider.setVisibility(View.GONE)
                }
                if (position != -1) {
                    // reason stores the item's text, not its index, so validate compares against
                    // the strings in R.array.resons.
                    reason = items[position]
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        })
        hideFooter()
    }

    override fun onClick(v: View?) {
        when (v?.getId()) {
            R.id.imgTopCamera -> onBackPressed()
            R.id.txtSubmit -> if (validate()) {
                callReportAPI()
            }
            else -> super.onClick(v)
        }
    }

    /**
     * finish is called before the slide-out animation is set, so the animation applies to leaving
     * this screen.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
        super.onBackPressed()
    }


    /**
     * Without a network it alerts and returns before any request; otherwise progress is shown, and
     * every callback outcome and the catch hide it again.
     */
    private fun callReportAPI() {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
                Utility.hideProgress()
                return
            } else {
                Utility.showProgress(this)
            }
            val call: Call<SuccessRequestResponse>? =
                WebServiceCaller.getClient()?.callStoryReportApi(
                    loginUserId,
                    storiesModel?.getStoryId()!!,
                    reason, binding.edtStoryUrl.text.toString(),
                    binding.edtDescription.text.toString()
                )
            call?.enqueue(object : Callback<SuccessRequestResponse?> {
                override fun onResponse(
                    call: Call<SuccessRequestResponse?>?,
                    response: Response<SuccessRequestResponse?>
                ) {
                    Utility.hideProgress()
                    val dataObj = response.body()
                    // Success needs both an HTTP success and a body status of 1; an HTTP success
                    // with another status shows the body's message instead.
                    if (response.isSuccessful && dataObj?.getStatus() == 1) {
                        showSuccessAlert(dataObj?.getMessage())
                        onBackPressed()
                    } else if (response.isSuccessful) {
                        showErrorAlert(dataObj?.getMessage())
                    } else {
                        showErrorAlert(response.message())
                    }
                }

                override fun onFailure(call: Call<SuccessRequestResponse?>?, t: Throwable) {
                    showErrorAlert(t.message)
                    Utility.hideProgress()
                }
            })
        } catch (e: Exception) {
            Utility.hideProgress()
            e.printStackTrace()
        }
    }

    /**
     * Checks run in order and stop at the first failure, each showing an info alert. For example,
     * reason "copy content" with a URL of only spaces trims to empty and yields "Please enter
     * valid URL". For any other reason the URL is optional, but a non-blank description is always
     * required.
     */
    private fun validate() : Boolean {
        if(reason.equals("Reason",true)){
            showInfoAlert("Please select Reason")
            return false
        }
        if(reason.equals("Copy Content",true)){
            if(TextUtils.isEmpty(binding.edtStoryUrl.text.toString().trim())){
                showInfoAlert("Please enter valid URL")
                return false;
            }
        }

        if(TextUtils.isEmpty(binding.edtDescription.text.toString().trim())){
            showInfoAlert("Please enter description")
            return false;
        }

        return true
    }
}
