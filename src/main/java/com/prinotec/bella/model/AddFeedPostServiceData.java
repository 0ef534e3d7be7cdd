/*
 * Holds one queued feed post as private fields with a getter and a setter each; every setter
 * stores its argument as given, and nothing is computed here. Ints never set read 0, and Strings
 * never set read null.
 */
package com.prinotec.bella.model;

/**
 * A queued feed post (AddPost.api_data, api_type 1) for MyServiceUpload. feed_pics is the JSON
 * list of PostData; totalSize and UplodedSize count the bytes of its files.
 */
public class AddFeedPostServiceData {

    private int user_id;
    /**
     * feed_id and pet_id are ints, so an id never set reads 0 and can't be told apart from an id
     * of 0.
     */
    private int feed_id;
    private int pet_id;
    private String description;
    private int feed_type;
    /**
     * Tags are kept as one String; nothing here splits or checks them.
     */
    private String tags;
    private String location;
    /**
     * An int rather than a boolean, so any value can be stored here.
     */
    private int show_on_map;
    private String feed_pics;
    /**
     * The sound file is kept apart from feed_pics, as a single String that reads null when never
     * set.
     */
    private String sound_file;
    private String deleted_feed_pics;
    /**
     * Both byte counters start at 0 and are only stored; nothing here keeps UplodedSize at or
     * below totalSize.
     */
    private long totalSize;
    private long UplodedSize;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getFeed_id() {
        return feed_id;
    }

    public void setFeed_id(int feed_id) {
        this.feed_id = feed_id;
    }

    public int getPet_id() {
        return pet_id;
    }

    public void setPet_id(int pet_id) {
        this.pet_id = pet_id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getFeed_type() {
        return feed_type;
    }

    public void setFeed_type(int feed_type) {
        this.feed_type = feed_type;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getShow_on_map() {
        return show_on_map;
    }

    public void setShow_on_map(int show_on_map) {
        this.show_on_map = show_on_map;
    }

    public String getFeed_pics() {
        return feed_pics;
    }

    public void setFeed_pics(String feed_pics) {
        this.feed_pics = feed_pics;
    }

    public String getSound_file() {
        return sound_file;
    }

    public void setSound_file(String sound_file) {
        this.sound_file = sound_file;
    }

    public String getDeleted_feed_pics() {
        return deleted_feed_pics;
    }

    public void setDeleted_feed_pics(String deleted_feed_pics) {
        this.deleted_feed_pics = deleted_feed_pics;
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
