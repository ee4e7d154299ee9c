/*
 * Owns one texture created through the render context, either from a bitmap or from an Android
 * resource shared across handlers through a reference-counted TextureCache. Loading records the
 * image size, the texture's own size and the UV fraction the image fills. drawRegion and drawMesh
 * use these to build a quad, then pass tint colours, matrices and the mesh to the context's
 * material before it draws. release undoes a load: a cached texture is disposed only when its
 * count reaches zero, any other texture at once. Once texture or shader is null, drawing silently
 * does nothing.
 */
package map.overlay;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import app.geo.RgbaColor;
import app.map.draw.Mesh;
import app.map.draw.RenderContext;
import app.map.draw.Texture;
import app.map.draw.Texture.TextureOptions;
import app.map.draw.TextureMaterialInstance;
import app.map.draw.VertexBuffer.Vec2Attribute;
import app.map.draw.VertexBuffer.Vec3Attribute;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

import java.nio.FloatBuffer;

import graphics.matrix.Matrix4;

import app.buffer.BufferUtils;

public class TextureHandler
{
    /**
     * Shared by every handler and rewritten on each drawRegion call: four corners of two floats
     * each.
     */
    public static final FloatBuffer POSITION_BUFFER = BufferUtils.createFloatBuffer(new float[8]);
    public static final FloatBuffer TEXCOORD_BUFFER = BufferUtils.createFloatBuffer(new float[8]);
    public Texture texture;

    public TextureCache cache;
    /**
     * Integer.MIN_VALUE marks a handler not created from a resource; release checks it to skip the
     * cache and dispose directly.
     */
    public int resourceId = Integer.MIN_VALUE;

    public int width;
    public int height;
    /**
     * The texture's own size, which can exceed width and height; the UV scale fields hold the
     * ratio between them.
     */
    public int texWidth;
    public int texHeight;
    /**
     * Fraction of the texture, per axis, that the image covers, as computed by computeUvScale.
     */
    public float uvScaleX;
    public float uvScaleY;

    /**
     * Tint passed to the material as the primary colour; alpha is the part setAlpha changes.
     */
    public float red = 1.0f;
    public float green = 1.0f;
    public float blue = 1.0f;
    public float alpha = 1.0f;
    /**
     * Second colour passed to the material, all zero by default.
     */
    public float extraRed = 0.0f;
    public float extraGreen = 0.0f;
    public float extraBlue = 0.0f;
    public float extraAlpha = 0.0f;
    public TextureMaterialInstance shader;
    public Matrix4 textureMatrix = Matrix4.Companion.identity();

    public TextureHandler(RenderContext rc, Bitmap bitmap)
    {
        this(rc, bitmap, new TextureOptions());
    }

    public TextureHandler(RenderContext rc, Bitmap bitmap, TextureOptions options)
    {
        loadBitmap(rc, bitmap, options);
        shader = rc.getEffectState();
    }

    public TextureHandler(Context context, RenderContext rc, int resourceId, TextureCache cache)
    {
        this(context, rc, resourceId, cache, new TextureOptions());
    }

