/*
 * Route paint selector that returns a solid stroke of the stored width in one fixed color for
 * every category.
 */
package route.paint;

import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;
import com.sysazo.components.map3.render.ndk.gl.NTNvGLStrokeSolidPainter;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvRs6RoutePaintSelector;
import app.route.RouteGuideMessages;

/**
 * 経路色：実線(薄灰色)
 *
 * @see RouteGuideMessages
 */
public final class SolidRouteSelectorLightGray extends NTNvRs6RoutePaintSelector {

    public final float width;

    public SolidRouteSelectorLightGray(float width) {
        this.width = width;
    }

    @Override
    public final INTNvGLStrokePainter onCreatePainter(NTRs6RouteCategory category) {
        // The route-type code and its color are looked up, but the painter color below is the same
        // for any code.
        int code = RouteGuideMessages.routeTypeOf(category);
        RouteGuideMessages.mediumColorOf(code);
        // 描画色は固定値
        return new NTNvGLStrokeSolidPainter(0xFFC0C0C0, width);
    }
}
