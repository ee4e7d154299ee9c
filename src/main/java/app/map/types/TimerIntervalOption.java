/*
 * Timer interval options for 1, 3, 5 and 10 minutes plus a DATE option, each holding its matching
 * TimerAction constant in the action field.
 */
package app.map.types;

import app.map.input.TimerAction;

public enum TimerIntervalOption {
    INTERVAL_1_MIN(TimerAction.ACTION_UPDATE_TIMER_INTERVAL_1_MIN),
    INTERVAL_3_MIN(TimerAction.ACTION_UPDATE_TIMER_INTERVAL_3_MIN),
    INTERVAL_5_MIN(TimerAction.ACTION_UPDATE_TIMER_INTERVAL_5_MIN),
    INTERVAL_10_MIN(TimerAction.ACTION_UPDATE_TIMER_INTERVAL_10_MIN),
    INTERVAL_DATE(TimerAction.ACTION_UPDATE_TIMER_INTERVAL_DATE);

    public TimerAction action;

    TimerIntervalOption(TimerAction action) {
        this.action = action;
    }
}
