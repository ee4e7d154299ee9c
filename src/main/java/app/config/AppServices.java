package app.config;

import app.marker.LayerRepository;
import app.marker.NotificationSettings;
import app.marker.EventInterface;
import app.marker.Analytics;
import app.marker.OverlayInterface;
import app.marker.CursorAware;
import app.marker.Marker;

import app.marker.GeoSource;
import app.marker.LocationListener2;
import app.marker.CameraInterface;
import app.marker.SearchHistory;
import app.marker.MarkerInterface;
import app.marker.DebugInterface;
import app.marker.LayerInterface;
import app.marker.ViewportInterface;
import app.marker.MapLayerContainer;
import app.marker.AppConfig;

import app.map.overlay.EventTrafficLayer;
import app.map.overlay.MapDirectionLayer;
import app.map.overlay.RouteMarkerLayer;
import app.map.overlay.SpotCalloutLayer;
import app.map.overlay.SweptRouteOverlay;
import app.map.overlay.TrafficOverlay;
import app.map.overlay.WeatherOverlay;
import com.sysazo.map.MapContext;

/**
 * The map's layers, each behind its face (see the map fragment, which hands them out).
 */
public interface AppServices {
    public GeoSource getGeoSource();

    public LocationListener2 getPreferenceStore();

    public CameraInterface getAccountStore();

    public OverlayInterface getRouteStore();

    public SearchHistory getSearchHistory();

    public NotificationSettings getNotificationSettings();

    public MarkerInterface getTrafficSource();

    public CursorAware getLocationSource();

    public Marker getSpotSource();

    public DebugInterface getDrivingSettings();

    public LayerInterface getMapDisplay();

    public ViewportInterface getVoiceSettings();

    public MapLayerContainer getRouteCache();

    public EventInterface getUserSession();

    public Analytics getAnalytics();

    public AppConfig getAppConfig();

    public LayerRepository getLayerRepository();

    /** The map-direction layer (camera, tracking, map controller); the same as {@link #getRouteCache()}. */
    default MapDirectionLayer getMapApi() {
        return getMapDirectionLayer();
    }

    /** The route-marker layer; the same as {@link #getMapDisplay()}. */
    default RouteMarkerLayer getMarkerApi() {
        return getRouteMarkerLayer();
    }

    /** The map-direction layer (camera, tracking, map controller) behind {@link #getRouteCache()}. */
    default MapDirectionLayer getMapDirectionLayer() {
        return (MapDirectionLayer) getRouteCache();
    }

    /** The route-marker layer (the markers that screens put on the map) behind {@link #getMapDisplay()}. */
    default RouteMarkerLayer getRouteMarkerLayer() {
        return (RouteMarkerLayer) getMapDisplay();
    }

    /** The weather overlay (rainfall, snow depth, typhoons) behind {@link #getVoiceSettings()}. */
    default WeatherOverlay getWeatherOverlay() {
        return (WeatherOverlay) getVoiceSettings();
    }

    /** The layer of the spot callouts behind {@link #getPreferenceStore()}. */
    default SpotCalloutLayer getSpotCalloutLayer() {
        return (SpotCalloutLayer) getPreferenceStore();
    }

    /** The traffic overlay behind {@link #getSpotSource()}. */
    default TrafficOverlay getTrafficOverlay() {
        return (TrafficOverlay) getSpotSource();
    }

    /** The swept-route overlay (the passed roads and their icon) behind {@link #getNotificationSettings()}. */
    default SweptRouteOverlay getSweptRouteOverlay() {
        return (SweptRouteOverlay) getNotificationSettings();
    }

    /** The event traffic layer behind {@link #getDrivingSettings()}. */
    default EventTrafficLayer getEventTrafficLayer() {
        return (EventTrafficLayer) getDrivingSettings();
    }

    /** The map's context, which every layer of the map shares. */
    default MapContext getMapContext() {
        return getMapDirectionLayer().mapContext;
    }
}
