/*
 * Route paint selector that returns a solid stroke of the stored width in one fixed color,
 * whatever the category.
 */
package route.paint;

import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;
import com.sysazo.components.map3.render.ndk.gl.NTNvGLStrokeSolidPainter;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvRs6RoutePaintSelector;
import app.route.RouteGuideMessages;

/**
 * 経路色：実線(灰色)
 *
 * @see RouteGuideMessages
 */
public final class SolidRouteSelectorGray extends NTNvRs6RoutePaintSelector {

    public final float width;

    public SolidRouteSelectorGray(float width) {
        this.width = width;
    }

    @Override
    public final INTNvGLStrokePainter onCreatePainter(NTRs6RouteCategory category) {
        // The category becomes a route-type code before the color lookup, yet the painter that
        // follows is built the same way for every code.
        int code = RouteGuideMessages.routeTypeOf(category);
        RouteGuideMessages.darkColorOf(code);
        // 描画色は固定値
        return new NTNvGLStrokeSolidPainter(0xFF696969, width);
    }
}
