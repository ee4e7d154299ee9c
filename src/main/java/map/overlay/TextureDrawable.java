/*
 * Common contract for texture quads: size, alpha, the pixel offset for a screen alignment, drawing
 * with a camera and model matrix, and releasing the texture.
 */
package map.overlay;

import android.graphics.PointF;

import app.map.draw.RenderContext;
import app.map.types.ScreenAlignment;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

import graphics.matrix.Matrix4;

public interface TextureDrawable {
    int getWidth();

    int getHeight();

    void setAlpha(float alpha);

    PointF getAnchorOffset(ScreenAlignment alignment);

    void draw(RenderContext renderContext, NTNvProjectionCamera camera, Matrix4 matrix);

    void release(RenderContext renderContext);
}
