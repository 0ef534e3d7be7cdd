package com.prinotec.bella.model

class AddMamorialPostServiceData {
    var user_id =0
    var feed_id =0
    var pet_id =0
    var description : String?=null
    var feed_pics : String?=null
    var deleted_feed_pics : String?=null
    var date_of_birth : String?=null
    var date_of_death : String?=null
    var memoriam_photo_frame_id = 0

    /**
     * Both start at 0, so an UplodedSize/totalSize ratio must guard against division by zero.
     */
    var totalSize: Long = 0
    var UplodedSize: Long = 0
}
