/*
 * Holds a RelativeLayout, an AlertDialog and a position together. The constructor sets all three
 * and setters can replace them.
 */
package com.lornerel.connect.view.event;

import android.app.AlertDialog;
import android.widget.RelativeLayout;

public class PassIdEvent {

    /**
     * All three fields are package-private, so code in this package can skip the accessors.
     * Keeping this object also keeps the layout and dialog reachable.
     */
    RelativeLayout filterLoader;
    AlertDialog alertDialog;
    /**
     * Not validated, so any int, including a negative one, is stored.
     */
    int position;

    public PassIdEvent(RelativeLayout filterLoader, AlertDialog alertDialog, int position) {
        this.filterLoader = filterLoader;
        this.alertDialog = alertDialog;
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public RelativeLayout getFilterLoader() {
        return filterLoader;
    }

    public void setFilterLoader(RelativeLayout filterLoader) {
        this.filterLoader = filterLoader;
    }

    public AlertDialog getAlertDialog() {
        return alertDialog;
    }

    public void setAlertDialog(AlertDialog alertDialog) {
        this.alertDialog = alertDialog;
    }
}
