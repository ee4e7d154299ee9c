package com.sysazo.local.navitimedrive.data

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The enum Date format.
 *
 * @param patternStr The pattern str representing the date and/or time
 * @param patternStrForEn The pattern str for english
 * @constructor Create SimpleDateFormat instance.
 */
enum class DateFormat(patternStr: String, patternStrForEn: String? = null) {

    DATE("yyyyMMdd"),
    /**
     * kk is hour 1-24, so midnight formats as 24, unlike HH in DATETIME_UNIT_MINUTE.
     */
    DATE_FORMAT("yyyyMMddkkmm"),
    DATE_SPLIT_HYPHEN("yyyy-MM-dd"),
    DATE_MD_SPLIT_SLASH("yyyy/M/d"),
    DATE_SPLIT_SLASH("yyyy/MM/dd"),
    DATE_ONLY_SPLIT_SLASH("MM/dd"),
    TIME("HHmm"),
    TIME_SPLIT_COLON("HH:mm"),
    MINUTE_SECOND_SPLIT_COLON("mm:ss"),
    DATETIME_UNIT_MINUTE("yyyyMMddHHmm"),
    DATETIME_UNIT_SECOND("yyyyMMddHHmmss"),
    DATETIME_UNIT_MILLISECOND("yyyyMMddHHmmssSSS"),
    DATETIME_SPLIT_DATE_TIME("yyyyMMdd_HHmmss"),
    DATETIME_WITH_T("yyyy-MM-dd'T'HH:mm"),
    DATETIME_ISO8601("yyyy-MM-dd'T'HH:mm:ss"),
    /**
     * +09:00 is literal text, not a zone; the value is still read in the default time zone.
     */
    DATETIME_ISO8601_JST("yyyy-MM-dd'T'HH:mm:ss+09:00"),
    DATETIME_RFC3339("yyyy-MM-dd'T'HH:mm:ssZ"),
    DATETIME_JST("yyyy'-'MM'-'dd' 'HH':'mm':'ss"),
    DATETIME_EXCLUDE_YEAR("MM/dd HH:mm"),
    DATETIME_EXCLUDE_YEAR_SIMPLE("M/d HH:mm"),
    DATETIME_UNIT_MINUTE_MDH_SPLIT_SLASH("yyyy/M/d H:mm"),
    DATETIME_UNIT_MINUTE_SPLIT_SLASH("yyyy/MM/dd HH:mm"),
    DATETIME_UNIT_MINUTE_SPLIT_SLASH_NO_SPACE("yyyy/MM/dd,HH:mm"),
    DATETIME_UNIT_MINUTE_SPLIT_HYPHEN("yyyy-MM-dd HH:mm:ss"),
    DATETIME_UNIT_SECOND_SPLIT_SLASH("yyyy/MM/dd HH:mm:ss"),
    DATETIME_UNIT_MINUTE_SPLIT_HYPHEN_MILLI_SEC("yyyy-MM-dd HH:mm:ss.SSSSSS"),
    DATETIME_SPLIT_HYPHEN("yyyy-MM-dd_HH-mm-ss"),
    DATETIME_SPLIT_JAPANESE("yyyy年MM月dd日", "yyyy/MM/dd"),
    DATE_SPLIT_JAPANESE("M月d日"),
    YEAR_MONTH("yyyyMM"),
    YEAR_MONTH_JAPANESE("yyyy年MM月", "yyyy/MM"),
    YEAR_JAPANESE("yyyy年", "yyyy"),
    DATETIME_SPLIT_SLASH_SHORT_JAPANESE("’yy/MM/dd H時"),
    HOUR("HH"),
    MONTH_DAY("MMdd");

    private val simpleDateFormat = SimpleDateFormat(patternStr, Locale.JAPAN)

    private val simpleDateFormatEn = patternStrForEn?.let {
        SimpleDateFormat(patternStrForEn, Locale.JAPAN)
    }

    fun toString(cal: Calendar): String {
        return toString(cal.time)
    }

    /**
     * To calendar.
     *
     * @param string the str date
     * @return the calendar instance of string after parsing
     */
    fun toCalendar(string: String): Calendar? {
        // Null when the text does not parse; otherwise a Calendar in the default zone and locale.
        return toDate(string)?.let {
            Calendar.getInstance().apply { time = it }
        }
    }

