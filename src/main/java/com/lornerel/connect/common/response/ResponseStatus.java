/*
 * Holds a message string and an integer status behind plain accessors with no checks; status
 * starts at 0 until set.
 */
package com.lornerel.connect.common.response;

public class ResponseStatus {
    private String Message;
    private int status;
    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
