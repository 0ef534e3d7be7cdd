/*
 * Flat model of a pet-of-the-day entry: the poster's name and photos, the pet, the date as a
 * number with the day as a string, the points from posts, comments and likes, the ids, and an
 * animation file name.
 */
package com.prinotec.bella.requestResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PetOfTheDayData : Serializable {

    @SerializedName("image")
    @Expose
    var image: String? = null

    @SerializedName("first_name")
    @Expose
    var firstName: String? = null

    @SerializedName("pet")
    @Expose
    var pet: Pet? = null

    @SerializedName("pet_name")
    @Expose
    var petName: String? = null

    @SerializedName("date")
    @Expose
    var date: Int? = 0

    @SerializedName("day")
    @Expose
    var day: String? = null

    @SerializedName("profile_photo")
    @Expose
    var profilePhoto: String? = null

    /**
     * All three point fields parse as Float, so fractional scores survive; each is nullable, so a
     * JSON null replaces its 0.0 default.
     */
    @SerializedName("post_points")
    @Expose
    var postPoints: Float? = 0.0f

    @SerializedName("comment_points")
    @Expose
    var commentPoints: Float? = 0.0f

    @SerializedName("like_points")
    @Expose
    var likePoints: Float? = 0.0f

    /**
     * Filled from user_id; callers must use the name usetId exactly as spelled.
     */
    @SerializedName("user_id")
    @Expose
    var usetId: Int? = 0

    @SerializedName("leaderboard_id")
    @Expose
    var leaderboardId: Int? = 0

    @SerializedName("animation_file")
    @Expose
    var animationFile: String? = null
}
