/*
 * Supplies the route renderer with a solid stroke painter that is opaque pure green, with only the
 * green channel at 0xFF, and width 12. Each call returns a new painter.
 */
package app.map.overlay;

import android.graphics.Color;

import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;
import com.sysazo.components.map3.render.ndk.gl.NTNvGLStrokeSolidPainter;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvRoutePaintCreator;

import org.jetbrains.annotations.NotNull;

public final class GreenRoutePaintCreator extends NTNvRoutePaintCreator {

    @Override
    @NotNull
    public final INTNvGLStrokePainter onCreatePainter() {
        return new NTNvGLStrokeSolidPainter(Color.argb(0xFF, 0x00, 0xFF, 0x00), 12f);
    }
}
