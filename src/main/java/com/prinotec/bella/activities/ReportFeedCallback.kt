/*
 * Retrofit callback for a report request on a regular feed post. Every outcome first hides the
 * progress indicator. A server status of 1 marks the post as reported, toasts the server message
 * and redraws its row. Other statuses, HTTP errors and failures show an error alert.
 */
package com.prinotec.bella.activities

import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.adapters.FeedListAdapter
import com.prinotec.bella.model.FeedData
import com.prinotec.bella.requestResponse.SuccessRequestResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReportFeedCallback(private val current: FeedData,
                         private val activity: MyFeedActivity,
                         private val position: Int) : Callback<SuccessRequestResponse>{
    override fun onFailure(call: Call<SuccessRequestResponse>, t: Throwable) {
        Utility.hideProgress()
        Utility.log("on failure", "on failure")
        // Unlike the adoption report callback, a failure here also alerts the user, using the
        // throwable's message or, when that is null, its toString().
        activity.showErrorAlert(t.message ?: t.toString())
    }

    override fun onResponse(
        call: Call<SuccessRequestResponse>,
        response: Response<SuccessRequestResponse>
    ) {
        Utility.hideProgress()
        if (response.isSuccessful){
            val responseData = response.body()!!
            if (responseData.status==1){
                // The flag is set before the notify so the redrawn row in myFeedListAdapter shows
                // the report; position must still point at the same item.
                current.is_reported = 1
                Utility.showToast(responseData.message)
                val adapter: FeedListAdapter = activity.myFeedListAdapter
                adapter.notifyItemChanged(position)
            }else{
                activity.showErrorAlert(responseData.message)
            }
        }else{
            activity.showErrorAlert(response.message())
        }

    }
}
