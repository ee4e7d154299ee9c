/*
 * A facade that callers use to drive the map; each method works through the shared
 * MapControllerCore and its engine, render managers and layers. Most camera changes follow one
 * order: take the engine lock, cancel running animations and reset the frame clock through
 * beginBatchUpdate, adjust the tracking mode, apply the change on the core, then release the lock.
 * Layer edits for markers, labels, figures, routes, trails and annotations go straight to the
 * engine's layers, some under the layer's own monitor, and some then refresh the layer or mark it
 * changed. Optional render managers are looked up on the GL context, and a call is skipped when
 * its manager is absent. fitCameraToBounds works out its own zoom and center with scratch
 * NTNvCamera instances before it moves the core.
 */
package app.map.control;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.View;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.NTMapGLContext;
import com.sysazo.components.map3.render.manager.annotation.NTMapAnnotationManager;
import com.sysazo.components.map3.render.manager.annotationalongline.NTAnnotationAlongLineManager;
import com.sysazo.components.map3.render.manager.busroute.NTBusRouteLineInfo;
import com.sysazo.components.map3.render.manager.geojsonfigure.NTGeoJsonFigureCondition;
import com.sysazo.components.map3.render.manager.geojsonfigure.NTGeoJsonFigurePolygonInfo;
import com.sysazo.components.map3.render.manager.landmark.NTLandmarkCondition;
import com.sysazo.components.map3.render.manager.landmark.NTLandmarkManager;
import com.sysazo.components.map3.render.manager.mapspot.NTMapSpotLetteringManager;
import com.sysazo.components.map3.render.manager.mapspot.data.NTMapSpotData;
import com.sysazo.components.map3.render.manager.trafficinfo.NTTrafficCongestionData;
import com.sysazo.components.map3.render.manager.trafficinfo.NTTrafficInfoCondition;
import com.sysazo.components.map3.render.manager.trafficinfo.NTTrafficInfoManager;
import com.sysazo.components.map3.render.manager.trafficinfo.NTTrafficRegulationData;
import com.sysazo.components.map3.render.manager.trainroute.NTTrainRouteLineInfo;
import com.sysazo.components.map3.render.ndk.NTNvCamera;

import java.util.List;
import java.util.Objects;
import java.util.Set;

import app.map.animation.AnimationOptions;
import app.building.BuildingLayer;
import app.map.camera.CameraController;
import com.google.gson.JsonObject;
import app.geo.FloatRect;
import app.geo.LocationAccuracy;
import app.geo.LocationSnapshot;
import app.geo.LocationFix;
import app.geo.PaddingRect;
import app.label.PointLabel;
import app.map.palette.CopyrightLayer;
import app.map.palette.RouteLayer;
import app.map.types.ColorScheme;
import app.map.types.PaletteType;
import app.map.types.TrackingMode;
import app.map.marker.Marker;
import app.map.marker.MarkerLayer;
import app.map.marker.MyLocationLayer;
import app.overlay.LayerGroup;
import app.overlay.LayerStatusListener;
import app.overlay.MapAnchor;
import app.map.region.MapRegion;
import app.route.overlay.RouteOverlay;
import app.trail2.LayerBridge;
import app.trail2.LocationTrail;
import app.trail2.TrailLayer;

public final class MapController {
    /**
     * Never null, because the constructor throws RuntimeException on a null core; every method
     * uses it without a check.
     */
    public final MapControllerCore core;

    public interface ActionCallback { void run(); }

    public interface SpotTag {
    }

    public interface MarkerTag {
    }

    public interface ViewTag {
    }

    public interface FinishCallback {
        void run();
    }

    public interface BitmapCallback {
        void onBitmap(Bitmap bitmap);
    }

    public interface OverlayTag {
    }

    public interface DoneCallback {
        void run();
    }

    public interface BusRouteProvider {
        NTBusRouteLineInfo getRouteInfo();
    }

    public interface ClearCallback {
        void run();
    }

