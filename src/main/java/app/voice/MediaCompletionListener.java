/*
 * Adapts MediaPlayer completion to an OnReadyCallback: when playback finishes, onReady runs on the
 * stored callback, and a null callback makes completion do nothing.
 */
package app.voice;

import android.media.MediaPlayer;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final OnReadyCallback callback;

    public MediaCompletionListener(OnReadyCallback it) {
        this.callback = it;
    }

    public final void onCompletion(MediaPlayer mediaPlayer) {
        if (this.callback != null) {
            this.callback.onReady();
        }
    }
}
