package app.positioning2;

import app.gpslog.GpsLogServiceConnector;

/**
 * Pairs a TrafficLayer with one of its listener entries as a GPS log service state listener.
 */
public final class ListenerWrapper implements GpsLogServiceConnector.ServiceStateListener {

    public final TrafficLayer.ListenerInfo listenerInfo;
    public final TrafficLayer owner;

    public ListenerWrapper(TrafficLayer owner, TrafficLayer.ListenerInfo listenerInfo) {
        this.owner = owner;
        this.listenerInfo = listenerInfo;
    }
}