    public interface TrainRouteProvider {
        NTTrainRouteLineInfo getRouteInfo();
    }

    public interface TrafficListener {
        void onRegulation(NTTrafficRegulationData trafficRegulationData);

        void onCongestion(NTTrafficCongestionData trafficCongestionData, NTGeoLocation nTGeoLocation);
    }

    public interface GeoJsonFigureLayer {
        void refresh();

        void clear();

        void setCondition(NTGeoJsonFigureCondition nTGeoJsonFigureCondition);

        List getFigures(NTGeoJsonFigureCondition nTGeoJsonFigureCondition);

        void removeFigures(NTGeoJsonFigureCondition nTGeoJsonFigureCondition);

        NTGeoJsonFigurePolygonInfo createPolygon(NTGeoJsonFigureCondition nTGeoJsonFigureCondition, List<NTGeoLocation> list, JsonObject figureSource);
    }

    public interface MapFeatureTag {
    }

    /** Told of clicks on GeoJSON figures (the GeoJSON figure manager's click listener). */
    public interface GeoJsonFigureClickListener {
    }

    public interface MapSpotClickListener {
        void onGroupedMapSpotLetteringClick(List<NTMapSpotData> list, MapRegion mapRegion);

        void onMapSpotLetteringClick(NTMapSpotData spot);
    }

    public interface ReadyCallback {
        void run();
    }

    public interface UpdateCallback {
        void run();
    }

    /** Told of tracking mode changes (MapControllerCore.trackingListener). */
    public interface TrackingModeListener {
    }

    /** Told of palette requests (MapControllerCore.viewListener). */
    public interface ViewModeListener {
    }

    public interface ViewProvider {
        View getView();
    }

    public interface StopCallback {
        void run();
    }

    public interface StartCallback {
        void run();
    }

    public interface ModeChangeListener {
        void onModeChanged();
    }

    public interface ResetCallback {
        void run();
    }

    public interface LayerTag {
    }

    public interface CameraListener {
        void onCameraStart();

        void onCameraMove();

        void onCameraEnd();
    }

    public interface MapTouchListener {
        void onTap(PointF pos, NTGeoLocation location);

        void onLongPress();

        void onScrollEnd();
    }

    public interface ChangeCallback {
        void run();
    }

    public interface RouteTag {
    }

    public interface ItemsListener {
        void onItems(Set<String> set);
    }

    public interface TouchGestureListener {
        boolean onDoubleTap(float f, float f2);

        boolean onSingleTap(float f, float f2);

        boolean onStartLongPressScroll();

        boolean onStartTouchScroll();
    }

    public interface DrawListener {
        void onDraw();

        void onDoneFirstDraw();
    }

    public interface MapPositionListener {
        void onChangeMapPosition(LocationFix mapPosition);
    }

    public MapController(MapControllerCore core2) {
        if (core2 == null) {
            throw new RuntimeException();
        }
        this.core = core2;
    }

    public final void setRenderListener(final ItemsListener listener) {
        final MapControllerCore c = this.core;
        c.itemsListener = listener;
        CopyrightLayer copyrightController = (CopyrightLayer) c.engine.glContext2.layers.get(NTMapGLContext.copyrightLayerKey);
        // Each call installs a new holder and replaces the previous listener on the layer.
        copyrightController.listener = new CoreHolder(c);
    }

    public final void resetZoomLimit() {
        this.core.trackingController.zoomLimit = 1000;
    }

