/*
 * Draws one cell of a sprite sheet laid out as a grid of cols by rows cells. The constructor
 * uploads the sheet as an anchored texture, works out one cell's size in UV units and builds a
 * fixed-size, four-vertex triangle fan centred on the origin. drawTile either passes the cell to
 * the texture's 2D drawRegion or, for a nonzero orientation, rewrites the fan's texture
 * coordinates and draws it on the ground with a rotation.
 */
package map.overlay;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;

import app.map.draw.Mesh;
import app.map.draw.PrimitiveMode;
import app.map.draw.RenderContext;
import app.map.draw.Texture.TextureOptions;
import app.map.draw.TextureFilter;
import app.map.draw.TextureWrap;
import app.map.draw.VertexBuffer;
import app.map.draw.VertexBuffer.Vec2Attribute;
import app.map.draw.VertexBuffer.Vec3Attribute;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

import java.nio.FloatBuffer;

import graphics.matrix.Matrix4;

import app.buffer.BufferUtils;

public final class TileSprite
{
    public final Bitmap bitmap;
    public final int width;
    public final int height;
    public float tileWidth;
    public float tileHeight;

    public final Matrix4 matrix;
    public final FloatBuffer positions;
    public final FloatBuffer texCoords;
    public Mesh mesh;
    public AnchoredTexture texture;

    public TileSprite(RenderContext rc, Bitmap source, int cols, int rows, int width, int height)
    {
        bitmap = source;
        this.width = width;
        this.height = height;

        positions = BufferUtils.createFloatBuffer(new float[12]);
        texCoords = BufferUtils.createFloatBuffer(new float[8]);

        texture = new AnchoredTexture(rc, source, new TextureOptions(TextureWrap.CLAMP_TO_EDGE, TextureWrap.CLAMP_TO_EDGE, TextureFilter.LINEAR, TextureFilter.LINEAR));
        // UV size of one cell: a 256-pixel sheet filling a 256 texture has a scale of 1, so 4
        // columns give 0.25 each.
        tileWidth = texture.uvScaleX / cols;
        tileHeight = texture.uvScaleY / rows;

        // The quad spans -width/2 to width/2 and -height/2 to height/2, so it is centred on the
        // origin that the model matrix places.
        final float l = -width / 2f;
        final float t = -height / 2f;
        final float r = width / 2f;
        final float b = height / 2f;

        // Only x and y are written here; indices 2, 5, 8 and 11 (z) are left as they were created.
        positions.put(0, l).put(1, t);
        positions.put(3, l).put(4, b);
        positions.put(6, r).put(7, b);
        positions.put(9, r).put(10, t);

        VertexBuffer buffer = rc.createIndexBuffer(4, new Vec3Attribute(positions), new Vec2Attribute(texCoords));
        mesh = rc.createGeometry(PrimitiveMode.TRIANGLE_FAN, buffer);
        matrix = Matrix4.Companion.identity();
    }

    public final void drawTile(RenderContext rc,
                               NTNvProjectionCamera camera,
                               int col,
                               int row,
                               float x,
                               float y,
                               float sx,
                               float sy,
                               int orientation)
    {
        if(texture == null)
        {
            return;
        }

        // Cell (2,1) with tile sizes 0.25 and 0.5 gives the UV rectangle from 0.5,0.5 to 0.75,1.0.
        float sLeft = col * tileWidth;
        float sTop = row * tileHeight;
        float sRight = sLeft + tileWidth;
        float sBottom = sTop + tileHeight;
        RectF srcRect = new RectF(sLeft, sTop, sRight, sBottom);

        if(orientation == 0)
        {
            // UV is turned back into pixels because drawRegion takes pixels: in a 256 texture, 0.5
            // and 0.25 give a u of 128 and a w of 64. The cell is then drawn in screen space,
            // centred on (x,y), at sx by sy.
            float u = Math.round(texture.texWidth * srcRect.left);
            float v = Math.round(texture.texHeight * srcRect.top);
            float w = Math.round(texture.texWidth * srcRect.width());
            float h = Math.round(texture.texHeight * srcRect.height());

            texture.drawRegion(rc, camera, u, v, w, h, x, y, sx, sy, true);
            return;
        }

        // Any nonzero orientation value is passed to rotate as the rotation angle.
        float u0 = (float) orientation;
        float u1 = srcRect.left;
        float v1 = srcRect.top;
        float u2 = srcRect.right;
        float v2 = srcRect.bottom;

        texCoords.put(0, u1).put(1, v1);
        texCoords.put(2, u1).put(3, v2);
        texCoords.put(4, u2).put(5, v2);
        texCoords.put(6, u2).put(7, v1);

        // As in AnchoredTexture.drawAtClientPoint, the point is projected to the ground and drawn
        // in perspective, but with this sprite's own matrix and mesh, so the context's projection
        // matrix is left untouched.
        PointF coord = camera.clientToGround(new PointF(x, y));
        camera.setProjectionPerspective();
        matrix.reset();
        matrix.translate(coord.x, coord.y);
        matrix.rotate(u0, -1f);

        // The attributes are set again on each call so that the mesh picks up the texture
        // coordinates just written.
        mesh.getVertexBuffer().setPositions(new Vec3Attribute(positions));
        mesh.getVertexBuffer().setTexCoords(new Vec2Attribute(texCoords));
        texture.drawMesh(rc, camera, matrix, mesh);
    }
}
