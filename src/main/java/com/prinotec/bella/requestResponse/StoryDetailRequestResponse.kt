/*
 * Holds one story's detail under data with a count beside it; an explicit JSON null in count
 * overrides its 0 default.
 */
package com.prinotec.bella.requestResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.prinotec.bella.model.StoriesModel

import java.io.Serializable

class StoryDetailRequestResponse : Serializable {
    @SerializedName("data")
    @Expose
    var data: StoriesModel? = null

    @SerializedName("count")
    @Expose
    var count: Int? = 0
}
