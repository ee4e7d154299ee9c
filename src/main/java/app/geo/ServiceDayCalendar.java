/*
 * Keeps an optional start and end window as yyyyMMdd date strings and HH:mm time strings, and
 * resolves each end to a Calendar relative to a given current date. The setters parse each input
 * and format it again with the matching pattern, storing null when parsing fails. The getters fill
 * gaps with defaults: a missing start becomes the previous day at 00:00, and a missing end becomes
 * the next day at 23:59. The remaining helpers build cleared Calendars that keep only the time of
 * day, only the date, or the date and time truncated to the minute.
 */
package app.geo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.map.types.CalendarEntry;

/**
 * 日付・時刻範囲管理.
 */
@SuppressWarnings("ALL")
public class ServiceDayCalendar {
    /**
     * 日付＋時刻書式: yyyyMMdd HH:mm
     */
    public final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyyMMdd HH:mm", Locale.US);
    /**
     * 日付書式: yyyyMMdd
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);
    /**
     * 時刻書式: HH:mm
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.US);
    /**
     * 起算日
     */
    public int startOffset;
    /**
     * 開始日
     */
    public String startDate;
    /**
     * 開始時刻
     */
    public String startTime;
    /**
     * 終了日
     */
    public String endDate;
    /**
     * 終了時刻
     */
    public String endTime;

    /**
     * No method in this class reads or writes this list.
     */
    public List<CalendarEntry> calendarEntries;

    /**
     * 日付範囲のコンストラクタ.
     *
     * @param startOffset 起算日
     */
    public ServiceDayCalendar(int startOffset) {
        // Every bound starts null, so both getters use their fallbacks until a setter stores a
        // value.
        this.startOffset = startOffset;
        this.startDate = null;
        this.startTime = null;
        this.endDate = null;
        this.endTime = null;
    }

    /**
     * 終了日時取得.
     *
     * @param currentDate 現在時
     * @return 終了日時
     */
    public final Calendar getEndCalendar(Date currentDate) {
        StringBuilder sb = new StringBuilder();
        // For example, with endDate unset and endTime set to 10:30, the parsed string is the day
        // after currentDate followed by " 10:30".
        if (endDate != null) {
            sb.append(endDate);
        } else {
            Calendar c = Calendar.getInstance();
            c.setTime(currentDate);
            c.add(Calendar.DATE, 1); // 未設定の場合は翌日
            sb.append(dateFormat.format(c.getTime()));
        }
        sb.append(" ");
        if (endTime != null) {
            sb.append(endTime);
        } else {
            sb.append("23:59"); // 未設定の場合は23:59
        }
        final Date date;
        try {
            // Uses the default lenient parsing, so a stored value such as 24:30 rolls over into
            // the next day instead of failing.
            date = dateTimeFormat.parse(sb.toString());
        } catch (ParseException ex) {
            // Callers receive null when the combined string does not parse, so they must handle a
            // missing end.
            return null;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c;
    }

    /**
     * 開始日時取得.
     *
     * @param currentDate 現在時
     * @return 開始日時
     */
    public final Calendar getStartCalendar(Date currentDate) {
        StringBuilder sb = new StringBuilder();
        // Mirrors getEndCalendar but falls back one day earlier, so with nothing set the window
        // runs from the previous day's 00:00 to the next day's 23:59 around currentDate.
        if (startDate != null) {
            sb.append(startDate);
        } else {
            Calendar c = Calendar.getInstance();
            c.setTime(currentDate);
            c.add(Calendar.DATE, -1); // 未設定の場合は前日
            sb.append(dateFormat.format(c.getTime()));
        }
        sb.append(" ");
        if (startTime != null) {
            sb.append(startTime);
        } else {
            sb.append("00:00"); // 未設定の場合は00:00
        }
        final Date date;
        try {
            date = dateTimeFormat.parse(sb.toString());
        } catch (ParseException ex) {
            return null;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c;
    }

    /**
     * Normalises the text by parsing it and formatting it again. For example, "9:5" with HH:mm
     * becomes "09:05". Parsing reads only a leading match, so "10:30xyz" becomes "10:30". Lenient
     * parsing also turns "24:30" into "00:30".
     */
    public final String reformat(String str, SimpleDateFormat format) {
        final Date date;
        try {
            date = format.parse(str);
        } catch (ParseException ex) {
            return null;
        }
        return format.format(date);
    }

    public final void setEndRange(String date, String time) {
        // A null argument and an unparseable argument both end as null, which makes getEndCalendar
        // use its default for that part.
        endDate = date != null ? reformat(date, dateFormat) : null;
        endTime = time != null ? reformat(time, timeFormat) : null;
    }

    public final void setStartRange(String date, String time) {
        startDate = date != null ? reformat(date, dateFormat) : null;
        startTime = time != null ? reformat(time, timeFormat) : null;
    }

    /**
     * 時分取得.
     *
     * @param c 現在時
     * @return 当日の時分
     */
    public final Calendar timeOfDay(Calendar c) {
        // clear() resets every field, so the result sits on the epoch date with zero seconds.
        // Results for different days therefore compare by hour and minute alone.
        final Calendar today = Calendar.getInstance();
        today.clear();
        today.set(Calendar.HOUR_OF_DAY, c.get(Calendar.HOUR_OF_DAY));
        today.set(Calendar.MINUTE, c.get(Calendar.MINUTE));
        return today;
    }

    /**
     * 年月日取得.
     *
     * @param c 現在日付
     * @return 当日の年月日
     */
    public final Calendar dateOnly(Calendar c) {
        Calendar today = Calendar.getInstance();
        today.clear();
        // Hour, minute, second and millisecond stay cleared, so the result is midnight of c's date
        // in the default time zone.
        today.set(Calendar.YEAR, c.get(Calendar.YEAR));
        today.set(Calendar.MONTH, c.get(Calendar.MONTH));
        today.set(Calendar.DATE, c.get(Calendar.DATE));
        return today;
    }

    /**
     * デートタイム取得.
     *
     * @param date 現在時
     * @return 現在日の年月日時分
     */
    public final Calendar truncateToMinute(Date date) {
        final Calendar c = Calendar.getInstance();
        c.setTime(date);
        final Calendar rc = Calendar.getInstance();
        rc.clear();
        // Drops seconds and milliseconds. For example, 10:30:45.500 becomes 10:30:00.000 on the
        // same date.
        rc.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
        return rc;
    }
}
