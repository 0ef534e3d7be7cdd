/*
 * Carries a profile reply: status, message, total count, follow and block state, the profile's
 * user data, a list of feed items and an animation file string. It extends BaseObservable so views
 * bound to the follow flag, follower and following counts and block flag refresh when those
 * setters run; the other setters only store. setAnimation_file returns the object itself, unlike
 * the void setters.
 */
package com.prinotec.bella.requestResponse;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.prinotec.bella.model.FeedData;

import java.util.ArrayList;

public class GetProfileRequestResponse extends BaseObservable {

    private int status;
    private String message;
    private int total_count;
    private int is_following;
    private int follower_count;
    private int following_count;
    private int is_blocked;
    private LoginRequestResponse.UserData profile_info;
    private ArrayList<FeedData> data;
    private String animation_file;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    @Bindable
    public int getIs_following() {
        return is_following;
    }

    public void setIs_following(int is_following) {
        this.is_following = is_following;
        // Stores the value, then notifies with the fixed id 22 so bound views re-read
        // getIs_following; setting the same value again still fires the notification.
        notifyPropertyChanged(22);
    }

    @Bindable
    public int getFollower_count() {
        return follower_count;
    }

    public void setFollower_count(int follower_count) {
        this.follower_count = follower_count;
        // Counts are not clamped, so a decrement below zero is stored as given.
        notifyPropertyChanged(15);
    }

    @Bindable
    public int getFollowing_count() {
        return following_count;
    }

    public void setFollowing_count(int following_count) {
        this.following_count = following_count;
        notifyPropertyChanged(17);
    }

    public LoginRequestResponse.UserData getProfile_info() {
        return profile_info;
    }


    @Bindable
    public int getIs_blocked() {
        return is_blocked;
    }

    public void setIs_blocked(int is_blocked) {
        this.is_blocked = is_blocked;
        notifyPropertyChanged(21);
    }


    public void setProfile_info(LoginRequestResponse.UserData profile_info) {
        this.profile_info = profile_info;
    }

    public ArrayList<FeedData> getData() {
        return data;
    }

    public void setData(ArrayList<FeedData> data) {
        this.data = data;
    }

    public String getAnimation_file() {
        return animation_file;
    }

    /**
     * Returns this so the call can be chained with other calls on the same response.
     */
    public GetProfileRequestResponse setAnimation_file(String animation_file) {
        this.animation_file = animation_file;
        return this;
    }
}
