package app.positioning2;

import app.gpslog.GpsLogServiceConnector;
import logger.GpsLogManager;

/**
 * Pairs a GpsLogManager with its bind callback as a GPS log service state listener.
 */
public final class ListenerWrapper implements GpsLogServiceConnector.ServiceStateListener {

    public final GpsLogManager.BindCallback listenerInfo;
    public final GpsLogManager owner;

    public ListenerWrapper(GpsLogManager owner, GpsLogManager.BindCallback listenerInfo) {
        this.owner = owner;
        this.listenerInfo = listenerInfo;
    }
}
