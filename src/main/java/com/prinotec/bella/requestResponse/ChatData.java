/*
 * Holds one chat message as two groups of fields: those filled from a reply, and device-side ones
 * that callers set while showing, saving or uploading the message. Every member is a plain field
 * with an accessor and no logic, so nothing keeps the two groups consistent; filePath can be set
 * while isFileExist still reads 0.
 */
package com.prinotec.bella.requestResponse;

/**
 * One chat message. message_type: 0 text, 1 image, 2 video, 3 sound.
 */
public class ChatData {

    private int chat_id;
    private int owner_id;
    private String owner_name;
    private String message;
    private int message_type;
    /**
     * Attachment and preview Strings; nothing here ties them to message_type, so callers check the
     * type before using them.
     */
    private String file;
    private String thumbnail;
    /**
     * A long, so values past the int range still fit.
     */
    private long created_date;

    public int getChat_id() {
        return chat_id;
    }

    public void setChat_id(int chat_id) {
        this.chat_id = chat_id;
    }

    public int getOwner_id() {
        return owner_id;
    }

    public void setOwner_id(int owner_id) {
        this.owner_id = owner_id;
    }

    public String getOwner_name() {
        return owner_name;
    }

    public void setOwner_name(String owner_name) {
        this.owner_name = owner_name;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getMessage_type() {
        return message_type;
    }

    public void setMessage_type(int message_type) {
        this.message_type = message_type;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public long getCreated_date() {
        return created_date;
    }

    public void setCreated_date(long created_date) {
        this.created_date = created_date;
    }

    /** Set on the device: a message just sent, a downloaded file and its path, upload progress. */
    private boolean isNewAdd;
    /**
     * An int rather than a boolean, so callers can use more than two states; this class gives its
     * values no meaning.
     */
    private int isFileExist;
    private String filePath;
    /**
     * No range check is made; callers choose the scale and bounds.
     */
    private int progress;

    public boolean isNewAdd() {
        return isNewAdd;
    }

    public void setNewAdd(boolean newAdd) {
        isNewAdd = newAdd;
    }

    public int getIsFileExist() {
        return isFileExist;
    }

    public void setIsFileExist(int isFileExist) {
        this.isFileExist = isFileExist;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
