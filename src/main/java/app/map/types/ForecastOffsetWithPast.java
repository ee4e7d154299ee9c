/*
 * Hourly target times that start one hour in the past, so each ordinal is the hour offset plus
 * one: ONE_HOUR_BEFORE is 0, CURRENT_TIME 1, TWENTY_FOUR_HOUR_AFTER 25.
 */
package app.map.types;

/**
 * 対象時刻を表す列挙値です。（1時間刻み）
 */
public enum ForecastOffsetWithPast {
    ONE_HOUR_BEFORE, // 1時間前・過去
    /**
     * Ordinal 1 here, not 0 as for CURRENT_TIME in ForecastHourOffset.
     */
    CURRENT_TIME, // 0時間後・現在
    ONE_HOUR_AFTER, // 1時間後・未来
    TWO_HOUR_AFTER,
    THREE_HOUR_AFTER,
    FOUR_HOUR_AFTER,
    FIVE_HOUR_AFTER,
    SIX_HOUR_AFTER,
    SEVEN_HOUR_AFTER,
    EIGHT_HOUR_AFTER,
    NINE_HOUR_AFTER,
    TEN_HOUR_AFTER,
    ELEVEN_HOUR_AFTER,
    TWELVE_HOUR_AFTER,
    THIRTEEN_HOUR_AFTER,
    FOURTEEN_HOUR_AFTER,
    FIFTEEN_HOUR_AFTER,
    SIXTEEN_HOUR_AFTER,
    SEVENTEEN_HOUR_AFTER,
    EIGHTEEN_HOUR_AFTER,
    NINETEEN_HOUR_AFTER,
    TWENTY_HOUR_AFTER,
    TWENTY_ONE_HOUR_AFTER,
    TWENTY_TWO_HOUR_AFTER,
    TWENTY_THREE_HOUR_AFTER,
    TWENTY_FOUR_HOUR_AFTER, // 24時間後
}
