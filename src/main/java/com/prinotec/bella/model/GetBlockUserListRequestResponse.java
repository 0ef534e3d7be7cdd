/*
 * Wraps a reply holding a status code, a message and a list of OtherUserData rows.
 */
package com.prinotec.bella.model;

import java.util.ArrayList;

public class GetBlockUserListRequestResponse {

    private int status;
    private String message;
    /**
     * Null until set, and the getter hands back the stored list itself, so callers must allow for
     * null.
     */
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
