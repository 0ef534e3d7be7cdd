package com.prinotec.bella.requestResponse;

import java.io.Serializable;
import java.util.ArrayList;

public class UserSearchData implements Serializable {

    private int count;
    private ArrayList<UserData> data;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ArrayList<UserData> getData() {
        return data;
    }

    public void setData(ArrayList<UserData> data) {
        this.data = data;
    }

    public static class UserData implements Serializable {

        private int user_id;
        private String first_name;
        private String profile_photo;
        private int user_type;
        private int petoftheday_user;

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
    }
}
