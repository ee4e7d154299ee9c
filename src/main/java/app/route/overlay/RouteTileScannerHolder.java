/*
 * Holds the route tile scanner built from a native route pointer; the field is nulled once the
 * scanner is destroyed.
 */
package app.route.overlay;

import com.sysazo.components.map3.render.ndk.tile.NTNvRouteTileScanner;

public final class RouteTileScannerHolder {
	public NTNvRouteTileScanner tileScanner;

	public RouteTileScannerHolder(long aNative) {
		this.tileScanner = new NTNvRouteTileScanner(aNative);
	}
}
