/*
 * Supplies the route renderer with an opaque dark gray solid stroke, with each channel at 0x6E,
 * whose width is 6 times widthScale. The scale is fixed at construction, so a scale of 1.5 always
 * gives width 9.
 */
package app.map.overlay;

import android.graphics.Color;

import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;
import com.sysazo.components.map3.render.ndk.gl.NTNvGLStrokeSolidPainter;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvRoutePaintCreator;

import org.jetbrains.annotations.NotNull;

public final class ScalableDarkGrayRoutePaintCreator extends NTNvRoutePaintCreator {
    public final float widthScale;

    public ScalableDarkGrayRoutePaintCreator(float widthScale) {
        this.widthScale = widthScale;
    }

    @Override
    @NotNull
    public final INTNvGLStrokePainter onCreatePainter() {
        return new NTNvGLStrokeSolidPainter(Color.argb(0xFF, 0x6E, 0x6E, 0x6E), 6f * widthScale);
    }
}
