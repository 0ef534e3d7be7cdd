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
    var isHeader: Boolean = false
    var isHeaderType: String? = null

    var users:ArrayList<NotificationUserData>?=null


    class NotificationUserData{
        @SerializedName("id")
        var id:Int=0

        @SerializedName("first_name")
        var firstName:String?=null
    }

}
