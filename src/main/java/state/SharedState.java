package state;

/**
 * A value shared by the dispatchers that read it (routespotresult.DispatchRunnable's third action);
 * the read first initializes this class. Nothing writes it, so it stays 0.
 */
public final class SharedState {
    public static int value;

    private SharedState() {
    }
}
