/*
 * Highlights one calendar day, the one given at construction, with a drawable resource the caller
 * picks. Every other day is left untouched. The calendar view calls shouldDecorate for each day
 * and applies the facade from decorate only where it returned true.
 */
package com.lornerel.connect.view.components;

import android.content.Context;
import android.os.Build;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

public class CalendarEventSelectionDecorator implements DayViewDecorator {

    private final int drawable;
    private final CalendarDay date;
    private Context context;


    /**
     * drawable is a resource id. date must not be null, because shouldDecorate calls equals on it.
     */
    public CalendarEventSelectionDecorator(int drawable, CalendarDay date, Context context) {
        this.drawable = drawable;
        this.date = date;
        this.context = context;
    }


    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return date.equals(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        // The theme-aware getDrawable needs API 21, so earlier versions fall back to the call
        // without a theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.setSelectionDrawable(context.getResources().getDrawable(drawable,context.getTheme()));
        } else {
            view.setSelectionDrawable(context.getResources().getDrawable(drawable));
        }
    }
}
