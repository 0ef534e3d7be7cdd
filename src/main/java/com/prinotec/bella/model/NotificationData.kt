package com.prinotec.bella.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class NotificationData:Serializable {
    @SerializedName("notification_type")
    var notificationType: String? = null

    @SerializedName("notification_message")
    var notificationMessage: String? = null

    @SerializedName("updated_date")
    var updatedDate: Long = 0

    var feed_id: Int=0


    @SerializedName("photo")
    var photo: String?=null


    /**
     * These keep false and null unless set after parsing.
     */
    @JvmField
    var isHeader: Boolean = false
    @JvmField
    var isHeaderType: String? = null

    var users:ArrayList<NotificationUserData>?=null


    class NotificationUserData{
        @SerializedName("id")
        var id:Int=0

        @SerializedName("first_name")
        var firstName:String?=null
    }


    /**
     * Kotlin callers call these by their Java accessor names, which Kotlin resolves to functions
     * only; the properties above are plain fields (@JvmField) so that the names are free.
     */
    fun isHeaderType() = isHeaderType
    
    /** The names that the notification screen writes isHeader and isHeaderType under. */
    var header: Boolean
        get() = isHeader
        set(header) { isHeader = header }
    var headerType: String?
        get() = isHeaderType
        set(headerType) { isHeaderType = headerType }
}
