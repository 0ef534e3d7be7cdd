/*
 * Holds a type-of-care list response, a status, a message and care entries each pairing an id with
 * a title, all read from named JSON keys.
 */
package com.prinotec.bella.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class TypeOfCareListResponse {
    @Expose
    @SerializedName("status")
    var status: Int? = null
    @Expose
    @SerializedName("message")
    var message: String? = null
    @Expose
    @SerializedName("data")
    var data: ArrayList<TypeOfCareData>? = null

    /**
     * Declared inner, so each entry is tied to an outer response instance.
     */
    inner class TypeOfCareData {
        @Expose
        @SerializedName("type_of_care_id")
        var typeOfCareId: Int? = null
        @Expose
        @SerializedName("care_title")
        var careTitle: String? = null
    }
}
