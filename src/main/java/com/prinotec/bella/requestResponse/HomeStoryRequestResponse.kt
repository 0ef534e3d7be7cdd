/*
 * Holds the parsed home stories reply: the story payload, a total count, and a status and message
 * that stay private.
 */
package com.prinotec.bella.requestResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.prinotec.bella.model.HomeStoriesResponseModel

import java.io.Serializable

class HomeStoryRequestResponse : Serializable {
    @SerializedName("data")
    @Expose
    var data: HomeStoriesResponseModel? = null

    @SerializedName("total_count")
    @Expose
    var total_count = 0
        /**
         * Gson writes fields by reflection, so the private setter only stops other code from
         * writing it; a missing key leaves 0.
         */
        private set

    @SerializedName("status")
    @Expose
    private var status = 0

    @SerializedName("message")
    @Expose
    private var message: String? = null

}
