/*
 * Parses a like or dislike reply into the StoryUserData under data; status and message are private
 * with no accessor.
 */
package com.prinotec.bella.requestResponse

import com.google.gson.annotations.SerializedName
import com.prinotec.bella.model.StoryUserData

import java.io.Serializable

class StoryLikeDislikeResponse : Serializable {
    @SerializedName("data")
    var data: StoryUserData? = null
    private var status = 0
    private var message: String? = null

}