    /**
     * Moves the camera so that the whole region fits the view, less the margins and padding from
     * options, at the largest zoom that fits (searched in 0.01 steps) and clamped between the
     * camera controller's min and max zoom. Tracking is switched off first. Options may override
     * the center, the direction (offsetX) and the tilt (offsetY); a value of Float.MIN_VALUE in
     * offsetX or offsetY keeps the live camera's value. Without an override center, the center is
     * shifted so that the region sits in the free area.
     */
    public final void fitCameraToBounds(
            MapRegion region,
            LocationSnapshot options,
            boolean animate, // To start animation, put true.
            CameraListener listener) {
        this.core.lockEngine();
        beginBatchUpdate();
        this.core.setTrackingMode(TrackingMode.NONE, false);
        MapControllerCore owner = this.core;
        CameraController cmt = owner.cameraController;
        Objects.requireNonNull(cmt);
        NTGeoLocation center = region.center;
        final NTNvCamera camera = cmt.camera;
        // Direction, tilt and the zoom limits come from the live camera and are used unless
        // options replace them.
        float direction = camera.getDirection();
        float tilt = camera.getTilt();
        float maxZoom = cmt.maxZoomLevel();
        float minZoom = cmt.minZoomLevel();
        FloatRect margin;
        PaddingRect padding;
        boolean hasCenter;
        boolean resetOffset;
        // With null options there are no insets, and the region's own center plus the current
        // direction and tilt are used.
        if (options != null) {
            hasCenter = options.location != null;
            if (hasCenter) {
                center = options.location;
            }
            if (options.offsetX != Float.MIN_VALUE) {
                direction = options.offsetX;
            }
            if (options.offsetY != Float.MIN_VALUE) {
                tilt = options.offsetY;
            }
            margin = options.bounds;
            padding = options.padding;
            // When valid is true, both the test cameras and the shift clone below get their center
            // offset set to zero.
            resetOffset = options.valid;
        } else {
            hasCenter = false;
            margin = null;
            padding = null;
            resetOffset = false;
        }
        float left;
        float right;
        float top;
        float bottom;
        // Margin and padding add up side by side: bounds.left 20 plus padding.left 10 gives left =
        // 30.
        if (margin != null) {
            left = margin.left;
            right = margin.right;
            top = margin.top;
            bottom = margin.bottom;
        } else {
            left = 0.0F;
            right = 0.0F;
            top = 0.0F;
            bottom = 0.0F;
        }
        if (padding != null) {
            left += padding.left;
            right += padding.right;
            top += padding.top;
            bottom += padding.bottom;
        }
        // The fit test runs on a viewport shrunk by the insets: a 1080-wide view with left 30 and
        // right 30 gives a client width of 1020.
        float clientWidth = camera.getClientWidth() - (left + right);
        float clientHeight = camera.getClientHeight() - (top + bottom);

        // A scratch camera, so the zoom search never touches the live camera; it is destroyed once
        // the search ends.
        NTNvCamera camera1 = new NTNvCamera();
        camera1.setClientSize(clientWidth, clientHeight);
        camera1.setLocation(center);
        camera1.setDirection(direction);
        camera1.setTilt(tilt);
        camera1.setTileSize(camera.getTileSize());
        if (resetOffset) {
            camera1.setOffsetCenter(0.0F, 0.0F);
        }

        // the four corners of the region, which must all stay in view
        NTGeoLocation nwLoc = new NTGeoLocation(region.center.getLatitude() + region.span.getLatitudeSpan() / 2.0,
                region.center.getLongitude() - region.span.getLongitudeSpan() / 2.0);
        NTGeoLocation neLoc = new NTGeoLocation(region.center.getLatitude() + region.span.getLatitudeSpan() / 2.0,
                region.center.getLongitude() + region.span.getLongitudeSpan() / 2.0);
        NTGeoLocation swLoc = new NTGeoLocation(region.center.getLatitude() - region.span.getLatitudeSpan() / 2.0,
                region.center.getLongitude() - region.span.getLongitudeSpan() / 2.0);
        NTGeoLocation seLoc = new NTGeoLocation(region.center.getLatitude() - region.span.getLatitudeSpan() / 2.0,
                region.center.getLongitude() + region.span.getLongitudeSpan() / 2.0);

        // walk down from the highest whole zoom level to the first one showing all corners,
        // then refine upwards in steps of 0.01 while they still fit
        int zoomLevel = (int) Math.ceil(maxZoom);
        float newZoom;
        while (true) {
            float level = zoomLevel;
            // If no whole level from ceil(maxZoom) down to minZoom shows all four corners, newZoom
            // stays 0, and the clamp below then lifts the zoom to at least minZoom.
            if (!(level >= minZoom)) {
                newZoom = 0.0F;
                break;
            }
            camera1.setScaleInfoByTileZoomLevel(level, 2);
            if (camera1.isLocationInView(nwLoc) && camera1.isLocationInView(neLoc)
                    && camera1.isLocationInView(swLoc) && camera1.isLocationInView(seLoc)) {
                // newZoom trails candidate by one step, so it always holds the last zoom that
                // still fit. The first pass retests the level itself, which fits. Example at level
                // 15: 15.00 through 15.37 fit and 15.38 fails, so newZoom = 15.37. If every step
                // fits, the search ends close to level + 1; because 0.01 is added in float, the
                // exact last step is not fixed.
                float newZoomSearch = 0.0F;
                float candidate = 0.0F;
                while (true) {
                    newZoom = candidate;
                    if (!(newZoomSearch <= 1.0F)) {
                        break;
                    }
                    candidate = level + newZoomSearch;
                    camera1.setScaleInfoByTileZoomLevel(candidate, 2);
                    if (!camera1.isLocationInView(nwLoc) || !camera1.isLocationInView(neLoc)
                            || !camera1.isLocationInView(swLoc) || !camera1.isLocationInView(seLoc)) {
                        break;
                    }
                    newZoomSearch += 0.01F;
                }
                break;
            }
            zoomLevel--;
        }
        // The scratch camera is released here, before any early use of the result.
        camera1.destroy();
        // This caps maxZoom at the fitted zoom, and a fit above the controller's maximum is
        // ignored. Example: with maxZoom 18.5, the search starts at 19; if 19 fits and refines to
        // 19.4, maxZoom stays 18.5.
        if (!(newZoom >= maxZoom)) {
            maxZoom = newZoom;
        }
        // zoom becomes max(minZoom, maxZoom), so the result is never below the controller's
        // minimum, even when nothing fitted.
        float zoom = minZoom;
        if (!(maxZoom <= zoom)) {
            zoom = maxZoom;
        }
        if (!hasCenter) {
            // shift the center so the region sits in the middle of the area left free by the margins
            NTNvCamera clone = new NTNvCamera();
            clone.set(camera);
            clone.setLocation(center);
            clone.setScaleInfoByTileZoomLevel(zoom, 2);
            clone.setDirection(direction);
            clone.setTilt(tilt);
            if (resetOffset) {
                clone.setOffsetCenter(0.0F, 0.0F);
            }

            // This is the midpoint of the free area, which runs from left to width - right. With
            // width 1000, left 100 and right 0, x = 550, which is 50 px right of the view's
            // middle.
            float x = (camera.getClientWidth() - right + left) / 2.0F;
            float y = (camera.getClientHeight() - bottom + top) / 2.0F;
            NTGeoLocation borderLocation = clone.clientToWorld(new PointF(x, y));
            NTGeoLocation mirrorBorderLocation = clone.getLocation();
            // The shift is the difference, in integer MillSec coordinates, between the wanted
            // center and the location under that midpoint. Applying it to the camera's own
            // location moves the region's center onto the midpoint.
            int latitudeShift = center.getLatitudeMillSec() - borderLocation.getLatitudeMillSec();
            int longitudeShift = center.getLongitudeMillSec() - borderLocation.getLongitudeMillSec();
            clone.destroy();
            center = new NTGeoLocation(mirrorBorderLocation.getLatitudeMillSec() + latitudeShift,
                    mirrorBorderLocation.getLongitudeMillSec() + longitudeShift);
        }
        NTGeoLocation targetLocation = new NTGeoLocation(center);
        LocationFix newMapPosition = new LocationFix(targetLocation, cmt.convertTileZoomLevel(zoom), direction, tilt, Float.MIN_VALUE);
        AnimationOptions anim = null;
        if (animate) {
            // start animation
            anim = new AnimationOptions(500, 4);
        }
        owner.moveToPosition(newMapPosition, anim, listener);
        this.core.unlockEngine();
    }

