package app.map.types;

/**
 * One entry of a ServiceDayCalendar's calendarEntries list. The sources read no member of it.
 */
public final class CalendarEntry {
}
