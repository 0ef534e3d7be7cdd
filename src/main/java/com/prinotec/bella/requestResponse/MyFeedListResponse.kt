package com.prinotec.bella.requestResponse

import com.google.gson.annotations.SerializedName

class MyFeedListResponse {

    @SerializedName("status")
    var status_2 = 0

    var message: String? = null

    var data: MyFeedList? = null
}