    /**
     * To date.
     *
     * @param dateStr the date str
     * @return the date instance of dateStr after parsing
     */
    @Synchronized
    fun toDate(dateStr: String?): Date? {
        if (dateStr == null) {
            return null
        }
        return try {
            // The formatter is lenient by default and may stop before the end of the text, so
            // trailing characters do not cause null; only ParseException does.
            simpleDateFormat.parse(dateStr)
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * To string.
     *
     * @param date the date
     * @return the date as String instance of date
     */
    @Synchronized
    fun toString(date: Date): String {
        return simpleDateFormat.format(date)
    }

    /**
     * Current.
     *
     * @return The current date in the corresponding format
     */
    fun current(): String {
        return toString(Calendar.getInstance().time)
    }

    /**
     * Target date string.
     *
     * @param addDays Number of days to add can be negative
     * @return Target date of the corresponding format
     */
    fun targetDate(addDays: Int): String {
        val cal = Calendar.getInstance()
        // Rolls over months and years, e.g. Jan 31 with addDays = 1 gives Feb 1.
        cal.add(Calendar.DATE, addDays)
        return toString(cal.time)
    }

    /**
     * Calculate difference in days between two target dates
     *
     * @param fromDate Starting date
     * @param toDate End date
     * @return The number of days between two dates
     */
    fun calcDiffDay(fromDate: Date?, toDate: Date?): Int {
        val fromTime = fromDate?.time ?: return 0
        val toTime = toDate?.time ?: return 0
        val days = toTime - fromTime
        // Division truncates toward zero: 47 hours gives 1, and -36 hours gives -1 when toDate is
        // earlier.
        return (days / DAY_MILLIS_SECOND).toInt()
    }

    /**
     * @param fromDate Starting date
     * @param toDate End date
     * @return number of minute between two dates
     */
    fun calcDiffMinute(fromDate: Date?, toDate: Date?): Long {
        if (fromDate == null) return 0
        if (toDate == null) return 0
        var from = fromDate
        var to = toDate
        // Swapped so the result is never negative, whatever the argument order.
        if (from.after(to)) {
            val temp = from
            from = to
            to = temp
        }
        val startCal = Calendar.getInstance().also {
            it.time = from
            // Seconds are dropped, so minute boundaries are counted: 10:00:59 to 10:01:00 gives 1,
            // and 10:00:00 to 10:00:59 gives 0.
            it.set(Calendar.SECOND, 0)
            it.set(Calendar.MILLISECOND, 0)
        }
        val endCal = Calendar.getInstance().also {
            it.time = to
            it.set(Calendar.SECOND, 0)
            it.set(Calendar.MILLISECOND, 0)
        }
        return TimeUnit.MILLISECONDS.toMinutes(endCal.timeInMillis - startCal.timeInMillis)
    }


    companion object {

        /**
         * 1000 * 60 * 60 * 24 = 86,400,000, which fits in Int before widening.
         */
        private const val DAY_MILLIS_SECOND: Long = 1000 * 60 * 60 * 24

        /**
         * Convert a date string from beforeFormat to afterFormat
         *
         * @param dateString the date string in beforeFormat
         * @param beforeFormat the format of dateString
         * @param afterFormat the format of the result
         * @return the converted string, or null if dateString can't be parsed
         */
        fun convertOtherFormatDateString(
            dateString: String, beforeFormat: DateFormat, afterFormat: DateFormat
        ): String? {

            // Null when dateString does not parse with beforeFormat.
            return beforeFormat.toDate(dateString)?.let { afterDate ->
                afterFormat.toString(afterDate)
            }
        }

        /**
         * Other format date
         *
         * @param date the date to convert
         * @param afterFormat the format to round-trip the date through
         * @return the date after formatting and parsing with afterFormat
         */
        fun convertOtherFormatDate(
            date: Date?, afterFormat: DateFormat
        ): Date? {
            return date?.let {
                // Fields outside the pattern are lost; with DATE the result is midnight of the
                // same day.
                afterFormat.toDate(afterFormat.toString(date))
            }
        }

        /**
         * Is date in a range
         *
         * e.g. from 17:00 to 19:00 :  17:00:00 - 19:00:59
         *      from 00:00 to 24:00 :  00:00:00 - 23:59:59
         *
         * @param date the date to check
         * @param hourFrom start hour
         * @param hourTo end hour
         * @return true if the date is in the range
         */
        fun isDateInRange(date: Date?, hourFrom: Int, hourTo: Int): Boolean {
            if (date == null) return false
            val cal = Calendar.getInstance().also { it.time = date }
            val hour = cal.get(Calendar.HOUR_OF_DAY)
            val minute = cal.get(Calendar.MINUTE)
            // Seconds are ignored, so all of hourTo:00 counts. Hour never reaches 24, so hourTo =
            // 24 covers 0-23. If hourFrom > hourTo, only hourTo:00 matches.
            return (hour in hourFrom until hourTo) || (hour == hourTo && minute <= 0)
        }
    }
}
