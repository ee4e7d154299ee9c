package app.render;

import java.util.HashMap;

/**
 * 交通情報レンダリングデータのキャッシュ
 */
public final class TrafficFineCache {
	/**
	 * Raw-typed and unsynchronized; key and value types rest on the callers.
	 */
	public final HashMap entries = new HashMap<>();
}
