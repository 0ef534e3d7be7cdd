/*
 * Wraps a status, a message and a nested object that carries one short link.
 */
package com.prinotec.bella.model;

import com.google.gson.annotations.SerializedName;

/**
 * The share link of a feed post.
 */
public class DynamicLinkResponse {

    private int status;
    private String message;
    /**
     * Gson fills this field from the JSON key data, so the field can be renamed without changing
     * parsing; when the key is absent, the field stays null.
     */
    @SerializedName("data")
    private SortLinkData sortLinkData;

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

    public SortLinkData getSortLinkData() {
        return sortLinkData;
    }

    public void setSortLinkData(SortLinkData sortLinkData) {
        this.sortLinkData = sortLinkData;
    }

    /**
     * Static, so it can be created without an outer DynamicLinkResponse instance.
     */
    public static class SortLinkData {

        private String shortlink;

        public String getShortlink() {
            return shortlink;
        }

        public void setShortlink(String shortlink) {
            this.shortlink = shortlink;
        }
    }
}
