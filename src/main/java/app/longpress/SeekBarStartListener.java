/*
 * Data-binding listener that signals the start of a seek bar drag to the callback with no
 * arguments, so the callback cannot tell which seek bar was touched.
 */
package app.longpress;

import android.widget.SeekBar;

import androidx.databinding.adapters.SeekBarBindingAdapter;

public final class SeekBarStartListener implements SeekBarBindingAdapter.OnStartTrackingTouch {
    public final StartCallback callback;
    public final int index;

    public interface StartCallback {
        void onTrackingStarted();
    }

    public SeekBarStartListener(StartCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        this.callback.onTrackingStarted();
    }
}
