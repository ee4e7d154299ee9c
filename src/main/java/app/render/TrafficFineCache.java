package app.render;

import java.util.HashMap;

import app.map.types.DetailRoadType;

/**
 * 交通情報レンダリングデータのキャッシュ
 */
public final class TrafficFineCache {
	/**
	 * Unsynchronized; one holder per detail road type.
	 */
	public final HashMap<DetailRoadType, TrafficFineHolder> entries = new HashMap<>();
}
