/*
 * Wraps a reply holding a status code, a message and one comment. It reuses the nested
 * CommentListRequestResponse.CommentData, so a new comment has the same fields as listed ones.
 */
package com.prinotec.bella.requestResponse;

public class AddCommentRequestResponse {

    private int status;
    private String message;
    private CommentListRequestResponse.CommentData data;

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

    public CommentListRequestResponse.CommentData getData() {
        return data;
    }

    public void setData(CommentListRequestResponse.CommentData data) {
        this.data = data;
    }
}
