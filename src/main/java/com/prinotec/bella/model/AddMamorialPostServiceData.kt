package com.prinotec.bella.model

class AddMamorialPostServiceData {
    @JvmField
    var user_id =0
    @JvmField
    var feed_id =0
    @JvmField
    var pet_id =0
    @JvmField
    var description : String?=null
    @JvmField
    var feed_pics : String?=null
    @JvmField
    var deleted_feed_pics : String?=null
    @JvmField
    var date_of_birth : String?=null
    @JvmField
    var date_of_death : String?=null
    @JvmField
    var memoriam_photo_frame_id = 0

    /**
     * Both start at 0, so an UplodedSize/totalSize ratio must guard against division by zero.
     */
    @JvmField
    var totalSize: Long = 0
    @JvmField
    var UplodedSize: Long = 0

    /**
     * Kotlin callers call these by their Java accessor names, which Kotlin resolves to functions
     * only; the properties above are plain fields (@JvmField) so that the names are free.
     */
    fun getUser_id() = user_id
    fun getFeed_id() = feed_id
    fun getPet_id() = pet_id
    fun getDescription() = description
    fun getFeed_pics() = feed_pics
    fun getDeleted_feed_pics() = deleted_feed_pics
    fun getDate_of_birth() = date_of_birth
    fun getDate_of_death() = date_of_death
    fun getMemoriam_photo_frame_id() = memoriam_photo_frame_id
    fun getTotalSize() = totalSize
    fun getUplodedSize() = UplodedSize
}
