/*
 * Wraps a reply holding a status code, a message and one ChatData record, the same type used for
 * each row of ChatListRequestResponse.
 */
package com.prinotec.bella.requestResponse;

public class AddChatRequestResponse {

    private int status;
    private String message;
    private ChatData data;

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

    public ChatData getData() {
        return data;
    }

    public void setData(ChatData data) {
        this.data = data;
    }
}
