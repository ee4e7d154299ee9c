/*
 * Route paint selector that produces a gradual stroke of fixed width. Its color is the category's
 * primary color, brightened and made translucent.
 */
package route.paint;

import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;
import com.sysazo.components.map3.render.ndk.gl.NTNvGLStrokeGradualPainter;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvRs6RoutePaintSelector;
import com.sysazo.local.navitimedrive.presentation.debugmenu.RouteLevelColors;

public final class GradualDashRouteSelector extends NTNvRs6RoutePaintSelector {

    public final float width;

    public GradualDashRouteSelector(float width) {
        this.width = width;
    }

    @Override
    public final INTNvGLStrokePainter onCreatePainter(NTRs6RouteCategory category) {
        // blendColors adds 0x55 to each RGB channel, capped at 255, and takes alpha 0x55. For
        // example, a primary color of 0xFF336699 becomes 0x5588BBEE.
        int color = RoutePaintFactory.blendColors(
                RouteLevelColors.getPrimaryColor(RouteLevelColors.categoryToIndex(category)),
                0x55555555);
        return new NTNvGLStrokeGradualPainter(width, color);
    }
}
