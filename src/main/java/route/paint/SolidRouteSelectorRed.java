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
 * @see RouteGuideMessages
 */
public final class SolidRouteSelectorRed extends NTNvRs6RoutePaintSelector {

    public final float width;

    public SolidRouteSelectorRed(float width) {
        this.width = width;
    }

    @Override
    public final INTNvGLStrokePainter onCreatePainter(NTRs6RouteCategory category) {
        // The category is converted to a route-type code and its color looked up, but the painter
        // color below does not vary with the code.
        int code = RouteGuideMessages.routeTypeOf(category);
        RouteGuideMessages.lightColorOf(code);
        // 描画色は固定値
        return new NTNvGLStrokeSolidPainter(0xFFDCDCDC, width);
    }
}
