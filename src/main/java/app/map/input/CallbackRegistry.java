package app.map.input;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 遅延コールバック登録クラス
 *
 * Holds, for each timer action, the callbacks that NTMapGLContext registered for it. The map is
 * read and changed only under lock; the callbacks are run on the main thread through handler.
 */
public final class CallbackRegistry {

    /** Guards callbacks. */
    public final ReentrantLock lock = new ReentrantLock();

    /** The callbacks of each action, in the order the actions were first registered. */
    public final Map<TimerAction, List<Callback>> callbacks = new LinkedHashMap<>();

    /** Runs the notified callbacks. */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * A callback registered for a timer action.
     */
    public interface Callback {
        void onReceive();
    }
}
