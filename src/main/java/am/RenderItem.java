package am;

/**
 * A location request that LocationManagerBase runs: told when the request cannot start, when no
 * fix came within the update timeout, and before the periodic restart of the updates.
 */
public interface RenderItem {
    void onRequestFailed();

    void onUpdateTimeout();

    void onRestart(boolean passive);
}
