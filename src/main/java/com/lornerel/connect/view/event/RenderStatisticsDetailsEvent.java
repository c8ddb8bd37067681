package com.lornerel.connect.view.event;

/**
 * A month picked for the dashboard statistics: its label and its row index in the month sheet.
 */
public class RenderStatisticsDetailsEvent {
    private CharSequence monthName;
    private int monthNumber;

    public RenderStatisticsDetailsEvent(CharSequence monthName, int monthNumber) {
        this.monthName = monthName;
        this.monthNumber = monthNumber;
    }

    public CharSequence getMonthName() {
        return monthName;
    }

    public int getMonthNumber() {
        return monthNumber;
    }
}
