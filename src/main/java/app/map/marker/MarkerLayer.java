/*
 * Keeps the layer's markers and, on each draw, picks those to show, places their callouts so they
 * don't overlap, and draws them. draw clears last frame's placements, disposes markers queued by
 * removeMarker, and calls renderCallouts under an orthographic projection. renderCallouts
 * positions the visible markers, places callouts in calloutOrder, then re-sorts in verticalOrder
 * and renders; handleVector walks that list backwards. Each added marker gets a
 * MarkerStatusHandler so it can ask whether its callout was placed.
 */
package app.map.marker;

import android.graphics.PointF;
import android.graphics.RectF;

import app.map.animation.MapAnimation;
import app.map.draw.BlendFactor;
import app.map.draw.GlRenderContext;
import app.map.draw.RenderContext;
import app.map.input.IndexedVector;
import label.LabelCache;
import app.map.layer2.MapCamera;
import com.sysazo.map.MapContext;
import app.map.layer2.MapRenderer;
import app.map.layer2.MapLayerRenderer;
import app.map.layer2.MapView;
import app.map.layer3.BaseOverlayLayer;
import state.TouchHandler;
import app.map.types.CalloutPosition;
import app.map.types.Visibility;
import app.route.RouteGuideMessages;

import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.layer.internal.math.NTVector2;
import com.sysazo.components.map3.render.ndk.NTNvCamera;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

/**
 * 追加した{@link BaseMarker}を描画するレイヤ。
 */
public final class MarkerLayer extends BaseOverlayLayer {
    /**
     * Orders callouts for placement, so earlier markers claim space first: dragged marker, higher
     * priority, current floor, lower culling-type value, then non-culled before culled.
     */
    public final Comparator calloutOrder = new Comparator() {
        // A dragged marker leads even over a higher priority; otherwise priorities 5 and 3 give
        // -1, so the 5 places first.
        @Override
        public final int compare(Object first, Object other) {
            BaseMarker firstMarker = (BaseMarker) first;
            BaseMarker otherMarker = (BaseMarker) other;
            if (firstMarker.isMarkerDragging()) {
                return -1;
            }
            if (otherMarker.isMarkerDragging()) {
                return 1;
            }
            if (firstMarker.getPriority() > otherMarker.getPriority()) {
                return -1;
            }
            if (firstMarker.getPriority() < otherMarker.getPriority()) {
                return 1;
            }
            // 現在のフロアを優先
            if (firstMarker.isSameFloor(currentFloor) && !otherMarker.isSameFloor(currentFloor)) {
                return -1;
            }
            if (!firstMarker.isSameFloor(currentFloor) && otherMarker.isSameFloor(currentFloor)) {
                return 1;
            }
            if (firstMarker.getCalloutCullingType() != otherMarker.getCalloutCullingType()) {
                return firstMarker.getCalloutCullingType().value - otherMarker.getCalloutCullingType().value;
            }
            if (!firstMarker.isCalloutCulled() && otherMarker.isCalloutCulled()) {
                return -1;
            }
            if (firstMarker.isCalloutCulled() && !otherMarker.isCalloutCulled()) {
                return 1;
            }
            return 0;
        }
    };

    /**
     * Ascending draw order: markers render in list order and touches are tried from the end, so
     * what sorts last, a dragged marker first of all, draws on top and is tested first.
     */
    public final Comparator verticalOrder = new Comparator() {
        public final NTVector2 getScreenPosition(BaseMarker marker) {
            if (marker.isProjectionEnabled()) {
                PointF screenPos = groundCamera.groundToClient(marker.getPosition());
                return new NTVector2(screenPos.x, screenPos.y);
            } else {
                return marker.getPosition();
            }
        }

        @Override
        public final int compare(Object first, Object other) {
            BaseMarker firstMarker = (BaseMarker) first;
            BaseMarker otherMarker = (BaseMarker) other;
            if (firstMarker.isMarkerDragging()) {
                return 1;
            }
            if (otherMarker.isMarkerDragging()) {
                return -1;
            }
            if (firstMarker.getPriority() > otherMarker.getPriority()) {
                return 1;
            }
            if (firstMarker.getPriority() < otherMarker.getPriority()) {
                return -1;
            }
            // 現在のフロアを優先
            if (firstMarker.isSameFloor(currentFloor) && !otherMarker.isSameFloor(currentFloor)) {
                return 1;
            }
            if (!firstMarker.isSameFloor(currentFloor) && otherMarker.isSameFloor(currentFloor)) {
                return -1;
            }
            NTVector2 firstPos;
            NTVector2 otherPos;
            // Raw positions share a space only when both markers use the same projection mode; a
            // mixed pair is compared in client coordinates.
            if (firstMarker.isProjectionEnabled() == otherMarker.isProjectionEnabled()) {
                firstPos = firstMarker.getPosition();
                otherPos = otherMarker.getPosition();
            } else {
                firstPos = getScreenPosition(firstMarker);
                otherPos = getScreenPosition(otherMarker);
            }
            if (firstPos.y > otherPos.y) {
                return 1;
            }
            if (firstPos.y == otherPos.y) {
                return 0;
            }
            return -1;
        }
    };

