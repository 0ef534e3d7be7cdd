package com.prinotec.bella.requestResponse

import com.google.gson.annotations.SerializedName

class PetOfTheDayRequestResponse {

    @SerializedName("status")
    var status = 0

    @SerializedName("message")
    var message: String? = null

    @SerializedName("data")
    var data: PetOfTheDayData? = null
}
