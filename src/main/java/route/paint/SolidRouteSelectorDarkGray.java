/*
 * Route paint selector that returns a solid stroke of the stored width in one fixed color for
 * every category.
 */
package route.paint;

import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;
import com.sysazo.components.map3.render.ndk.gl.NTNvGLStrokeSolidPainter;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvRs6RoutePaintSelector;
import com.sysazo.local.navitimedrive.presentation.debugmenu.RouteLevelStyle;

public final class SolidRouteSelectorDarkGray extends NTNvRs6RoutePaintSelector {

    public final float width;

    /**
     * The width reaches each painter unscaled; no density conversion happens in this class.
     */
    public SolidRouteSelectorDarkGray(float width) {
        this.width = width;
    }

    @Override
    public final INTNvGLStrokePainter onCreatePainter(NTRs6RouteCategory category) {
        // The category is still passed through RouteLevelStyle, but the painter color below does
        // not depend on it.
        RouteLevelStyle.getPrimaryColor(RouteLevelStyle.categoryToIndex(category));
        // 描画色は固定値
        return new NTNvGLStrokeSolidPainter(0xFFC5D9A8, width);
    }
}
