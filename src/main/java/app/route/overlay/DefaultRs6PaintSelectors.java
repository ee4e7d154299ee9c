/*
 * Default list of two route paint selectors, which Rs6RouteOverlay uses when it is given no
 * selectors. Each selector ignores the route category and returns a solid stroke painter whose
 * width scales with the screen density.
 */
package app.route.overlay;

import android.graphics.Color;

import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;
import com.sysazo.components.map3.render.ndk.gl.NTNvGLStrokeSolidPainter;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvRs6RoutePaintSelector;

import java.util.ArrayList;

public final class DefaultRs6PaintSelectors extends ArrayList<NTNvRs6RoutePaintSelector> {

	public final int darkColor = Color.argb(0xff, 0x0a, 0x64, 0x00);
	public final int brightColor = Color.argb(0xff, 0x00, 0xff, 0x46);

	public DefaultRs6PaintSelectors(final float density) {
		// Added first: a stroke in the opaque darkColor, 16 × density pixels wide, for example 32
		// at density 2.
		add(new NTNvRs6RoutePaintSelector() {
			@Override
			public INTNvGLStrokePainter onCreatePainter(NTRs6RouteCategory category) {
				return new NTNvGLStrokeSolidPainter(darkColor, 16 * density);
			}
		});
		// Added second: a stroke in the opaque brightColor, half the first width, for example 16
		// at density 2.
		add(new NTNvRs6RoutePaintSelector() {
			@Override
			public INTNvGLStrokePainter onCreatePainter(NTRs6RouteCategory category) {
				return new NTNvGLStrokeSolidPainter(brightColor, 8 * density);
			}
		});
	}

}
