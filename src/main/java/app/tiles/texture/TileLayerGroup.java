/*
 * Keeps TileTextureLayer instances in one list and passes prepare, draw and destroy on to each of
 * them in list order. Before every draw, the list is sorted by mode so that lower modes draw first
 * and later layers draw over them. The group itself accepts no vector input.
 */
package app.tiles.texture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

import app.map.draw.RenderContext;

import app.map.input.IndexedVector;

import app.map.layer2.MapRenderer;

import app.map.layer3.BaseOverlayLayer;

public final class TileLayerGroup extends BaseOverlayLayer {
    /**
     * Orders layers by ascending mode; because Collections.sort is stable, layers with equal modes
     * keep their relative order.
     */
    public static final Comparator ORDER_COMPARATOR = new Comparator() {
        @Override
        public final int compare(Object obj, Object obj2) {
            return ((TileTextureLayer) obj).mode - ((TileTextureLayer) obj2).mode;
        }
    };
    public final ArrayList layers = new ArrayList();
    public final HashMap layerIndex = new HashMap();

    public TileLayerGroup(MapRenderer mapContext) {
        super(mapContext);
    }

    @Override
    public final boolean handleVector(IndexedVector indexedVector) {
        return false;
    }

    @Override
    public final void onDestroy() {
        // Only each layer's tile scanner is destroyed, which matches what
        // TileTextureLayer.onDestroy does.
        Iterator it = this.layers.iterator();
        while (it.hasNext()) {
            ((TileTextureLayer) it.next()).tileScanner.destroy();
        }
    }

    @Override
    public final void prepare(RenderContext renderContext) {
        Iterator it = this.layers.iterator();
        while (it.hasNext()) {
            ((TileTextureLayer) it.next()).prepare(renderContext);
        }
    }

    @Override
    public final void draw(RenderContext renderContext, MapRenderer mapContext) {
        try {
            // An IllegalArgumentException from the sort is ignored, and the layers then draw in
            // whatever order the list holds.
            Collections.sort(this.layers, ORDER_COMPARATOR);
        } catch (IllegalArgumentException unused) {
        }
        Iterator it = this.layers.iterator();
        while (it.hasNext()) {
            ((TileTextureLayer) it.next()).draw(renderContext, mapContext);
        }
    }

    @Override
    public final void onUnload() {
        Iterator it = this.layers.iterator();
        while (it.hasNext()) {
            TileTextureLayer tileTextureLayer = (TileTextureLayer) it.next();
            // Throws NullPointerException if the list holds a null; nothing else happens on
            // unload.
            Objects.requireNonNull(tileTextureLayer);
        }
    }
}
