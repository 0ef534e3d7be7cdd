/*
 * Holds the stories for a category request plus a count; each keeps null or 0 when its key is
 * absent.
 */
package com.prinotec.bella.requestResponse

import com.google.gson.annotations.SerializedName
import com.prinotec.bella.model.StoriesModel

import java.io.Serializable
import java.util.ArrayList

class StoryByCategoriesRequestResponse : Serializable {

    @SerializedName("data")
    var data: ArrayList<StoriesModel>? = null

    @SerializedName("count")
    var count: Int? = 0

}
