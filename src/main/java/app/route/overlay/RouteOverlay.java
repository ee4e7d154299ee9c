/*
 * Base class for a route drawn by a native route object, with stroke painters and touch handling.
 * Setters store pending painter creators under the object lock. render2 compares the pending list
 * with the active list by reference and rebuilds the painters when they differ, so a change takes
 * effect on the next frame. Changes call requestRedraw, which reaches the host only when one is
 * set. Touches drive a two-state idle/press machine that fires click and long-press callbacks to
 * the listener.
 */
package app.route.overlay;

import android.content.Context;
import android.graphics.PointF;

import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvRoute;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvRoutePaintCreator;

import java.util.LinkedList;
import java.util.List;

import app.geo.MillisecondBounds;
import app.map.draw.RenderContext;
import app.map.input.IndexedVector;

/**
 * This provides rendering of route and interactive functions.
 */
public abstract class RouteOverlay {

	/**
	 * Native route; subclasses cast it to their own route type.
	 */
	public final NTNvRoute route;

	/**
	 * Pending is what was requested, active is what the painters were last built from. They are
	 * compared by reference, so a new list with the same contents still causes a rebuild.
	 */
	public List<NTNvRoutePaintCreator> pendingCreators;
	public List<NTNvRoutePaintCreator> activeCreators;
	/**
	 * One painter per active creator, in creator order, each also added to the route.
	 */
	public final LinkedList<INTNvGLStrokePainter> painters = new LinkedList<>();

	public OverlayHost host;

	/**
	 * Set true only by setListener; while false, onTouch returns false for every touch.
	 */
	public boolean interactive = false;
	public boolean touchable = true;

	/**
	 * @param context used to set manhattan reduction.
	 */
	public RouteOverlay(Context context, NTNvRoute route) {
		this.route = route;
		pendingCreators = null;

		// Reduction is 3 × density, for example 6 at density 2.
		route.setManhattanReduction(context.getResources().getDisplayMetrics().density * 3);

		interactionState = STATE_IDLE;
	}

	public void setHost(OverlayHost host) {
		this.host = host;
	}

	public RouteTileScannerHolder getTileScannerHolder() {
		return null;
	}

	public interface OverlayHost {
		void requestRedraw();
	}

	public final void requestRedraw() {
		if (host != null) {
			host.requestRedraw();
		}
	}

	// =========================================================================
	// Interactive
	// =========================================================================

	public interface RouteClickListener {
		void onRouteClick(RouteOverlay overlay, float x, float y);
		void onRouteLongPress(RouteOverlay overlay, float x, float y);
	}

	public RouteClickListener listener;

	public int interactionState;
	private static final int STATE_IDLE = 1;
	private static final int STATE_PRESS = 2;

	/**
	 * Enables interaction before the listener is stored; with a null listener, presses are still
	 * tracked but no callback fires.
	 */
	public final void setListener(RouteClickListener listener) {
		interactive = true;
		requestRedraw();
		this.listener = listener;
	}

	public final int getPriority() {
		return route.getPriority();
	}

	public final void setPriority(int priority) {
		route.setPriority(priority);
		requestRedraw();
	}

	/**
	 * @Param creators Set null to hide route.
	 */
	public synchronized void setPainterCreators(List<NTNvRoutePaintCreator> creators) {
		pendingCreators = creators;
		requestRedraw();
	}

	/** Thread-safe */
	public synchronized void destroy2() {
		route.destroy();
		// Painters are destroyed with a null render context. Clearing pendingCreators then makes a
		// later render2 see null against null and build nothing.
		disposePainters(null);
		pendingCreators = null;
	}

	/** Thread-safe */
	public synchronized void disposePainters(RenderContext rc) {
		// When nothing is active there is nothing to destroy. Otherwise activeCreators is set to
		// null below, so the next render2 sees a mismatch and rebuilds from pendingCreators.
		if (activeCreators == null) {
			return;
		}

		for (INTNvGLStrokePainter painter : painters) {
			painter.destroy(rc);
		}
		painters.clear();
		activeCreators = null;
	}

	public void unload() {
		if (activeCreators == null) {
			return;
		}
		for (INTNvGLStrokePainter painter : painters) {
			painter.onUnload();
		}
	}

	/** Thread-safe */
	public synchronized void render2(RenderContext rc, NTNvProjectionCamera camera, NTFloorData floorData) {
		// Recreate painter if necessary
		if (activeCreators != pendingCreators) {
			// Painters are detached from the route before they are destroyed, then one is created
			// per creator.
			route.clearPainter();

			disposePainters(rc);

			activeCreators = pendingCreators;

			if (activeCreators != null) {
				for (NTNvRoutePaintCreator creator : activeCreators) {
					INTNvGLStrokePainter painter = creator.create();
					painters.add(painter);
					route.addPainter(painter);
				}
			}
		}


		// Indoor: do not render route on indoor map.

		if (floorData.isIndoor()) {
			// The painter swap above still runs on indoor floors; only the drawing is skipped.
			return;
		}


		// Ordinary
		int zoom = (int) camera.getTileZoomLevel();

		for (INTNvGLStrokePainter p : painters) {
			p.preRender(rc);
		}

		// When the route returns true, another frame is requested from the host.
		if (route.render(rc, camera)) {
			requestRedraw();
		}
	}

	/*
	 * Touch
	 */

	/** @Param touchedRegion Touched region. null if no location. */
	public final boolean onTouch(IndexedVector touch, MillisecondBounds touchedRegion) {
		// Index 6 resets before the visibility check, so a hidden or non-interactive route still
		// goes back to idle.
		if (touch.index == 6) { // cancel
			resetInteractionState();
			return false;
		}

		if (!route.isVisible() || !interactive) {
			return false;
		}

		final boolean touched;
		synchronized (this) {
			// A null region never hits; the native hit test runs under the same lock as render2.
			touched = touchedRegion != null && route.touch(touchedRegion);
		}

		if (!touched) {
			return false;
		}

	    // A hit on a route that is not touchable is consumed, which keeps it from overlays below,
	    // and the press state does not change.
	    if (!touchable) {
	        return true;
        }

	    switch (touch.index) {
			case 2: // down
				// A down arms the press only from idle; a second down while pressed falls through
				// and returns false.
				if (interactive && interactionState == STATE_IDLE) {
					interactionState = STATE_PRESS;
					requestRedraw();

					return true;
				}
				break;

			case 3: // longpress
				// A long press fires only after a down and returns the state to idle, so the up
				// that follows does not also fire a click.
				if (interactionState == STATE_PRESS) {
					interactionState = STATE_IDLE;
					requestRedraw();

					PointF at = touch.vector;
					if (listener != null) {
						listener.onRouteLongPress(this, at.x, at.y);
					}
					return true;
				}
				break;

			case 4: // up
				if (interactionState == STATE_PRESS) {
					interactionState = STATE_IDLE;
					requestRedraw();

					PointF at = touch.vector;
					if (listener != null) {
						listener.onRouteClick(this, at.x, at.y);
					}
					return true;
				}
				break;

			// Unlike index 6, index 5 resets only after a hit on a visible, interactive route, and
			// it still returns false.
			case 5: // cancel
				resetInteractionState();
				break;
		}

		return false;
	}

	public final void resetInteractionState() {
		// Redraw is requested only when the state actually changes.
		if (interactionState != STATE_IDLE) {
			interactionState = STATE_IDLE;
			requestRedraw();
		}
	}

}
