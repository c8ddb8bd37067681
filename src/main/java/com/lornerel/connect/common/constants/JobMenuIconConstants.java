package com.lornerel.connect.common.constants;

import com.lornerel.connect.R;

/**
 * Entries of a job's action menu. The names are the switch labels of the menu click handlers, so
 * they must stay exactly as written.
 */
public enum JobMenuIconConstants
{
    VIEW_ALL_MENU(R.mipmap.menu_view_all, "View All"),
    EDIT_REQUIRED_COUNT_MENU(R.mipmap.menu_edit_count, "Edit Required staff Count"),
    ADD_STAFF_COUNT(R.mipmap.menu_add_staff, "Add Staff"),
    CHAT_MENU(R.mipmap.menu_job_chat, "Chat"),
    DELETE_JOB_MENU(R.mipmap.menu_delete_job, "Delete Job");

    private int menuIcon;
    private String menuName;

    JobMenuIconConstants(int menuIcon, String menuName) {
        this.menuIcon = menuIcon;
        this.menuName = menuName;
    }

    public int getMenuIcon() {
        return menuIcon;
    }

    public String getMenuName() {
        return menuName;
    }
}
