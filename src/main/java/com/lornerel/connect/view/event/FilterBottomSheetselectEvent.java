package com.lornerel.connect.view.event;

/**
 * A row picked in a filter bottom sheet: its shown text and its position in the list.
 */
public class FilterBottomSheetselectEvent {
    private String selectedValue;
    private int position;

    public FilterBottomSheetselectEvent(String selectedValue, int position) {
        this.selectedValue = selectedValue;
        this.position = position;
    }

    public String getSelectedValue() {
        return selectedValue;
    }

    public int getPosition() {
        return position;
    }
}
