package com.prinotec.bella.requestResponse;

import com.prinotec.bella.model.FeedData;

public class FeedDetailRequestResponse {

    private int status;
    private String message;
    private FeedData data;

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

    public FeedData getData() {
        return data;
    }

    public void setData(FeedData data) {
        this.data = data;
    }
}
