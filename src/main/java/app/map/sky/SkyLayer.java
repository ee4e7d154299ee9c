/*
 * Draws a sky bitmap across the camera's sky rectangle as a map overlay. The texture is decoded
 * inside draw from the resource in resourceId. It is rebuilt when forceReload is set, and onUnload
 * drops it so that the next draw decodes it again. For the blit, draw switches the camera to an
 * orthographic projection and then returns it to perspective.
 */
package app.map.sky;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.RectF;

import app.map.draw.RenderContext;
import app.map.input.IndexedVector;
import app.map.layer3.BaseOverlayLayer;
import app.map.layer2.MapCamera;
import app.map.layer2.MapRenderer;
import app.map.layer2.MapLayerRenderer;
import map.overlay.TextureHandler;

public final class SkyLayer extends BaseOverlayLayer
{

    public final Context context;

    /**
     * Drawable resource to decode. The value -1 means none is set, and draw then renders nothing.
     */
    public int resourceId;

    public TextureHandler texture;

    public boolean forceReload;

    public SkyLayer(Context context, MapRenderer renderer) {
        super(renderer);
        this.context = context;
        resourceId = -1;
    }

    @Override
    public final void prepare(RenderContext c) {
    }

    @Override
    public final void onUnload() {
        texture = null;
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final boolean handleVector(IndexedVector touchVec) {
        return false;
    }

    @Override
    public final void draw(RenderContext c, MapRenderer renderer) {
        final MapCamera mapCamera = ((MapLayerRenderer) renderer).camera;
        final RectF skyRect = mapCamera.getSkyRect();
        // A sky strip less than one pixel tall has nothing to show, so the texture is not even
        // loaded.
        if (skyRect.height() < 1) {
            return;
        }

        TextureHandler texture = this.texture;
        if (forceReload || texture == null) {
            if (resourceId == -1) {
                return;
            }
            // The previous texture is released through the render context before the new one
            // replaces it.
            if (this.texture != null) {
                this.texture.release(c);
            }
            this.texture = texture = new TextureHandler(c, BitmapFactory.decodeResource(context.getResources(), resourceId));
        }

        if (texture == null) {
            return;
        }

        mapCamera.setProjectionOrtho2D();

        // A bitmap larger than the sky rect is cropped. The vertical excess is cut from the top,
        // so the bottom rows stay. The horizontal excess is split evenly between the sides: a
        // 512-wide bitmap in a 400-wide rect gives an offset of 112, so 400 pixels are drawn
        // starting at source x 56.
        float srcOffsetY = 0;
        if (texture.getHeight() > skyRect.height()) {
            srcOffsetY = texture.getHeight() - skyRect.height();
        }
        float srcOffsetX = 0;
        if (texture.getWidth() > skyRect.width()) {
            srcOffsetX = texture.getWidth() - skyRect.width();
        }
        texture.drawRegion(
                c, mapCamera,
                srcOffsetX / 2, srcOffsetY, texture.getWidth() - srcOffsetX, texture.getHeight() - srcOffsetY,
                0,
                0,
                skyRect.width(), skyRect.height() + 1,
                false);

        // Restores perspective so that later layers draw with the projection they expect.
        mapCamera.setProjectionPerspective();
    }

}
