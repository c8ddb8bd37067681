package com.lornerel.connect.common.valueobjects;

/**
 * One role of a company user, for example "LOCATIONADMIN" or "COMPANYADMIN".
 */
public class RoleVO {

    private String roleName;

    public String getRoleName() {
        return roleName;
    }
}
