/*
 * Runs once per handler post, firing interval actions when the tick count is a multiple of 10, 30,
 * 60, 180, 300 or 600. It also fires date and hour actions when the calendar day or hour differs
 * from the last one seen. All state lives in the shared ClockController, and each run posts itself
 * again.
 */
package app.map.input;

import android.text.TextUtils;
import android.text.format.DateFormat;

import java.util.Calendar;

/**
 * NTMapGLContext제어에 사용되는 시계 수신 패턴.
 */
public final class ClockTicker implements Runnable
{
    public final ClockController clock;

    @Override
    final public void run()
    {
        // tickCount starts at 0, so every interval action fires on the first run. At tick 60 the
        // 10-sec, 30-sec and 1-min actions fire, in that order, within the same run.
        if(clock.tickCount % 10L == 0L) ClockController.dispatchAction(clock,TimerAction.ACTION_UPDATE_TIMER_INTERVAL_10_SEC);
        if(clock.tickCount % 30L == 0L) ClockController.dispatchAction(clock,TimerAction.ACTION_UPDATE_TIMER_INTERVAL_30_SEC);
        if(clock.tickCount % 60L == 0L) ClockController.dispatchAction(clock,TimerAction.ACTION_UPDATE_TIMER_INTERVAL_1_MIN);
        if(clock.tickCount % 180L == 0L) ClockController.dispatchAction(clock,TimerAction.ACTION_UPDATE_TIMER_INTERVAL_3_MIN);
        if(clock.tickCount % 300L == 0L) ClockController.dispatchAction(clock,TimerAction.ACTION_UPDATE_TIMER_INTERVAL_5_MIN);
        if(clock.tickCount % 600L == 0L) ClockController.dispatchAction(clock,TimerAction.ACTION_UPDATE_TIMER_INTERVAL_10_MIN);

        // currentDate starts null, so the date action fires on the first run. Days are compared as
        // yyyyMMdd strings.
        if(!TextUtils.equals(clock.currentDate,DateFormat.format("yyyyMMdd", Calendar.getInstance()).toString()))
        {
            ClockController.dispatchAction(clock,TimerAction.ACTION_UPDATE_TIMER_INTERVAL_DATE);
            clock.currentDate = DateFormat.format("yyyyMMdd", Calendar.getInstance()).toString();
        }

        // HOUR_OF_DAY runs 0-23. currentHour starts at 0, so the hour action
        // fires on the first run unless the hour is 0.
        if(clock.currentHour != Calendar.getInstance().get(Calendar.HOUR_OF_DAY))
        {
            ClockController.dispatchAction(clock,TimerAction.ACTION_UPDATE_TIMER_INTERVAL_HOUR);
            clock.currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        }

        // The count is raised only after the checks, so the run that sees tick N is the Nth after
        // the first.
        ++clock.tickCount;

        // Each run posts the next one 1000 ms later. Intervals therefore count runs, not
        // wall-clock seconds.
        clock.handler.postDelayed(this, 1000L);
    }

    public ClockTicker(ClockController clockController)
    {
        this.clock = clockController;
    }
}
