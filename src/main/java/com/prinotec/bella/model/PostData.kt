package com.prinotec.bella.model

class PostData {
    /**
     * This is a plain holder with no Gson annotations; its numeric fields start at 0.
     */
    var tempId = 0
    var feed_photo: String? = null
    var feed_video: String? = null
    var display_photo: String? = null
    var feedUrl: String? = null
    var thumb_photo: String? = null
    var is_main = 0
    var mediaType = 0
}
