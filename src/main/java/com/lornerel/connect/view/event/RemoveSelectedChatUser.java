/*
 * Wraps one adapter position in its own type, so a receiver can tell this request apart by class;
 * the int is not range-checked.
 */
package com.lornerel.connect.view.event;

public class RemoveSelectedChatUser {

    private int adapterPosition;

    public RemoveSelectedChatUser(int adapterPosition) {
        this.adapterPosition = adapterPosition;
    }

    public int getAdapterPosition() {
        return adapterPosition;
    }

    public void setAdapterPosition(int adapterPosition) {
        this.adapterPosition = adapterPosition;
    }
}
