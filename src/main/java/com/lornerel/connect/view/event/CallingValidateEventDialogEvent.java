/*
 * Carries the inputs named mpinvalue and qrCode, a sub request matched id, a sign in flag and an
 * attendance sign in or out type. The constructor sets all five, and each has a getter and setter;
 * no value is checked or converted.
 */
package com.lornerel.connect.view.event;

public class CallingValidateEventDialogEvent {

    /**
     * Kept as a String exactly as given, with no format or length check.
     */
    private String mpinvalue;
    private Long subRequestMatchedId;
    /**
     * Like mpinvalue, this is stored unchanged and may be null.
     */
    private String qrCode;
    /**
     * Bean property fromSignIn, read through isFromSignIn.
     */
    private boolean fromSignIn;
    private String attendanceSignInOrOutType;

    public CallingValidateEventDialogEvent(String mpinvalue, Long subRequestMatchedId,
                                           String qrCode, boolean fromSignIn, String attendanceSignInOrOutType) {
        this.mpinvalue = mpinvalue;
        this.subRequestMatchedId = subRequestMatchedId;
        this.qrCode = qrCode;
        this.fromSignIn = fromSignIn;
        this.attendanceSignInOrOutType = attendanceSignInOrOutType;
    }

    public String getMpinvalue() {
        return mpinvalue;
    }

    public void setMpinvalue(String mpinvalue) {
        this.mpinvalue = mpinvalue;
    }

    /**
     * Boxed Long, so it may be null.
     */
    public Long getSubRequestMatchedId() {
        return subRequestMatchedId;
    }

    public void setSubRequestMatchedId(Long subRequestMatchedId) {
        this.subRequestMatchedId = subRequestMatchedId;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public boolean isFromSignIn() {
        return fromSignIn;
    }

    public void setFromSignIn(boolean fromSignIn) {
        this.fromSignIn = fromSignIn;
    }

    public String getAttendanceSignInOrOutType() {
        return attendanceSignInOrOutType;
    }

    public void setAttendanceSignInOrOutType(String attendanceSignInOrOutType) {
        this.attendanceSignInOrOutType = attendanceSignInOrOutType;
    }
}
