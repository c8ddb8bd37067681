package com.lornerel.connect.view.components;

import android.content.Context;
import android.os.Build;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

/**
 * Gives exactly one day the selection drawable whose resource id is passed in.
 */
public class CalendarEventSelectionDecorator implements DayViewDecorator {

    private final int drawables;
    private final CalendarDay dates;
    private Context context;


    public CalendarEventSelectionDecorator(int drawables, CalendarDay dates, Context context) {
        this.drawables = drawables;
        this.dates = dates;
        this.context = context;
    }


    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // This matches a single day only. The stored day must not be null, or this call throws.
        return dates.equals(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        // The theme-aware drawable lookup is used on API 21 and up, the plain lookup below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.setSelectionDrawable(context.getResources().getDrawable(drawables,context.getTheme()));
        } else {
            view.setSelectionDrawable(context.getResources().getDrawable(drawables));
        }
    }
}
