package overlay;

import android.content.Context;

import com.sysazo.components.common.location.NTGeoLocation;

import com.sysazo.components.map3.options.NTMapOptions;
import app.map.draw.RenderContext;
import app.map.input.IndexedVector;
import app.map.layer2.MapRenderer;
import app.map.layer2.MapLayerRenderer;
import app.map.layer3.BaseOverlayLayer;
import app.map.marker.BaseMarker;
import state.MapLayerState;

/**
 * A passive layer that holds the overlay state.
 */
public final class OverlayLayer extends BaseOverlayLayer {
    public final MapLayerState mapLayer;
    public NTGeoLocation location = new NTGeoLocation(NTMapOptions.TOKYO_DATUM_WGS84);
    public OverlayState overlayState;

    public OverlayLayer(Context context, MapRenderer renderer) {
        super(renderer);
        // renderer must be a MapLayerRenderer, or the cast throws.
        this.mapLayer = ((MapLayerRenderer) renderer).overlayHandler;

        overlayState = new OverlayState(context);
    }

    @Override
    public final void prepare(RenderContext gl) {
        // No OpenGL commands issued here
    }

    @Override
    public final void draw(RenderContext gl, MapRenderer renderer) {
        BaseMarker marker = mapLayer.owner.markerLayer.myLocationLayer;
        if (marker != null) {
            boolean isVisible = marker.isVisible();
        }
    }

    /**
     * Returning false leaves the touch unconsumed.
     */
    @Override
    public final boolean handleVector(IndexedVector touchPoint) {
        // Does not handle touch events.
        return false;
    }

    @Override
    public final void onDestroy() {
    }

    /**
     * Only drops the references; nothing is released here. overlayState itself is kept.
     */
    @Override
    public final void onUnload() {
        // Clear the state held by this layer.
        overlayState.lineRenderer = null;
        overlayState.pointRenderer = null;
        overlayState.bufferB = null;
        overlayState.bufferA = null;
    }
}
