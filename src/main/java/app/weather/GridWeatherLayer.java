/*
 * Map layer that hands drawing to a native grid weather renderer scaled to the display density.
 * draw requests another frame through notifyChanged whenever the renderer's draw returns true, and
 * setColors forwards one ARGB colour per weather code, split into channels. onDestroy destroys the
 * renderer, so the layer must not draw afterwards.
 */
package app.weather;

import android.content.Context;
import android.graphics.Color;

import app.map.input.IndexedVector;
import app.map.layer3.BaseOverlayLayer;
import app.map.layer2.MapCamera;
import app.map.layer2.MapRenderer;
import app.map.layer2.MapLayerRenderer;
import app.map.draw.RenderContext;
import app.map.types.WeatherCode;

import com.sysazo.components.map3.render.ndk.gl.gridweather.NTNvGridWeatherRenderer;

import java.util.Map;
import java.util.Objects;

/**
 * グリッド天気を描画するレイヤー
 */
public final class GridWeatherLayer extends BaseOverlayLayer {
	public NTNvGridWeatherRenderer renderer;

	public GridWeatherLayer(Context context, MapRenderer rctx) {
		super(rctx);
		renderer = new NTNvGridWeatherRenderer();
		renderer.setDensity(context.getResources().getDisplayMetrics().density);
	}

	@Override
	public synchronized void draw(RenderContext grctx, MapRenderer rctx) {
		NTNvGridWeatherRenderer renderer = this.renderer;
		MapCamera camera = ((MapLayerRenderer) rctx).camera;
		// Throws NullPointerException when the renderer has no options, before anything is drawn.
		Objects.requireNonNull(((MapLayerRenderer) rctx).options);

		// A true result calls notifyChanged to request another frame.
		if (renderer.draw(grctx, camera, false)) {
			notifyChanged();
		}
	}

	@Override
	public void prepare(RenderContext grctx) {
	}

	@Override
	public boolean handleVector(IndexedVector cursor) {
		return false;
	}

	@Override
	public void onUnload() {
	}

	@Override
	public void onDestroy() {
		this.renderer.destroy();
	}

	/**
	 * 天気コードごとの描画色を設定する
	 * 
	 * @param values
	 *            天気コードと色(ARGB)の対応
	 */
	public synchronized void setColors(Map<WeatherCode, Integer> values) {
		int a, r, g, b;
		for (Map.Entry<WeatherCode, Integer> entry : values.entrySet()) {
			// Unboxing throws NullPointerException for a null colour; e.g. 0x80FF0000 becomes
			// a=128, r=255, g=0, b=0.
			int color = entry.getValue();
			a = Color.alpha(color);
			r = Color.red(color);
			g = Color.green(color);
			b = Color.blue(color);
			this.renderer.setColor(entry.getKey().code, a, r, g, b);
		}
	}
}
