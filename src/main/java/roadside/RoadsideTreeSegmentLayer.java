/*
 * Renders a list of roadside tree multi-segments each frame with a stroke painter built from a
 * StrokeStyle. draw checks both contexts and then calls renderSegments, which creates a painter,
 * has every segment render itself with the camera and that painter, and destroys the painter
 * afterwards. The painter field is non-null only during a render pass, and onDestroy and onUnload
 * act on it only if it is set. Touch input is never consumed.
 */
package roadside;

import com.sysazo.components.map3.render.manager.roadsidetree.type.NTRoadsideTreeMultiSegment;
import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.map.input.IndexedVector;
import app.map.layer3.BaseOverlayLayer;
import app.map.layer2.MapRenderer;
import app.map.layer2.MapLayerRenderer;
import app.map.draw.RenderContext;
import map.stroke.StrokeStyle;

public final class RoadsideTreeSegmentLayer extends BaseOverlayLayer {

    /**
     * Segments are drawn in list order. The list is never filled here, so callers add to it.
     */
    public final ArrayList<NTRoadsideTreeMultiSegment> segments = new ArrayList<>();

    public StrokeStyle painterProvider;
    public INTNvGLStrokePainter strokePainter;

    public RoadsideTreeSegmentLayer(@NotNull MapRenderer renderContext) {
        super(renderContext);
    }

    @Override
    public final void prepare(@Nullable RenderContext glContext) {
    }

    @Override
    public final synchronized void draw(@Nullable RenderContext glContext, @Nullable MapRenderer renderContext) {
        if (glContext == null || renderContext == null) {
            return;
        }
        renderSegments(glContext, renderContext);
    }

    /**
     * renderContext must be a MapLayerRenderer. A new painter is created on every call and destroyed
     * with this glContext after the last segment, so each frame draws with a fresh one.
     */
    public final void renderSegments(RenderContext glContext, MapRenderer renderContext) {
        // Without a style or with no segments, the pass returns before any painter is created.
        if (painterProvider == null) {
            return;
        }
        if (segments.isEmpty()) {
            return;
        }

        strokePainter = painterProvider.createPainter();
        Set<NTRoadsideTreeMultiSegment> shown = new LinkedHashSet<>();
        for (NTRoadsideTreeMultiSegment segment : segments) {
            segment.render(glContext, ((MapLayerRenderer)renderContext).camera, strokePainter);
            shown.add(segment);
        }
        // The null check covers a style that returned no painter. Clearing the field leaves it
        // null between frames, which onDestroy and onUnload rely on.
        if (strokePainter != null) {
            strokePainter.destroy(glContext);
            strokePainter = null;
        }
    }

    @Override
    public final boolean handleVector(@Nullable IndexedVector touchPoint) {
        return false;
    }

    @Override
    public final void onDestroy() {
        if (strokePainter != null) {
            // No RenderContext is available here, so null is passed.
            strokePainter.destroy(null);
        }
    }

    @Override
    public final void onUnload() {
        if (strokePainter != null) {
            strokePainter.onUnload();
        }
    }
}
