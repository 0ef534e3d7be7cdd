package com.prinotec.bella.requestResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.prinotec.bella.model.OrganizationFeedData

import java.io.Serializable

class MyFeedAdoptionData : Serializable {

    @SerializedName("data")
    @Expose
    var data: ArrayList<OrganizationFeedData>? = null

    @SerializedName("count")
    @Expose
    var count: Int? = 0
}
