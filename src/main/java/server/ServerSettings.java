package server;

import settings.MapSettings;
import settings.RouteSettings;

/**
 * The map and route settings that a navigation host gives for the traffic source
 * (NavigationHost.getMapProvider).
 */
public class ServerSettings {
    public MapSettings mapSettings;
    public RouteSettings routeSettings;
}
