package com.prinotec.bella.model

import java.io.Serializable

/**
 * With no Gson annotations, any JSON mapping uses these exact field names.
 */
class OrgFeedPicData : Serializable {
    var feed_photo: String? = null
    var feed_video: String? = null
    var thumb_photo: String? = null
    var org_feed_pics_id = 0
    var is_photo = 0
    var isUploaded = false
}
