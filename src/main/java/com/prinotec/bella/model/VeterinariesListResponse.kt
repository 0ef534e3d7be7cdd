/*
 * Holds a veterinarians list response: a status, a message and entries pairing a veterinary id
 * with a doctor name.
 */
package com.prinotec.bella.model

import android.text.TextUtils

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class VeterinariesListResponse{


    @Expose
    @SerializedName("status")
    var status:Int? = null
    @Expose
    @SerializedName("message")
    var message:String? = null
    @Expose
    @SerializedName("data")
    var data:ArrayList<VaternaryData>? = null
    /**
     * The annotations target the backing field of veterinaryId, which Gson reads and writes; being
     * inner, each entry belongs to an outer response.
     */
    inner class VaternaryData(
        @field:Expose @field:SerializedName(
            "veterinary_id"
        ) val veterinaryId: Int,
        doctorName: String
    ) {
        /**
         * Gson can store null despite the non-null type; TextUtils.isEmpty treats null as empty,
         * so the getter still returns "None".
         */
        @Expose
        @SerializedName("doctor_name")
        var doctorName: String = doctorName
            // An empty name is shown as "None"
            get() = if (TextUtils.isEmpty(
                    field
                )
            ) "None" else field
    }
}
