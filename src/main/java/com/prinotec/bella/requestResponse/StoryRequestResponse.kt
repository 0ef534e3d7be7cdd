/*
 * Holds the stories payload under data. Status and message are mapped by @SerializedName but are
 * private with no getter, so nothing outside the class reads them.
 */
package com.prinotec.bella.requestResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.prinotec.bella.model.StoriesResponseModel

import java.io.Serializable

class StoryRequestResponse : Serializable {
    @SerializedName("data")
    @Expose
    var data: StoriesResponseModel? = null

    @SerializedName("status")
    @Expose
    private var status = 0

    @SerializedName("message")
    @Expose
    private var message: String? = null

}
