/*
 * Supplies the route renderer with an opaque solid stroke, with channels E1, EB and DC, whose
 * width is 10 times widthScale. For example, a scale of 0.8 gives width 8. The scale is final, so
 * a different width needs a new creator.
 */
package app.map.overlay;

import android.graphics.Color;

import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;
import com.sysazo.components.map3.render.ndk.gl.NTNvGLStrokeSolidPainter;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvRoutePaintCreator;

import org.jetbrains.annotations.NotNull;

/**
 * Ivory route painter with configurable width scale
 */
public final class ScalableIvoryRoutePaintCreator extends NTNvRoutePaintCreator {
    public final float widthScale;

    public ScalableIvoryRoutePaintCreator(float widthScale) {
        this.widthScale = widthScale;
    }

    @Override
    @NotNull
    public final INTNvGLStrokePainter onCreatePainter() {
        return new NTNvGLStrokeSolidPainter(Color.argb(0xFF, 0xE1, 0xEB, 0xDC), 10f * widthScale);
    }
}
