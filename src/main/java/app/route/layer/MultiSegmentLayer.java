/*
 * Overlay layer that renders every route segment in its list once for each stroke painter in its
 * painter list, through one reused native multi-segment object. Callers fill the public segments
 * and painters lists. draw, handleVector and onUnload are synchronized on the layer, so list edits
 * made under the same lock can't interleave with a frame.
 */
package app.route.layer;

import android.content.Context;

import com.sysazo.components.map3.render.ndk.NTNvCamera;
import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvMultiSegment;

import java.util.ArrayList;

import app.map.draw.RenderContext;
import app.map.input.IndexedVector;
import app.map.layer2.MapLayerRenderer;
import app.map.layer2.MapRenderer;
import app.map.layer3.BaseOverlayLayer;

public final class MultiSegmentLayer extends BaseOverlayLayer {

    public int strokeWidthPx;
    public NTNvCamera camera;
    public NTNvMultiSegment multiSegment;
    public ArrayList<RouteSegment> segments;
    public ArrayList<INTNvGLStrokePainter> painters;

    public MultiSegmentLayer(Context appContext, MapRenderer drawContext) {
        super(drawContext);
        float density = appContext.getResources().getDisplayMetrics().density;
        // Converts 28 density-independent pixels to whole pixels, so density 2.0 gives 56 and
        // density 1.5 gives 42, with the cast truncating any fraction.
        strokeWidthPx = (int) (density * 28.0f);
        camera = new NTNvCamera();
        multiSegment = new NTNvMultiSegment();
        segments = new ArrayList<>();
        painters = new ArrayList<>();
    }

    @Override
    public final synchronized void draw(RenderContext drawContext, MapRenderer renderContext2) {
        // The map camera's state is passed to this layer's own camera before the projection is
        // switched to perspective, and this happens even when there are no segments to draw.
        camera.set(((MapLayerRenderer) renderContext2).camera);
        ((MapLayerRenderer) renderContext2).camera.setProjectionPerspective();
        if (segments.isEmpty()) return;
        // Every segment is drawn once per stroke painter.
        for (INTNvGLStrokePainter painter : painters) {
            // Clearing before each refill means every painter pass sees the current segments
            // exactly once rather than an accumulation from earlier passes.
            multiSegment.clear();
            for (RouteSegment segment : segments) {
                multiSegment.addSegment(segment);
            }
            multiSegment.render(drawContext, ((MapLayerRenderer) renderContext2).camera, painter);
        }
        // Clears once more after the last pass, so the multi-segment holds no segments between
        // frames.
        multiSegment.clear();
    }

    @Override
    public final void prepare(RenderContext drawContext) {
    }

    @Override
    public final synchronized boolean handleVector(IndexedVector touchPosition) {
        return false;
    }

    @Override
    public final void onDestroy() {
        // Only the camera is released here, and the multi-segment object is left as it is.
        camera.destroy();
    }

    @Override
    public final synchronized void onUnload() {
    }
}
