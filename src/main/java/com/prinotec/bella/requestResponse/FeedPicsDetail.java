/*
 * Describes one feed media item with its photo, video and thumbnail strings, size, and like and
 * comment counters. It extends BaseObservable so data-binding layouts can watch the like count,
 * comment count and liked flag; only those three setters notify observers, while the rest only
 * store the value.
 */
package com.prinotec.bella.requestResponse;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class FeedPicsDetail  extends BaseObservable implements Serializable
{
    private int feed_pics_id;

    private int is_photo;
    private String feed_photo;
    private String feed_video;
    private String thumb_photo;
    /**
     * Floats, so fractional sizes pass through; nothing stops zero or negative values.
     */
    private float width;
    private float height;
    private int like_count;
    private int comment_count;
    private int is_liked;

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public int getFeed_pics_id() {
        return feed_pics_id;
    }

    public void setFeed_pics_id(int feed_pics_id) {
        this.feed_pics_id = feed_pics_id;
    }

    public int getIs_photo() {
        return is_photo;
    }

    public void setIs_photo(int is_photo) {
        this.is_photo = is_photo;
    }

    public String getFeed_photo() {
        return feed_photo;
    }

    public void setFeed_photo(String feed_photo) {
        this.feed_photo = feed_photo;
    }

    public String getFeed_video() {
        return feed_video;
    }

    public void setFeed_video(String feed_video) {
        this.feed_video = feed_video;
    }

    public String getThumb_photo() {
        return thumb_photo;
    }

    public void setThumb_photo(String thumb_photo) {
        this.thumb_photo = thumb_photo;
    }

    @Bindable
    public int getLike_count() {
        return like_count;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
        // Passes the literal id 26 to notifyPropertyChanged, so only observers of that id refresh;
        // the number has to match the id the binding layer uses for this property.
        notifyPropertyChanged(26);
    }

    @Bindable
    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
        // Same pattern with id 7: store first, then notify, so observers read the new count.
        notifyPropertyChanged(7);
    }

    @Bindable
    public int getIs_liked() {
        return is_liked;
    }

    public void setIs_liked(int is_liked) {
        this.is_liked = is_liked;
        notifyPropertyChanged(23);
    }
}
