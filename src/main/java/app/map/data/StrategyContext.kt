package app.map.data

import app.map.types.RainfallTime

/**
 * The times the rainfall seek bar offers, oldest first. Each covers the seek bar positions from
 * [offset] up to (not including) offset + [span], so position 25, where the bar starts, is the
 * current time; [rainfallTime] is the time the rainfall layer shows for it.
 */
enum class StrategyContext(val offset: Int, val span: Int, val rainfallTime: RainfallTime) {
    ONE_HOUR_BEFORE(0, 25, RainfallTime(-HOUR_MILLIS)),
    CURRENT_TIME(25, 25, RainfallTime(0L)),
    ONE_HOUR_AFTER(50, 25, RainfallTime(HOUR_MILLIS)),
    TWO_HOUR_AFTER(75, 25, RainfallTime(2 * HOUR_MILLIS)),
    THREE_HOUR_AFTER(100, 25, RainfallTime(3 * HOUR_MILLIS)),
    FOUR_HOUR_AFTER(125, 25, RainfallTime(4 * HOUR_MILLIS)),
    FIVE_HOUR_AFTER(150, 25, RainfallTime(5 * HOUR_MILLIS)),
    SIX_HOUR_AFTER(175, 25, RainfallTime(6 * HOUR_MILLIS))
}

private const val HOUR_MILLIS = 60 * 60 * 1000L
