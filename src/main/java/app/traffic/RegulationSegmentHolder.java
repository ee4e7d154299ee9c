/*
 * Holds the multi-segment geometry for one road type; the overlay locks this holder while
 * rendering it.
 */
package app.traffic;

import com.sysazo.components.map3.render.ndk.gl.route.NTNvMultiSegment;

/**
 * 規制情報のセグメントデータ保持クラス.
 */
public final class RegulationSegmentHolder {

	public NTNvMultiSegment segment = new NTNvMultiSegment();
}
