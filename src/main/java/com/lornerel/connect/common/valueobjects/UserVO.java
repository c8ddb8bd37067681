package com.lornerel.connect.common.valueobjects;

/**
 * Login details shared by the user value objects. username is the login name and is a different
 * field from the userName some subclasses declare. Passwords and PINs are sent as given.
 */
public class UserVO extends BaseVO {

    /**
     * Not private: SubUserVO copies it straight from another instance. A primitive, so it reads 0
     * when unset and compares by value.
     */
    protected long userId;
    private String username;
    private String userPassword;
    private String oldUserPassword;
    private String userMobilePinNumber;
    private String oldUserMobilePinNumber;
    private boolean createdMPin;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    public void setOldUserPassword(String oldUserPassword) {
        this.oldUserPassword = oldUserPassword;
    }

    public void setUserMobilePinNumber(String userMobilePinNumber) {
        this.userMobilePinNumber = userMobilePinNumber;
    }

    public void setOldUserMobilePinNumber(String oldUserMobilePinNumber) {
        this.oldUserMobilePinNumber = oldUserMobilePinNumber;
    }

    public boolean isCreatedMPin() {
        return createdMPin;
    }
}
