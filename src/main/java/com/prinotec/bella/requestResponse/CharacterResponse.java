/*
 * Wraps a reply with a status, a message and a list of CharacterData, each field bound to its JSON
 * key by SerializedName and marked Expose.
 */
package com.prinotec.bella.requestResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CharacterResponse {

    /**
     * A boxed Integer, so a reply without status leaves it null, and unboxing that into an int
     * throws.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<CharacterData> data = null;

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

    public List<CharacterData> getData() {
        return data;
    }

    public void setData(List<CharacterData> data) {
        this.data = data;
    }
}
