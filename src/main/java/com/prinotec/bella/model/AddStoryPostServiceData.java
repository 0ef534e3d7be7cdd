/*
 * Holds one queued story as private fields with a getter and a setter each; every setter stores
 * its argument as given. Unlike the other queued post classes, its user and story ids are Integer
 * objects, so each reads null until set.
 */
package com.prinotec.bella.model;

/**
 * A queued story (AddPost.api_data, api_type 5) for MyServiceUpload. feed_pics is the JSON list
 * of StoriesImageModel.
 */
public class AddStoryPostServiceData {

    /**
     * An unboxing read such as int id = getUser_id() throws NullPointerException while this is
     * still null.
     */
    private Integer user_id;
    private String category_id;
    private String title;
    private String description;
    /**
     * The story type is kept as a String, not an int code, and nothing here checks its value.
     */
    private String type;
    private String feed_pics;
    /**
     * The cover image, the story video and the video URL are three separate Strings; setting one
     * leaves the others as they were.
     */
    private String cover_image;
    private String story_video;
    private String video_url;
    /**
     * Named deleted_story_pics, not deleted_feed_pics as in the other queued post classes, so code
     * that handles both must call the matching getter.
     */
    private String deleted_story_pics;
    private Integer story_id;
    private long totalSize;
    private long UplodedSize;

    public Integer getUser_id() {
        return user_id;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFeed_pics() {
        return feed_pics;
    }

    public void setFeed_pics(String feed_pics) {
        this.feed_pics = feed_pics;
    }

    public String getCover_image() {
        return cover_image;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public String getStory_video() {
        return story_video;
    }

    public void setStory_video(String story_video) {
        this.story_video = story_video;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getDeleted_story_pics() {
        return deleted_story_pics;
    }

    public void setDeleted_story_pics(String deleted_story_pics) {
        this.deleted_story_pics = deleted_story_pics;
    }

    public Integer getStory_id() {
        return story_id;
    }

    public void setStory_id(Integer story_id) {
        this.story_id = story_id;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public long getUplodedSize() {
        return UplodedSize;
    }

    public void setUplodedSize(long UplodedSize) {
        this.UplodedSize = UplodedSize;
    }
}
