/*
 * Route paint selector that draws a solid stroke of fixed width in the category's primary color,
 * found through its route style.
 */
package route.paint;

import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;
import com.sysazo.components.map3.render.ndk.gl.NTNvGLStrokeSolidPainter;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvRs6RoutePaintSelector;
import com.sysazo.local.navitimedrive.presentation.freeword.result.RouteStyleMapper;

public final class SolidRouteSelectorPurple extends NTNvRs6RoutePaintSelector {

    public final float width;

    public SolidRouteSelectorPurple(float width) {
        this.width = width;
    }

    @Override
    public final INTNvGLStrokePainter onCreatePainter(NTRs6RouteCategory category) {
        int borderColor = RouteStyleMapper.getPrimaryColor(RouteStyleMapper.getRouteCategoryStyle(category));
        // Blending with opaque black keeps the primary color's RGB and forces alpha to 0xFF. For
        // example, 0x7F102030 becomes 0xFF102030.
        int blendColor = RoutePaintFactory.blendColors(borderColor, 0xFF000000);
        return new NTNvGLStrokeSolidPainter(blendColor, width);
    }
}
