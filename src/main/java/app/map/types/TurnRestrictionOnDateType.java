package app.map.types;

/**
 * Day on which a time-limited turn restriction applies; flag is the day's bit in the restriction's
 * on-day mask. The bit assignment (Monday = bit 0 up to Sunday = bit 6, then holidays and the day
 * before a holiday) is chosen here.
 */
public enum TurnRestrictionOnDateType {
    MONDAY(1),
    TUESDAY(1 << 1),
    WEDNESDAY(1 << 2),
    THURSDAY(1 << 3),
    FRIDAY(1 << 4),
    SATURDAY(1 << 5),
    SUNDAY(1 << 6),
    HOLIDAY(1 << 7),
    DAY_BEFORE_HOLIDAY(1 << 8);

    public final int flag;

    TurnRestrictionOnDateType(int flag) {
        this.flag = flag;
    }
}
