/*
 * Collects a story's likes, comments and related users in one reply, with counts and a liked flag.
 */
package com.prinotec.bella.requestResponse

import com.google.gson.annotations.SerializedName
import com.prinotec.bella.model.StoryCommentData
import com.prinotec.bella.model.StoryLikeData
import com.prinotec.bella.model.StoryUserData

import java.io.Serializable
import java.util.ArrayList

class StoryLikeAndCommentResponse : Serializable {

    @SerializedName("like")
    var likeArrayList: ArrayList<StoryLikeData>? = null

    @SerializedName("comment")
    var commentArrayList: ArrayList<StoryCommentData>? = null

    @SerializedName("users_array")
    var userArrayList: ArrayList<StoryUserData>? = null

    var status = 0
        private set
    var message: String? = null
        private set
    var like_count = 0
    var comment_count = 0
    var is_liked = 0

}
