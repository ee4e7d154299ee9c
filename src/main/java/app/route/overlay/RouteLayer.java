/*
 * Map overlay layer that owns route overlays, draws them in ascending priority and passes touches
 * to them. It keeps two synchronized lists: routes to draw, and removedRoutes waiting for draw to
 * dispose their painters while a render context is at hand. Overlays given the shared host reach
 * notifyChanged through requestRedraw. Each touch becomes a small geographic box, and overlays are
 * offered that box from the highest priority down.
 */
package app.route.overlay;

import android.content.Context;
import android.graphics.RectF;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.ndk.NTNvCamera;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.ListIterator;

import app.geo.MillisecondBounds;
import geo.GeoUtils;
import app.map.draw.RenderContext;
import app.map.input.IndexedVector;
import app.map.layer2.MapRenderer;
import app.map.layer2.MapLayerRenderer;
import app.map.layer3.BaseOverlayLayer;
import state.MapLayerState;
import app.route.RouteGuideMessages;

public final class RouteLayer extends BaseOverlayLayer {

	public final RouteOverlay.OverlayHost host;

	/**
	 * Sorted by priority as of the last draw; handleVector walks it in that order.
	 */
	public final List<RouteOverlay> routes = RouteGuideMessages.newSynchronizedList();
	/**
	 * Emptied by draw after each overlay's painters are disposed with the live render context.
	 */
	public final List<RouteOverlay> removedRoutes = RouteGuideMessages.newSynchronizedList();

	public boolean pendingRedraw = false;

    public int touchRadius;
	public NTNvCamera camera;

	public RouteLayer(Context context, MapRenderer renderer) {
		super(renderer);

		MapLayerState layerState = ((MapLayerRenderer) renderer).overlayHandler;

		float density = context.getResources().getDisplayMetrics().density;

		// Side of the touch box in pixels, 28 × density; for example 56 at density 2.
		this.touchRadius = (int) (28 * density);


		// Overlays given this host turn their requestRedraw into notifyChanged on this layer.
		host = new RouteOverlay.OverlayHost() {
			@Override
			public void requestRedraw() {
				RouteLayer.this.notifyChanged();
			}
		};

		camera = new NTNvCamera();
	}

	// =========================================================================
	// Callbacks
	// =========================================================================

	@Override
	public final void prepare(RenderContext rc) {

	}

	@Override
	public final void draw(RenderContext rc, MapRenderer renderer) {
		synchronized (this) {
			for (RouteOverlay overlay : removedRoutes) {
				overlay.disposePainters(rc);
			}
			// Emptied here so the next draw does not dispose the same overlays again.
			removedRoutes.clear();

			if (routes.isEmpty()) {
				return;
			}

			try {
				// Lower priorities sort first, so higher ones are drawn over them and are hit
				// first in handleVector. If priorities change during the sort and break the
				// comparator's contract, the IllegalArgumentException is swallowed and drawing
				// goes on with whatever order the list has.
				Collections.sort(routes, priorityComparator);
			} catch (IllegalArgumentException e) {
				// keep the current order
			}

			// Copy of the renderer camera, taken before the perspective projection is set;
			// handleVector uses it for the sky test and for screen-to-world conversion.
			camera.set(((MapLayerRenderer) renderer).camera);
			((MapLayerRenderer) renderer).camera.setProjectionPerspective();

			for (RouteOverlay overlay : routes) {
				overlay.render2(rc, ((MapLayerRenderer) renderer).camera, ((MapLayerRenderer) renderer).getCurrentFloor());
			}

			// process requested redrawing
			synchronized (this) {
				if (pendingRedraw) {
					pendingRedraw = false;

					for (RouteOverlay overlay : routes) {
						RouteTileScannerHolder holder = overlay.getTileScannerHolder();
					}
				}
			}
		}
	}

	public static final Comparator priorityComparator = new Comparator() {
		@Override public int compare(Object obj1, Object obj2) {
			RouteOverlay o1 = (RouteOverlay)obj1, o2 = (RouteOverlay)obj2;
			// Orders by route priority: 3 against 5 gives -1, so 3 sorts first, and equal
			// priorities give 0.
			return o1.getPriority() > o2.getPriority() ? 1 : o1.getPriority() < o2.getPriority() ? -1 : 0;
		}
	};

	@Override
	public final void onDestroy() {
	}

	@Override
	public final synchronized boolean handleVector(IndexedVector touch) {
		// Index 6 goes to every overlay with no region, which resets each one's press state, and
		// it is never consumed.
		if (touch.index == 6) {
			for (RouteOverlay overlay : routes) {
				overlay.onTouch(touch, null);
			}
			return false;
		}

		// ignore touchs in sky region:
		// there is no world location corresponding to such a screen touch.
		RectF skyRect = camera.getSkyRect();
		if (skyRect.contains(touch.vector.x, touch.vector.y)) {
			return false;
		}

		final MillisecondBounds touchedRegion;
		{
			NTGeoLocation loc = camera.clientToWorld(touch.vector.x, touch.vector.y);

			// Half-size of the box in degrees is degrees per pixel at the touch point ×
			// touchRadius ÷ 2. For example 0.00001 × 56 ÷ 2 = 0.00028, giving ±0.00028 in both
			// latitude and longitude.
			double d = GeoUtils.degreesPerPixel(
                    loc, camera.getTileZoomLevel(), camera.getTileSize()
            );
			d *= touchRadius;
			d /= 2; // radius
			NTGeoLocation lt = new NTGeoLocation(loc.getLatitude() - d, loc.getLongitude() - d);
			NTGeoLocation rb = new NTGeoLocation(loc.getLatitude() + d, loc.getLongitude() + d);
			touchedRegion = new MillisecondBounds(lt, rb);
		}

		// Walks from the end, so the highest priority goes first, and stops at the first overlay
		// that consumes the touch.
		for (ListIterator<RouteOverlay> it = routes.listIterator(routes.size()); it.hasPrevious();) {
			RouteOverlay overlay = it.previous();
			if (overlay.onTouch(touch, touchedRegion)) {
				return true; // interrupt touch flow

			}
		}
		return false;
	}

	@Override
	public final synchronized void onUnload() {
		// Removed overlays are unloaded too, because they keep their painters until the next draw
		// disposes them.
		for (RouteOverlay overlay : routes) {
			overlay.unload();
		}

		for (RouteOverlay overlay : removedRoutes) {
			overlay.unload();
		}
	}

}
