package app.gpslog;

/**
 * What a bound GPS log service offers; its class name is the action of the bind intent.
 */
public interface GpsLogAction {

    /** The upload interval in seconds (kept within 15 s to one hour). */
    void setLogInterval(int seconds);
}
