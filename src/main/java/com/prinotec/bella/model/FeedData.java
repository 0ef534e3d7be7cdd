/*
 * Holds one post of the feed, with its author, text, place, counts, pictures, pets and tagged
 * friends. It extends BaseObservable so that views bound to the like count, the comment count or
 * the liked flag are told when these change: their getters are @Bindable and their setters call
 * notifyPropertyChanged. Every other setter only stores its value, so a view bound to any other
 * field keeps showing the old value until it is bound again. Being Serializable, a post can be
 * written to an object stream and read back from it.
 */
package com.prinotec.bella.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.prinotec.bella.requestResponse.FeedPicsDetail;
import com.prinotec.bella.requestResponse.Pet;

import java.io.Serializable;
import java.util.ArrayList;

public class FeedData extends BaseObservable implements Serializable {

    private int feed_id;
    private int user_id;
    private String first_name;
    private String profile_photo;
    private int user_type;
    private int petoftheday_user;
    private String owner_name;
    private String description;
    /**
     * created_date, date_of_birth and date_of_death are longs with no unit fixed here; one that is
     * never set reads 0.
     */
    private long created_date;
    private int feed_type;
    private int show_on_map;
    private String location;
    private String latitude;
    private String longitude;
    private String sound_file;
    /**
     * pet_feed_id and adoption_feed_id are ints that read 0 when never set.
     */
    private int pet_feed_id;
    private int adoption_feed_id;
    /**
     * is_following, is_reported and is_liked are ints, not booleans, so they are compared with a
     * value rather than tested directly.
     */
    private int is_following;
    private int is_reported;
    private int like_count;
    private int comment_count;
    private int is_liked;
    /**
     * The list getters return these very lists, so adding to or removing from a returned list
     * changes this post and notifies no bound view.
     */
    private ArrayList<FeedPicsDetail> pics;
    private ArrayList<Pet> pet;
    private ArrayList<OtherUserData> tagged_friends;
    private long date_of_birth;
    private long date_of_death;
    private String memoriam_photo_frame;

    public int getFeed_id() {
        return feed_id;
    }

    public void setFeed_id(int feed_id) {
        this.feed_id = feed_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getProfile_photo() {
        return profile_photo;
    }

    public void setProfile_photo(String profile_photo) {
        this.profile_photo = profile_photo;
    }

    public int getUser_type() {
        return user_type;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public int getPetoftheday_user() {
        return petoftheday_user;
    }

    public void setPetoftheday_user(int petoftheday_user) {
        this.petoftheday_user = petoftheday_user;
    }

    public String getOwner_name() {
        return owner_name;
    }

    public void setOwner_name(String owner_name) {
        this.owner_name = owner_name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getCreated_date() {
        return created_date;
    }

    public void setCreated_date(long created_date) {
        this.created_date = created_date;
    }

    public int getFeed_type() {
        return feed_type;
    }

    public void setFeed_type(int feed_type) {
        this.feed_type = feed_type;
    }

    public int getShow_on_map() {
        return show_on_map;
    }

    public void setShow_on_map(int show_on_map) {
        this.show_on_map = show_on_map;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getSound_file() {
        return sound_file;
    }

    public void setSound_file(String sound_file) {
        this.sound_file = sound_file;
    }

    public int getPet_feed_id() {
        return pet_feed_id;
    }

    public void setPet_feed_id(int pet_feed_id) {
        this.pet_feed_id = pet_feed_id;
    }

    public int getAdoption_feed_id() {
        return adoption_feed_id;
    }

    public void setAdoption_feed_id(int adoption_feed_id) {
        this.adoption_feed_id = adoption_feed_id;
    }

    public int getIs_following() {
        return is_following;
    }

    public void setIs_following(int is_following) {
        this.is_following = is_following;
    }

    public int getIs_reported() {
        return is_reported;
    }

    public void setIs_reported(int is_reported) {
        this.is_reported = is_reported;
    }

    @Bindable
    public int getLike_count() {
        return like_count;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
        // Tells observers of this property id that the count changed; there is no equality check,
        // so setting the same value again still notifies.
        notifyPropertyChanged(26);
    }

    @Bindable
    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
        // Passes a different fixed id from the like-count setter; a new bindable field needs its
        // setter to pass that field's own id in the same way.
        notifyPropertyChanged(7);
    }

    @Bindable
    public int getIs_liked() {
        return is_liked;
    }

    public void setIs_liked(int is_liked) {
        this.is_liked = is_liked;
        // Only this flag changes here and like_count is left as it was, so the two stay in step
        // only if the caller also calls setLike_count.
        notifyPropertyChanged(23);
    }

    public ArrayList<FeedPicsDetail> getPics() {
        return pics;
    }

    public void setPics(ArrayList<FeedPicsDetail> pics) {
        this.pics = pics;
    }

    public ArrayList<Pet> getPet() {
        return pet;
    }

    public void setPet(ArrayList<Pet> pet) {
        this.pet = pet;
    }

    /**
     * Holds OtherUserData entries; like the other lists, it reads null until setTagged_friends is
     * called, so callers check it before iterating.
     */
    public ArrayList<OtherUserData> getTagged_friends() {
        return tagged_friends;
    }

    public void setTagged_friends(ArrayList<OtherUserData> tagged_friends) {
        this.tagged_friends = tagged_friends;
    }

    public long getDate_of_birth() {
        return date_of_birth;
    }

    public void setDate_of_birth(long date_of_birth) {
        this.date_of_birth = date_of_birth;
    }

    public long getDate_of_death() {
        return date_of_death;
    }

    public void setDate_of_death(long date_of_death) {
        this.date_of_death = date_of_death;
    }

    public String getMemoriam_photo_frame() {
        return memoriam_photo_frame;
    }

    public void setMemoriam_photo_frame(String memoriam_photo_frame) {
        this.memoriam_photo_frame = memoriam_photo_frame;
    }
}
