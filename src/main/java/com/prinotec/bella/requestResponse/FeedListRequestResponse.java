package com.prinotec.bella.requestResponse;

import com.prinotec.bella.model.FeedData;

import java.util.ArrayList;

public class FeedListRequestResponse {

    private int status;
    private String message;
    private int total_count;
    private String petoftheday_date;
    private ArrayList<FeedData> data;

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

    public String getPetoftheday_date() {
        return petoftheday_date;
    }

    public void setPetoftheday_date(String petoftheday_date) {
        this.petoftheday_date = petoftheday_date;
    }

    public ArrayList<FeedData> getData() {
        return data;
    }

    public void setData(ArrayList<FeedData> data) {
        this.data = data;
    }
}
