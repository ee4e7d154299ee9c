package playback;

import android.os.Handler;
import android.os.HandlerThread;

import com.sysazo.libra.core.LibraContext;

/**
 * 音声再生リクエストを専用スレッドで順に処理するキューです。
 * LibraContext の解放時に clear() で未処理のリクエストを破棄し、スレッドを終了します。
 */
public final class VoicePlaybackRequestQueue {
    public final LibraContext context;
    public final HandlerThread thread;
    public final Handler handler;

    public VoicePlaybackRequestQueue(LibraContext context) {
        this.context = context;
        this.thread = new HandlerThread("VoicePlaybackRequestQueue");
        this.thread.start();
        this.handler = new Handler(thread.getLooper());
    }

    /**
     * 未処理のリクエストを全て破棄し、処理スレッドを終了します。
     */
    public void clear() {
        handler.removeCallbacksAndMessages(null);
        thread.quitSafely();
    }
}
