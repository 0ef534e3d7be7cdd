package com.prinotec.bella.requestResponse;

import com.prinotec.bella.model.OrganizationFeedData;

import java.util.ArrayList;

public class OrganizationsFeedListResponse {

    private Integer status;
    private String message;
    private int total_count;
    private ArrayList<OrganizationFeedData> data;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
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

    public ArrayList<OrganizationFeedData> getData() {
        return data;
    }

    public void setData(ArrayList<OrganizationFeedData> data) {
        this.data = data;
    }
}
