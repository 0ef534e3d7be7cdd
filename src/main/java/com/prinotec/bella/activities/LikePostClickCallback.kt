package com.prinotec.bella.activities

import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.requestResponse.SuccessRequestResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback for liking a post. Only failures are logged.
 */
class LikePostClickCallback : Callback<SuccessRequestResponse> {
    override fun onFailure(call: Call<SuccessRequestResponse>, t: Throwable) {
        Utility.hideProgress()
        Utility.log("on failure", "on failure");
    }

    override fun onResponse(
        call: Call<SuccessRequestResponse>,
        response: Response<SuccessRequestResponse>
    ) {
        // Runs on any HTTP response, error codes included. On failure the progress indicator is
        // hidden as well.
        Utility.hideProgress()
        if (!response.isSuccessful) {
            Utility.log("on failure", "on failure");
        }
    }
}
