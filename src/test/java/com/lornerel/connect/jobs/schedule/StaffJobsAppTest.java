package com.lornerel.connect.jobs.schedule;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zze;
import com.google.android.gms.internal.maps.zzt;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.lornerel.connect.LorneRelAppTest;
import com.lornerel.connect.R;
import com.lornerel.connect.view.activities.LorneRelStaffDashBoardViewActivity;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the staff schedule, calendar and profile job tests: the staff login through the
 * screens, days relative to today (the seeds are), the result dialogs, the calendar's day colours
 * and the device's Google map, which the tests hand in to onMapReady.
 */
abstract class StaffJobsAppTest extends LorneRelAppTest {

    static final String[] DAYS = {"SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT"};
    static final String[] DAY_NAMES = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};

    private Dialog seenDialog;

    /**
     * Logs staff1 (PIN 1111) in through role selection, user name login and MPIN login, and checks
     * that the MPIN screen then opens the staff dashboard. The jobs' screens are opened from there
     * by the intents its drawer sends (see openScreen).
     */
    protected void loginAsStaff1() {
        Activity mpin = logIn(loginScreen(R.id.staff_btn), "staff1", "Staff@123");
        keypad(mpin, "1111");
        waitUntil("the dashboard to be asked for", () -> shadowOf(mpin).peekNextStartedActivity() != null);
        Intent dashboard = shadowOf(mpin).getNextStartedActivity();
        assertEquals(LorneRelStaffDashBoardViewActivity.class.getName(), dashboard.getComponent().getClassName());
    }

    /** The screen of the given class, started by the plain intent the drawer or toolbar sends. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T openScreen(Class<T> screen) {
        return (T) open(new Intent(app, screen));
    }

    /** Weekday code (SUN..SAT) of today plus the given days. */
    protected static String day(int plusDays) {
        return DAYS[calendar(plusDays).get(Calendar.DAY_OF_WEEK) - 1];
    }

    protected static String dayName(String day) {
        return DAY_NAMES[Arrays.asList(DAYS).indexOf(day)];
    }

    /** MM/dd/yyyy of today plus the given days. */
    protected static String date(int plusDays) {
        return new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(calendar(plusDays).getTime());
    }

    protected static Calendar calendar(int plusDays) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, plusDays);
        return calendar;
    }

    /** The first of the offsets from today whose weekday is not Sunday (staff1 is free on Sundays). */
    protected static int firstNotSunday(int... offsets) {
        for (int offset : offsets) {
            if (!day(offset).equals("SUN")) {
                return offset;
            }
        }
        throw new AssertionError("all on Sundays");
    }

    /** Waits for a dialog shown after the last one this test looked at, and returns it. */
    protected Dialog nextDialog() {
        waitUntil("a new dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != seenDialog
                && ShadowDialog.getLatestDialog().isShowing());
        seenDialog = ShadowDialog.getLatestDialog();
        return seenDialog;
    }

    /** Waits for the next result dialog, checks its text and closes it with its OK button. */
    protected void closeResultDialog(String expectedText) {
        Dialog dialog = nextDialog();
        assertEquals(expectedText, text(dialog.findViewById(android.R.id.content), R.id.custom_description));
        click(dialog, R.id.ok_text);
    }

    protected void click(Dialog dialog, int id) {
        View view = dialog.findViewById(id);
        assertNotNull("no view " + app.getResources().getResourceEntryName(id), view);
        view.performClick();
        idle();
    }

    /** The colour(s) the calendar shows a date in: its decorator's round marker, or "none". */
    protected String dayColour(View calendarView, Calendar date) {
        View day = dayView(calendarView, CalendarDay.from(date));
        assertNotNull("no day view for " + date.getTime(), day);
        return colours(day.getBackground());
    }

    /** The colour(s) of one of the calendar's marker drawables. */
    protected String colourOf(int drawable) {
        return colours(app.getResources().getDrawable(drawable, null));
    }

    private static String colours(Drawable drawable) {
        if (!(drawable instanceof GradientDrawable)) {
            return "none";
        }
        GradientDrawable shape = (GradientDrawable) drawable;
        return shape.getColor() != null ? Integer.toHexString(shape.getColor().getDefaultColor()) : Arrays.toString(shape.getColors());
    }

    /** The visible day of the month pages under root (material-calendarview's DayView) for the date. */
    protected View dayView(View root, CalendarDay date) {
        if (root.getClass().getSimpleName().equals("DayView") && root.getVisibility() == View.VISIBLE) {
            try {
                Method getDate = root.getClass().getMethod("getDate");
                getDate.setAccessible(true);
                return date.equals(getDate.invoke(root)) ? root : null;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = dayView(((ViewGroup) root).getChildAt(i), date);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The device's Google map, as Play services would hand it to onMapReady: it keeps the markers
     * added to it (clear() removes them) and accepts camera moves.
     */
    protected static final class DeviceMap {
        final List<MarkerOptions> markers = new ArrayList<>();
        final GoogleMap map;

        DeviceMap() {
            CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class, (proxy, method, args) -> ObjectWrapper.wrap(method.getName())));
            BitmapDescriptorFactory.zza(proxy(zze.class, (proxy, method, args) -> ObjectWrapper.wrap(method.getName())));
            map = new GoogleMap(proxy(IGoogleMapDelegate.class, (proxy, method, args) -> {
                if (method.getName().equals("addMarker")) {
                    MarkerOptions options = (MarkerOptions) args[0];
                    markers.add(options);
                    return proxy(zzt.class, (marker, call, values) -> call.getName().equals("getPosition") ? options.getPosition() : none(call));
                }
                if (method.getName().equals("clear")) {
                    markers.clear();
                }
                return none(method);
            }));
        }

        MarkerOptions onlyMarker() {
            assertEquals(1, markers.size());
            return markers.get(0);
        }

        private static <T> T proxy(Class<T> type, InvocationHandler handler) {
            return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler));
        }

        private static Object none(Method method) {
            Class<?> type = method.getReturnType();
            if (type == boolean.class) {
                return false;
            }
            if (type == int.class || type == long.class || type == float.class || type == double.class) {
                return type == int.class ? (Object) 0 : type == long.class ? (Object) 0L : type == float.class ? (Object) 0f : (Object) 0d;
            }
            return null;
        }
    }
}
