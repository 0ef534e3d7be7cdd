package com.prinotec.bella.requestResponse;

import java.util.ArrayList;

public class GetOrganizationsRequestResponse {

    private int status;
    private String message;
    private ArrayList<OrganizationData> data;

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

    public ArrayList<OrganizationData> getData() {
        return data;
    }

    public void setData(ArrayList<OrganizationData> data) {
        this.data = data;
    }
}
