/*
 * Data-binding progress listener that passes the seek bar and its new progress to the callback and
 * drops the fromUser flag, so programmatic and user changes reach the callback alike.
 */
package app.listener2;

import android.widget.SeekBar;

import androidx.databinding.adapters.SeekBarBindingAdapter;

public final class SeekBarProgressListener implements SeekBarBindingAdapter.OnProgressChanged {
    public final ProgressCallback callback;
    public final int index;

    public interface ProgressCallback {
        void onProgress(SeekBar seekBar, int progress);
    }

    public SeekBarProgressListener(ProgressCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.callback.onProgress(seekBar, progress);
    }
}
