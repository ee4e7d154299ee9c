/*
 * Ten-minute steps from now; minutes equal ordinal times 10, so ONE_HOUR_AFTER at ordinal 6 is 60.
 */
package app.map.types;

/**
 * 対象時刻を表す列挙値です。（10分刻み）
 */
public enum MinuteOffset {
    CURRENT_TIME, // 0分後 現在
    TEN_MINUTES_AFTER,
    TWENTY_MINUTES_AFTER,
    THIRTY_MINUTES_AFTER,
    FORTY_MINUTES_AFTER,
    FIFTY_MINUTES_AFTER,
    ONE_HOUR_AFTER // 60分後
}
