/*
 * Wraps a texture handler as a drawable quad whose corners run from (0,0) to the image's width and
 * height, written once into two per-instance float buffers at construction. Every drawing path
 * ends in draw, which loads those buffers into the context's default mesh and passes it, with a
 * model matrix, to the inherited shader path. drawAtClientPoint and drawAtOrtho build that model
 * matrix inside the context's projection matrix, so each call overwrites it. getAnchorOffset maps
 * an alignment to a pixel point on the quad.
 */
package map.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;

import app.map.draw.GlRenderContext;
import app.map.draw.Mesh;
import app.map.draw.RenderContext;
import app.map.draw.Texture.TextureOptions;
import app.map.draw.VertexBuffer.Vec2Attribute;
import app.map.draw.VertexBuffer.Vec3Attribute;
import app.map.types.ScreenAlignment;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

import java.nio.FloatBuffer;

import graphics.matrix.Matrix4;

import app.buffer.BufferUtils;

public final class AnchoredTexture extends TextureHandler implements TextureDrawable
{
    /**
     * Templates sized for four vertices of three floats and four vertices of two floats;
     * initBuffers makes each instance's buffers from them.
     */
    public static final float[] POSITION_SCRATCH = new float[12];
    public static final float[] TEXCOORD_SCRATCH = new float[8];

    public FloatBuffer positionBuffer;
    public FloatBuffer texCoordBuffer;

    public AnchoredTexture(Context context, RenderContext rc, int resourceId, TextureCache cache)
    {
        super(context, rc, resourceId, cache);
        initBuffers(rc);
    }

    public AnchoredTexture(RenderContext rc, Bitmap bitmap)
    {
        super(rc, bitmap);
        initBuffers(rc);
    }

    public AnchoredTexture(RenderContext rc, Bitmap bitmap, TextureOptions options)
    {
        super(rc, bitmap, options);
        initBuffers(rc);
    }

    @Override
    public final int getWidth()
    {
        return super.getWidth();
    }

    @Override
    public final int getHeight()
    {
        return super.getHeight();
    }

    @Override
    public final void release(RenderContext rc)
    {
        super.release(rc);
    }

    @Override
    public final void setAlpha(float alpha)
    {
        super.setAlpha(alpha);
    }

    @Override
    public final void draw(RenderContext rc, NTNvProjectionCamera camera, Matrix4 model)
    {
        // The default mesh is shared, so its position and texture attributes are replaced on every
        // draw rather than set once.
        Mesh geometry = rc.getDefaultBuffer();
        geometry.getVertexBuffer().setPositions(new Vec3Attribute(positionBuffer));
        geometry.getVertexBuffer().setTexCoords(new Vec2Attribute(texCoordBuffer));
        drawMesh(rc, camera, model, geometry);
    }

    @Override
    public final PointF getAnchorOffset(ScreenAlignment alignment)
    {
        float x = getWidth();
        float y = getHeight();

        // cases follow the declaration order of the alignment constants
        switch(alignment.ordinal())
        {
            // Traced with width 40 and height 20, the ordinals give: 0 → (0,0); 1 → (20,0) by
            // falling into 2; 2 → (40,0); 3 → (0,10) by falling into 6; 6 → (0,20); 4 → (20,10) by
            // falling into 5; 5 → (40,10); 7 → (20,20); any other ordinal keeps (40,20).
            case 0:
                x = 0;
                y = 0;
                break;
            case 1:
                x /= 2;
            case 2:
                y = 0;
                break;
            case 3:
                y /= 2;
            case 6:
                x = 0;
                break;
            case 4:
                x /= 2;
            case 5:
                y /= 2;
                break;
            case 7:
                x /= 2;
                break;
            default:
                break;
        }

        return new PointF(x, y);
    }

    public final void drawAtClientPoint(RenderContext rc, NTNvProjectionCamera camera, float x, float y, float rotation)
    {
        // The client point is first turned into a ground coordinate, and the camera is switched to
        // perspective so the quad lies on the ground plane.
        PointF coord = camera.clientToGround(new PointF(x, y));
        camera.setProjectionPerspective();
        Matrix4 projection = rc.getProjection();
        // The context's projection matrix is reused as the model matrix, so whatever it held
        // before is lost here.
        projection.reset();

        /* translate => rotate => translate world => screen */
        projection.translate(coord.x, coord.y);
        projection.rotate(rotation, -1f);
        // The half-size shift offsets the (0,0)-(width,height) quad so that its centre, not its
        // (0,0) corner, is what the translate and rotate place.
        projection.translate(-getWidth() / 2f, -getHeight() / 2f);

        draw(rc, camera, projection);
    }

    /**
     * Same placement in ortho 2D using screen coordinates directly. The context's projection
     * matrix is reset and used as the model matrix.
     */
    public final void drawAtOrtho(RenderContext rc, NTNvProjectionCamera camera, float x, float y, float rotation)
    {
        // Unlike drawAtClientPoint, x and y are used as given and are not converted to ground
        // coordinates.
        camera.setProjectionOrtho2D();
        Matrix4 projection = rc.getProjection();
        projection.reset();

        /* translate => rotate => translate world => screen */
        projection.translate(x, y);
        projection.rotate(rotation, -1f);
        projection.translate(-getWidth() / 2f, -getHeight() / 2f);

        draw(rc, camera, projection);
    }

    public final void initBuffers(RenderContext rc)
    {
        positionBuffer = BufferUtils.createFloatBuffer(POSITION_SCRATCH);
        texCoordBuffer = BufferUtils.createFloatBuffer(TEXCOORD_SCRATCH);
        // The buffers are filled right after creation so that the first draw already has a
        // complete quad.
        updateBuffers();
    }

    public final void updateBuffers()
    {
        // Vertices go (0,0), (0,height), (width,height), (width,0), each with z 0. Texture
        // coordinates follow the same corner order, from (0,0) up to (uvScaleX, uvScaleY). For a
        // 100-pixel-wide image in a 128 texture, the right edge samples at about 0.78025 rather
        // than 1. The values reflect the size and UV scale current at the call.
        float width = getWidth();
        float height = getHeight();

        float u0 = 0.0f;
        float v0 = 0.0f;
        float u1 = uvScaleX;
        float v1 = uvScaleY;

        positionBuffer.put(0, u0).put(1, v0).put(2, u0);
        positionBuffer.put(3, u0).put(4, height).put(5, u0);
        positionBuffer.put(6, width).put(7, height).put(8, u0);
        positionBuffer.put(9, width).put(10, u0).put(11, u0);

        texCoordBuffer.put(0, u0).put(1, v0);
        texCoordBuffer.put(2, u0).put(3, v1);
        texCoordBuffer.put(4, u1).put(5, v1);
        texCoordBuffer.put(6, u1).put(7, v0);
    }
}
