/*
 * Retrofit callback for a report request on an adoption post. Each outcome hides the progress
 * indicator first. A server status of 1 marks the post as reported and redraws its row; any other
 * status or an HTTP error shows the message in an error alert.
 */
package com.prinotec.bella.activities

import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.adapters.MyAdoptionFeedAdapter
import com.prinotec.bella.model.OrganizationFeedData
import com.prinotec.bella.requestResponse.SuccessRequestResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AdoptionReportFeedCallback(
    private val current: OrganizationFeedData,
    private val activity: MyFeedActivity,
    private val position: Int
) : Callback<SuccessRequestResponse> {
    /**
     * A network failure is only logged, with no alert shown to the user.
     */
    override fun onFailure(call: Call<SuccessRequestResponse>, t: Throwable) {
        Utility.hideProgress()
        Utility.log("on failure", "on failure")
    }

    override fun onResponse(
        call: Call<SuccessRequestResponse>,
        response: Response<SuccessRequestResponse>
    ) {
        Utility.hideProgress()
        if (response.isSuccessful) {
            val responseData = response.body()!!
            if (responseData.status == 1) {
                // The shared list item is changed in place, so the redrawn row shows it, and a
                // later Report tap hits the already-reported branch in ReportAdoptionCallback.
                current.is_reported = 1
                val adapter: MyAdoptionFeedAdapter = activity.myAdoptionListAdapter
                adapter.notifyItemChanged(position)
            } else {
                activity.showErrorAlert(responseData.message)
            }
        } else {
            activity.showErrorAlert(response.message())
        }
    }
}
