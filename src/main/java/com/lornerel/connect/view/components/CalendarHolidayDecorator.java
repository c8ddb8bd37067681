/*
 * Marks a list of holiday days with a drawable the caller picks and draws their day numbers in
 * white. shouldDecorate matches days by CalendarDay equality. decorate sets both the white text
 * span and the background on the one facade the calendar view applies to every matching day.
 */
package com.lornerel.connect.view.components;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.style.ForegroundColorSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.ArrayList;

public class CalendarHolidayDecorator implements DayViewDecorator {
    CalendarDay day;
    private int drawable;
    ArrayList<CalendarDay> days;
    private Context context;

    /**
     * The list is kept by reference, not copied, and each shouldDecorate call scans it linearly
     * with contains.
     */
    public CalendarHolidayDecorator(int drawable, ArrayList<CalendarDay> days, Context context) {
        this.drawable = drawable;
        this.days = days;
        this.context = context;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return days.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        // Both branches add the same white span. Only the getDrawable overload differs, because
        // the themed one needs API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.addSpan(new ForegroundColorSpan(Color.WHITE));
            view.setSelectionDrawable(context.getResources().getDrawable(drawable,context.getTheme()));

        } else {
            view.addSpan(new ForegroundColorSpan(Color.WHITE));
            view.setSelectionDrawable(context.getResources().getDrawable(drawable));
        }
    }
}
