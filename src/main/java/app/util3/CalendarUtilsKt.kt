package app.util3

import java.util.Calendar
import java.util.Date

fun Calendar.getDateDayOfWeek(
        dayOfWeekPtr: Int,
        isToday: Boolean = false
) = apply {
    // Days to go back, with SUNDAY 1 to SATURDAY 7: Wednesday 4 minus Monday 2 gives 2.
    var amount = get(Calendar.DAY_OF_WEEK) - dayOfWeekPtr
    // From Sunday to Monday, -1 + 7 = 6 days back.
    if (isToday) {
        // Treats Sunday as the last day of the week
        when {
            get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY
                && dayOfWeekPtr in (Calendar.MONDAY..Calendar.SATURDAY) -> amount += 7
            get(Calendar.DAY_OF_WEEK) in (Calendar.MONDAY..Calendar.SATURDAY) 
                    && dayOfWeekPtr == Calendar.SUNDAY -> amount -= 7
        }
    }
    // Negated so a positive amount moves earlier.
    add(Calendar.DAY_OF_MONTH, -1 * amount)
}

/**
 * Calendar.MONTH is zero-based, so January reads as 1.
 */
val Calendar.month
    get() = get(Calendar.MONTH) + 1

val Calendar.year
    get() = get(Calendar.YEAR)

val Calendar.dayOfMonth
    get() = get(Calendar.DAY_OF_MONTH)

val Calendar.hourOfDay
    get() = get(Calendar.HOUR_OF_DAY)

val Calendar.minuteOfHour
    get() = get(Calendar.MINUTE)

/**
 * Sets the time to midnight, converting month back to zero-based.
 */
fun Calendar.truncateToDate() = apply {
    set(year, month - 1, dayOfMonth, 0, 0, 0)
    clear(Calendar.MILLISECOND)
}

/**
 * A new Calendar of the default time zone and locale, set to this date.
 */
fun Date.toCalendar(): Calendar = Calendar.getInstance().apply { time = this@toCalendar }

/**
 * This date as a new Calendar; see [toCalendar].
 */
val Date.calendar: Calendar
    get() = toCalendar()