    public static final NTFloorData DEFAULT_FLOOR = new NTFloorData();

    /**
     * Copy of the map camera whose client size draw scales by 1.2; used only to convert marker
     * locations and test whether they lie in view.
     */
    public NTNvCamera expandedCamera = new NTNvCamera();
    /**
     * Copy of the map camera taken in each renderCallouts, used by verticalOrder.
     */
    public NTNvCamera groundCamera = new NTNvCamera();

    /**
     * Refreshed in every renderCallouts and read by both comparators to favour markers on this
     * floor.
     */
    public NTFloorData currentFloor = DEFAULT_FLOOR;
    public List<BaseMarker> markers = RouteGuideMessages.newSynchronizedList();
    /**
     * Markers from removeMarker wait here until the next draw disposes them with its
     * RenderContext; onUnload still reaches them meanwhile.
     */
    public List<BaseMarker> removedMarkers = RouteGuideMessages.newSynchronizedList();
    /**
     * Rebuilt in each renderCallouts; once that returns it is in verticalOrder, the order
     * handleVector walks in reverse.
     */
    public LinkedList visibleMarkers = new LinkedList();
    /**
     * Cleared at the start of each draw, so a callout placement lasts a single frame;
     * MarkerStatusHandler reads its entries.
     */
    public LabelCache calloutPlacer = new LabelCache(256);
    public final TouchHandler touchHandler;
    public MyLocationLayer myLocationLayer;

    /**
     * The renderer must be a MapLayerRenderer, since its touchHandler is read here and its camera
     * in draw.
     */
    public MarkerLayer(MapRenderer renderContext) {
        super(renderContext);
        this.touchHandler = ((MapLayerRenderer) renderContext).touchHandler;
    }

    @Override
    public final void prepare(RenderContext drawContext) {
    }

    @Override
    public final synchronized void draw(RenderContext drawContext, MapRenderer mapContext) {
        MapCamera camera = ((MapLayerRenderer) mapContext).camera;
        this.calloutPlacer.clear();
        for (BaseMarker marker : removedMarkers) {
            marker.dispose(drawContext);
        }
        removedMarkers.clear();

        // With no markers, visibleMarkers is emptied so touches find nothing left from an earlier
        // frame, and the projection is never switched, so nothing needs restoring.
        if (markers.isEmpty()) {
            visibleMarkers.clear();
            return;
        }

        // Markers and callouts draw in a 2D orthographic projection; perspective is put back after
        // renderCallouts for what draws next.
        camera.setProjectionOrtho2D();
        float w = camera.getClientWidth();
        float h = camera.getClientHeight();
        expandedCamera.set(camera);
        expandedCamera.setClientSize(w * 1.2F, h * 1.2F);
        renderCallouts(drawContext, mapContext);
        camera.setProjectionPerspective();
    }