    public TextureHandler(Context context, RenderContext rc, int resourceId, TextureCache cache, TextureOptions options)
    {
        // Only the resource path takes a cache; a null cache fails at once instead of loading
        // anything.
        if(cache == null)
        {
            throw new RuntimeException("Unsupport TextureHandler subImage");
        }

        this.cache = cache;
        this.resourceId = resourceId;

        // Cache hit: the entry's count goes up and its size data is copied, so no bitmap is
        // decoded.
        if(this.cache.contains(resourceId))
        {
            // take a reference on the cached texture
            Texture cached;
            if(!this.cache.contains(resourceId))
            {
                cached = null;
            }
            else
            {
                TextureCache.TextureCacheEntry entry = this.cache.entries.get(resourceId);
                entry.refCount++;
                cached = entry.texture;
            }
            texture = cached;

            width = texture.getWidth();
            height = texture.getHeight();
            texWidth = texture.getTexWidth();
            texHeight = texture.getTexHeight();
            uvScaleX = computeUvScale(width, texWidth);
            uvScaleY = computeUvScale(height, texHeight);
        }
        else
        {
            Bitmap bitmap;
            try
            {
                Drawable d = context.getResources().getDrawable(resourceId);
                // BitmapFactory does not decode vector drawables, so they are rasterized at their
                // intrinsic size instead.
                if(d instanceof VectorDrawable)
                {
                    bitmap = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    d.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    d.draw(canvas);
                }
                else
                {
                    bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
                }
            }
            catch(Resources.NotFoundException ex)
            {
                // A missing resource leaves texture null, so this handler draws nothing; the
                // material is still fetched so the field is set.
                shader = rc.getEffectState();
                return;
            }

            loadBitmap(rc, bitmap, options);

            // The bitmap is recycled once loadBitmap has created the texture from it; a null
            // decode result leaves texture unset.
            if(bitmap != null) bitmap.recycle();

            // register the new texture with one reference
            if(texture != null && !this.cache.contains(resourceId))
            {
                TextureCache.TextureCacheEntry entry = new TextureCache.TextureCacheEntry(texture);
                this.cache.entries.put(resourceId, entry);
                entry.refCount++;
            }
        }

        shader = rc.getEffectState();
    }

    public void setAlpha(float alpha)
    {
        this.alpha = alpha;
    }


    public final void drawScaled(RenderContext rc, NTNvProjectionCamera camera, float x, float y, boolean centered)
    {
        // Draws the whole image at its own pixel size, with (x,y) as the top-left corner or, when
        // centered, as the centre.
        drawRegion(rc, camera, 0, 0, width, height, x, y, width, height, centered);
    }

    public final void drawRegion(RenderContext rc, NTNvProjectionCamera camera, float u, float v, float uWidth, float vHeight, float x, float y, float width, float height, boolean centered)
    {
        // Converts the pixel source rectangle to UV: with texWidth 128, a u of 32 and a uWidth of
        // 32 give u0 0.25 and u1 0.5.
        float u0 = u / texWidth;
        float v0 = v / texHeight;
        float u1 = (u + uWidth) / texWidth;
        float v1 = (v + vHeight) / texHeight;
        putQuad(TEXCOORD_BUFFER, u0, v0, u1, v1);

        if(centered)
        {
            x -= width / 2.0f;
            y -= height / 2.0f;
        }

        float x0 = x;
        float y0 = y;
        float x1 = x + width;
        float y1 = y + height;
        putQuad(POSITION_BUFFER, x0, y0, x1, y1);

        // The camera is put in 2D ortho mode so that x and y act as screen coordinates, and a null
        // model matrix is passed.
        camera.setProjectionOrtho2D();
        Mesh geometry = rc.getActiveBuffer();
        geometry.getVertexBuffer().setPositions(new Vec3Attribute(POSITION_BUFFER, 2, 2 * 4));
        geometry.getVertexBuffer().setTexCoords(new Vec2Attribute(TEXCOORD_BUFFER, 2, 2 * 4));
        drawMesh(rc, camera, null, geometry);
    }

    public final void putQuad(FloatBuffer quad, float x0, float y0, float x1, float y1)
    {
        // The corner order (x0,y0), (x0,y1), (x1,y1), (x1,y0) goes round the rectangle, the same
        // order the other quads in this package use.
        quad.put(0, x0);
        quad.put(1, y0);
        quad.put(2, x0);
        quad.put(3, y1);
        quad.put(4, x1);
        quad.put(5, y1);
        quad.put(6, x1);
        quad.put(7, y0);
    }

    public final void drawMesh(RenderContext rc, NTNvProjectionCamera camera, Matrix4 model, Mesh mesh)
    {
        drawWithShader(rc, camera, model, mesh, shader);
    }

