/*
 * One story like plus the liker's profile fields; Gson maps the id from story_like_id and the
 * others by field name.
 */
package com.prinotec.bella.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class StoryLikeData : Serializable{
    @SerializedName("story_like_id")
    var storyLikeId: Int = 0
    var profile_photo: String? = null
    var petoftheday_user: Int = 0
    var first_name: String? = null
    var user_id: Int = 0
    var user_type: Int = 0
    var following: Int = 0
}
