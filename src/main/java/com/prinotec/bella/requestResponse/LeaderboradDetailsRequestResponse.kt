package com.prinotec.bella.requestResponse

import com.google.gson.annotations.SerializedName
import com.prinotec.bella.model.LeaderboardDetailsData

class LeaderboradDetailsRequestResponse {

    @SerializedName("status")
    var status = 0

    @SerializedName("message")
    var message: String? = null

    @SerializedName("data")
    var data: ArrayList<LeaderboardDetailsData>? = null
}
