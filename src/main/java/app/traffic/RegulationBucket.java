/*
 * Holds one regulation data set's segment holders, keyed by road type, so the overlay can fetch
 * the holder for the layer it draws.
 */
package app.traffic;

import java.util.HashMap;

import app.map.types.RoadType;

/**
 * 規制情報のバケットデータ保持クラス.
 */
public final class RegulationBucket {

	public HashMap<RoadType, RegulationSegmentHolder> byType;

	public RegulationBucket() {
		byType = new HashMap<RoadType, RegulationSegmentHolder>();
	}
}
