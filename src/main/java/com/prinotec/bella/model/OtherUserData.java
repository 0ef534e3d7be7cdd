package com.prinotec.bella.model;

import java.io.Serializable;

/**
 * A user row of the friend, follower, block, tag and group lists. Callers use is_friend both as
 * a field and through is_friend()/set_friend(), so it is a public field with those methods.
 */
public class OtherUserData implements Serializable {

    /** Follow state between the signed-in user and this one (1 to 4). */
    public int is_friend;
    private int is_owner;
    private int user_id;
    private String first_name;
    private String profile_photo;
    private int user_type;
    private String phone;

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int is_friend() {
        return is_friend;
    }

    public void set_friend(int is_friend) {
        this.is_friend = is_friend;
    }

    public int is_owner() {
        return is_owner;
    }

    /** Set by the screens (tag and group pickers), not sent by the server. */
    private boolean isChecked;
    private boolean isRequested;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isRequested() {
        return isRequested;
    }

    public void setRequested(boolean requested) {
        isRequested = requested;
    }
}