    /**
     * Does nothing when the GL context has no lettering manager.
     */
    public final void refreshLettering() {
        NTMapSpotLetteringManager letteringManager = this.core.engine.glContext2.getMapSpotLetteringManager();
        if (letteringManager != null) {
            letteringManager.refresh();
        }
    }

    /**
     * Does nothing when the GL context has no traffic manager; stopTrafficInfo and
     * setTrafficInfoCondition below behave the same way.
     */
    public final void startTrafficInfo() {
        NTTrafficInfoManager trafficManager = this.core.engine.glContext2.getTrafficInfoManager();
        if (trafficManager != null) {
            trafficManager.startTrafficInfo();
        }
    }

    public final void stopTrafficInfo() {
        NTTrafficInfoManager trafficManager = this.core.engine.glContext2.getTrafficInfoManager();
        if (trafficManager != null) {
            trafficManager.stopTrafficInfo();
        }
    }

    /**
     * Applies the same string ratio to both the annotation manager and the along-line annotation
     * manager, and skips either one that is absent.
     */
    public final void setAnnotationScale(float value) {
        MapControllerCore controller = this.core;
        NTMapAnnotationManager annotationManager = controller.engine.glContext2.getMapAnnotationManager();
        if (annotationManager != null) {
            annotationManager.changeStringRatio(value);
        }
        // This manager has no getter; it is found in the context's managers map under its class
        // name as a string key.
        NTAnnotationAlongLineManager alongLineManager = (NTAnnotationAlongLineManager) controller.engine.glContext2.managers.get("NTAnnotationAlongLineManager");
        if (alongLineManager != null) {
            alongLineManager.changeStringRatio(value);
        }
    }

