/*
 * Profile fields of a story user, named as in StoryLikeData but without a like id.
 */
package com.prinotec.bella.model

import java.io.Serializable

class StoryUserData : Serializable{
    var profile_photo: String? = null
    var petoftheday_user: Int = 0
    var first_name: String? = null
    var user_id: Int = 0
    var user_type: Int = 0
    var following: Int = 0
}
