package app.map.overlay;

import android.graphics.Color;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTGeoRect;
import com.sysazo.components.map3.type.NTZoomRange;
import com.sysazo.local.navitimedrive.data.setting.MapGarage;
import com.sysazo.map.MapContext;

import java.util.List;

import com.sysazo.local.navitimedrive.R;
import app.config.MapInitializer;
import listeners.MyLocationListener;
import map.marker.ArrowOverlay;
import map.marker.LabelOverlay;
import app.map.palette.BlinkHandler;
import app.map.settings.MapGarageSettings;
import app.map.settings.MapLayerToggles;
import app.marker.NotificationSettings;
import app.storage.SweptPassStore;
import app.trail2.LocationTrail;
import location.provider.NaviPosition;

/**
 * Overlay showing the current location icon and the trail of swept locations.
 *
 * @see MapOverlay
 */
public final class SweptRouteOverlay extends MapOverlay implements NotificationSettings {

    public MyLocationListener routeInfo;
    public UserLocationIconLayer sweptIcon;
    public LocationTrail passLayer;
    public LabelOverlay routeLine;
    public long updatedAt;
    public boolean highlighted;
    public NaviPosition extraLayer;

    /**
     * While true, each position update that is not a demo checks, at most every 5 seconds,
     * whether the position has left {@link #areaChecker}'s area (see MapState.onPositionUpdated).
     */
    public boolean isAreaCheckActive;
    /** When the area was last checked, in System.currentTimeMillis() time. */
    public long lastAreaCheckTime;
    /** The area that the positions are checked against. */
    public final AreaChecker areaChecker = new AreaChecker();
    /** Told once when a position has left the area; the area check then stops. */
    public AreaListener listener;

    /**
     * The area of the area check; while no area is set, no position counts as outside.
     */
    public static final class AreaChecker {
        public NTGeoRect area;

        public boolean isOutside(NTGeoLocation location) {
            NTGeoRect rect = area;
            return rect != null && !rect.contains(location);
        }
    }

    /** Hears that the position has left the area of the area check. */
    public interface AreaListener {
        void onAreaLeft();
    }

    public SweptRouteOverlay(MapContext mapContext) {
        super(mapContext);
    }

    @Override
    public final void setup(MapInitializer config) {
        mapContext.getNTMap().resetZoomLimit();
        if (config.callBacks != null)
            routeInfo = config.callBacks.myLocationCallBack;
        MapGarageSettings gtSettings = config.settingInitializer.displaySettings;
        MapGarage myPlace = gtSettings.garageIcon;
        sweptIcon = new UserLocationIconLayer(mapContext);
        SweptClickListener clickListener = new SweptClickListener(this);
        // The icon's lock is held while its click state and listener are set, so the two change
        // together.
        synchronized (sweptIcon) {
            if (!sweptIcon.isClickable()) {
                sweptIcon.setClickable(true);
            }
            sweptIcon.selectedMarker = clickListener;
        }
        sweptIcon.applyLocationIcon(myPlace, routeInfo != null ? routeInfo.getQuery() : null);
        sweptIcon.setScale(gtSettings.iconScale);
        mapContext.getNTMap().setMyLocationLayer(sweptIcon);
        // Must run after sweptIcon is created, because setAnimating reads its blink handler.
        setAnimating(gtSettings.visible);
        passLayer = new LocationTrail(mapContext);
        passLayer.tileLevel = R.drawable.map_swept_icon;
        // The dirty flag is set before notifyChanged() so that it picks up the new image.
        passLayer.overlayDirty = true;
        passLayer.notifyChanged();
        synchronized (passLayer) {
            passLayer.minSpacing = 50;
            passLayer.forceRebuild = true;
            passLayer.notifyChanged();
        }
        passLayer.resetMaxLocations();
        // The trail is drawn only between zoom levels 10 and 24.
        passLayer.zoomRange = new NTZoomRange(10.0F, 24.0F);
        passLayer.minSpacingPx = mapContext.getResources().getDimension(R.dimen.map_swept_pass_display_interval);
        passLayer.notifyChanged();
        // The layer is added to the map before stored locations load; a null list leaves the trail
        // empty.
        mapContext.getNTMap().addLayerItem(passLayer);
        List locationList = SweptPassStore.loadLocations(mapContext);
        if (locationList != null) {
            passLayer.setLocations(locationList);
        }
        MapLayerToggles layerToggles = config.settingInitializer.mapSettings;
        // Trail visibility follows the traffic toggle.
        passLayer.setEnabled(layerToggles.showTraffic);
        // The highlighted state is taken from the congestion toggle.
        highlighted = layerToggles.showCongestion;
        //
        routeLine = new LabelOverlay(mapContext);
        routeLine.strokeColor = Color.BLUE;
        routeLine.strokeWidth = 4.0F;
        routeLine.refresh();
        routeLine.fillColor = Color.WHITE;
        routeLine.scale = 2.0F;
        routeLine.refresh();
        routeLine.setVisible(layerToggles.showCameras);
        //
        ArrowOverlay arrowOverlay = new ArrowOverlay(mapContext);
        int navigatorIcon = R.drawable.map_navigator;
        synchronized (arrowOverlay) {
            arrowOverlay.index = navigatorIcon;
            arrowOverlay.refresh();
        }
    }

    /**
     * Stops any running blink before reconfiguring, so only one blink task is ever posted. With
     * these durations the icon shows for 1.5 s and hides for 0.3 s, a 1.8 s cycle.
     */
    public final void setAnimating(boolean enabled) {
        if (enabled) {
            BlinkHandler blinkHandler = sweptIcon.renderGate;
            blinkHandler.stop();
            blinkHandler.showDuration = 1500L;
            blinkHandler.hideDuration = 300L;
            blinkHandler.post(blinkHandler.blinkTask);
        } else {
            sweptIcon.renderGate.stop();
        }
    }

}
