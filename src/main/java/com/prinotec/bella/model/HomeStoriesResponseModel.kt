/*
 * Gson target for the "stories" and "categories" arrays; either stays null when its key is
 * missing.
 */
package com.prinotec.bella.model

import com.google.gson.annotations.SerializedName

class HomeStoriesResponseModel {
    @SerializedName("stories")
    var classicStoriesArrayList: ArrayList<StoriesModel>? = null

    @SerializedName("categories")
    var categoryArrayList: ArrayList<StoriesCategoryModel>? = null
}
