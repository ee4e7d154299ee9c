/*
 * Draws a single solid-color rectangle through a GlRenderContext. drawQuad writes the four corners
 * into the shared vertexBuffer, points the context's active mesh at those positions, and drives
 * the context's shared material state to draw them. It then binds that state again as the current
 * material. The vertexBuffer is one per renderer and is overwritten on every call, so draws on one
 * instance must not overlap.
 */
package app.map.draw;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

import app.geo.RgbaColor;

import graphics.matrix.Matrix4;

import app.buffer.BufferUtils;

import java.nio.FloatBuffer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class QuadRenderer {

    /**
     * Sized from ALL_ONES, giving 8 floats, which is room for 4 corners of 2 values each; the
     * initial ones are overwritten before any draw.
     */
    @NotNull
    public final FloatBuffer vertexBuffer = BufferUtils.createFloatBuffer(ALL_ONES);

    public QuadRenderer() {
        BufferUtils.createFloatBuffer(TEXCOORDS);
    }

    public final void draw(@NotNull RenderContext context, @NotNull NTNvProjectionCamera camera,
                           @Nullable Matrix4 transform, float left, float top, float right, float bottom,
                           float red, float green, float blue, float alpha) {
        // Packs the four floats into an RgbaColor and draws with stencil testing off.
        drawQuad(context, camera, transform, left, top, right, bottom, new RgbaColor(red, green, blue, alpha), false);
    }

    /**
     * Draws a rectangle with the given bounds in a single color.
     */
    public final void drawQuad(@NotNull RenderContext context,
                               @NotNull NTNvProjectionCamera camera,
                               @Nullable Matrix4 transform,
                               float left, float top, float right,
                               float bottom, @NotNull RgbaColor color,
                               boolean stencil) {
        // Corners are written in the order (left, top), (left, bottom), (right, bottom), (right,
        // top); with left 0, top 0, right 10 and bottom 5 the buffer becomes 0,0, 0,5, 10,5, 10,0.
        this.vertexBuffer.put(0, left);
        this.vertexBuffer.put(1, top);
        this.vertexBuffer.put(2, left);
        this.vertexBuffer.put(3, bottom);
        this.vertexBuffer.put(4, right);
        this.vertexBuffer.put(5, bottom);
        this.vertexBuffer.put(6, right);
        this.vertexBuffer.put(7, top);
        // The context must be a GlRenderContext, or this cast throws ClassCastException.
        GlRenderContext glRenderContext = (GlRenderContext) context;
        VisibilityMaterialInstance state = glRenderContext.getState();
        Mesh buffer = glRenderContext.getActiveBuffer();

        // This replaces the positions on the context's active mesh, which other drawing using the
        // same mesh will then see.
        buffer.getVertexBuffer().setPositions(new VertexBuffer.Vec3Attribute(vertexBuffer, 2, 8));
        // The context's state must be an UnlitColorMaterial for this cast to succeed.
        UnlitColorMaterial texture = (UnlitColorMaterial) state;
        texture.setMesh(buffer);
        // The color is handed to the material through setTexture.
        texture.setTexture(color);
        texture.setVisible(true);
        texture.setStencilTestEnable(stencil);
        // Passes the optional transform together with the camera's model-view and projection
        // matrices.
        texture.setTextures(glRenderContext, transform, camera.getModelViewMatrix(), camera.getProjectionMatrix());
        texture.draw(glRenderContext);
        // Binds the same state object back as the current material after drawing.
        glRenderContext.bindMaterial(state);
    }

    @NotNull
    public static final float[] TEXCOORDS = new float[]{
            0, 1,
            0, 0,
            1, 0,
            1, 1
    };

    @NotNull
    public static final float[] ALL_ONES = new float[]{
            1, 1, 1, 1, 1, 1, 1, 1
    };
}
