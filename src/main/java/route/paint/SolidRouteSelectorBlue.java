/*
 * Route paint selector that draws a solid stroke of fixed width in the category's secondary color,
 * found through the category's route style.
 */
package route.paint;

import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;
import com.sysazo.components.map3.render.ndk.gl.NTNvGLStrokeSolidPainter;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvRs6RoutePaintSelector;
import com.sysazo.local.navitimedrive.presentation.freeword.result.RouteStyleMapper;

public final class SolidRouteSelectorBlue extends NTNvRs6RoutePaintSelector {

    public final float width;

    public SolidRouteSelectorBlue(float width) {
        this.width = width;
    }

    @Override
    public final INTNvGLStrokePainter onCreatePainter(NTRs6RouteCategory category) {
        int borderColor = RouteStyleMapper.getSecondaryColor(RouteStyleMapper.getRouteCategoryStyle(category));
        // Blending with opaque black keeps the secondary color's RGB and sets alpha to 0xFF. For
        // example, 0x40AABBCC becomes 0xFFAABBCC.
        int blendColor = RoutePaintFactory.blendColors(borderColor, 0xFF000000);
        return new NTNvGLStrokeSolidPainter(blendColor, width);
    }
}
