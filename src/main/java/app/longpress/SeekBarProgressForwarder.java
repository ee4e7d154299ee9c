/*
 * Data-binding progress listener that hands each new progress value and its seek bar to the
 * callback; the fromUser flag is dropped, so changes made in code are reported the same way as
 * drags.
 */
package app.longpress;

import android.widget.SeekBar;

import androidx.databinding.adapters.SeekBarBindingAdapter;

public final class SeekBarProgressForwarder implements SeekBarBindingAdapter.OnProgressChanged {
    public final ForwardProgressCallback callback;
    public final int index;

    public interface ForwardProgressCallback {
        void onProgress(SeekBar seekBar, int progress);
    }

    public SeekBarProgressForwarder(ForwardProgressCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.callback.onProgress(seekBar, progress);
    }
}
