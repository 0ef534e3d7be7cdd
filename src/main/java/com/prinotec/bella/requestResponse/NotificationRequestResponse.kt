package com.prinotec.bella.requestResponse

import androidx.databinding.BaseObservable

import com.google.gson.annotations.SerializedName
import com.prinotec.bella.model.NotificationData

import java.io.Serializable
import java.util.ArrayList

class NotificationRequestResponse : BaseObservable(), Serializable {


    @SerializedName("status")
    var status = 0

    @SerializedName("message")
    @JvmField
    var message: String? = null

    @SerializedName("data")
    var data: ArrayList<NotificationMainData>? = null

    @SerializedName("total_count")
    var total_count = 0

    /**
     * One group: the "sub_data" notifications that share a single "day_type" value.
     */
    inner class NotificationMainData : Serializable {

        @SerializedName("sub_data")
        var notificationList: ArrayList<NotificationData>? = null

        @SerializedName("day_type")
        var day_type = 0

        /**
         * Returns the same instance so setters can be chained.
         */
        fun setDay_type(day_type: Int): NotificationMainData {
            this.day_type = day_type
            return this
        }

        fun setNotificationList(notificationList: ArrayList<NotificationData>?): NotificationMainData {
            this.notificationList = notificationList
            return this
        }

    }

    /**
     * Returns this response so the call can be chained after construction.
     */
    fun setData(data: ArrayList<NotificationMainData>?): NotificationRequestResponse {
        this.data = data
        return this
    }


    /**
     * Kotlin callers call these by their Java accessor names, which Kotlin resolves to functions
     * only; the properties above are plain fields (@JvmField) so that the names are free.
     */
    fun getMessage() = message
}
