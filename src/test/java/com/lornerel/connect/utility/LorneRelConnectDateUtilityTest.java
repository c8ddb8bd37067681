/*
 * Checks the static helpers of LorneRelConnectDateUtility against fixed dates: parsing and
 * formatting MM/dd/yyyy text, converting between 12- and 24-hour times, hour differences, month
 * names and the day labels used for chat times. Dates are built with GregorianCalendar in the
 * default time zone, so the expected texts hold in any zone. The month-name and chat tests read
 * the real clock, so their expected values come from the current date.
 */
package com.lornerel.connect.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * The date ("MM/dd/yyyy") and 12-hour time ("hh:mm a") texts read and written by the app.
 */
public class LorneRelConnectDateUtilityTest {

    /**
     * The month is 0-based as in Calendar, so pass the Calendar constants; seconds and
     * milliseconds are zero.
     */
    private static Date at(int year, int month, int day, int hour, int minute) {
        return new GregorianCalendar(year, month, day, hour, minute).getTime();
    }

    @Test
    public void dateTextRoundTripsAndSplitsIntoParts() throws ParseException {
        Date date = at(2024, Calendar.MARCH, 5, 0, 0);
        assertEquals("03/05/2024", LorneRelConnectDateUtility.getDateToString(date));
        // Equality holds because the date was built at midnight, which is what parsing a date-only
        // text gives.
        assertEquals(date, LorneRelConnectDateUtility.getDateStringToDate("03/05/2024"));
        assertEquals("05", LorneRelConnectDateUtility.getDateInString("03/05/2024"));
        assertEquals("Mar", LorneRelConnectDateUtility.getMonthInString("03/05/2024"));
        assertEquals("MAR", LorneRelConnectDateUtility.getMonthInStringCapital("03/05/2024"));
        assertEquals(2024, LorneRelConnectDateUtility.getYear("03/05/2024"));
        // Unlike Calendar.MARCH, which is 2, getMonth gives the 1-based number 3.
        assertEquals(3, LorneRelConnectDateUtility.getMonth("03/05/2024"));
        assertEquals("02/01/2024", LorneRelConnectDateUtility.getFirstDayOfMonth(at(2024, Calendar.FEBRUARY, 14, 10, 0)));
        // 2024 is a leap year, so February ends on the 29th; the 10:00 time of day plays no part.
        assertEquals("02/29/2024", LorneRelConnectDateUtility.getLastDayOfMonth(at(2024, Calendar.FEBRUARY, 14, 10, 0)));
    }

    @Test
    public void timesConvertBetweenTwelveAndTwentyFourHours() throws ParseException {
        assertEquals("21:30", LorneRelConnectDateUtility.convert24Hours("09:30 PM"));
        assertEquals("00:00", LorneRelConnectDateUtility.convert24Hours("12:00 AM"));
        assertEquals("09:00", LorneRelConnectDateUtility.convert24Hours("9:00 AM"));
        // The time picker passes a 24-hour hour and unpadded minutes.
        assertEquals("07:05 PM", LorneRelConnectDateUtility.convert12Hours("19:5 PM"));
        // Hour 0 turns into 12 AM, the reverse of the 12:00 AM case above.
        assertEquals("12:30 AM", LorneRelConnectDateUtility.convert12Hours("0:30 AM"));
        assertEquals(21, LorneRelConnectDateUtility.getHour("09:30 PM"));
        assertEquals(30, LorneRelConnectDateUtility.getMinute("09:30 PM"));
        assertEquals("09:30 PM", LorneRelConnectDateUtility.getTime(9) + ":" + LorneRelConnectDateUtility.getTime(30) + " PM");
    }

    @Test
    public void dateWithTimeSetsTheClockOnTheSameDay() throws ParseException {
        // The input is 12.345 s past 08:00, yet the result equals 21:30:00.000, so its seconds and
        // milliseconds are dropped while the day is kept.
        Date date = LorneRelConnectDateUtility.getDateWithTime(new Date(at(2024, Calendar.MARCH, 5, 8, 0).getTime() + 12345),
                "21:30");
        assertEquals(at(2024, Calendar.MARCH, 5, 21, 30), date);
    }

    @Test
    public void hourDifferencesAreTruncatedOrGivenAsHoursAndMinutes() {
        Date nine = at(2024, Calendar.MARCH, 5, 9, 0);
        // The later date comes first here; 1 h 30 min truncates to 1.
        assertEquals(1, LorneRelConnectDateUtility.differenceBetweenToDateInHours(at(2024, Calendar.MARCH, 5, 10, 30), nine));
        assertEquals(2, LorneRelConnectDateUtility.differenceBetweenToDateInHours(at(2024, Calendar.MARCH, 5, 11, 0), nine));
        // Here the earlier date comes first, and 7 h 30 min comes back as 7.30, minutes after the
        // point, not 7.5.
        assertEquals(7.30, LorneRelConnectDateUtility.getTimeDifferenceInHours(nine, at(2024, Calendar.MARCH, 5, 16, 30)), 1e-9);
    }

    @Test
    public void monthNamesAndNumbersAgree() {
        assertEquals("03", LorneRelConnectDateUtility.getMonthInNumber("March"));
        assertEquals("12", LorneRelConnectDateUtility.getMonthInNumber("dec"));
        assertNull(LorneRelConnectDateUtility.getMonthInNumber(""));
        // getCurrentMonth is the 0-based index into getMonths(), as the month sheet's position is.
        String thisMonth = new SimpleDateFormat("MMMM", Locale.US).format(new Date());
        assertEquals(thisMonth, LorneRelConnectDateUtility.getMonths()[LorneRelConnectDateUtility.getCurrentMonth()].toString());
    }

    @Test
    public void chatDateTimesGiveDayLabelsAndTimes() {
        String today = LorneRelConnectDateUtility.getCurrentDate() + " 09:15 AM";
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        String yesterdayText = LorneRelConnectDateUtility.getDateToString(yesterday.getTime()) + " 09:15 PM";
        assertEquals("09:15 AM", LorneRelConnectDateUtility.getTimeFromDateTime(today));
        // The third argument picks the day label for today; with false the time is given instead.
        assertEquals("Today", LorneRelConnectDateUtility.getRelativeTime(today, false, true));
        assertEquals("09:15 AM", LorneRelConnectDateUtility.getRelativeTime(today, false, false));
        assertEquals("Yesterday", LorneRelConnectDateUtility.getRelativeTime(yesterdayText, false, false));
        // A date older than yesterday gives the "MMM dd, yyyy" text when the third argument is
        // true.
        assertEquals("Mar 05, 2020", LorneRelConnectDateUtility.getRelativeTime("03/05/2020 09:15 PM", false, true));
    }
}
