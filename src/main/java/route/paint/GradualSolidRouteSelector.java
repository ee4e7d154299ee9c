/*
 * Route paint selector that produces a gradual stroke of fixed width. Its color is the category's
 * background color, brightened and made translucent.
 */
package route.paint;

import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;
import com.sysazo.components.map3.render.ndk.gl.NTNvGLStrokeGradualPainter;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvRs6RoutePaintSelector;
import com.sysazo.local.navitimedrive.presentation.debugmenu.RouteLevelColors;

public final class GradualSolidRouteSelector extends NTNvRs6RoutePaintSelector {

    public final float width;

    public GradualSolidRouteSelector(float width) {
        this.width = width;
    }

    @Override
    public final INTNvGLStrokePainter onCreatePainter(NTRs6RouteCategory category) {
        // Each RGB channel gains 0x55, capped at 255, and alpha becomes 0x55. For example, a
        // background of 0xFF102030 becomes 0x55657585.
        int color = RoutePaintFactory.blendColors(
                RouteLevelColors.getBackgroundColor(RouteLevelColors.categoryToIndex(category)),
                0x55555555);
        return new NTNvGLStrokeGradualPainter(width, color);
    }
}
