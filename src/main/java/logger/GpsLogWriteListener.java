package logger;

/**
 * Write listener of the GPS log recorder for a GpsLogManager: set on the recorder's settings when
 * the manager's service connects.
 */
public final class GpsLogWriteListener {

    public final GpsLogManager manager;

    public GpsLogWriteListener(GpsLogManager manager) {
        this.manager = manager;
    }
}
