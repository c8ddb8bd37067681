/*
 * A Builder collects labels, colours, text sizes and a starting time, and build hands it to the
 * private constructor. The constructor creates the view tree in code: a button bar above three
 * NumberPickers. It seeds the wheels from the builder's time text through setInitialTime, then
 * wires the buttons: cancel only dismisses, while confirm reads the three wheels, dismisses and
 * reports to the listener. After construction the pickers are the only state, so the reported time
 * is whatever the wheels show when confirm is tapped. showPopWin anchors the full-width popup to
 * the bottom of an activity's decor view.
 */
package com.lornerel.connect.view.timepicker;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

/**
 * Bottom popup with hour (1-12), minute (00-59) and AM/PM wheels, built in code. Confirm hands the
 * picked time to the listener; cancel just closes the popup.
 */
public class TimePickerPopWin extends PopupWindow {

    /**
     * Indexes 0 and 1 match the AM/PM wheel's range 0..1, so that wheel's value indexes this array
     * directly.
     */
    private static final String[] AM_PM = {"AM", "PM"};

    private final OnTimePickedListener listener;
    private final NumberPicker hourPicker;
    private final NumberPicker minutePicker;
    private final NumberPicker amPmPicker;

    /**
     * Receives the picked time: hour 1-12, minute 0-59, "AM" or "PM", and the same time as
     * "hh:mm AM" text.
     */
    public interface OnTimePickedListener {
        /**
         * For example, hour 9, minute 5 and "PM" give dateDesc "09:05 PM".
         */
        void onTimePickCompleted(int hour, int minute, String ampm, String dateDesc);
    }

    /**
     * Defaults apply for any setter left uncalled. A null timeChose makes trim throw inside
     * setInitialTime's try, so the wheels start at the current time.
     */
    public static class Builder {
        private final Context context;
        private final OnTimePickedListener listener;
        private String textConfirm = "Confirm";
        private String textCancel = "Cancel";
        /**
         * Both sizes are in sp; createButton and createPicker apply them with COMPLEX_UNIT_SP.
         */
        private int btnTextSize = 16;
        private int viewTextSize = 25;
        private int colorCancel = Color.parseColor("#999999");
        private int colorConfirm = Color.parseColor("#303F9F");
        private String timeChose;

        public Builder(Context context, OnTimePickedListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder textConfirm(String textConfirm) {
            this.textConfirm = textConfirm;
            return this;
        }

        public Builder textCancel(String textCancel) {
            this.textCancel = textCancel;
            return this;
        }

        public Builder btnTextSize(int btnTextSize) {
            this.btnTextSize = btnTextSize;
            return this;
        }

        public Builder viewTextSize(int viewTextSize) {
            this.viewTextSize = viewTextSize;
            return this;
        }

        public Builder colorCancel(int colorCancel) {
            this.colorCancel = colorCancel;
            return this;
        }

        public Builder colorConfirm(int colorConfirm) {
            this.colorConfirm = colorConfirm;
            return this;
        }

        /**
         * The time the wheels start at, as "hh:mm AM". Text that does not parse starts them at the
         * current time.
         */
        public Builder timeChose(String timeChose) {
            this.timeChose = timeChose;
            return this;
        }

        public TimePickerPopWin build() {
            return new TimePickerPopWin(this);
        }
    }

