/*
 * Carries a status string, a message string and two flags, fromProfileView and isSignUp. All four
 * are stored without checks and stay mutable through accessors.
 */
package com.lornerel.connect.view.event;

public class SuccessFailureForUpdateProfileEvent {
    private String status;
    private String message;
    private boolean fromProfileView;
    private boolean isSignUp;

    /**
     * As with the other status holders, message is the first argument and status the second.
     * Because both are Strings, reversing them compiles and stores each in the other's field.
     */
    public SuccessFailureForUpdateProfileEvent(String message, String status, boolean fromProfileView, boolean isSignUp) {
        this.status = status;
        this.message = message;
        this.fromProfileView = fromProfileView;
        this.isSignUp = isSignUp;
    }

    public boolean isSignUp() {
        return isSignUp;
    }

    public void setSignUp(boolean signUp) {
        isSignUp = signUp;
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

    public boolean isFromProfileView() {
        return fromProfileView;
    }

    public void setFromProfileView(boolean fromProfileView) {
        this.fromProfileView = fromProfileView;
    }
}
