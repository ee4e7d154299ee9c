package app.map.types;

/**
 * The calendar a TimetableEntry refers to (its calendar field, null until assigned). The sources
 * read no member of it.
 */
public final class ServiceCalendar {
}
