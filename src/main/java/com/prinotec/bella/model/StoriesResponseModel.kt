/*
 * Holds a parsed stories feed: Gson fills three story lists and one category list from their JSON
 * keys, and any key missing from the response leaves its list null.
 */
package com.prinotec.bella.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class StoriesResponseModel{

    @SerializedName("trending_stories")
    var trendingStoriesArrayList:ArrayList<StoriesModel>? = null
    @SerializedName("classic_stories")
    var classicStoriesArrayList:ArrayList<StoriesModel>? = null
    @SerializedName("other_stories")
    var otherStoriesArrayList:ArrayList<StoriesModel>? = null
    @SerializedName("categories")
    var categoryArrayList:ArrayList<StoriesCategoryModel>? = null

}
