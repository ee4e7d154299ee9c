/*
 * Route paint selector that draws every category with the same dashed stroke, textured by the
 * arrow drawable loaded through the stored Context.
 */
package route.paint;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;
import com.sysazo.components.map3.render.ndk.gl.NTNvGLStrokeDashPainter;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvRs6RoutePaintSelector;
import com.sysazo.local.navitimedrive.R;

public final class ArrowDashRouteSelector extends NTNvRs6RoutePaintSelector {

    public final Context context;

    public ArrowDashRouteSelector(Context context) {
        this.context = context;
    }

    @Override
    public final INTNvGLStrokePainter onCreatePainter(NTRs6RouteCategory category) {
        // The drawable is decoded again on each call, so every category request gets its own
        // bitmap and painter. The bitmap's pixel width is used as the painter's width argument.
        final Bitmap arrowDashBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.map_route_dash_arrow);
        final NTNvGLStrokeDashPainter painter = new NTNvGLStrokeDashPainter(arrowDashBitmap, arrowDashBitmap.getWidth());
        arrowDashBitmap.recycle();
        return painter;
    }
}