    /**
     * Under the engine lock, cancels every running animation and resets the frame clock. Most
     * camera setters call it first, so animations started earlier are cancelled before the new
     * change. When called from a method that already holds the engine lock, it locks and unlocks
     * again inside that section.
     */
    public final void beginBatchUpdate() {
        this.core.lockEngine();
        this.core.cancelAllAnimations();
        this.core.frameClock.reset();
        this.core.unlockEngine();
    }

    /**
     * Figures for which isMapNoteOverlay is true go to the lower figure layer, and all others go
     * to the upper one.
     */
    public final void addFigure(com.sysazo.components.map3.render.layer.figure.Figure figure) {
        MapControllerCore controller = this.core;
        Objects.requireNonNull(controller);
        if (figure.isMapNoteOverlay()) {
            controller.engine.lowerFigureLayer.addFigure(figure);
        } else {
            controller.engine.upperFigureLayer.addFigure(figure);
        }
    }

    public final void addSpot(PointLabel pointLabel) {
        this.core.engine.labelLayer.addLabel(pointLabel);
    }

    public final void addMarker(Marker marker) {
        this.core.engine.markerLayer.addMarker(marker);
    }

    public final TrackingMode getFollowMode() {
        return this.core.trackingController.mode;
    }

    /**
     * Uses the same isMapNoteOverlay test as addFigure, so a figure is removed from the layer it
     * was added to.
     */
    public final void removeFigure(com.sysazo.components.map3.render.layer.figure.Figure figure) {
        MapControllerCore controller = this.core;
        Objects.requireNonNull(controller);
        if (figure.isMapNoteOverlay()) {
            controller.engine.lowerFigureLayer.removeFigure(figure);
        } else {
            controller.engine.upperFigureLayer.removeFigure(figure);
        }
    }

