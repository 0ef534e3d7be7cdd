package com.prinotec.bella.model

import java.io.Serializable

/**
 * With no Gson annotations, any JSON mapping uses these exact field names.
 */
class OrgFeedPicData : Serializable {
    @JvmField
    var feed_photo: String? = null
    var feed_video: String? = null
    var thumb_photo: String? = null
    var org_feed_pics_id = 0
    var is_photo = 0
    @JvmField
    var isUploaded = false

    /**
     * Kotlin callers call these by their Java accessor names, which Kotlin resolves to functions
     * only; the properties above are plain fields (@JvmField) so that the names are free.
     */
    fun getFeed_photo() = feed_photo
    fun setFeed_photo(feed_photo: String?) { this.feed_photo = feed_photo }
    
    /** The name that the gallery screen writes isUploaded under. */
    var uploaded: Boolean
        get() = isUploaded
        set(uploaded) { isUploaded = uploaded }
}