    private TimePickerPopWin(Builder builder) {
        super(builder.context);
        Context context = builder.context;
        listener = builder.listener;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout buttonBar = new LinearLayout(context);
        buttonBar.setOrientation(LinearLayout.HORIZONTAL);
        buttonBar.setBackgroundColor(Color.parseColor("#EEEEEE"));
        TextView cancelBtn = createButton(context, builder.textCancel, builder.colorCancel, builder.btnTextSize);
        TextView confirmBtn = createButton(context, builder.textConfirm, builder.colorConfirm, builder.btnTextSize);
        buttonBar.addView(cancelBtn, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Empty weighted view pushes confirm to the right edge.
        buttonBar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1f));
        buttonBar.addView(confirmBtn, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(buttonBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        // The hour wheel runs 1..12, so midnight and noon both show as 12 and the AM/PM wheel
        // tells them apart.
        hourPicker = createPicker(context, 1, 12, builder.viewTextSize);
        minutePicker = createPicker(context, 0, 59, builder.viewTextSize);
        // The formatter changes only how minutes are shown, e.g. 5 as "05"; getValue still returns
        // 5.
        minutePicker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return String.format(Locale.US, "%02d", value);
            }
        });
        amPmPicker = createPicker(context, 0, 1, builder.viewTextSize);
        amPmPicker.setDisplayedValues(AM_PM);
        // Without wrapping, the two-value wheel stops at AM and at PM instead of cycling.
        amPmPicker.setWrapSelectorWheel(false);
        for (NumberPicker picker : new NumberPicker[]{hourPicker, minutePicker, amPmPicker}) {
            // Zero width with weight 1 gives each of the three wheels an equal share of the row.
            wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Must run after all three pickers are created, since it sets a value on each.
        setInitialTime(builder.timeChose);

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int hour = hourPicker.getValue();
                int minute = minutePicker.getValue();
                // Safe indexing relies on the AM/PM wheel's range 0..1 set above.
                String ampm = AM_PM[amPmPicker.getValue()];
                // The popup closes before the listener runs. With a null listener, confirm just
                // closes it.
                dismiss();
                if (listener != null) {
                    listener.onTimePickCompleted(hour, minute, ampm, String.format(Locale.US, "%02d:%02d %s", hour, minute, ampm));
                }
            }
        });

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup take input, including the back key that dismisses it.
        setFocusable(true);
        // A background is needed for a tap outside the popup to close it.
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
    }

    /**
     * Shows the popup at the bottom of the activity's window.
     */
    public void showPopWin(Activity activity) {
        // The decor view supplies only the window token; the position comes from Gravity.BOTTOM
        // with zero offsets.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private static TextView createButton(Context context, String text, int color, int textSizeSp) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        // 14 dp is converted to pixels, e.g. 28 px on every side at density 2.0.
        int padding = dp(context, 14);
        button.setPadding(padding, padding, padding, padding);
        return button;
    }

    private static NumberPicker createPicker(Context context, int min, int max, int textSizeSp) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        // Wheels only: stops the soft keyboard from opening on the number field.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // NumberPicker.setTextSize exists only from API 29, so on older versions the wheels keep
        // the default size and viewTextSize has no effect. The method takes pixels, hence
        // applyDimension.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                    context.getResources().getDisplayMetrics()));
        }
        return picker;
    }

    /**
     * Parses "hh:mm AM" (also "h:mm PM"); anything else falls back to the current time.
     */
    private void setInitialTime(String time) {
        int hour;
        int minute;
        int amPm;
        try {
            // Splits on runs of colons and whitespace, so "09:30 PM" gives ["09", "30", "PM"].
            // "9:30PM" gives only ["9", "30PM"], which makes parseInt fail and falls back.
            String[] parts = time.trim().split("[:\\s]+");
            hour = Integer.parseInt(parts[0]);
            minute = Integer.parseInt(parts[1]);
            // Any third word other than PM, in any case, counts as AM; "10:00 xyz" starts at 10:00
            // AM.
            amPm = parts[2].equalsIgnoreCase("PM") ? 1 : 0;
            // Out-of-range numbers such as 13:75 go to the same fallback as text that does not
            // parse.
            if (hour < 1 || hour > 12 || minute < 0 || minute > 59) {
                throw new NumberFormatException(time);
            }
        } catch (RuntimeException e) {
            Calendar now = Calendar.getInstance();
            // Calendar.HOUR runs 0..11, so 0, at midnight or noon, becomes 12 to fit the 1..12
            // wheel.
            hour = now.get(Calendar.HOUR) == 0 ? 12 : now.get(Calendar.HOUR);
            minute = now.get(Calendar.MINUTE);
            amPm = now.get(Calendar.AM_PM) == Calendar.PM ? 1 : 0;
        }
        hourPicker.setValue(hour);
        minutePicker.setValue(minute);
        amPmPicker.setValue(amPm);
    }

    private static int dp(Context context, int value) {
        // Rounds to the nearest pixel: 14 dp at density 1.5 gives 21 px.
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }
}
