/*
 * Carries a status and a message plus four booleans named for change-password, change-PIN,
 * forget-password and forget-PIN. All six fields are set in one constructor and exposed through
 * plain accessors.
 */
package com.lornerel.connect.view.event;

public class SuccessPasswordorPinChangeForgetEvent {
    private String status;
    private String message;
    /**
     * The four flags are independent: nothing prevents more than one of them, or none, from being
     * true at once. Any code that tests them in turn decides which one takes precedence.
     */
    private boolean isFromChangePassword;
    private boolean isFromChangePin;
    private boolean isFromForgetPassword;
    private boolean isFromForgetPin;

    /**
     * Message precedes status here as well. For example, new
     * SuccessPasswordorPinChangeForgetEvent("msg", "st", true, false, false, false) stores message
     * "msg", status "st" and only isFromChangePassword as true.
     */
    public SuccessPasswordorPinChangeForgetEvent(String message, String status, boolean isFromChangePassword, boolean isFromChangePin, boolean isFromForgetPassword, boolean isFromForgetPin) {
        this.status = status;
        this.message = message;
        this.isFromChangePassword = isFromChangePassword;
        this.isFromChangePin = isFromChangePin;
        this.isFromForgetPassword = isFromForgetPassword;
        this.isFromForgetPin = isFromForgetPin;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isFromChangePassword() {
        return isFromChangePassword;
    }

    public void setFromChangePassword(boolean fromChangePassword) {
        isFromChangePassword = fromChangePassword;
    }

    public boolean isFromChangePin() {
        return isFromChangePin;
    }

    public void setFromChangePin(boolean fromChangePin) {
        isFromChangePin = fromChangePin;
    }

    public boolean isFromForgetPassword() {
        return isFromForgetPassword;
    }

    public void setFromForgetPassword(boolean fromForgetPassword) {
        isFromForgetPassword = fromForgetPassword;
    }

    public boolean isFromForgetPin() {
        return isFromForgetPin;
    }

    public void setFromForgetPin(boolean fromForgetPin) {
        isFromForgetPin = fromForgetPin;
    }
}