    /**
     * Runs three passes: collect and position the visible markers, place callouts in calloutOrder,
     * then render in verticalOrder. It relies on draw having set the orthographic projection and
     * refreshed expandedCamera first.
     */
    public final void renderCallouts(RenderContext drawContext, MapRenderer mapContext) {
        MapLayerRenderer rctx = (MapLayerRenderer) mapContext;
        NTNvCamera camera = rctx.camera;
        this.groundCamera.set(camera);
        float zoomlv = camera.getTileZoomLevel();
        currentFloor = rctx.getCurrentFloor();
        visibleMarkers.clear();
        NTVector2 v = new NTVector2();

        for (BaseMarker marker : markers) {
            marker.updateInternal(mapContext);
            // Converted through expandedCamera; a latitude or longitude of Integer.MIN_VALUE skips
            // the marker entirely, before the dragging test, so even a dragged marker is then left
            // out.
            NTGeoLocation loc = expandedCamera.convertOutNormalizedLocation(new NTGeoLocation(marker.getMarkerLatitude(), marker.getMarkerLongitude()));
            int lat = loc.getLatitudeMillSec();
            int lon = loc.getLongitudeMillSec();
            if (lat == Integer.MIN_VALUE || lon == Integer.MIN_VALUE) {
                continue;
            }
            // A dragged marker is kept whatever its view, zoom or floor, and its position is not
            // reset here.
            if (marker.isMarkerDragging()) {
                visibleMarkers.add(marker);
                continue;
            }

            // Shown when inside the widened view, within the marker's zoom range, and on the
            // current floor or on another floor with a display type other than INVISIBLE.
            if (this.expandedCamera.isLocationInView(lat, lon) && marker.isValidZoom(zoomlv)
                    && (marker.isSameFloor(rctx.getCurrentFloor()) || marker.getFloorOutsideDisplayType() != Visibility.INVISIBLE)) {
                if (marker.isProjectionEnabled()) {
                    camera.worldToGround(lat, lon, v);
                } else {
                    camera.worldToClient(lat, lon, v);
                }
                marker.setPosition(v);
                this.visibleMarkers.add(marker);
            }
        }

        // If the sort throws IllegalArgumentException, placement goes on with the list in whatever
        // order it holds.
        try {
            Collections.sort(this.visibleMarkers, this.calloutOrder);
        } catch (IllegalArgumentException e) {
        }
        // Markers earlier in calloutOrder claim callout space first, and later ones must fit
        // around them.
        for (BaseMarker marker : (LinkedList<BaseMarker>) visibleMarkers) {
            marker.preRender(drawContext, mapContext);

            if (!marker.isShowCallout()) {
                continue;
            }
            MapCamera layerCamera = rctx.camera;
            RectF rect = marker.getCalloutRect();
            // checkRect is a copy, so shrinking it leaves rect, the area actually placed, at full
            // size.
            RectF checkRect = new RectF(rect);
            // A 100 x 40 rect loses 15 and 6 on each side, leaving a 70 x 28 test area.
            if (!marker.isCalloutCulled()) {
                // 間引かれていない吹き出しは判定領域を縮める
                checkRect.inset(rect.width() * 0.15F, rect.height() * 0.15F);
            }

            Iterator currentPos;
            RectF nextRect;
            // Switches on the type's ordinal, not its value field; ordinals other than 1 to 4
            // place nothing. Ordinals 1 and 3 try only the current position, 2 and 4 then try the
            // marker's other positions, and 3 and 4 also refuse any spot over a visible marker's
            // touch rect.
            switch (marker.getCalloutCullingType().ordinal()) {
                case 1:
                    if (this.calloutPlacer.isAvailable(checkRect)) {
                        this.calloutPlacer.place(rect, marker);
                    }
                    break;
                case 2:
                    if (this.calloutPlacer.isAvailable(checkRect)) {
                        this.calloutPlacer.place(rect, marker);
                    } else {
                        // Each alternative is tried in list order with the full callout rect, not
                        // the shrunk one; the first that tryPlace accepts is kept, and if none
                        // fits the marker keeps the last position it tried.
                        currentPos = marker.getCalloutAvailablePositions().iterator();
                        do {
                            if (!currentPos.hasNext()) {
                                break;
                            }
                            CalloutPosition nextPos = (CalloutPosition) currentPos.next();
                            marker.setRenderCalloutPosition(nextPos);
                            marker.preRenderCallout(layerCamera, marker.isProjectionEnabled());
                            nextRect = marker.getCalloutRect();
                            if (this.calloutPlacer.tryPlace(nextRect, marker)) {
                                break;
                            }
                        } while (true);
                    }
                    break;
                case 3:
                    if (!overlapsVisibleMarker(checkRect) && this.calloutPlacer.isAvailable(checkRect)) {
                        this.calloutPlacer.place(rect, marker);
                    }
                    break;
                case 4:
                    if (!overlapsVisibleMarker(checkRect) && this.calloutPlacer.isAvailable(checkRect)) {
                        this.calloutPlacer.place(rect, marker);
                        break;
                    }
                    // Same search as ordinal 2, with each candidate also checked against the
                    // visible markers' touch rects.
                    currentPos = marker.getCalloutAvailablePositions().iterator();
                    do {
                        if (!currentPos.hasNext()) {
                            break;
                        }
                        CalloutPosition nextPos = (CalloutPosition) currentPos.next();
                        marker.setRenderCalloutPosition(nextPos);
                        marker.preRenderCallout(layerCamera, marker.isProjectionEnabled());
                        nextRect = marker.getCalloutRect();
                        if (!overlapsVisibleMarker(nextRect) && this.calloutPlacer.tryPlace(nextRect, marker)) {
                            break;
                        }
                    } while (true);
                    break;
                default:
                    break;
            }
        }

        try {
            Collections.sort(this.visibleMarkers, this.verticalOrder);
        } catch (IllegalArgumentException e) {
        }

        // Markers draw with SRC_ALPHA, ONE_MINUS_SRC_ALPHA blending; afterwards the source factor
        // becomes ONE, which stays set for what draws next.
        BlendFactor lastFactor = BlendFactor.ONE_MINUS_SRC_ALPHA;
        GlRenderContext glContext = (GlRenderContext) drawContext;
        glContext.setBlendFunc(BlendFactor.SRC_ALPHA, lastFactor);
        Iterator currentPos2 = visibleMarkers.iterator();
        while (currentPos2.hasNext()) {
            ((BaseMarker) currentPos2.next()).render(glContext, mapContext);
        }
        glContext.setBlendFunc(BlendFactor.ONE, lastFactor);
    }