    /**
     * Takes every marker, spot and figure that callers added off the map, each through its
     * layer's own remove, so that the layers release them on the next frame. The my-location
     * marker (setMyLocationLayer) stays.
     */
    public final void clear() {
        MapControllerCore controller = this.core;
        MarkerLayer markerLayer = controller.engine.markerLayer;
        // Loops over a copy, so the loop is unaffected if a remove call changes the layer's own
        // collection.
        for (app.map.marker.BaseMarker marker : new java.util.ArrayList<>(markerLayer.markers)) {
            // Identity comparison; only the instance set through setMyLocationLayer is kept.
            if (marker != markerLayer.myLocationLayer) {
                markerLayer.removeMarker(marker);
            }
        }
        for (app.label.MapLabel label : new java.util.ArrayList<>(controller.engine.labelLayer.labels)) {
            controller.engine.labelLayer.removeLabel(label);
        }
        for (com.sysazo.components.map3.render.layer.figure.Figure figure : new java.util.ArrayList<>(controller.engine.upperFigureLayer.figures)) {
            controller.engine.upperFigureLayer.removeFigure(figure);
        }
        for (com.sysazo.components.map3.render.layer.figure.Figure figure : new java.util.ArrayList<>(controller.engine.lowerFigureLayer.figures)) {
            controller.engine.lowerFigureLayer.removeFigure(figure);
        }
    }

    /**
     * Asks for the map to be drawn again on the next frame.
     */
    public final void updateView() {
        this.core.needsRedraw = true;
    }

    public final void removeSpot(PointLabel pointLabel) {
        this.core.engine.labelLayer.removeLabel(pointLabel);
    }

    public final void removeMarker(Marker marker) {
        this.core.engine.markerLayer.removeMarker(marker);
    }

    /**
     * Adds the anchor to the engine's layer group, gives it a status listener bound to that group,
     * and notifies the group of the change.
     */
    public final void addAnnotation(MapAnchor anchor) {
        LayerGroup layerGroup = this.core.engine.layerGroup;
        // All three steps run under the group's monitor, so other code that synchronizes on the
        // group sees them as one change.
        synchronized (layerGroup) {
            layerGroup.items.add(anchor);
            anchor.setListener(new LayerStatusListener(layerGroup));
            layerGroup.notifyChanged();
        }
    }

    /**
     * A direct move to a location always switches tracking to NONE first, so tracking does not
     * pull the camera back.
     */
    public final void moveToLocation(NTGeoLocation position, boolean animate, CameraListener listener) {
        this.core.lockEngine();
        beginBatchUpdate();
        this.core.setTrackingMode(TrackingMode.NONE, false);
        this.core.moveTo(position, animate, listener);
        this.core.unlockEngine();
    }

    /**
     * Converts the value through the camera controller's zoomLevelFor before passing it to the
     * core with a null mode. Unlike setZoom, the value is not used as it stands. The tracking mode
     * is not changed.
     */
    public final void zoomToLevel(float value, boolean animate) {
        this.core.lockEngine();
        beginBatchUpdate();
        MapControllerCore controller = this.core;
        MapControllerCore controller0 = this.core;
        controller.setZoom(controller0.cameraController.zoomLevelFor(value), null, animate);
        this.core.unlockEngine();
    }

    /**
     * Removes the overlay from the route store under the store's monitor and refreshes the route
     * layer.
     */
    public final void removeRouteOverlay(RouteOverlay overlay) {
        RouteLayer routeLayer = this.core.engine.glContext2.getRouteLayer();
        app.route.overlay.RouteLayer overlayStore = routeLayer.routeOverlays;
        synchronized (overlayStore) {
            // Only an overlay that was actually in routes is queued in removedRoutes, so removing
            // it twice queues it once.
            if (overlayStore.routes.remove(overlay)) {
                overlayStore.removedRoutes.add(overlay);
            }
        }
        // The refresh and the routeChanged flag happen even when nothing was removed.
        routeLayer.refresh();
        routeLayer.routeChanged = true;
    }

