package app.config;

import app.marker.CategoryRepository2;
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

/**
 * Choose a getter by its return type, not its name: getPreferenceStore, for example, returns a
 * LocationListener2 and getAnalytics returns NotificationSettings.
 */
public interface AppServices {
    public GeoSource getGeoSource();

    public LocationListener2 getPreferenceStore();

    public CameraInterface getAccountStore();

    public ViewportInterface getRouteStore();

    public MapLayerContainer getSearchHistory();

    public LayerInterface getNotificationSettings();

    public MarkerInterface getTrafficSource();

    public CursorAware getLocationSource();

    public Marker getSpotSource();

    public DebugInterface getDrivingSettings();

    public OverlayInterface getMapDisplay();

    public CategoryRepository2 getVoiceSettings();

    public SearchHistory getRouteCache();

    public Analytics getUserSession();

    public NotificationSettings getAnalytics();

    public EventInterface getAppConfig();

    public AppConfig getConfiguration();
}
