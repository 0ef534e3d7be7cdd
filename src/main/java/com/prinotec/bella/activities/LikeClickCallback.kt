/*
 * Retrofit callback for a SuccessRequestResponse call. It ignores every HTTP response, error codes
 * included, and only logs a fixed message when the call fails outright.
 */
package com.prinotec.bella.activities

import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.requestResponse.SuccessRequestResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LikeClickCallback : Callback<SuccessRequestResponse> {
    override fun onResponse(
        call: Call<SuccessRequestResponse>,
        response: Response<SuccessRequestResponse>
    ) {

    }

    override fun onFailure(call: Call<SuccessRequestResponse>, t: Throwable) {
        Utility.log("on failure", "on failure");
    }
}
