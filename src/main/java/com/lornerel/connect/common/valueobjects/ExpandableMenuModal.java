package com.lornerel.connect.common.valueobjects;

import android.app.Activity;

/**
 * One entry of the side menu. The activity is the screen that built the menu, or null; it is held
 * by reference. Equality is identity, which is what the menu's HashMap keys need.
 */
public class ExpandableMenuModal {

    private String menuName;
    private int icon;
    private Activity activity;
    private boolean group;
    private boolean hasChildren;
    private boolean messageMenu;

    public ExpandableMenuModal(String menuName, int icon, Activity activity, boolean isGroup, boolean hasChildren, boolean isMessageMenu) {
        this.menuName = menuName;
        this.icon = icon;
        this.activity = activity;
        this.group = isGroup;
        this.hasChildren = hasChildren;
        this.messageMenu = isMessageMenu;
    }

    public String getMenuName() {
        return menuName;
    }

    public int getIcon() {
        return icon;
    }

    public Activity getActivity() {
        return activity;
    }

    public boolean isGroup() {
        return group;
    }

    public boolean isHasChildren() {
        return hasChildren;
    }

    public boolean isMessageMenu() {
        return messageMenu;
    }
}
