/*
 * Wraps a reply holding a status code, a message and a list of Pet objects; the list stays null
 * until set, and the getter returns the stored list itself.
 */
package com.prinotec.bella.requestResponse;

import java.util.ArrayList;

public class AddPetRequestResponse {

    private int status;
    private String message;
    private ArrayList<Pet> data;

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

    public ArrayList<Pet> getData() {
        return data;
    }

    public void setData(ArrayList<Pet> data) {
        this.data = data;
    }
}
