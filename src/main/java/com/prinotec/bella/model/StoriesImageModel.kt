package com.prinotec.bella.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class StoriesImageModel:Serializable {

    @SerializedName("story_images_id")
    var storyImageId:Int? = null
    @SerializedName("story_image")
    @JvmField
    var storyImageURL:String? = ""
    @SerializedName("story_video")
    @JvmField
    var storyVideoUrl : String? = ""
    @JvmField
    var mediaType:Int = -1
    var isYouTubeUrl:Boolean = false
    var isVideoUrl:Boolean = false

    var local_display_photo: String? = null
    var local_story_video: String? = null
    var story_photo: String? = null
    @JvmField
    var thumb_photo: String? = null

    /**
     * Returns the image URL. It throws if storyImageURL was set to null, although it starts as an
     * empty string.
     */
    override fun toString(): String {
        return storyImageURL!!.toString()
    }

    /**
     * Kotlin callers call these by their Java accessor names, which Kotlin resolves to functions
     * only; the properties above are plain fields (@JvmField) so that the names are free.
     */
    fun getStoryImageURL() = storyImageURL
    fun setStoryImageURL(storyImageURL: String?) { this.storyImageURL = storyImageURL }
    fun getStoryVideoUrl() = storyVideoUrl
    fun setStoryVideoUrl(storyVideoUrl: String?) { this.storyVideoUrl = storyVideoUrl }
    fun getMediaType() = mediaType
    fun setMediaType(mediaType: Int) { this.mediaType = mediaType }
    fun getThumb_photo() = thumb_photo
    fun setThumb_photo(thumb_photo: String?) { this.thumb_photo = thumb_photo }
}
