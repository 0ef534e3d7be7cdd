/*
 * Gson target for the "maincategories" and "mystories" arrays, each null when the response omits
 * it.
 */
package com.prinotec.bella.model

import com.google.gson.annotations.SerializedName

class MyStoriesResponseModel {

    @SerializedName("maincategories")
    var categoryArrayList: ArrayList<StoriesCategoryModel>? = null


    @SerializedName("mystories")
    var myStoriesArrayList: ArrayList<StoriesModel>? = null
}
