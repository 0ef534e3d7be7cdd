package com.prinotec.bella.model

import com.google.gson.annotations.SerializedName
import com.prinotec.bella.requestResponse.FeedPicsDetail
import java.io.Serializable

class LeaderboardDetailsData : Serializable {
    @SerializedName("leaderboard_id")
    var leaderboardId: Int = 0

    @SerializedName("pet_id")
    var petId: Int = 0

    @SerializedName("user_id")
    var userId: Int = 0

    /**
     * This is the only nullable number here, so a JSON null replaces the 0.
     */
    @SerializedName("is_feed_deleted")
    @JvmField
    var isFeedDeleted: Int? = 0

    /**
     * like_points and total_points are Float, while comment and post points are Int, so any sum
     * has a Float result.
     */
    @SerializedName("like_points")
    var likePoints: Float = 0f

    @SerializedName("comment_points")
    var commentPoints: Int = 0

    @SerializedName("post_points")
    var postPoints: Int = 0

    @SerializedName("total_points")
    var totalPoints: Float = 0f

    @SerializedName("feed_id")
    @JvmField
    var feedId: Int = 0
    @SerializedName("pics")
    val pics: ArrayList<FeedPicsDetail>? = null

    /**
     * Kotlin callers call these by their Java accessor names, which Kotlin resolves to functions
     * only; the properties above are plain fields (@JvmField) so that the names are free.
     */
    fun isFeedDeleted() = isFeedDeleted
    fun getFeedId() = feedId
}
