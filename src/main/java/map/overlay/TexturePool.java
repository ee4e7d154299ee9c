/*
 * Hands out anchored textures: a pooled one is refilled with the new bitmap, otherwise a new one
 * is made with clamp-to-edge wrapping and linear filtering. Calls are synchronized on the pool
 * instance.
 */
package map.overlay;

import android.graphics.Bitmap;

import java.util.LinkedList;

import app.map.draw.RenderContext;
import app.map.draw.Texture.TextureOptions;
import app.map.draw.TextureFilter;
import app.map.draw.TextureWrap;

public final class TexturePool
{
    public final LinkedList<AnchoredTexture> pool = new LinkedList<AnchoredTexture>();

    public final synchronized AnchoredTexture obtain(RenderContext rc, Bitmap bitmap)
    {
        AnchoredTexture texture = pool.poll();
        if(texture == null)
        {
            TextureOptions options = new TextureOptions(TextureWrap.CLAMP_TO_EDGE, TextureWrap.CLAMP_TO_EDGE, TextureFilter.LINEAR, TextureFilter.LINEAR);
            texture = new AnchoredTexture(rc, bitmap, options);
        }
        else
        {
            // A null bitmap makes updateBitmap return false, and the reused texture keeps its old
            // image.
            texture.updateBitmap(rc, bitmap);
        }

        return texture;
    }
}
