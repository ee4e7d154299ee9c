package logcore;

import logger.GpsLogWriteListener;

/**
 * Settings of the GPS log recorder; a changed copy takes effect through GpsLogRecorder.applyConfig.
 */
public final class GpsLogConfig {
    /** Log mode (the recorder's status bits come from it). */
    public int mode = 4;
    /** A listener set the older way; cleared when a write listener is set. */
    public Object legacyListener;
    /** Told about the recorder's writes. */
    public GpsLogWriteListener listener;
    /** Directory of the log output. */
    public String directory;
    /** Interval of the uploads in milliseconds. */
    public int intervalMillis = 300000;
}
