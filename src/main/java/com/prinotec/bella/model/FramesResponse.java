/*
 * Holds the parsed reply of a frames request: a numeric status, a message and a list of frame
 * entries, each pairing an id with a frame string. Gson fills the fields by their serialized keys,
 * and callers read them through the getters.
 */
package com.prinotec.bella.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FramesResponse {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Starts as null, so when the reply has no data key getData returns null rather than an empty
     * list; callers must check before iterating.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<FrameData> data = null;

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

    public ArrayList<FrameData> getData() {
        return data;
    }

    public void setData(ArrayList<FrameData> data) {
        this.data = data;
    }


    public class FrameData {
        @SerializedName("memoriam_photo_frame_id")
        @Expose
        private Integer memoriamPhotoFrameId;
        @SerializedName("memoriam_photo_frame")
        @Expose
        private String memoriamPhotoFrame;

        public Integer getMemoriamPhotoFrameId() {
            return memoriamPhotoFrameId;
        }

        public void setMemoriamPhotoFrameId(Integer memoriamPhotoFrameId) {
            this.memoriamPhotoFrameId = memoriamPhotoFrameId;
        }

        public String getMemoriamPhotoFrame() {
            return memoriamPhotoFrame;
        }

        public void setMemoriamPhotoFrame(String memoriamPhotoFrame) {
            this.memoriamPhotoFrame = memoriamPhotoFrame;
        }

    }
}
