/*
 * Route overlay for a native route given by pointer, painted through three selector lists instead
 * of the base painter creators: route paint, unfocused sub-route paint and traffic. Each list has
 * a pending copy that callers set and an active copy. When the two references differ, render2
 * clears the route's selectors, disposes the old active list and installs the pending one. Unlike
 * the base class, indoor floors are rendered, with the floor data handed to the route. A tile
 * scanner built from the same native pointer is released in destroy2.
 */
package app.route.overlay;

import android.content.Context;

import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvRs6Route;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvRs6RoutePaintSelector;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvRs6TrafficPaintSelector;

import java.util.List;

import app.map.draw.RenderContext;

public final class Rs6RouteOverlay extends RouteOverlay {

	public List<NTNvRs6RoutePaintSelector> paintSelectors;
	public List<NTNvRs6RoutePaintSelector> pendingPaintSelectors;
	public List<NTNvRs6TrafficPaintSelector> trafficSelectors;
	public List<NTNvRs6TrafficPaintSelector> pendingTrafficSelectors;
	public List<NTNvRs6RoutePaintSelector> unFocusSelectors;
	public List<NTNvRs6RoutePaintSelector> pendingUnFocusSelectors;

	public RouteTileScannerHolder tileScannerHolder;

	/**
	 * Same as the four-argument constructor, with no traffic selectors.
	 */
	public Rs6RouteOverlay(Context context, long aNative, List<NTNvRs6RoutePaintSelector> selectors) {
		this(context, aNative, selectors, null);
	}

	/**
	 * @param context   to determine the size of the line.
	 * @param aNative   of the route.
	 * @param selectors how to draw. if null, use DefaultRs6PaintSelectors.
	 * @param trafficSelectors  how to draw traffic.
	 */
	public Rs6RouteOverlay(Context context, long aNative, List<NTNvRs6RoutePaintSelector> selectors, List<NTNvRs6TrafficPaintSelector> trafficSelectors) {
		super(context, new NTNvRs6Route(aNative));

		// Null selectors fall back to DefaultRs6PaintSelectors at this density. The active lists
		// start null, so the first render2 installs every pending list that is not null.
		float density = context.getResources().getDisplayMetrics().density;
		// paint
		pendingPaintSelectors = (selectors != null) ? selectors : new DefaultRs6PaintSelectors(density);
		pendingUnFocusSelectors = null;

		pendingTrafficSelectors = trafficSelectors;


		// The scanner shares the route's native pointer, and getTileScannerHolder hands it to
		// RouteLayer.
		tileScannerHolder = new RouteTileScannerHolder(((NTNvRs6Route) route).getRs6RoutePointer());
	}


	@Override
	public final RouteTileScannerHolder getTileScannerHolder() {
		return tileScannerHolder;
	}

	/** Thread-safe */
	@Override
	public final synchronized void destroy2() {
		// Active selectors are destroyed first; clearing the pending lists below keeps a later
		// render2 from installing them again.
		disposePainters(null);

		if (pendingPaintSelectors != null) {
			pendingPaintSelectors = null;
		}

		if (pendingUnFocusSelectors != null) {
			pendingUnFocusSelectors = null;
		}

		if (pendingTrafficSelectors != null) {
			pendingTrafficSelectors = null;
		}

		RouteTileScannerHolder holder = tileScannerHolder;

		// The scanner is released before super.destroy2 destroys the route its pointer came from.
		// Nulling the holder makes a second destroy2 skip this step.
		if (holder != null) {
			holder.tileScanner.destroy();
			holder.tileScanner = null;

			tileScannerHolder = null;
		}

		// super.destroy2 calls disposePainters again, which now finds every active list already
		// null.
		super.destroy2();
	}

	/** Thread-safe */
	@Override
	public final synchronized void disposePainters(RenderContext rc) {
		// The base class has no creator painters to release, because this render2 never activates
		// creators. Each selector dispose below nulls its active list, so the next render2
		// reinstalls from the pending lists.
		super.disposePainters(rc);

		disposePaintSelectors(rc);
		disposeUnFocusSelectors(rc);
		disposeExtraLayers(rc);
		disposeTrafficSelectors(rc);
		disposeOverlayLayers(rc);
	}

	@Override
	public final void unload() {
		// Only the active lists are visited; pending lists that render2 has not yet installed are
		// left alone.
		super.unload();

		if (paintSelectors != null) {
			for (NTNvRs6RoutePaintSelector selector : paintSelectors) {
				selector.onLoad();
			}
		}

		if (unFocusSelectors != null) {
			for (NTNvRs6RoutePaintSelector selector : unFocusSelectors) {
				selector.onLoad();
			}
		}

		if (trafficSelectors != null) {
			for (NTNvRs6TrafficPaintSelector selector : trafficSelectors) {
				selector.onLoad();
			}
		}
	}

