package com.lornerel.connect.utility;

import android.content.Context;

import com.lornerel.connect.common.constants.LorneRelConnectTextConstants;

import java.util.Random;
import java.util.regex.Pattern;

/**
 * Small static helpers for text checks, screen size and list colours.
 */
public class LorneRelConnectUtility {

    private static final Pattern EMAIL_PATTERN =
            Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    /**
     * Material palette, shade 500, one colour per list index.
     */
    private static final int[] COLORS_500 = {
            0xFF2196F3, 0xFFF44336, 0xFF4CAF50, 0xFFFF9800, 0xFF9C27B0, 0xFF009688,
            0xFFE91E63, 0xFF3F51B5, 0xFFCDDC39, 0xFF795548, 0xFF00BCD4, 0xFF607D8B
    };

    /**
     * The same hues as COLORS_500, shade 700.
     */
    private static final int[] COLORS_700 = {
            0xFF1976D2, 0xFFD32F2F, 0xFF388E3C, 0xFFF57C00, 0xFF7B1FA2, 0xFF00796B,
            0xFFC2185B, 0xFF303F9F, 0xFFAFB42B, 0xFF5D4037, 0xFF0097A7, 0xFF455A64
    };

    private static final Random RANDOM = new Random();

    private LorneRelConnectUtility() {
    }

    /**
     * True for null or "".
     */
    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }

    /**
     * A phone number from a masked field such as "(555) 123-4567" is valid when it holds exactly
     * 10 digits; the mask characters are ignored.
     */
    public static boolean validateMobileNumberIsValid(String mobileNumber) {
        if (mobileNumber == null) {
            return false;
        }
        return mobileNumber.replaceAll("[^0-9]", "").length() == 10;
    }

    /**
     * True for a plain address like "name@example.com".
     */
    public static boolean validateEmail(String email) {
        return email != null && EMAIL_PATTERN.matcher(email).matches();
    }

    /**
     * Same rule as validateEmail.
     */
    public static boolean ValidEmailAddress(String email) {
        return validateEmail(email);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Colour for list index i; indexes past the palette wrap around.
     */
    public static int getColorByIndex500(Context context, int index) {
        return COLORS_500[Math.abs(index) % COLORS_500.length];
    }

    /**
     * Darker shade of getColorByIndex500 for the same index.
     */
    public static int getColorByIndex700(Context context, int index) {
        return COLORS_700[Math.abs(index) % COLORS_700.length];
    }

    public static int getRandomColor(Context context) {
        return COLORS_500[RANDOM.nextInt(COLORS_500.length)];
    }

    /**
     * Display name of a day key, e.g. "MON" gives "Monday"; any other text is returned as is.
     */
    public static String getScheduleDayTxt(CharSequence day) {
        if (day == null) {
            return null;
        }
        LorneRelConnectTextConstants[] days = {LorneRelConnectTextConstants.SUN, LorneRelConnectTextConstants.MON,
                LorneRelConnectTextConstants.TUE, LorneRelConnectTextConstants.WED, LorneRelConnectTextConstants.THU,
                LorneRelConnectTextConstants.FRI, LorneRelConnectTextConstants.SAT};
        for (LorneRelConnectTextConstants constant : days) {
            if (constant.getKey().equals(day.toString())) {
                return constant.getMessage();
            }
        }
        return day.toString();
    }

    /**
     * The first letter of a title, upper-cased; "" for a blank title.
     */
    public static String getFirstLetter(String title) {
        String trimmed = title.trim();
        if (trimmed.isEmpty()) {
            return "";
        }
        return trimmed.substring(0, 1).toUpperCase();
    }
}
