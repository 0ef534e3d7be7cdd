package com.prinotec.bella.model

class PostData {
    /**
     * This is a plain holder with no Gson annotations; its numeric fields start at 0.
     */
    @JvmField
    var tempId = 0
    @JvmField
    var feed_photo: String? = null
    @JvmField
    var feed_video: String? = null
    @JvmField
    var display_photo: String? = null
    @JvmField
    var feedUrl: String? = null
    @JvmField
    var thumb_photo: String? = null
    @JvmField
    var is_main = 0
    @JvmField
    var mediaType = 0

    /**
     * Kotlin callers call these by their Java accessor names, which Kotlin resolves to functions
     * only; the properties above are plain fields (@JvmField) so that the names are free.
     */
    fun getTempId() = tempId
    fun setTempId(tempId: Int) { this.tempId = tempId }
    fun getFeed_photo() = feed_photo
    fun setFeed_photo(feed_photo: String?) { this.feed_photo = feed_photo }
    fun getFeed_video() = feed_video
    fun setFeed_video(feed_video: String?) { this.feed_video = feed_video }
    fun setDisplay_photo(display_photo: String?) { this.display_photo = display_photo }
    fun getFeedUrl() = feedUrl
    fun setFeedUrl(feedUrl: String?) { this.feedUrl = feedUrl }
    fun getThumb_photo() = thumb_photo
    fun setThumb_photo(thumb_photo: String?) { this.thumb_photo = thumb_photo }
    fun set_main(is_main: Int) { this.is_main = is_main }
    fun getMediaType() = mediaType
    fun setMediaType(mediaType: Int) { this.mediaType = mediaType }
}