    /**
     * True at the first visible marker whose touch rect intersects mRect; with no visible markers
     * it is false.
     */
    public final boolean overlapsVisibleMarker(RectF mRect) {
        Iterator iterator = this.visibleMarkers.iterator();
        while (iterator.hasNext()) {
            if (mRect.intersect(((BaseMarker) iterator.next()).getTouchRect())) {
                return true;
            }
        }
        return false;
    }

    /**
     * マーカーと吹き出しのタッチ。
     * @param event タッチイベント
     * @return 処理した場合true
     */
    @Override
    public final synchronized boolean handleVector(IndexedVector event) {
        // Touches go front to back, so the topmost marker wins. The marker test gets both the raw
        // event and a copy with the converted point, and the callout test gets only the raw event.
        // The camera sync's empty update (MapView.EMPTY_UPDATE) carries no point: it goes on as it came.
        PointF point = event.vector == null ? null : touchHandler.view.renderer.controller.toGeoPoint(event.vector);
        IndexedVector touchEventCopy = point == null ? event : new IndexedVector(new NTVector2(point.x, point.y), event.index);
        LinkedList list = this.visibleMarkers;
        ListIterator iterator = list.listIterator(list.size());
        while (iterator.hasPrevious()) {
            BaseMarker marker = (BaseMarker) iterator.previous();
            // A marker's own hit is tested before its callout, and both before any marker lower in
            // the order.
            if (marker.touchMarkerEvent(event, touchEventCopy)) {
                return true;
            }
            if (marker.touchCalloutEvent(event)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 新規マーカー登録。
     */
    public final synchronized void addMarker(BaseMarker marker) {
        // A null marker is ignored. Duplicates aren't checked, so adding one marker twice lists it
        // twice.
        if (marker == null) {
            return;
        }
        marker.setOnMarkerStatusListener(new MarkerStatusHandler(this));
        this.markers.add(marker);
        notifyChanged();
    }

    /**
     * マーカー除去。
     */
    public final synchronized void removeMarker(BaseMarker marker) {
        // Nothing happens for a marker not in the list; otherwise its listener is detached and it
        // waits in removedMarkers for disposal in the next draw.
        if (!this.markers.remove(marker)) {
            return;
        }
        marker.setOnMarkerStatusListener(null);
        this.removedMarkers.add(marker);
        notifyChanged();
    }

    @Override
    public final void onDestroy() {
        this.expandedCamera.destroy();
        this.groundCamera.destroy();
    }

    @Override
    public final synchronized void onUnload() {
        // Markers still waiting for disposal are unloaded too, since they stay in removedMarkers
        // until the next draw.
        for (BaseMarker marker : markers) {
            marker.onUnload();
        }
        for (BaseMarker marker : removedMarkers) {
            marker.onUnload();
        }
    }

    /**
     * What a marker of this layer reports to: whether its callout found a place in this frame,
     * and the animations it plays on the map.
     */
    public static final class MarkerStatusHandler implements BaseMarker.OnMarkerStatusListener {
        public final MarkerLayer owner;

        public MarkerStatusHandler(MarkerLayer owner) {
            this.owner = owner;
        }

        /**
         * Returns true when the marker has no entry in this frame's placements, or is null; a
         * marker whose callout was placed returns false. The scan holds the placer's monitor.
         */
        public final boolean isCalloutFree(BaseMarker marker) {
            LabelCache placer = owner.calloutPlacer;
            boolean placed = false;
            synchronized (placer) {
                if (marker != null) {
                    Iterator iterator = placer.entries.iterator();
                    while (iterator.hasNext()) {
                        if (marker.equals(((LabelCache.Entry) iterator.next()).marker)) {
                            placed = true;
                            break;
                        }
                    }
                }
            }
            return !placed;
        }

        public final void addAnimation(MapAnimation animation) {
            owner.touchHandler.view.renderer.controller.addListener(animation);
        }
    }
}
