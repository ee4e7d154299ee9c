package util

import java.util.Calendar

/** Week settings of a Calendar, applied in one call. */
object CalendarHelper {
    /**
     * Sets the first day of the week of [calendar] to [firstDayOfWeek] (a Calendar day constant,
     * e.g. Calendar.MONDAY = 2) and whether it accepts out-of-range field values ([lenient]).
     * Neither changes the calendar's year, month or day.
     */
    fun setFirstDayOfWeek(calendar: Calendar, firstDayOfWeek: Int, lenient: Boolean) {
        calendar.firstDayOfWeek = firstDayOfWeek
        calendar.isLenient = lenient
    }
}
