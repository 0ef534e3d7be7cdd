package com.prinotec.bella.requestResponse;

import com.prinotec.bella.model.CountryData;

import java.util.ArrayList;

public class GetCountryListRequestResponse {

    private int status;
    private String message;
    private ArrayList<CountryData> data;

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

    public ArrayList<CountryData> getData() {
        return data;
    }

    public void setData(ArrayList<CountryData> data) {
        this.data = data;
    }
}
