/*
 * Marks event days in a MaterialCalendarView with a red round selection drawable, but never the
 * current day. The calendar view asks shouldDecorate about each visible day, then applies whatever
 * decorate sets on the facade to every day that answered true. The decorator holds its own set of
 * dates and the context it uses to load the drawable.
 */
package com.lornerel.connect.view.components;

import android.content.Context;
import android.os.Build;

import com.lornerel.connect.R;
import com.lornerel.connect.utility.LorneRelConnectDateUtility;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.Collection;
import java.util.HashSet;

/**
 * Custom class for applying the styling in showing the event date.
 */
public class CalendarEventDecorator implements DayViewDecorator {

    private int color;
    /**
     * The dates are copied into a HashSet, so each lookup is a hash match on CalendarDay rather
     * than a scan. Changes made to the caller's collection after construction are not seen here.
     */
    private final HashSet<CalendarDay> dates;
    private Context context;


    public CalendarEventDecorator(int color, Collection<CalendarDay> dates,Context context) {
        this.color = color;
        this.dates = new HashSet<>(dates);
        this.context = context;
    }

    public CalendarEventDecorator(Collection<CalendarDay> dates,Context context) {
        this.dates = new HashSet<>(dates);
        this.context = context;
    }


    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // Today is never decorated, even when it is in the set. The match is made on the string
        // forms produced by LorneRelConnectDateUtility.
        if(LorneRelConnectDateUtility.calendarDateToString(day).equals(LorneRelConnectDateUtility.getCurrentDate())){
            return false;
        }else {
            return dates.contains(day);

        }
    }

    @Override
    public void decorate(DayViewFacade view) {
        // The getDrawable overload that takes a theme exists from API 21 (Lollipop) on, so older
        // devices use the one-argument form. Both branches load the same drawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.setSelectionDrawable(context.getResources().
                    getDrawable(R.drawable.red_round_calendar_item,context.getTheme()));
        } else {
            view.setSelectionDrawable(context.getResources().
                    getDrawable(R.drawable.red_round_calendar_item));
        }
    }
}
