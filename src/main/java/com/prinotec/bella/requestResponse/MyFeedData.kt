/*
 * Carries one page of feed items and a count. Because count is nullable, an explicit JSON null
 * overrides its 0 default, while a missing key keeps 0.
 */
package com.prinotec.bella.requestResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.prinotec.bella.model.FeedData

import java.io.Serializable

class MyFeedData :Serializable {

    @SerializedName("data")
    @Expose
    var data: ArrayList<FeedData>? = null

    @SerializedName("count")
    @Expose
    var count: Int? = 0

}
