/*
 * Parses a comment reply, with data filling storyCommentData; status and message have no
 * annotation and no accessor.
 */
package com.prinotec.bella.requestResponse

import com.google.gson.annotations.SerializedName
import com.prinotec.bella.model.StoryCommentData

import java.io.Serializable

class StoryCommentResponse : Serializable {
    @SerializedName("data")
    var storyCommentData: StoryCommentData? = null

    private var status = 0
    private var message: String? = null

}
