package app.route.overlay;

import android.content.Context;

import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvLocationsKeyRoute;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvRoutePaintCreator;

import java.util.List;

import app.map.draw.RenderContext;

public class LocationsKeyRouteOverlay extends RouteOverlay {

	/**
	 * @Param context is need for manhattan reduction.
	 * @Param creator is need for rendering. It creates painters for this overlay.
	 *
	 * The route, rendering, does not exist without creator.
	 */
	public LocationsKeyRouteOverlay(Context context, List<PainterCache> creator) {
		// The creator list goes to the route itself; this class never uses pendingCreators or
		// painter creators.
		super(context, new NTNvLocationsKeyRoute(creator));
	}

	/** This does not invalidate painters.
	 * Painter creator can be set only in constructor of this class. */
	@Override
	@Deprecated
	public final synchronized void setPainterCreators(List<NTNvRoutePaintCreator> creators) {}

	/** Thread-safe */
	@Override
	public final synchronized void destroy2() {
		// super.destroy2 calls disposePainters again through this override, so route dispose runs
		// more than once.
		disposePainters(null);
		((NTNvLocationsKeyRoute) route).destroy();
		super.destroy2(); // Set null to paint creators
	}

	@Override
	public final synchronized void disposePainters(RenderContext rc) {
		// The base call returns early when no creators are active, but the route's dispose always
		// runs.
		super.disposePainters(rc); // Release active creators.
		((NTNvLocationsKeyRoute) route).dispose(rc);
	}

	@Override
	public final void unload() {
		super.unload();
		((NTNvLocationsKeyRoute) route).onUnLoad();
	}

	/** Thread-safe */
	@Override
	public final synchronized void render2(RenderContext rc, NTNvProjectionCamera camera, NTFloorData floorData) {
		// Indoor: do not render route on indoor map.

		if (floorData.isIndoor()) {
			// The painter rebuild and preRender of the base class are skipped; only the route
			// renders.
			return;
		}

		// Ordinary
		int zoom = (int) camera.getTileZoomLevel();

		((NTNvLocationsKeyRoute) route).render(rc, camera);
	}
}
