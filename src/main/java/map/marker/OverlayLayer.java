/*
 * Draws each frame the overlays attached to the MyLocationLayer. draw copies that layer's
 * listeners into pendingItems and resizes the pool of OverlayRenderer objects to the same count.
 * It then feeds overlay i to renderer i, draws it, and clears pendingItems at the end. Renderers
 * and their arrow textures are rebuilt only when the number of overlays changes.
 */
package map.marker;

import android.content.Context;

import app.map.input.IndexedVector;
import app.map.layer2.MapRenderer;
import app.map.layer2.MapLayerRenderer;
import app.map.draw.RenderContext;
import app.map.layer3.BaseOverlayLayer;
import app.map.marker.FloorVisibilityLayer;
import app.map.marker.MyLocationLayer;

import java.util.LinkedList;
import java.util.List;

import map.overlay.AnchoredTexture;

import state.MapLayerState;

public final class OverlayLayer extends BaseOverlayLayer {

    /**
     * Taken from the renderer's overlayHandler; draw follows its owner to reach the location
     * layer.
     */
    public final MapLayerState renderStyle;
    public Context context;
    /*
     * Overlays taken from MyLocationLayer for the current frame
     * and one reusable renderer per overlay
     */
    public LinkedList pendingItems;
    public LinkedList overlays;

    @SuppressWarnings(value = "unchecked")
    public OverlayLayer(Context context, MapRenderer rc1){
        super(rc1);
        this.context = context;
        renderStyle = ((MapLayerRenderer) rc1).overlayHandler;
        pendingItems = new LinkedList();
        overlays = new LinkedList();
    }

    /*
     * Draws every overlay currently attached to MyLocationLayer
     */
    @Override
    public synchronized void draw(RenderContext glRc, MapRenderer rc1){
        // With no location layer, nothing is added, so items is normally 0 and syncOverlays drops
        // every renderer.
        MyLocationLayer receiver = renderStyle.owner.markerLayer.myLocationLayer;
        List<FloorVisibilityLayer> internalQueue = receiver == null ? null : receiver.listeners;
        if(internalQueue != null){
            pendingItems.addAll(internalQueue);
        }
        int i, items = pendingItems != null ? pendingItems.size() : 0;
        // Must run before the loop so that overlays has exactly items entries for get(i).
        syncOverlays(glRc, items);
        for(i = 0; i < items; i++){
            OverlayRenderer item = (OverlayRenderer) overlays.get(i);
            item.update(rc1, (FloorVisibilityLayer) pendingItems.get(i));
            item.draw(glRc, rc1);
        }
        pendingItems.clear();
    }

    /**
     * delta is the target count, not a difference. For example, with 3 renderers and 2 overlays,
     * all three textures are released and two new renderers are created. A matching count returns
     * at once and keeps the existing textures.
     */
    public void syncOverlays(RenderContext glRc, int delta){
        if(delta == overlays.size()){
            return;
        }
        synchronized(overlays){
            for(Object obj : overlays){
                AnchoredTexture m = ((OverlayRenderer) obj).marker;
                if(m != null){
                    m.release(glRc);
                }
            }
            overlays.clear();
        }
        for(int i = 0; i < delta; i++){
            overlays.add(new OverlayRenderer(context));
        }
    }

    /*
     * Forgets the arrow textures of all renderers
     */
    @Override
    public synchronized void onUnload(){
        // Markers are dropped without release and dirty is cleared, so the next drawArrow builds a
        // fresh texture.
        synchronized(overlays){
            for(Object obj : overlays){
                OverlayRenderer item = (OverlayRenderer) obj;
                item.marker = null;
                item.dirty = false;
            }
        }
    }

    @Override
    public boolean handleVector(IndexedVector touchGuide){
        return false;
    }

    @Override
    public void prepare(RenderContext glRc){
    }

    @Override
    public void onDestroy(){
        /*
        * Nothing to destroy here
         */
    }
}
