/*
 * Holds one adapter position, set by the constructor and replaceable through the setter, as the
 * only state of this object.
 */
package com.lornerel.connect.view.event;

public class HandleChangeStaffCloseEvent {
    private int adapterPosition;

    public HandleChangeStaffCloseEvent(int adapterPosition) {
        this.adapterPosition=adapterPosition;
    }

    public int getAdapterPosition() {
        return adapterPosition;
    }

    public void setAdapterPosition(int adapterPosition) {
        this.adapterPosition = adapterPosition;
    }
}
