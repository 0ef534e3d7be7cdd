package com.prinotec.bella.requestResponse;

import java.util.ArrayList;

public class GetEntityOwnerListRequestResponse {

    private int status;
    private String message;
    private ArrayList<OwnerData> data;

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

    public ArrayList<OwnerData> getData() {
        return data;
    }

    public void setData(ArrayList<OwnerData> data) {
        this.data = data;
    }

    /**
     * A user who owns or runs a registered entity, offered as a feed filter.
     */
    public static class OwnerData {

        private int user_id;
        private String first_name;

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
    }
}
