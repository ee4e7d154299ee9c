/*
 * Draws a small filled triangle at a geographic location, turned to its bearing relative to the
 * current map rotation. drawLabel projects the location to ground coordinates and sizes the arrow
 * from the ground resolution. On first use it builds the mesh and material, then draws with a
 * per-arrow transform under a temporary perspective projection and alpha blending. draw binds the
 * cached material and mesh and then clears both fields, so the next drawLabel call builds them
 * again.
 */
package lettering;

import android.graphics.PointF;

import app.geo.RgbaColor;
import app.map.draw.BlendFactor;
import app.map.draw.GlRenderContext;
import app.map.draw.Mesh;
import app.map.draw.PrimitiveMode;
import app.map.draw.RenderContext;
import app.map.draw.VertexBuffer;
import app.map.draw.VisibilityMaterialInstance;
import app.map.layer2.MapCamera;
import app.map.layer2.MapRenderer;
import app.map.layer2.MapLayerRenderer;
import graphics.matrix.Matrix4;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.manager.mapspot.NTMapSpotLetteringStyleInfoModifier;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import geo.GeoUtils;
import app.buffer.BufferUtils;

public final class DirectionArrow extends LetteringItem {

    /**
     * Triangle with its tip at the origin and its base one unit below, half a unit to each side.
     * After translation the tip sits on the projected location.
     */
    public static final FloatBuffer arrowVertices = BufferUtils.toFloatBuffer(
            new float[]{
                    0.0F, 0.0F,
                    -0.5F, -1.0F,
                    0.5F, -1.0F});
    public static final ByteBuffer arrowBytes;
    public static final RgbaColor arrowColor;

    static {
        ByteBuffer content = ByteBuffer.allocateDirect(12);
        content.order(ByteOrder.nativeOrder());
        content.put(new byte[]{(byte) 255, (byte) 66, (byte) 0, (byte) -26,
                (byte) 255, (byte) 82, (byte) 0, (byte) 0,
                (byte) 255, (byte) 82, (byte) 0, (byte) 0});
        // Rewound after filling so that readers start at byte zero rather than at the end of the
        // written data.
        content.position(0);
        arrowBytes = content;

        arrowColor = new RgbaColor(1.0F, 1.0F, 1.0F, 1.0F);
    }

    public final NTGeoLocation location;

    public final int bearing;

    /**
     * Material and mesh are created by drawLabel when null and set back to null by draw after
     * binding.
     */
    public VisibilityMaterialInstance batch;

    public Mesh mesh;

    public DirectionArrow(NTGeoLocation location, int bearing) {
        this.location = location;
        this.bearing = bearing;
    }

    @Override
    public final void draw(RenderContext gl) {
        gl.bindMaterial(this.batch);
        this.batch = null;

        gl.bindBuffer(this.mesh);
        this.mesh = null;
    }

    @Override
    public final void drawLabel(RenderContext gl, MapRenderer context, NTMapSpotLetteringStyleInfoModifier modifier) {
        MapCamera camera = ((MapLayerRenderer) context).camera;
        // Switches to perspective for the ground projection; the ortho projection the layer draws
        // with is restored at the end of this method.
        camera.setProjectionPerspective();
        PointF staticPoint = camera.worldToGround(location);
        // Pixels-per-200-units measure, capped at 200. For example, a ground resolution of 0.5
        // gives 400, which is capped to 200, while a resolution of 2 gives 100. The result is then
        // multiplied by the item scale and by any modifier scale.
        final float resolution = 200.0F / GeoUtils
                .groundResolution(location, camera.getTileZoomLevel(), camera.getTileSize());
        float resolutionScale = resolution > 200.0F ? 200 : resolution;
        float arrowScale = resolutionScale * scale;
        if (modifier != null) {
            arrowScale = modifier.getScale() * arrowScale;
        }
        // Subtracting the camera direction keeps the arrow on its geographic bearing as the map
        // turns. For example, bearing 90 with the camera at 30 draws at 60.
        float angle = (float) bearing - camera.getDirection();


        if (this.batch == null) {
            this.batch = ((GlRenderContext) gl).getState();
        }

        if (this.mesh == null) {
            VertexBuffer.Vec3Attribute vao = new VertexBuffer.Vec3Attribute(arrowVertices, 2, 8);
            VertexBuffer.BufferAttribute vao2 = new VertexBuffer.BufferAttribute(arrowBytes);
            VertexBuffer vbo = ((GlRenderContext) gl).createVertexBufferWithMatrix(3, vao, vao2);

            this.mesh = ((GlRenderContext) gl).createGeometry(PrimitiveMode.TRIANGLES, vbo);
            // The mesh and the white colour are attached to the material only when the mesh is
            // new; later calls reuse the same material.
            this.batch.setMesh(this.mesh);
            this.batch.setTexture(arrowColor);
        }

        Matrix4 matrix = ((GlRenderContext)gl).getProjection();
        // The context's projection matrix is reused as scratch space, so it is reset first to drop
        // any transform left from an earlier draw.
        matrix.reset();
        matrix.translate(staticPoint.x, staticPoint.y);
        matrix.scale(arrowScale, arrowScale, 1.0F);
        matrix.rotate(angle, 1.0F);

        ((GlRenderContext)gl).setBlendFunc(BlendFactor.SRC_ALPHA, BlendFactor.ONE_MINUS_SRC_ALPHA);
        // Source-alpha blending applies only to this draw; afterwards the one-plus-inverse-alpha
        // mode the layer uses is set again.
        this.batch.setTextures(gl, matrix, camera.getModelViewMatrix(), camera.getProjectionMatrix());
        this.batch.draw(gl);
        ((GlRenderContext)gl).setBlendFunc(BlendFactor.ONE, BlendFactor.ONE_MINUS_SRC_ALPHA);

        // Returns to the ortho projection that SpotLetteringLayer.draw set before calling into its
        // items.
        camera.setProjectionOrtho2D();
    }
}
