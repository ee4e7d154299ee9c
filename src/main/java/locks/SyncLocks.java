package locks;

/**
 * The process-wide lock of the map data downloads. A download that has opened its connection
 * synchronizes on it once before reading, so it waits while another thread holds the lock for an
 * exclusive section.
 */
public final class SyncLocks {

    public static final Object lock = new Object();

    private SyncLocks() {
    }
}
