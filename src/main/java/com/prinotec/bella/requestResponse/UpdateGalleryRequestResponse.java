package com.prinotec.bella.requestResponse;

public class UpdateGalleryRequestResponse {

    private int status;
    private String message;
    private LoginRequestResponse.UserData data;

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

    public LoginRequestResponse.UserData getData() {
        return data;
    }

    public void setData(LoginRequestResponse.UserData data) {
        this.data = data;
    }
}
