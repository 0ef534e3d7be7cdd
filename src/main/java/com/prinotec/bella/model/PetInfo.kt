/*
 * Serializable pet profile whose fields are marked for Gson; ids and gender default to zero and
 * text fields to null.
 */
package com.prinotec.bella.model

import com.google.gson.annotations.Expose
import java.io.Serializable

class PetInfo : Serializable {
    @Expose
    var pet_id = 0

    @Expose
    var name: String? = null

    @Expose
    var fav_animal_prot_grp: String? = null

    @Expose
    var fav_animal_prot_grp_id = 0

    @Expose
    var pet_type_id = 0

    @Expose
    var pet_subtype_id = 0

    @Expose
    var subtype_name: String? = null

    @Expose
    var pet_character_id = 0

    @Expose
    var favorite_food: String? = null

    @Expose
    var favorite_activities: String? = null

    @Expose
    var veterinary: String? = null

    @Expose
    var veterinary_id = 0

    @Expose
    var profile_photo: String? = null

    @Expose
    var photo: String? = null

    @Expose
    var pet_photo: String? = null

    @Expose
    var characterName: String? = null

    @Expose
    var gender = 0

    @Expose
    var dob: String? = null

    @Expose
    var age: String? = null

    @Expose
    var sound_file: String? = null

    @Expose
    var breed: String? = null
    var age_type=2
}
