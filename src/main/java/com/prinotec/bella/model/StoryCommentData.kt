package com.prinotec.bella.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class StoryCommentData : Serializable{

    /**
     * Only the id is renamed. The other snake_case fields are read from keys with the same names.
     */
    @SerializedName("story_comment_id")
    var storyCommentId: Int = 0
    var comment_text: String? = ""
    var created_date:  Long? = null
    var first_name: String? = ""
    var following: Int = 0
    var user_id: Int = 0
    var user_type: Int = 0
    var tagged_users: String? = ""
    var comment_like_count: Int = 0
    @JvmField
    var is_liked: Int = 0
    var profile_photo: String? = null
    var petoftheday_user: Int = 0

    /**
     * Kotlin callers call these by their Java accessor names, which Kotlin resolves to functions
     * only; the properties above are plain fields (@JvmField) so that the names are free.
     */
    fun is_liked() = is_liked
    fun set_liked(is_liked: Int) { this.is_liked = is_liked }
}
