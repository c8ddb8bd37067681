package com.lornerel.connect.common.constants;

public enum UserRolesConstants
{
    /**
     * Key and role name are identical and equal the DIRECTOR and STAFF texts in
     * LorneRelConnectConstants.
     */
    DIRECTOR("Director", "Director"),
    STAFF("Staff", "Staff");

    private String key;
    private String roleName;

    public String getKey() {
        return key;
    }

    public String getRoleName() {
        return roleName;
    }

    UserRolesConstants(String key,String roleName) {
        this.key = key;
        this.roleName = roleName;
    }
}