    /**
     * Moves the camera to the given position. Before that it adjusts tracking, but only while
     * tracking is active.
     */
    public final void moveCamera(LocationFix mapPosition, AnimationOptions animation, CameraListener listener) {
        this.core.lockEngine();
        beginBatchUpdate();
        // Example: with tracking active, a position with a location sets NONE; a position with no
        // location but an offsetY other than Float.MIN_VALUE sets FOLLOW; otherwise the current
        // mode stays. With tracking at NONE, the mode is never changed here.
        if (this.core.trackingController.mode != TrackingMode.NONE) {
            if (mapPosition.location != null) {
                this.core.setTrackingMode(TrackingMode.NONE, false);
            } else if (!(mapPosition.offsetY == Float.MIN_VALUE)) {
                this.core.setTrackingMode(TrackingMode.FOLLOW, false);
            }
        }
        this.core.moveToPosition(mapPosition, animation, listener);
        this.core.unlockEngine();
    }

    /**
     * Attaches the overlay to the store's host and appends it, under the store's monitor, then
     * refreshes the route layer and sets routeChanged.
     */
    public final void addRouteOverlay(RouteOverlay overlay) {
        RouteLayer routeLayer = this.core.engine.glContext2.getRouteLayer();
        app.route.overlay.RouteLayer overlayStore = routeLayer.routeOverlays;
        synchronized (overlayStore) {
            // A null overlay is skipped, but the refresh and the flag below still happen.
            if (overlay != null) {
                overlay.setHost(overlayStore.host);
                overlayStore.routes.add(overlay);
            }
        }
        routeLayer.refresh();
        routeLayer.routeChanged = true;
    }

    /**
     * Registers a trail with the engine's trail layer and then notifies the layer.
     */
    public final void addLayerItem(LocationTrail layerItem) {
        TrailLayer layer = this.core.engine.trailLayer;
        Objects.requireNonNull(layer);
        // The bridge listener is set before the trail enters activeTrails, so the trail already
        // has its listener when the layer can first see it.
        layerItem.listener = new LayerBridge(layer);
        synchronized (layer.activeTrails) {
            layer.activeTrails.add(layerItem);
        }
        // Called after the activeTrails monitor is released.
        layer.notifyChanged();
    }

    public final LocationFix getCameraPosition() {
        return this.core.getMapPosition();
    }

    public final NTGeoLocation getCenterLocation() {
        return this.core.getCenterLocation();
    }

    /**
     * Cancels animations and passes the value to the core's setTilt; the tracking mode is left as
     * it is.
     */
    public final void setZoomLevel(float value, boolean animate) {
        this.core.lockEngine();
        beginBatchUpdate();
        this.core.setTilt(value, animate);
        this.core.unlockEngine();
    }

    /**
     * Cancels only animationRunner job 8, with no beginBatchUpdate, and then scrolls the core to
     * x, y. The tracking mode is not changed.
     */
    public final void setCenterOffset(int x, int y, boolean animate) {
        this.core.lockEngine();
        this.core.animationRunner.cancel(8);
        this.core.scrollTo(x, y, animate);
        this.core.unlockEngine();
    }

    /**
     * Changes the tracking mode under the engine lock without cancelling animations first.
     */
    public final void setMapMode(TrackingMode mode, boolean animate) {
        this.core.lockEngine();
        this.core.setTrackingMode(mode, animate);
        this.core.unlockEngine();
    }

    /**
     * Returns the core's getTilt().
     */
    public final float getZoomLevel() {
        return this.core.getTilt();
    }

    /**
     * Returns the core's getViewWidth().
     */
    public final float getZoomScale() {
        return this.core.getViewWidth();
    }

    /**
     * Cancels animations and passes the value to the core's setRotation with a null mode.
     */
    public final void setZoomWithFollow(float rotation, boolean animate) {
        this.core.lockEngine();
        beginBatchUpdate();
        // Active tracking is set to FOLLOW rather than switched off, so this change keeps
        // following; with tracking at NONE it stays NONE.
        if (this.core.trackingController.mode != TrackingMode.NONE) {
            this.core.setTrackingMode(TrackingMode.FOLLOW, false);
        }
        this.core.setRotation(rotation, null, animate);
        this.core.unlockEngine();
    }

