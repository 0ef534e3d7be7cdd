/*
 * Gson-mapped leaderboard row with rank, points and pet details; Serializable, with nullable
 * fields defaulting to zero or null.
 */
package com.prinotec.bella.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.prinotec.bella.requestResponse.Pet
import java.io.Serializable

class LeaderboardData : Serializable {
    @SerializedName("first_name")
    @Expose
    var firstName: String? = null
    @SerializedName("leaderboard_id")
    @Expose
    var leaderboardId: Int? = 0
    @SerializedName("user_id")
    @Expose
    var user_id: Int? = 0
    @SerializedName("pet_id")
    @Expose
    var pet_id: Int? = 0

    /**
     * Points are a float, so fractional totals survive; an explicit JSON null replaces the 0f
     * default.
     */
    @SerializedName("totalpoint")
    @Expose
    var totalpoint: Float? = 0f

    @SerializedName("position")
    @Expose
    var position: Int? = 0

    /**
     * Nested pet object; petName and petPhoto below are flat fields filled from their own keys.
     */
    @SerializedName("pet")
    @Expose
    var pet: Pet? = null


    @SerializedName("pet_name")
    @Expose
    var petName: String? = null

    @SerializedName("pet_photo")
    @Expose
    var petPhoto: String? = null
}
