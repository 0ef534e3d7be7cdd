package com.prinotec.bella.requestResponse;

public class GroupDetailRequestResponse {

    private int status;
    private String message;
    private GetConversationRequestResponse.ConversationData data;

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

    public GetConversationRequestResponse.ConversationData getData() {
        return data;
    }

    public void setData(GetConversationRequestResponse.ConversationData data) {
        this.data = data;
    }
}
