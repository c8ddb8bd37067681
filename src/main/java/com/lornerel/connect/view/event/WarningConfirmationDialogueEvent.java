/*
 * Holds one boolean set by the constructor and changeable through its setter, so a new instance
 * always starts with the value the caller chose.
 */
package com.lornerel.connect.view.event;

public class WarningConfirmationDialogueEvent {

    private boolean subAlreadyAssigned;

    public boolean isSubAlreadyAssigned() {
        return subAlreadyAssigned;
    }

    public void setSubAlreadyAssigned(boolean subAlreadyAssigned) {
        this.subAlreadyAssigned = subAlreadyAssigned;
    }

    public WarningConfirmationDialogueEvent(boolean subAlreadyAssigned) {
        this.subAlreadyAssigned = subAlreadyAssigned;
    }
}
