/*
 * Holds one boolean, named for whether the schedule is today's, set at construction and changeable
 * later through the setter.
 */
package com.lornerel.connect.view.event;

public class HeaderScheduleChangeEvent {

    private boolean isTodaySchedule;

    public HeaderScheduleChangeEvent(boolean isTodaySchedule){
        this.isTodaySchedule = isTodaySchedule;
    }

    public boolean isTodaySchedule() {
        return isTodaySchedule;
    }

    public void setTodaySchedule(boolean todaySchedule) {
        isTodaySchedule = todaySchedule;
    }
}
