package com.prinotec.bella.requestResponse;

import java.util.ArrayList;

public class GetPetCategoryActivityRequestResponse {

    private int status;
    private String message;
    private ArrayList<PetTypeData> data;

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

    public ArrayList<PetTypeData> getData() {
        return data;
    }

    public void setData(ArrayList<PetTypeData> data) {
        this.data = data;
    }
}
