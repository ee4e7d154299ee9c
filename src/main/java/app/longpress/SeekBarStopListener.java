/*
 * Data-binding listener that reports the end of a seek bar drag with its fixed index and the seek
 * bar, letting one callback read the final progress of several bars.
 */
package app.longpress;

import android.widget.SeekBar;

import androidx.databinding.adapters.SeekBarBindingAdapter;

public final class SeekBarStopListener implements SeekBarBindingAdapter.OnStopTrackingTouch {
    public final StopCallback callback;
    public final int index;

    public interface StopCallback {
        void onTrackingStopped(int index, SeekBar seekBar);
    }

    public SeekBarStopListener(StopCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        this.callback.onTrackingStopped(this.index, seekBar);
    }
}
