package app.map.palette;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.NTMapGLContext;
import com.sysazo.components.map3.render.manager.additiontile.NTAdditionTileManager;
import com.sysazo.components.map3.render.manager.annotation.NTMapAnnotationManager;
import com.sysazo.components.map3.render.manager.maptile.NTMapTileManager;
import com.sysazo.components.map3.render.ndk.NTNvCamera;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.LinkedList;

import app.map.control.CoreHolder;
import app.map.control.ListenerNotifier;
import app.map.input.CallbackRegistry;
import app.map.input.TimerAction;
import app.map.layer2.MapLayerRenderer;
import app.map.layer2.MapRenderer;

public final class CopyrightLayer extends LayerBase {
    /**
     * Copy of the base tile list seen at the last recompute; clearing it forces the next onUpdate
     * to rebuild the texts.
     */
    public ArrayList lastRoutes;
    public NTMapTileManager tileManager;
    public NTMapAnnotationManager annotationManager;
    public CopyrightListener listener;
    public NTAdditionTileManager additionTileManager;
    public CallbackRegistry.Callback refreshReceiver;


    @Override
    public final void onInitialize() {
        this.tileManager = this.context.getMapTileManager();
        this.annotationManager = this.context.getMapAnnotationManager();
        this.additionTileManager = this.context.getAdditionTileManager();
    }

    @Override
    public final void onUpdate(MapRenderer concrete) {
        MapLayerRenderer renderer = (MapLayerRenderer) concrete;
        NTNvCamera camera = renderer.camera;
        LinkedList routes = renderer.tileVisibilityScanner.baseTiles;
        synchronized (this) {
            if (this.listener != null) {
                // List equality compares elements in order, so this ArrayList snapshot matches the
                // renderer's LinkedList when both hold the same tiles in the same order.
                if (!this.lastRoutes.equals(routes)) {
                    this.lastRoutes.clear();
                    this.lastRoutes.addAll(routes);
                    // The fractional zoom is truncated, e.g. 15.7 becomes 15.
                    int zoom = (int) camera.getTileZoomLevel();
                    NTGeoLocation location = camera.getLocation();
                    // A LinkedHashSet drops strings that repeat across managers while keeping
                    // first-seen order.
                    LinkedHashSet copyrights = new LinkedHashSet();
                    NTMapTileManager tiles = this.tileManager;
                    if (tiles != null) {
                        copyrights.addAll(tiles.getMapCopyright(zoom, location));
                    }
                    NTMapAnnotationManager annotations = this.annotationManager;
                    if (annotations != null) {
                        copyrights.addAll(annotations.getAnnotationCopyright(zoom));
                    }
                    NTAdditionTileManager additionTiles = this.additionTileManager;
                    if (additionTiles != null) {
                        copyrights.addAll(additionTiles.getMapCopyright(zoom));
                    }
                    // Empty strings from any manager are dropped so they never reach the listener.
                    copyrights.remove("");
                    // Set equality ignores order, so a mere reordering of the same texts sends no
                    // notification.
                    if (!this.copyrightTexts.equals(copyrights)) {
                        this.copyrightTexts.clear();
                        this.copyrightTexts.addAll(copyrights);
                        // The listener must be a CoreHolder here; any other implementation fails
                        // this cast.
                        CoreHolder holder = (CoreHolder) this.listener;
                        holder.core.getMainHandler().post(new ListenerNotifier(holder, copyrights));
                    }
                }
            }
        }
    }

    public LinkedHashSet copyrightTexts = new LinkedHashSet();

    public interface CopyrightListener {
    }

    @Override
    public final void onResume() {
        this.context.addCallback(this.refreshReceiver, TimerAction.ACTION_COPYRIGHT_REFRESH);
    }

    @Override
    public final void onPause() {
        try {
            this.context.removeCallback(this.refreshReceiver);
        } catch (IllegalArgumentException ignored) {
        }
    }

    public CopyrightLayer(NTMapGLContext context) {
        super(context);
        this.lastRoutes = new ArrayList();
        this.refreshReceiver = new CallbackRegistry.Callback() {
            @Override
            public final void onReceive() {
                CopyrightLayer copyrightLayer = CopyrightLayer.this;
                synchronized (copyrightLayer) {
                    copyrightLayer.lastRoutes.clear();
                    copyrightLayer.refresh();
                }
            }
        };

    }
}
