package com.prinotec.bella.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class StoriesModel:Serializable {

    @SerializedName("story_id")
    @JvmField
    var storyId:Int? = null
    @SerializedName("title")
    var storyTitle:String? = ""
    @SerializedName("event_name")
    var eventNAME:String? = ""
    @SerializedName("description")
    var storyDescription:String? = ""
    @SerializedName("mainstory_image")
    var storyThumbnail:String? = ""
    @SerializedName("video_url")
    var storyVideoURL:String? = ""
    var storyYouTubeVideoURL:String? = ""
    @SerializedName("story_url")
    var storyURL:String? = ""
    @SerializedName("user_id")
    @JvmField
    var storyUserId:Int? = 0
    @SerializedName("date")
    var date:Long? = null
    @SerializedName("like_count")
    var likeCount:Int? = 0
    @SerializedName("comment_count")
    var commentCount:Int? = 0
    @SerializedName("is_reported")
    var isReported:Int? = 0
    @SerializedName("is_approved")
    var isApproved:Int? = 0
    /**
     * Defaults to null rather than 0 like the other counters, so a missing key can be told apart
     * from zero.
     */
    @SerializedName("is_liked")
    @JvmField
    var isLiked: Int? = null
    @SerializedName("rejected_reason")
    var rejectedReason:String? = ""
    @JvmField
    var showSeeAll:Boolean = false

    @SerializedName("images")
    var storyImageArrayList:ArrayList<StoriesImageModel>? = null
    @SerializedName("categories")
    var categoryArrayList:ArrayList<StoriesCategoryModel>? = null
    var storyMediaDeleteIds:String? = ""

    /**
     * Kotlin callers call these by their Java accessor names, which Kotlin resolves to functions
     * only; the properties above are plain fields (@JvmField) so that the names are free.
     */
    fun getStoryId() = storyId
    fun getStoryUserId() = storyUserId
    fun isLiked() = isLiked
    
    /** The name that the feed screen writes showSeeAll under. */
    var isShowSeeAll: Boolean
        get() = showSeeAll
        set(isShowSeeAll) { showSeeAll = isShowSeeAll }
}
