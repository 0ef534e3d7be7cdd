/*
 * Wraps a reply holding a status code, a message and a single OrganizationData object; data stays
 * null until set, so callers must check it before use.
 */
package com.prinotec.bella.requestResponse;

public class AddOrganizationsRequestResponse {

    private int status;
    private String message;
    private OrganizationData data;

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

    public OrganizationData getData() {
        return data;
    }

    public void setData(OrganizationData data) {
        this.data = data;
    }
}
