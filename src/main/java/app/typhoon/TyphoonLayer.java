/*
 * Each frame, draws only the typhoons whose forecast range equals the layer's selected range,
 * projected with the map renderer's camera. The whole draw holds the list's lock, so iteration
 * does not race with writers that lock the same list. Drawing runs in two passes: first every
 * typhoon's path and circles, then markers and labels, so icons and text sit above all typhoon
 * shapes.
 */
package app.typhoon;

import java.util.ArrayList;
import java.util.List;

import app.map.draw.RenderContext;
import app.map.input.IndexedVector;
import app.map.layer2.MapCamera;
import app.map.layer2.MapRenderer;
import app.map.layer2.MapLayerRenderer;
import app.map.layer3.BaseOverlayLayer;
import app.route.RouteGuideMessages;
import app.map.types.ForecastRange;

/**
 * The layer which displays forecast information on the map.
 */
public final class TyphoonLayer extends BaseOverlayLayer {
	/** All the forecasts managed by this class. */
	public final List<TyphoonOverlay> typhoons = RouteGuideMessages.newSynchronizedList();
	/** The forecast range to display. */
	public ForecastRange range = ForecastRange.THREE_DAYS;

	/**
	 * Creates a new forecast layer.
	 * 
	 * @param mapContext The non-null map context.
	 */
	public TyphoonLayer(MapRenderer mapContext) {
		super(mapContext);
	}

	@Override
	public final void prepare(RenderContext gl) {
	}

	@Override
	public final void draw(RenderContext rc, MapRenderer context) {
		// Assumes the map context is a MapLayerRenderer; any other renderer makes this cast throw.
		MapCamera camera = ((MapLayerRenderer) mapContext).camera;
		synchronized (typhoons) {
			for (TyphoonOverlay typhoon : typhoons) {
				if (!typhoon.forecastRange.equals(this.range)) {
					continue;
				}
				if (typhoon.layer == null) {
					continue;
				}
				typhoon.layer.render(rc, camera);
			}

			for (TyphoonOverlay typhoon : typhoons) {
				if (!typhoon.forecastRange.equals(this.range)) {
					continue;
				}
				// This skip matches the first pass, so markers and labels never appear without
				// their typhoon's shapes.
				if (typhoon.layer == null) {
					continue;
				}
				if (typhoon.centerMarker != null) {
					typhoon.centerMarker.render(rc, camera);
				}
				if (typhoon.numberLabel != null) {
					typhoon.numberLabel.render(rc, camera);
				}
				// The raw list holds only the date labels the typhoon created, so this cast gives
				// typed iteration.
				for (LabelOverlay label : (ArrayList<LabelOverlay>) typhoon.labels) {
					label.render(rc, camera);
				}
			}
		}
	}

	@Override
	public final void onUnload() {
	}

	@Override
	public final void onDestroy() {
	}

	@Override
	public final boolean handleVector(IndexedVector point) {
		// Input is never consumed by this layer.
		return false;
	}
}
