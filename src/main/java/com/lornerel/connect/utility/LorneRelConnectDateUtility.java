package com.lornerel.connect.utility;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time text used by the app and sent to the server. One date format (DATE_FORMAT,
 * "03/25/2024") and one 12-hour time format (TIME_12_FORMAT, "09:00 AM") are used in both
 * directions; chat messages carry both joined by a space ("03/25/2024 09:00 AM"). Current time
 * values sent to the server are 24-hour ("21:05").
 */
public class LorneRelConnectDateUtility {

    public static final String DATE_FORMAT = "MM/dd/yyyy";

    public static final String TIME_12_FORMAT = "hh:mm a";

    public static final String TIME_24_FORMAT = "HH:mm";

    public static final String DATE_TIME_FORMAT = DATE_FORMAT + " " + TIME_12_FORMAT;

    private static final long HOUR_IN_MILLIS = 60L * 60L * 1000L;

    private static final CharSequence[] MONTHS = {"January", "February", "March", "April", "May", "June",
            "July", "August", "September", "October", "November", "December"};

    private LorneRelConnectDateUtility() {
    }

    /**
     * A new formatter each call, since SimpleDateFormat is not thread-safe. Parsing is strict.
     */
    private static SimpleDateFormat format(String pattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.US);
        simpleDateFormat.setLenient(false);
        return simpleDateFormat;
    }

    /**
     * Re-formats a date text in DATE_FORMAT with another pattern, or gives "" when it does not parse.
     */
    private static String reformatDate(String date, String pattern) {
        if (date == null) {
            return "";
        }
        try {
            return format(pattern).format(getDateStringToDate(date));
        } catch (ParseException e) {
            return "";
        }
    }

    public static String getCurrentDate() {
        return getDateToString(new Date());
    }

    /**
     * The current time in 24-hour form, e.g. "21:05".
     */
    public static String getCurrentTime() {
        return format(TIME_24_FORMAT).format(new Date());
    }

    /**
     * The current time in 12-hour form, e.g. "09:05 PM".
     */
    public static String getCurrentTimeAMPM() {
        return format(TIME_12_FORMAT).format(new Date());
    }

    /**
     * The current month, 0-based (January is 0), the same index as in getMonths().
     */
    public static int getCurrentMonth() {
        return Calendar.getInstance().get(Calendar.MONTH);
    }

    /**
     * Month names, January first.
     */
    public static CharSequence[] getMonths() {
        return MONTHS.clone();
    }

    public static String calendarDateToString(CalendarDay day) {
        return getDateToString(day.getDate());
    }

    public static String getDateToString(Date date) {
        return format(DATE_FORMAT).format(date);
    }

    public static Date getDateStringToDate(String date) throws ParseException {
        return format(DATE_FORMAT).parse(date);
    }

    /**
     * A date label like "Mar 25, 2024"; the input itself when it does not parse.
     */
    public static String getMMMDate(String date) {
        String label = reformatDate(date, "MMM dd, yyyy");
        return label.isEmpty() ? date : label;
    }

    public static String getFirstDayOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return getDateToString(calendar.getTime());
    }

    public static String getLastDayOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return getDateToString(calendar.getTime());
    }

    /**
     * Day of the month, 1 to 31.
     */
    public static int getDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * "09:30 PM" gives "21:30".
     */
    public static String convert24Hours(String time) throws ParseException {
        return format(TIME_24_FORMAT).format(format(TIME_12_FORMAT).parse(time));
    }

    /**
     * Takes the time picker's text, a 24-hour hour and unpadded minutes followed by AM/PM
     * ("19:5 PM"), and gives the 12-hour form ("07:05 PM"). The AM/PM part is not needed.
     */
    public static String convert12Hours(String time) throws ParseException {
        return format(TIME_12_FORMAT).format(format("H:m").parse(time.trim().split(" ")[0]));
    }

    /**
     * The day of date at the given 24-hour time ("HH:mm"), with seconds and milliseconds 0.
     */
    public static Date getDateWithTime(Date date, String time24) throws ParseException {
        Calendar time = Calendar.getInstance();
        time.setTime(format(TIME_24_FORMAT).parse(time24));
        return getDateWithGivenTime(date, time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE));
    }

    /**
     * The day of date at hour (0-23) and minute, with seconds and milliseconds 0.
     */
    public static Date getDateWithGivenTime(Date date, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * The time from start to end as hours plus minutes / 100, so 7 h 30 min gives 7.30; the
     * caller shows it as "07:30" by replacing the point with a colon.
     */
    public static double getTimeDifferenceInHours(Date start, Date end) {
        long minutes = (end.getTime() - start.getTime()) / (60L * 1000L);
        return minutes / 60 + (minutes % 60) / 100.0;
    }

    /**
     * The exact hours from start to end times the stored FRANCHISE_CHARGES per hour, with two
     * decimals, e.g. "120.00".
     */
    public static String getSubRequestEstimatedRate(Date start, Date end) {
        double hours = (end.getTime() - start.getTime()) / (double) HOUR_IN_MILLIS;
        float chargesPerHour = LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences()
                .getFloat("FRANCHISE_CHARGES");
        return String.format(Locale.US, "%.2f", hours * chargesPerHour);
    }

    /**
     * Whole hours from start to end, truncated: 9:00 to 10:30 gives 1.
     */
    public static long differenceBetweenToDateInHours(Date end, Date start) {
        return (end.getTime() - start.getTime()) / HOUR_IN_MILLIS;
    }

    /**
     * Day of the month with two digits, "05" for 03/05/2024; "" when the date does not parse.
     */
    public static String getDateInString(String date) {
        return reformatDate(date, "dd");
    }

    /**
     * Short month name, "Mar" for 03/05/2024; "" when the date does not parse.
     */
    public static String getMonthInString(String date) {
        return reformatDate(date, "MMM");
    }

    /**
     * Short month name in capitals, "MAR" for 03/05/2024.
     */
    public static String getMonthInStringCapital(String date) {
        return getMonthInString(date).toUpperCase(Locale.US);
    }

    public static int getYear(String date) throws ParseException {
        return field(getDateStringToDate(date), Calendar.YEAR);
    }

    /**
     * Month of the date, 1-based (March is 3).
     */
    public static int getMonth(String date) throws ParseException {
        return field(getDateStringToDate(date), Calendar.MONTH) + 1;
    }

    /**
     * Hour of a 12-hour time, 0 to 23: "09:30 PM" gives 21.
     */
    public static int getHour(String time) throws ParseException {
        return field(format(TIME_12_FORMAT).parse(time), Calendar.HOUR_OF_DAY);
    }

    public static int getMinute(String time) throws ParseException {
        return field(format(TIME_12_FORMAT).parse(time), Calendar.MINUTE);
    }

    private static int field(Date date, int calendarField) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(calendarField);
    }

    /**
     * Two-digit month number of a month name, full or short and in any case: "March" gives "03".
     * null for an empty or unknown name, which means no month.
     */
    public static String getMonthInNumber(String monthName) {
        if (monthName == null || monthName.trim().isEmpty()) {
            return null;
        }
        try {
            return format("MM").format(format("MMMM").parse(monthName.trim()));
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Chat label for a DATE_TIME_FORMAT text. With isDayHeader it names the day: "Today",
     * "Yesterday" or "Mar 25, 2024" (also used as a per-day key). Otherwise today's messages show
     * their time ("09:00 AM") and older ones the day name as above. withTime adds the time to a day
     * name. A text that does not parse is returned as is.
     */
    public static String getRelativeTime(String dateTime, boolean withTime, boolean isDayHeader) {
        if (dateTime == null) {
            return "";
        }
        Date date;
        try {
            date = format(DATE_TIME_FORMAT).parse(dateTime);
        } catch (ParseException e) {
            return dateTime;
        }
        String time = format(TIME_12_FORMAT).format(date);
        String day = getDateToString(date);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        String label;
        if (day.equals(getCurrentDate())) {
            if (!isDayHeader) {
                return time;
            }
            label = "Today";
        } else if (day.equals(getDateToString(yesterday.getTime()))) {
            label = "Yesterday";
        } else {
            label = format("MMM dd, yyyy").format(date);
        }
        return withTime ? label + " " + time : label;
    }

    /**
     * The time of a DATE_TIME_FORMAT text ("09:00 AM"), or null when it does not parse.
     */
    public static String getTimeFromDateTime(String dateTime) {
        if (dateTime == null) {
            return null;
        }
        try {
            return format(TIME_12_FORMAT).format(format(DATE_TIME_FORMAT).parse(dateTime));
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * A time component with two digits: 9 gives "09".
     */
    public static String getTime(int value) {
        return String.format(Locale.US, "%02d", value);
    }
}
