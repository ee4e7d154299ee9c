/*
 * Route overlay around a route supplied by the caller; its final setHost only stores the host.
 */
package app.route.overlay;

import android.content.Context;

import com.sysazo.components.map3.render.ndk.gl.route.NTNvRoute;

public final class NullRouteOverlay extends RouteOverlay {

	protected NullRouteOverlay(Context context, NTNvRoute route) {
		super(context, route);
	}

	@Override
	public final void setHost(OverlayHost host) {
		this.host = host;
	}

}
