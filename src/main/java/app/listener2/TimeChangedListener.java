/*
 * TimePicker listener that forwards each hour and minute change to the callback, dropping the
 * picker; hours arrive in 24-hour form whatever the picker's display mode.
 */
package app.listener2;

import android.widget.TimePicker;

public final class TimeChangedListener implements TimePicker.OnTimeChangedListener {
    public final TimeCallback callback;
    public final int index;

    public interface TimeCallback {
        void onTimeSet(int hours, int minutes);
    }

    public TimeChangedListener(TimeCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onTimeChanged(TimePicker timePicker, int hours, int minutes) {
        this.callback.onTimeSet(hours, minutes);
    }
}
