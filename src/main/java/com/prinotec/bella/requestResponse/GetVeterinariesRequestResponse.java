package com.prinotec.bella.requestResponse;

import java.util.ArrayList;

public class GetVeterinariesRequestResponse {

    private int status;
    private String message;
    private ArrayList<VeterinaryData> data;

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

    public ArrayList<VeterinaryData> getData() {
        return data;
    }

    public void setData(ArrayList<VeterinaryData> data) {
        this.data = data;
    }
}