    public final void drawWithShader(RenderContext rc, NTNvProjectionCamera camera, Matrix4 model, Mesh geometry, TextureMaterialInstance shader)
    {
        // A released or failed handler reaches this point with a null texture or shader and draws
        // nothing, without error.
        if(texture == null || geometry == null || shader == null)
        {
            return;
        }

        Matrix4 view = camera.getModelViewMatrix();
        Matrix4 projection = camera.getProjectionMatrix();

        // All material state is set before setTextures receives the matrices and draw runs.
        shader.setBlendState(texture);
        shader.setPrimaryTexture(new RgbaColor(red, green, blue, alpha));
        shader.setSecondaryTexture(new RgbaColor(extraRed, extraGreen, extraBlue, extraAlpha));
        shader.setOverlay(textureMatrix);
        shader.setMesh(geometry);
        shader.setTextures(rc, model, view, projection);
        shader.draw(rc);
    }

    public final void loadBitmap(RenderContext rc, Bitmap bitmap, TextureOptions options)
    {
        if(bitmap == null)
        {
            return;
        }

        // Width and height come from the created texture, not the bitmap, together with the
        // texture's own size.
        texture = rc.createTexture(bitmap, options);
        width = texture.getWidth();
        height = texture.getHeight();
        texWidth = texture.getTexWidth();
        texHeight = texture.getTexHeight();
        uvScaleX = computeUvScale(width, texWidth);
        uvScaleY = computeUvScale(height, texHeight);
    }

    public static float computeUvScale(int length, int texSize)
    {
        // Shrinks the ratio slightly unless the image fills the whole texture

        float scale = ((float) length) / texSize;
        // Example: 100 pixels in a 128 texture gives 0.78125, returned as 0.78025, while 128 in
        // 128 gives exactly 1.
        return (1.0f != scale) ? scale - 0.001f : 1f;
    }

    public void release(RenderContext rc)
    {
        // Example: two handlers share id 7 with a count of 2. The first release drops the count to
        // 1, clears its own texture reference, and clears and binds the material's blend state,
        // leaving the texture alive. The second drops the count to 0, removes the entry and falls
        // through to dispose the texture and null the material.
        if(resourceId != Integer.MIN_VALUE)
        {
            // drop one reference; the texture is disposed only when the last one is gone
            boolean removed = false;
            if(cache.contains(resourceId))
            {
                TextureCache.TextureCacheEntry entry = cache.entries.get(resourceId);
                if(entry.refCount > 0)
                {
                    entry.refCount--;
                }

                if(entry.refCount <= 0)
                {
                    cache.entries.remove(resourceId);
                    removed = true;
                }
            }

            if(!removed)
            {
                texture = null;
                shader.setBlendState(null);
                rc.bindMaterial(shader);
                return;
            }
        }

        // Reached by handlers not created from a resource, and by the last holder of a cached
        // texture.
        rc.disposeTexture(texture);
        texture = null;
        rc.bindMaterial(shader);
        shader = null;
    }

    public int getWidth()
    {
        return width;
    }

    public int getHeight()
    {
        return height;
    }

    public final boolean updateBitmap(RenderContext rc, Bitmap bitmap)
    {
        // Only bitmap-created handlers can be updated; any handler that has a cache throws.
        if(cache != null)
        {
            throw new RuntimeException("Unsupport TextureHandler subImage");
        }

        if(bitmap == null)
        {
            return false;
        }

        if(texture == null)
        {
            return false;
        }

        // If the in-place upload returns false, the texture is released, recreated with its old
        // options, and a fresh material is fetched, because release set the material to null.
        boolean texSub = texture.uploadBitmap(bitmap);
        if(!texSub)
        {
            TextureOptions options = texture.getOptions();
            release(rc);
            loadBitmap(rc, bitmap, options);
            shader = rc.getEffectState();
        }
        else
        {
            // On success only width, height and the UV scale change; texWidth and texHeight keep
            // the existing texture size.
            width = texture.getWidth();
            height = texture.getHeight();
            uvScaleX = computeUvScale(width, texWidth);
            uvScaleY = computeUvScale(height, texHeight);
        }

        return true;
    }
}
