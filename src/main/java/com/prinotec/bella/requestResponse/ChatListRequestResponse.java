/*
 * Wraps a page of chat messages: status, message, a total count and the ChatData rows.
 */
package com.prinotec.bella.requestResponse;

import java.util.ArrayList;

public class ChatListRequestResponse {

    private int status;
    private String message;
    /**
     * Stored apart from data and never derived from its size, so the two can differ, for example
     * 120 here with 20 rows.
     */
    private int total_records;
    private ArrayList<ChatData> data;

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

    public int getTotal_records() {
        return total_records;
    }

    public void setTotal_records(int total_records) {
        this.total_records = total_records;
    }

    public ArrayList<ChatData> getData() {
        return data;
    }

    public void setData(ArrayList<ChatData> data) {
        this.data = data;
    }
}
