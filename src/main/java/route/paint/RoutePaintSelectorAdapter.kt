/*
 * Route overlay built from the given painter caches; its only change from the base class is
 * setting priority 3 on creation.
 */
package route.paint

import android.content.Context
import app.route.overlay.LocationsKeyRouteOverlay
import app.route.overlay.PainterCache

class RoutePaintSelectorAdapter(context: Context, routePaintSelectorList: List<PainterCache>) : LocationsKeyRouteOverlay(context, routePaintSelectorList) {
    init {
        setPriority(3)
    }
}
