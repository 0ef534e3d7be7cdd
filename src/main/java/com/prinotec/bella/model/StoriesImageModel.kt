package com.prinotec.bella.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class StoriesImageModel:Serializable {

    @SerializedName("story_images_id")
    var storyImageId:Int? = null
    @SerializedName("story_image")
    var storyImageURL:String? = ""
    @SerializedName("story_video")
    var storyVideoUrl : String? = ""
    var mediaType:Int = -1
    var isYouTubeUrl:Boolean = false
    var isVideoUrl:Boolean = false

    var local_display_photo: String? = null
    var local_story_video: String? = null
    var story_photo: String? = null
    var thumb_photo: String? = null

    /**
     * Returns the image URL. It throws if storyImageURL was set to null, although it starts as an
     * empty string.
     */
    override fun toString(): String {
        return storyImageURL!!.toString()
    }
}
