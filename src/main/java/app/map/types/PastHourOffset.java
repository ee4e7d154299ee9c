/*
 * Hourly past offsets, oldest first; hours back equal 6 minus ordinal, so CURRENT_TIME sits at
 * ordinal 6.
 */
package app.map.types;

/**
 * 対象時刻を表す列挙値です。（1時間刻み）
 */
public enum PastHourOffset {
    SIX_HOUR_BEFORE,
    FIVE_HOUR_BEFORE,
    FOUR_HOUR_BEFORE,
    THREE_HOUR_BEFORE,
    TWO_HOUR_BEFORE,
    ONE_HOUR_BEFORE,
    CURRENT_TIME // 0時間前・現在
}
