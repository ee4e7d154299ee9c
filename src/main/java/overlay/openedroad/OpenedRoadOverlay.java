/*
 * Draws opened-road line batches as an overlay layer, styling each batch with a stroke derived
 * from a palette's polyline paint. draw, which is synchronized on the overlay, wraps drawRoads
 * between the painter helper's preDraw and postDraw. drawRoads looks up or builds a line info for
 * each tile zoom level and road attribute and caches it in lineInfoCache. It then renders each
 * batch's segment with a painter pulled for each stroke style, while holding that batch's lock.
 * RoadBatch.releaseSegments takes the same lock, so rendering and segment release do not overlap.
 */
package overlay.openedroad;

import android.content.Context;

import app.map.layer2.MapRenderer;
import app.map.layer2.MapLayerRenderer;
import app.map.draw.RenderContext;
import app.map.input.IndexedVector;
import app.map.layer3.BaseOverlayLayer;
import map.stroke.SolidStrokeStyle;
import map.stroke.StrokeStyle;
import app.route.RouteGuideMessages;

import com.sysazo.components.map3.render.manager.openedroad.NTOpenedRoadLineInfo;
import com.sysazo.components.map3.render.manager.openedroad.tool.NTOpenedRoadPainterHelper;
import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;
import com.sysazo.components.map3.render.ndk.palette.INTNvPalette;
import com.sysazo.components.map3.render.ndk.palette.NTNvPalettePolylinePaint;

import java.util.HashMap;
import java.util.List;

public final class OpenedRoadOverlay extends BaseOverlayLayer {
    public Context context;
    /**
     * Batches to draw, held in a synchronized list from RouteGuideMessages.
     */
    public final List<RoadBatch> batches;
    /**
     * Refilled by each drawRoads call that has a palette; a batch is added once for each stroke
     * style reached, even when its segments are empty.
     */
    public final List<RoadBatch> drawnBatches;
    /**
     * Null disables drawing entirely; a layer value of 0 or less stops new line infos from being
     * built.
     */
    public INTNvPalette palette;

    public NTOpenedRoadPainterHelper roadPainterHelper;
    /**
     * Maps zoom-plus-attribute strings to NTOpenedRoadLineInfo; this class never removes an entry.
     */
    public HashMap lineInfoCache;

    public OpenedRoadOverlay(Context context, MapRenderer map) {
        super(map);
        this.context = context;
        batches = RouteGuideMessages.newSynchronizedList();
        drawnBatches = RouteGuideMessages.newSynchronizedList();
        roadPainterHelper = new NTOpenedRoadPainterHelper(context);
        lineInfoCache = new HashMap();
    }

    @Override
    public final synchronized void draw(RenderContext graphics, MapRenderer map) {
        roadPainterHelper.preDraw();
        drawRoads(graphics, map);
        roadPainterHelper.postDraw(graphics);
    }

    public final void drawRoads(final RenderContext graphics, final MapRenderer renderContext) {
        // Returns before drawnBatches is cleared, so without a palette its previous contents stay.
        if (palette == null) {
            return;
        }
        drawnBatches.clear();
        if (batches.isEmpty()) {
            return;
        }
        for (final RoadBatch roadBatch : batches) {
            final String attr = roadBatch.roadData.getAttr();
            // Cache key: tile zoom level followed by the road attribute
            final String id = (int) ((MapLayerRenderer) renderContext).camera.getTileZoomLevel() + attr;
            // For example, tile zoom 14.7 and attribute "305" give the key "14305".
            NTOpenedRoadLineInfo roadLineInfo = (NTOpenedRoadLineInfo) lineInfoCache.get(id);
            if (roadLineInfo == null) {
                final INTNvPalette currentPalette = this.palette;
                // Without a positive layer the batch is skipped and nothing is cached, so the
                // palette is checked again on the next frame.
                if (currentPalette.getLayer() <= 0) {
                    roadLineInfo = null;
                } else {
                    roadLineInfo = new NTOpenedRoadLineInfo();
                    // attr must parse as a long; otherwise Long.parseLong throws
                    // NumberFormatException out of draw.
                    final NTNvPalettePolylinePaint polylinePaint = currentPalette.getPolylinePaint(Long.parseLong(attr));
                    if (polylinePaint.hasInPaint()) {
                        // Width takes the outer width when an out-paint exists, but the color is
                        // the inner one; with no in-paint the info is cached with no styles and
                        // draws nothing.
                        final int width = polylinePaint.hasOutPaint() ? polylinePaint.getOutWidth() : polylinePaint.getInWidth();
                        roadLineInfo.addStrokeColorStyle(new SolidStrokeStyle(width, polylinePaint.getInColor()));
                    }
                }
                if (roadLineInfo == null) {
                    continue;
                }
                lineInfoCache.put(id, roadLineInfo);
            }
            if (!roadLineInfo.isVisible()) {
                continue;
            }
            for (final StrokeStyle strokePainterInfo : roadLineInfo.getStrokeColorStyles()) {
                final INTNvGLStrokePainter pull = roadPainterHelper.pullPainter(strokePainterInfo);
                drawnBatches.add(roadBatch);
                // Same lock as releaseSegments, so a batch is never rendered while its segments
                // are being destroyed.
                synchronized (roadBatch) {
                    // continue moves on to the next stroke style; the batch has already been added
                    // to drawnBatches.
                    if (roadBatch.segmentMap.isEmpty()) {
                        continue;
                    }
                    roadBatch.segment.render(graphics, ((MapLayerRenderer) renderContext).camera, pull);
                }
            }
        }
    }

    @Override
    public final void prepare(final RenderContext graphics) {

    }

    @Override
    public final synchronized boolean handleVector(final IndexedVector vector) {
        // Reports every vector as not handled.
        return false;
    }

    @Override
    public final void onUnload() {
        this.roadPainterHelper.onUnload();
    }

    @Override
    public final void onDestroy() {
        // Passes null to the helper's dispose.
        this.roadPainterHelper.dispose(null);
    }
}
