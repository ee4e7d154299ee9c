/*
 * Route paint selector that ignores the category and returns a solid stroke of the stored width in
 * one constant color.
 */
package route.paint;

import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;
import com.sysazo.components.map3.render.ndk.gl.NTNvGLStrokeSolidPainter;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvRs6RoutePaintSelector;

public final class SolidRouteSelectorTeal extends NTNvRs6RoutePaintSelector {

    public final float width;

    public SolidRouteSelectorTeal(float width) {
        this.width = width;
    }

    @Override
    public final INTNvGLStrokePainter onCreatePainter(NTRs6RouteCategory category) {
        return new NTNvGLStrokeSolidPainter(0xFF00FA46, width);
    }
}
