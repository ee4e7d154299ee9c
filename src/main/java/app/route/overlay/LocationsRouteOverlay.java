/*
 * Route overlay that builds its locations route from a list of geographic pins at construction.
 */
package app.route.overlay;

import android.content.Context;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvLocationsRoute;

import java.util.List;

public final class LocationsRouteOverlay extends RouteOverlay {

	public LocationsRouteOverlay(Context context, List<NTGeoLocation> pins) {
		super(context, new NTNvLocationsRoute());

		// A null list leaves the route empty; otherwise the pins are added in list order.
		if (pins != null) {
			for (NTGeoLocation location : pins) {
				((NTNvLocationsRoute) route).addLocation(location);
			}
		}
	}

}
