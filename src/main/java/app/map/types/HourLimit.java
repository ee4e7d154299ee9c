/*
 * NONE, then 6- to 18-hour limits; for those, hours equal ordinal plus 5, e.g. EIGHTEEN_HOUR at
 * ordinal 13.
 */
package app.map.types;

public enum HourLimit {
    NONE,
    SIX_HOUR,
    SEVEN_HOUR,
    EIGHT_HOUR,
    NINE_HOUR,
    TEN_HOUR,
    ELEVEN_HOUR,
    TWELVE_HOUR,
    THIRTEEN_HOUR,
    FOURTEEN_HOUR,
    FIFTEEN_HOUR,
    SIXTEEN_HOUR,
    SEVENTEEN_HOUR,
    EIGHTEEN_HOUR
}
