/*
 * Wraps a traffic regulation record in a location segment whose point-thinning settings are fixed
 * at construction, and reports the record's road type, or null when no record is attached.
 */
package app.traffic;

import android.content.Context;

import com.sysazo.components.map3.render.manager.trafficinfo.NTTrafficRegulationData;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvLocationSegment;

import app.map.types.RoadType;

/**
 * 規制情報を内包したLocationSegment
 */
public final class RegulationLocationSegment extends NTNvLocationSegment {

	public NTTrafficRegulationData regulationData;

	public RegulationLocationSegment(Context context, NTTrafficRegulationData data) {
		regulationData = data;
		// 画面密度に応じたマンハッタン距離の閾値を設定
		final float phisicalSize = 3f;
		final float density = context.getResources().getDisplayMetrics().density;
		// The Manhattan reduction threshold is the screen density times 3, so a density-2.0 screen
		// gets 6 and a density-3.0 screen gets 9.
		setManhattanReduction(density * phisicalSize);
		// 許容誤差の設定
		setTolerance(1800);
		// 打点間引きを行うズーム段階の設定
		setReductZoomLevel(13.0F);
	}

	public final RoadType getRoadType() {
		if (regulationData == null) {
			return null;
		}
		return regulationData.getRoadType();
	}
}
