package listener;

/**
 * Holds the one listener that TaskRunnable's default job tells of its event (every type but 3, 5
 * and 6); with none set, nothing happens.
 */
public class ListenerHolder {
    public Listener listener;

    public interface Listener {
        void onEvent();
    }
}
