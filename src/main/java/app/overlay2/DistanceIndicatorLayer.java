/*
 * Map layer that draws one DistanceIndicator pointing from the camera location toward this layer's
 * location. Each draw first disposes the callout of any previousIndicator, then centres the
 * current indicator's callout on screen, copies location into its targetLocation and lets it draw
 * under a perspective projection. A touch is claimed only when it hits a visible callout whose
 * label is shown.
 */
package app.overlay2;

import app.geo.LocationAccuracy;
import app.map.input.IndexedVector;
import app.map.layer3.BaseOverlayLayer;
import app.map.layer2.MapCamera;
import app.map.layer2.MapRenderer;
import app.map.layer2.MapLayerRenderer;
import app.map.draw.RenderContext;
import map.overlay.TextureHandler;

import com.sysazo.components.common.location.NTGeoLocation;

/**
 * 方向指示レイヤー
 */
public final class DistanceIndicatorLayer extends BaseOverlayLayer {
	/** 距離インジケータ */
	public DistanceIndicator indicator;
	/** 前回の距離インジケータ */
	public DistanceIndicator previousIndicator;
	/** 位置 */
	public NTGeoLocation  location;

	/** コンストラクタ */
	public DistanceIndicatorLayer(MapRenderer rctx) {
		super(rctx);

		this.location = new NTGeoLocation(LocationAccuracy.EMPTY_LOCATION);
	}

	@Override
	public void prepare(RenderContext grctx) {
	}

	@Override
	public synchronized void draw(RenderContext grctx, MapRenderer rctx) {
		DistanceIndicator previousIndicator = this.previousIndicator;
		/* 最後に描画したもの */
		if (previousIndicator != null) {
			/* リセットする */
			(previousIndicator.overlay).dispose(grctx);
			// Cleared so the old callout is disposed only once.
			this.previousIndicator = null;
		}

		if (indicator == null) {
			return;
		}
		MapCamera camera = ((MapLayerRenderer) rctx).camera;

		// Set again after drawing, because the indicator switches the camera to orthographic 2D.
		camera.setProjectionPerspective();
		{
			this.indicator.overlay.setPosition(camera.getCenterPixelX(), camera.getCenterPixelY());
			// The indicator's target is refreshed from this layer on every frame.
			this.indicator.targetLocation.set(this.location);

			this.indicator.draw(grctx, rctx);
		}
		camera.setProjectionPerspective();
	}

	@Override
	public synchronized boolean handleVector(IndexedVector cursor) {
		if (this.indicator == null) {
			return false;
		}
		// Returning true claims the touch; a hidden indicator, a hidden label or a miss gives
		// false.
		if (this.indicator.visible && this.indicator.showLabel && indicator.overlay.hitTest(cursor)) {
			return true;
		}
		return false;
	}

	@Override
	public synchronized void onUnload() {
		if (this.indicator != null) {
			DistanceIndicator indicator = this.indicator;
			(indicator.overlay).unload();
			{
				TextureHandler textureHandler = indicator.label;
				if (textureHandler != null) {
					// Dropping the reference makes the next drawDistanceLabel create a fresh
					// texture; needsReset is cleared because the callout has already been
					// unloaded.
					indicator.label = null;
				}
			}
			indicator.needsReset = false;
		}
		if (this.previousIndicator != null) {
			DistanceIndicator indicator = this.previousIndicator;
			(indicator.overlay).unload();
			{
				TextureHandler label = indicator.label;
				if (label != null) {
					indicator.label = null;
				}
			}
			indicator.needsReset = false;
		}
	}

	@Override
	public void onDestroy() {

	}
}
