/*
 * Constructing an instance deletes every stored cookie whose expiry has passed. parseHttpDate
 * separately turns a cookie date string into epoch milliseconds in GMT and returns Long.MAX_VALUE
 * whenever a needed part is missing. That value is also the expiry the delete skips, so a date
 * that fails to parse yields a cookie this class never removes.
 */
package app.cookie;

import android.content.Context;
import android.net.Uri;

import util.CookieStringUtils;

import java.util.Calendar;
import java.util.TimeZone;

public final class ExpiredCookieRemover {

    /**
     * Index plus one equals the Calendar DAY_OF_WEEK number, where Sunday is 1.
     */
    public static String[] DAY_NAMES = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};

    /**
     * Index equals the zero-based Calendar MONTH value.
     */
    public static String[] MONTH_NAMES = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};

    public final Context context;

    public ExpiredCookieRemover(Context context) {
        this.context = context;

        Uri contentUri = CookieDb.getContentUri();
        if (contentUri != null) {
            // Removes rows whose expires is at or before now, excluding Long.MAX_VALUE, the
            // no-expiry default.
            context.getContentResolver().delete(contentUri, CookieStringUtils.concat("expires", "<=? and ", "expires", "!=?"), new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(Long.MAX_VALUE)});
        }
    }

    public static long parseHttpDate(String httpDateString) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));

        String nextWord = CookieStringUtils.getToken(httpDateString, 1, ',', true);
        if (nextWord != null) {
            for (int i = 0; i < 7; i++) {
                if (nextWord.startsWith(DAY_NAMES[i])) {
                    // Field 7 is Calendar.DAY_OF_WEEK, so "Tue" at index 2 sets 3; the match uses
                    // startsWith, so "Tuesday" also matches.
                    calendar.set(7, i + 1);
                    break;
                }
            }
        }

        // The date and time are read from the second comma field, for input shaped like "Wdy,
        // DD-Mon-YYYY HH:MM:SS GMT".
        String nextWord2 = CookieStringUtils.getToken(httpDateString, 2, ',', false);
        if (nextWord2 == null) {
            return Long.MAX_VALUE;
        }

        int i5 = 0;
        while (nextWord2.charAt(i5) == ' ') {
            i5++;
        }

        String substring = nextWord2.substring(i5);

        String nextWord3 = CookieStringUtils.getToken(substring, 1, ' ', false);

        boolean dateFlag = false;

        if (nextWord3 != null) {
            String day = CookieStringUtils.getToken(nextWord3, 1, '-', true);
            if (day != null) {
                // Day, month and year come from dash-separated parts, and a non-numeric day or
                // year throws NumberFormatException.
                calendar.set(Calendar.DATE, Integer.parseInt(day));
                String monthString = CookieStringUtils.getToken(nextWord3, 2, '-', true);

                if (monthString != null) {
                    for (int j = 0; j < 12; j++) {
                        // Exact, case-sensitive match, so an unknown month leaves in place the
                        // current month from Calendar.getInstance.
                        if (monthString.equals(MONTH_NAMES[j])) {
                            calendar.set(Calendar.MONTH, j);
                            break;
                        }
                    }
                    String year = CookieStringUtils.getToken(nextWord3, 3, '-', true);

                    if (year != null) {
                        calendar.set(Calendar.YEAR, Integer.parseInt(year));
                        dateFlag = true;
                    }
                }
            }
        }

        if (!dateFlag) {
            return Long.MAX_VALUE;
        }

        String time = CookieStringUtils.getToken(substring, 2, ' ', false);
        if (time == null) {
            return Long.MAX_VALUE;
        }

        // The time part must hold hours, minutes and seconds
        boolean timeFlag = false;
        String hour = CookieStringUtils.getToken(time, 1, ':', true);
        if (hour != null) {
            calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hour));
            String minute = CookieStringUtils.getToken(time, 2, ':', true);
            if (minute != null) {
                calendar.set(Calendar.MINUTE, Integer.parseInt(minute));
                String second = CookieStringUtils.getToken(time, 3, ':', true);
                if (second != null) {
                    calendar.set(Calendar.SECOND, Integer.parseInt(second));
                    timeFlag = true;
                }
            }
        }

        if (!timeFlag) {
            return Long.MAX_VALUE;
        }

        // Milliseconds are never reset, so the result carries the millisecond field of the current
        // time.
        return calendar.getTime().getTime();
    }
}
