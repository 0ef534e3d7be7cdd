/*
 * Models the leaderboard reply: a status, a message and an animation file name beside a data
 * block. The data block's nested class splits the entries into the leaderboard list, the
 * myposition rows and a petoftheday string.
 */
package com.prinotec.bella.requestResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.prinotec.bella.model.LeaderboardData

import java.io.Serializable

class LeaderboradRequestResponse : Serializable {

    @SerializedName("status")
    var status = 0

    @SerializedName("message")
    var message: String? = null

    @SerializedName("data")
    var data: DataClass? = null

    @SerializedName("animation_file")
    var animationFile: String? = null

    /**
     * This is a nested class, not an inner one, so it holds no reference to the outer response and
     * serializes on its own.
     */
    class DataClass : Serializable {

        @SerializedName("leaderboard")
        @Expose
        var leaderboardList: ArrayList<LeaderboardData>? = null

        @SerializedName("myposition")
        @Expose
        var myPositionLeaderboardList: ArrayList<LeaderboardData>? = null

        @SerializedName("petoftheday")
        @Expose
        var petoftheday: String? = null
    }


}
