package windblow;

import android.content.Context;

import com.sysazo.components.map3.render.ndk.gl.windblow.NTNvWindblowArrowRenderer;
import com.sysazo.components.map3.render.ndk.gl.windblow.NTNvWindblowGridRenderer;
import com.sysazo.components.map3.render.ndk.loader.NTNvHeapMeshLoader;

import java.util.EnumMap;
import java.util.Map;

import app.map.draw.RenderContext;
import app.map.input.IndexedVector;
import app.map.layer2.MapCamera;
import app.map.layer2.MapRenderer;
import app.map.layer2.MapLayerRenderer;
import app.map.layer3.BaseOverlayLayer;
import app.map.types.WindLevel;
import map.overlay.TextureHandler;

/**
 * The renderer's layer for the wind overlay, in MapLayerRenderer's draw order: the wind-speed grid
 * under the direction arrows. NTWindblowManager hands both renderers their mesh loader and
 * styles; the arrow images are turned into textures on the drawing thread.
 */
public final class WindblowLayer extends BaseOverlayLayer {

    public final Context context;
    public final NTNvWindblowGridRenderer gridRenderer;
    public final NTNvWindblowArrowRenderer arrowRenderer;

    /** Arrow image (drawable resource id, or null for none) per level, still to be loaded. */
    private final Map<WindLevel, Integer> pendingArrowImages = new EnumMap<>(WindLevel.class);
    /** Arrow textures in use, per level. */
    private final Map<WindLevel, TextureHandler> arrowTextures = new EnumMap<>(WindLevel.class);

    public WindblowLayer(Context context, MapRenderer renderContext) {
        super(renderContext);
        this.context = context;
        this.gridRenderer = new NTNvWindblowGridRenderer();
        this.arrowRenderer = new NTNvWindblowArrowRenderer();
    }

    public synchronized void setGridLoader(NTNvHeapMeshLoader loader) {
        gridRenderer.setMeshLoader(loader);
        notifyChanged();
    }

    public synchronized void setArrowLoader(NTNvHeapMeshLoader loader) {
        arrowRenderer.setMeshLoader(loader);
        notifyChanged();
    }

    /**
     * Sets the arrow drawn for a wind level; null draws none. The image is loaded on the next
     * draw, which has the render context.
     */
    public synchronized void setArrowImage(WindLevel level, Integer imageId) {
        pendingArrowImages.put(level, imageId);
        notifyChanged();
    }

    /** Drops the data and drawing caches of both renderers. */
    public synchronized void clear() {
        gridRenderer.clearDataCache();
        arrowRenderer.clearDataCache();
        notifyChanged();
    }

    @Override
    public void prepare(RenderContext rc) {
    }

    @Override
    public synchronized void draw(RenderContext rc, MapRenderer mc) {
        MapLayerRenderer renderer = (MapLayerRenderer) mc;
        if (!pendingArrowImages.isEmpty()) {
            for (Map.Entry<WindLevel, Integer> entry : pendingArrowImages.entrySet()) {
                TextureHandler old = arrowTextures.remove(entry.getKey());
                if (old != null) {
                    old.release(rc);
                }
                Integer imageId = entry.getValue();
                if (imageId == null) {
                    arrowRenderer.setTexture(entry.getKey().code, null);
                } else {
                    TextureHandler texture = new TextureHandler(context, rc, imageId, renderer.renderQueue);
                    arrowTextures.put(entry.getKey(), texture);
                    arrowRenderer.setTexture(entry.getKey().code, texture.texture.getNative());
                }
            }
            pendingArrowImages.clear();
        }
        MapCamera camera = renderer.camera;
        boolean more = gridRenderer.draw(rc, camera);
        more |= arrowRenderer.draw(rc, camera);
        // A renderer still loading meshes asks for another frame.
        if (more) {
            notifyChanged();
        }
    }

    @Override
    public boolean handleVector(IndexedVector vector) {
        return false;
    }

    @Override
    public synchronized void onUnload() {
        // The GL context is gone: the textures are forgotten without a release and the drawing
        // caches emptied. Each level's image is loaded again on the next draw.
        for (WindLevel level : arrowTextures.keySet()) {
            if (!pendingArrowImages.containsKey(level)) {
                pendingArrowImages.put(level, arrowTextures.get(level).resourceId);
            }
        }
        arrowTextures.clear();
        gridRenderer.clearDrawCache();
        arrowRenderer.clearDrawCache();
    }

    @Override
    public synchronized void onDestroy() {
        gridRenderer.destroy();
        arrowRenderer.destroy();
    }
}
