/*
 * Retrofit callback for a follow or unfollow request. After hiding progress, a server status of 1
 * flips the post's follow flag and reports the new state to the activity. A non-1 status or an
 * HTTP error shows an alert; a network failure is only logged.
 */
package com.prinotec.bella.activities

import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.model.FeedData
import com.prinotec.bella.requestResponse.SuccessRequestResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FollowUnfollowUserCallback(private val current: FeedData, val activity: MyFeedActivity):Callback<SuccessRequestResponse> {
    override fun onFailure(call: Call<SuccessRequestResponse>, t: Throwable) {
        Utility.hideProgress()
        Utility.log("on failure", "on failure")
    }

    override fun onResponse(
        call: Call<SuccessRequestResponse>,
        response: Response<SuccessRequestResponse>
    ) {
        Utility.hideProgress()
        if (response.isSuccessful){
            val responseData = response.body()!!
            if (responseData.status==1){
                 // The new state comes from the local flag, not the response. For example, 1
                 // becomes 0 and any other value becomes 1, and updateFollowStatus gets it along
                 // with the author's user_id.
                 if(current.is_following == 1){
                     current.is_following = 0
                     activity.updateFollowStatus(0,current.user_id)
                 }else{
                     current.is_following = 1
                     activity.updateFollowStatus(1,current.user_id)
                 }
            }else{
                activity.showErrorAlert(responseData.message)
            }
        }
        else{
            activity.showErrorAlert(response.message())
        }
    }
}
