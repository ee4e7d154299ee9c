/*
 * Route paint selector that draws a solid stroke of fixed width in the category's outline color,
 * found through its route style.
 */
package route.paint;

import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;
import com.sysazo.components.map3.render.ndk.gl.NTNvGLStrokeSolidPainter;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvRs6RoutePaintSelector;
import com.sysazo.local.navitimedrive.presentation.freeword.result.RouteStyleMapper;

public final class SolidRouteSelectorGreen extends NTNvRs6RoutePaintSelector {

    public final float width;

    public SolidRouteSelectorGreen(float width) {
        this.width = width;
    }

    @Override
    public final INTNvGLStrokePainter onCreatePainter(NTRs6RouteCategory category) {
        int borderColor = RouteStyleMapper.getOutlineColor(RouteStyleMapper.getRouteCategoryStyle(category));
        // Blending with opaque black keeps the outline color's RGB and forces alpha to 0xFF. For
        // example, 0x00336633 becomes 0xFF336633.
        int blendColor = RoutePaintFactory.blendColors(borderColor, 0xFF000000);
        return new NTNvGLStrokeSolidPainter(blendColor, width);
    }
}
