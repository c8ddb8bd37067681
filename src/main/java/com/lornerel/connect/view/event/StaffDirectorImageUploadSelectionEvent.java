/*
 * Holds a single CharSequence option in a mutable holder.
 */
package com.lornerel.connect.view.event;

public class StaffDirectorImageUploadSelectionEvent {
    /**
     * Package-private rather than private, so classes in this package can read or assign it
     * directly, without the accessors.
     */
    CharSequence option;

    public StaffDirectorImageUploadSelectionEvent(CharSequence option) {
        this.option = option;
    }

    public CharSequence getOption() {
        return option;
    }

    public void setOption(CharSequence option) {
        this.option = option;
    }
}
