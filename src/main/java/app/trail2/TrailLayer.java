/*
 * Map layer that draws every active trail whose zoom range contains the current tile zoom. On the
 * render thread, it first releases the overlays of trails queued in pendingTrails. Before drawing,
 * it copies the map camera into its own camera with a client area enlarged by 10%. The resulting
 * bounding rectangle goes into viewBounds, which each trail reads through its LayerBridge to cull
 * points. Both lists come from newSynchronizedList, and iteration over them locks activeTrails.
 */
package app.trail2;

import com.sysazo.components.common.location.NTGeoRect;
import com.sysazo.components.map3.render.ndk.NTNvCamera;
import com.sysazo.components.map3.type.NTZoomRange;

import java.util.List;

import app.map.draw.RenderContext;
import app.map.input.IndexedVector;
import app.map.layer2.MapCamera;
import app.map.layer2.MapLayerRenderer;
import app.map.layer3.BaseOverlayLayer;
import app.map.layer2.MapRenderer;
import app.route.RouteGuideMessages;

/**
 * 軌跡のマップレイヤーです.<br>
 */
public final class TrailLayer extends BaseOverlayLayer {
    /** カメラ */
    public NTNvCamera camera;
    /** 表示矩形 */
    public NTGeoRect viewBounds;
    public final MapRenderer renderer;

    /** 解放する軌跡モデル */
    public List<LocationTrail> pendingTrails;
    /** 描画対象の軌跡モデル */
    public List<LocationTrail> activeTrails;
    public TrailLayer(MapRenderer mapContext) {
        super(mapContext);
        // mapContext must be a MapLayerRenderer, or this cast throws ClassCastException.
        this.renderer = (MapLayerRenderer) mapContext;
        this.camera = new NTNvCamera();
        this.activeTrails = app.route.RouteGuideMessages.newSynchronizedList();
        this.pendingTrails = app.route.RouteGuideMessages.newSynchronizedList();
    }

    @Override
    public final void draw(RenderContext renderContext, MapRenderer mapContext) {
        MapCamera baseCamera = ((MapLayerRenderer) mapContext).camera;

        // Releasing under each trail's lock keeps it from overlapping that trail's own draw.
        synchronized (this.activeTrails) {
            for (LocationTrail trail : this.pendingTrails) {
                synchronized (trail) {
                    if (trail.overlay != null) {
                        trail.overlay.release(renderContext);
                        trail.overlay = null;
                    }
                }
            }
            this.pendingTrails.clear();
        }

        // With no active trails, the camera work is skipped and viewBounds keeps its previous
        // value.
        if (this.activeTrails.size() == 0) {
            return;
        }

        baseCamera.setProjectionPerspective();

        float clientWidth = baseCamera.getClientWidth();
        float clientHeight = baseCamera.getClientHeight();

        this.camera.set(baseCamera);
        // For example, 1080x1920 becomes 1188x2112, so points slightly outside the visible screen
        // still pass the bounds check.
        this.camera.setClientSize(clientWidth * 1.1f, clientHeight * 1.1f);
        this.viewBounds = this.camera.getBoundingRect();

        float tzl = ((MapLayerRenderer) mapContext).camera.getTileZoomLevel();
        synchronized (this.activeTrails) {
            for (LocationTrail trail : this.activeTrails) {
                boolean inZoomRange = true;
                NTZoomRange zoomRange = trail.zoomRange;
                // A trail with no zoom range counts as inside every range.
                if (zoomRange != null) {
                    if (zoomRange.contains(tzl)) {
                        inZoomRange = true;
                    } else {
                        inZoomRange = false;
                    }
                }

                if (!inZoomRange) {
                    continue;
                }
                trail.draw(renderContext, mapContext);
            }
        }
        baseCamera.setProjectionPerspective();
    }

    @Override
    public final boolean handleVector(IndexedVector eventSource) {
        return false;
    }

    @Override
    public final void onUnload() {
        // Overlay references are dropped without calling release, so each trail creates a new
        // texture on its next draw.
        synchronized (this.activeTrails) {
            for (LocationTrail trail : this.activeTrails) {
                trail.overlay = null;
                trail.overlayDirty = false;
            }
            for (final LocationTrail trail : this.pendingTrails) {
                trail.overlay = null;
                trail.overlayDirty = false;
            }
        }
    }

    @Override
    public final void onDestroy() {
        this.camera.destroy();
    }

    @Override
    public final void prepare(RenderContext renderContext) {
    }
}