	/** Thread-safe */
	@Override
	public final synchronized void render2(RenderContext rc, NTNvProjectionCamera camera, NTFloorData floorData) {
		// Paints

		if (paintSelectors != pendingPaintSelectors) {
			// Runs when setPaintSelectors stored a different reference or disposal nulled the
			// active list. The route's selectors are cleared and the old ones destroyed, then the
			// pending ones are added in order.
			NTNvRs6Route route = (NTNvRs6Route) this.route;
			route.clearRoutePaintSelector();
			disposePaintSelectors(rc);

			paintSelectors = pendingPaintSelectors;

			if (paintSelectors != null) {
				for (NTNvRs6RoutePaintSelector selector : paintSelectors) {
					route.addRoutePaintSelector(selector);
				}
			}
		}

		// Same swap for the unfocused sub-route selectors.
		if (unFocusSelectors != pendingUnFocusSelectors) {
			NTNvRs6Route route = (NTNvRs6Route) this.route;
			route.clearUnFocusSubRoutePaintSelector();
			disposeUnFocusSelectors(rc);

			unFocusSelectors = pendingUnFocusSelectors;

			if (unFocusSelectors != null) {
				for (NTNvRs6RoutePaintSelector selector : unFocusSelectors) {
					route.addUnFocusSubRoutePaintSelector(selector);
				}
			}
		}

		// Same swap for traffic selectors; setTrafficEnabled switches traffic on the route
		// separately from which selectors are installed.
		if (trafficSelectors != pendingTrafficSelectors) {
			NTNvRs6Route route = (NTNvRs6Route) this.route;
			route.clearTrafficPaintSelector();
			disposeTrafficSelectors(rc);

			trafficSelectors = pendingTrafficSelectors;

			if (trafficSelectors != null) {
				for (NTNvRs6TrafficPaintSelector selector : trafficSelectors) {
					route.addTrafficPaintSelector(selector);
				}
			}
		}

		// Indoor

		if (floorData.isIndoor()) {
			((NTNvRs6Route) this.route).setFloorData(floorData);
		} else {
			((NTNvRs6Route) this.route).clearFloorData();
		}

		// Runs after the floor data is set or cleared; each active selector prepares its painter
		// on every frame, before the route renders.
		preRenderSelectors(rc);

		// Ordinary

		this.route.render(rc, camera);
	}

	/**
	 * Destroys each active selector and nulls the list; render2 is what clears them from the route
	 * before calling this.
	 */
	public final void disposePaintSelectors(RenderContext rc) {
		if (paintSelectors != null) {
			for (NTNvRs6RoutePaintSelector selector : paintSelectors) {
				selector.destroy(rc);
			}
		}

		paintSelectors = null;
	}

	public final void disposeTrafficSelectors(RenderContext rc) {
		if (trafficSelectors != null) {
			for (NTNvRs6TrafficPaintSelector selector : trafficSelectors) {
				selector.destroy(rc);
			}
		}

		trafficSelectors = null;
	}

	public final void disposeUnFocusSelectors(RenderContext rc) {
		if (unFocusSelectors != null) {
			for (NTNvRs6RoutePaintSelector selector : unFocusSelectors) {
				selector.destroy(rc);
			}
		}

		unFocusSelectors = null;
	}

	public final void preRenderSelectors(RenderContext rd) {
		if (paintSelectors != null) {
			for (NTNvRs6RoutePaintSelector painter : paintSelectors) {
				painter.preRenderPainter(rd);
			}
		}

		if (unFocusSelectors != null) {
			for (NTNvRs6RoutePaintSelector painter : unFocusSelectors) {
				painter.preRenderPainter(rd);
			}
		}

		if (trafficSelectors != null) {
			for (NTNvRs6TrafficPaintSelector painter : trafficSelectors) {
				painter.preRenderPainter(rd);
			}
		}
	}

	public final void disposeExtraLayers(RenderContext rd) {
	}

	public final void disposeOverlayLayers(RenderContext rd) {
	}

	/*
	* Public interface
	*/

	public final void setTrafficEnabled(boolean flag) {
		((NTNvRs6Route) this.route).setTrafficEnabled(flag);
		requestRedraw();
	}

	/**
	 * Takes effect on the next render2. Null removes all route paint selectors, and passing the
	 * same list reference again causes no swap.
	 */
	public final synchronized void setPaintSelectors(List<NTNvRs6RoutePaintSelector> pendingPaintSelectors) {
        this.pendingPaintSelectors = pendingPaintSelectors;
        requestRedraw();
    }

}
