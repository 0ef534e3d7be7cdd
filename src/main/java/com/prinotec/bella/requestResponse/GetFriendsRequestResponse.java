package com.prinotec.bella.requestResponse;

import com.prinotec.bella.model.OtherUserData;

import java.util.ArrayList;

public class GetFriendsRequestResponse {

    private int status;
    private String message;
    private ArrayList<OtherUserData> data;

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

    public ArrayList<OtherUserData> getData() {
        return data;
    }

    public void setData(ArrayList<OtherUserData> data) {
        this.data = data;
    }
}
