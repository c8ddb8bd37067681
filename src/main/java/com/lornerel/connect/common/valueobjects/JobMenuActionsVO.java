package com.lornerel.connect.common.valueobjects;

/**
 * One entry of a job's action menu. The icon is a drawable resource id and the name is the text
 * the click handlers switch on.
 */
public class JobMenuActionsVO {

    private int menuIcon;
    private String menuName;

    public int getMenuIcon() {
        return menuIcon;
    }

    public void setMenuIcon(int menuIcon) {
        this.menuIcon = menuIcon;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }
}
