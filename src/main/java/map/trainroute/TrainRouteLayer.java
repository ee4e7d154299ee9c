/*
 * Draws the train routes held in routes and turns taps on the map into a click on the nearest
 * drawn route. Each draw copies the renderer's camera, sorts the routes, renders them stroke style
 * by stroke style up to maxStrokeCount, and records the entries it drew in visibleRoutes.
 * handleVector and hitTest then use that copied camera and visibleRoutes, so taps reach only
 * routes from the last drawn frame. draw, handleVector and removeRoutes synchronize on the layer,
 * and each entry is locked while its segment is rendered or tested.
 */
package map.trainroute;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.manager.trainroute.NTTrainRouteLineInfo;
import com.sysazo.components.map3.render.manager.trainroute.tool.NTTrainRoutePainterHelper;
import com.sysazo.components.map3.render.ndk.NTNvCamera;
import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvLocationSegment;
import geo.GeoUtils;
import app.map.input.IndexedVector;
import com.sysazo.map.MapContext;
import app.map.layer2.MapRenderer;
import app.map.layer2.MapLayerRenderer;
import app.map.layer3.BaseOverlayLayer;
import app.map.draw.RenderContext;
import app.route.RouteGuideMessages;
import map.stroke.StrokeStyle;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class TrainRouteLayer extends BaseOverlayLayer {

    /**
     * タップ判定に使うサイズ(dp).
     */
    private static final int MARKER_SIZE = 28;
    /**
     * ルートの描画オブジェクト.
     */
    public final List<TrainRouteEntry> routes;
    /**
     * 直近に描画したルートの描画オブジェクト.
     */
    public final List<TrainRouteEntry> visibleRoutes;
    /**
     * 描画情報の集合.
     */
    public final NTTrainRoutePainterHelper painterHelper;
    /**
     * ソートに使うオブジェクト.
     */
    public final TrainRouteComparator comparator;
    /**
     * NativeアドレスのCameraオブジェクト.
     */
    public final NTNvCamera camera;
    /**
     * ストロークの最大線種.
     */
    public int maxStrokeCount;

    public Context context;

    /**
     * Tap square side in pixels: MARKER_SIZE dp times the screen density, truncated; for example,
     * density 2.75 gives 77.
     */
    public final int markerSizePx;

    public TrainRouteLayer(Context context, MapRenderer mapContext) {
        super(mapContext);
        this.context = context;
        final float density = context.getResources().getDisplayMetrics().density;
        markerSizePx = (int) (density * MARKER_SIZE);
        comparator = new TrainRouteComparator();
        camera = new NTNvCamera();
        routes = RouteGuideMessages.newSynchronizedList();
        visibleRoutes = RouteGuideMessages.newSynchronizedList();
        painterHelper = new NTTrainRoutePainterHelper(this.context);
        maxStrokeCount = 0;
    }

    @Override
    public final void prepare(RenderContext renderContext) {

    }

    @Override
    public final synchronized void draw(RenderContext renderContext, MapRenderer mapContext) {
        // The painter helper's preDraw and postDraw bracket every route render of the frame.
        painterHelper.preDraw();
        drawRoutes(renderContext, mapContext);
        painterHelper.postDraw(renderContext);
    }

    @Override
    public final void onUnload() {
        painterHelper.onUnload();
    }

    @Override
    public final void onDestroy() {
        painterHelper.dispose(null);
        camera.destroy();
    }

    @Override
    public final synchronized boolean handleVector(IndexedVector touch) {
        // Only vectors with index 4 are handled, and taps inside the camera's sky rect also return
        // false without a hit test.
        if (touch.index != 4) {
            return false;
        }
        if (camera.getSkyRect().contains(touch.vector.x, touch.vector.y)) {
            return false;
        }
        final NTGeoLocation worldPos = camera.clientToWorld(touch.vector.x, touch.vector.y);
        return hitTest(worldPos);
    }

    /**
     * ルートを描画する.
     * @param renderContext 描画コンテキスト
     * @param mapContext 地図の描画コンテキスト
     */
    public final void drawRoutes(RenderContext renderContext, MapRenderer mapContext) {
        MapLayerRenderer mapRenderer = (MapLayerRenderer) mapContext;
        // The renderer's camera is copied so that later hit tests use the view of the last drawn
        // frame.
        camera.set(mapRenderer.camera);

        // Cleared before the empty check, so once all routes are removed hitTest finds nothing.
        visibleRoutes.clear();
        if (routes.isEmpty()) {
            return;
        }

        // 描画順序でソートする
        try {
            // Sorting reorders the shared routes list in place, so removeRoutes and later frames
            // see the sorted order.
            Collections.sort(routes, comparator);
        } catch (final IllegalArgumentException e) {
            // 比較結果が一貫しない場合は並べ替えずに描画する
        }

        // 線種別に描画する
        Set<TrainRouteEntry> drawingRoutes = new HashSet<>();
        // All routes get their first stroke style before any route gets its second. For example,
        // with route A holding two styles, route B one, and maxStrokeCount 2, pass 0 draws A and B
        // and pass 1 draws only A.
        for (int strokeIndex = 0; strokeIndex < maxStrokeCount; strokeIndex++) {
            for (TrainRouteEntry route : routes) {
                NTTrainRouteLineInfo lineInfo = route.lineInfo;
                if (!lineInfo.isVisible()) continue;
                if (lineInfo.getStrokeStyleList().size() <= strokeIndex) continue;

                StrokeStyle stroke = lineInfo.getStrokeStyleList().get(strokeIndex);
                INTNvGLStrokePainter painter = painterHelper.pullPainter(stroke);
                // Locking the entry matches TrainRouteEntry.destroy, and an entry with no
                // individual segments is not rendered.
                synchronized (route) {
                    if (!route.segmentMap.isEmpty()) {
                        route.segment.render(renderContext, mapRenderer.camera, painter);
                    }
                }
                // A route counts as drawn even when its segment map is empty. The set keeps one
                // copy of a route drawn in several passes, so visibleRoutes follows set order, not
                // sort order.
                drawingRoutes.add(route);
            }
        }
        visibleRoutes.addAll(drawingRoutes);
    }

    /**
     * 乗換案内へのクリックイベントを処理する.
     * @param geoTouch クリック位置の座標
     * @return イベントが処理された場合にtrue
     */
    public final boolean hitTest(NTGeoLocation geoTouch) {
        final PointF groundResult = new PointF();
        // Converts the pixel tap size to degrees at the tap's location and the camera's zoom, then
        // takes half on each side. For example, 77 px at 0.00001 degrees per pixel spans 0.00077
        // degrees, or 0.000385 each way.
        final double clickRadius = markerSizePx * GeoUtils.degreesPerPixel(geoTouch, this.camera.getTileZoomLevel(), this.camera.getTileSize());
        final double clickHalf = clickRadius / 2.0;
        final NTGeoLocation leftTop = new NTGeoLocation(geoTouch.getLatitude() - clickHalf, geoTouch.getLongitude() - clickHalf);
        final NTGeoLocation rightBottom = new NTGeoLocation(geoTouch.getLatitude() + clickHalf, geoTouch.getLongitude() + clickHalf);

        // ヒットを判定する対角線矩形
        final PointF gtleftTop = this.camera.worldToGround(leftTop);
        final PointF gtrightBottom = this.camera.worldToGround(rightBottom);
        // Projecting to ground may flip an axis, so min and max build a valid rect from the two
        // corners.
        final RectF tapRect = new RectF(Math.min(gtleftTop.x, gtrightBottom.x),
                Math.min(gtleftTop.y, gtrightBottom.y),
                Math.max(gtleftTop.x, gtrightBottom.x),
                Math.max(gtleftTop.y, gtrightBottom.y));

        // タップ地点の座標
        final PointF paintTarget = this.camera.worldToGround(geoTouch.getLatitudeMillSec(), geoTouch.getLongitudeMillSec());

        if (visibleRoutes.isEmpty()) {
            return false;
        }

        float minDist = Float.MAX_VALUE;
        TrainRouteEntry nearestEntry = null;
        for (TrainRouteEntry route : visibleRoutes) {
            // Entries whose own visible flag is off are skipped even when they were drawn.
            if (route == null || !route.visible) {
                continue;
            }

            NTNvLocationSegment routeSegment = null;
            long segmentAddr;

            synchronized (route) {
                // A zero return means no segment of this route crosses tapRect. Otherwise the
                // result is the native address of the hit segment, and groundResult holds the hit
                // point used for the distance below.
                segmentAddr = route.segment.intersectsByGround(this.camera, tapRect, 0f, groundResult);
                if (0L == segmentAddr) {
                    continue;
                }

                // The native address is matched against the individual segment keys, and a hit
                // with no matching key is ignored.
                for (NTNvLocationSegment tmpSegment : (Set<NTNvLocationSegment>) route.segmentMap.keySet()) {
                    if (tmpSegment.getNative() == segmentAddr) {
                        routeSegment = tmpSegment;
                        break;
                    }
                }
            }

            if (null == routeSegment) {
                continue;
            }

            final float dx = paintTarget.x - groundResult.x;
            final float dy = paintTarget.y - groundResult.y;
            // Squared distance is enough for comparing, so no square root is taken; the smallest
            // distance wins, and on a tie the earlier route is kept.
            final float currentDist = dx * dx + dy * dy;
            if (currentDist < minDist) {
                minDist = currentDist;
                nearestEntry = route;
            }
        }

        if (nearestEntry == null) {
            return false;
        }

        // The tap counts as handled even when the nearest route has no listener.
        final TrainRouteEntry.RouteClickListener listener = nearestEntry.clickListener;
        if (listener != null) {
            listener.onClickTrainRoute(nearestEntry.routeData);
        }
        return true;
    }

    /**
     * 指定した乗換案内を取り除く.
     */
    public final synchronized void removeRoutes(List<TrainRouteEntry> removeList) {
        // maxStrokeCount is recomputed as the largest stroke style count among the remaining
        // routes, or 0 when none remain; drawRoutes makes that many passes.
        routes.removeAll(removeList);
        maxStrokeCount = 0;
        for (TrainRouteEntry entry : routes) {
            int size = entry.lineInfo.getStrokeStyleList().size();
            if (size > maxStrokeCount) {
                maxStrokeCount = size;
            }
        }
    }

}