    /**
     * The landmark manager is found in the managers map under its class-name key; both landmark
     * setters do nothing when it is missing.
     */
    public final void setLandmarkCondition(NTLandmarkCondition landData) {
        NTLandmarkManager lm = (NTLandmarkManager) this.core.engine.glContext2.managers.get("NTLandmarkManager");
        if (lm != null) {
            lm.setCondition(landData);
        }
    }

    public final void setLandmarkEnabled(boolean z) {
        NTLandmarkManager lm = (NTLandmarkManager) this.core.engine.glContext2.managers.get("NTLandmarkManager");
        if (lm != null) {
            lm.setEnabled(z);
        }
    }

    public final void setTrafficInfoCondition(NTTrafficInfoCondition condition) {
        NTTrafficInfoManager trafficManager = this.core.engine.glContext2.getTrafficInfoManager();
        if (trafficManager != null) {
            trafficManager.setCondition(condition);
        }
    }

    /**
     * Returns core.getZoom(), the same value as currentZoom().
     */
    public final float getRotation() {
        return this.core.getZoom();
    }

    /**
     * Applies the alpha to the building layer's renderer and requests a redraw; when there is no
     * building layer, nothing happens and no redraw is requested.
     */
    public final void setOverlayAlpha(float alpha) {
        MapControllerCore controller = this.core;
        BuildingLayer buildingLayer = controller.engine.buildingLayer;
        if (buildingLayer != null) {
            buildingLayer.renderer.setAlpha(alpha);
            controller.needsRedraw = true;
        }
    }

    /**
     * Replaces the my-location marker; passing null removes the current one and leaves none.
     */
    public final void setMyLocationLayer(MyLocationLayer trackingPoint) {
        MapControllerCore controller = this.core;
        MarkerLayer overlayController = controller.engine.markerLayer;
        MyLocationLayer activeTrackingPoint = overlayController.myLocationLayer;
        // The previous marker is removed first, so the marker layer holds at most one my-location
        // marker set through this method.
        if (activeTrackingPoint != null) {
            overlayController.removeMarker(activeTrackingPoint);
        }
        overlayController.myLocationLayer = trackingPoint;
        if (trackingPoint != null) {
            overlayController.addMarker(trackingPoint);
        }
        // Re-applies the tracking controller's current state without animation once the marker has
        // changed.
        controller.applyTrackingState(controller.trackingController.state(), false);
    }

    /**
     * Passes straight to the core without taking the engine lock.
     */
    public final void setPaletteType(PaletteType style, ColorScheme mode) {
        this.core.setPaletteType(style, mode);
    }

    /**
     * Applies the tracking state under the engine lock without cancelling animations first.
     */
    public final void setCameraMode(LocationAccuracy state, boolean animate) {
        this.core.lockEngine();
        this.core.applyTrackingState(state, animate);
        this.core.unlockEngine();
    }

    /**
     * Sets the zoom level as it is (no zoom-table conversion, unlike zoomToLevel); the tracking
     * mode stays.
     */
    public final void setZoom(float zoom, boolean animate) {
        this.core.lockEngine();
        beginBatchUpdate();
        this.core.setZoom(zoom, null, animate);
        this.core.unlockEngine();
    }

    public final float currentZoom() {
        return this.core.getZoom();
    }

    /**
     * A manual scroll cancels animations and switches tracking to NONE before moving the core by
     * dx, dy.
     */
    public final void scrollBy(float dx, float dy) {
        final MapControllerCore c = this.core;
        c.lockEngine();
        beginBatchUpdate();
        c.setTrackingMode(TrackingMode.NONE, false);
        c.scrollBy(dx, dy);
        c.unlockEngine();
    }
}
