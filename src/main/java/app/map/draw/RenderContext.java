/*
 * The drawing backend contract. It creates vertex and index buffers, textures and meshes, binds
 * programs, materials and buffers, and sets blend and culling state. It also exposes shared
 * material states and buffers that renderers borrow and mutate. QuadRenderer, for instance, writes
 * positions into getActiveBuffer, configures getState, draws, and then rebinds that state. It
 * exposes its native graphics context for native renderers.
 */
package app.map.draw;

import android.graphics.Bitmap;

import com.sysazo.components.map3.render.ndk.mapengine.NativeGraphicContext;

import graphics.matrix.Matrix4;

import kotlin.ReplaceWith;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RenderContext {

    float getScale();

    void flush();

    @NotNull
    VertexBuffer createVertexBuffer(int i, @NotNull VertexBuffer.Vec3Attribute attribute);

    void releaseBuffer(@Nullable Mesh buffer);

    /**
     * Deprecated in favour of calling dispose on the texture itself.
     */
    @kotlin.Deprecated(
            message = "Use direct dispose.",
            replaceWith = @ReplaceWith(
                    expression = "texture.dispose()",
                    imports = {}
            )
    )
    void disposeTexture(@Nullable Texture texture);

    @NotNull
    Texture createTexture(@NotNull Bitmap bitmap,
                          @NotNull Texture.TextureOptions options);

    @NotNull
    Mesh createGeometry(@NotNull PrimitiveMode primitiveMode,
                        @NotNull VertexBuffer buffer);

    @NotNull
    NativeGraphicContext getNative();

    /**
     * Two BlendFactor values; GlBlendUtils shows how a BlendFactor becomes an integer constant.
     */
    void setBlendFunc(@NotNull BlendFactor blendFactor,
                      @NotNull BlendFactor blendFactor1);

    /**
     * A shared material state; callers that change it affect later draws that use the same state.
     */
    @NotNull
    VisibilityMaterialInstance getState();

    @NotNull
    VertexBuffer createIndexBuffer(int dataSize,
                                   @NotNull VertexBuffer.Vec3Attribute indices,
                                   @NotNull VertexBuffer.Vec2Attribute weights);

    /**
     * The mesh currently used for drawing; QuadRenderer replaces its vertex positions on each
     * call.
     */
    @NotNull
    Mesh getActiveBuffer();

    @NotNull
    Mesh getDefaultBuffer();


    @NotNull
    OffsetMaterialInstance getTextureCache();

    @NotNull
    Matrix4 getProjection();

    void bindProgram(@Nullable VertexBuffer program);

    void bindMaterial(@Nullable MaterialInstance material);


    @NotNull
    LineMaterial getLineState();

    void setCulling(boolean enabled, boolean cullFace);

    void bindBuffer(@Nullable Mesh buffer);

    @NotNull
    TextureMaterialInstance getEffectState();

    @NotNull
    MatrixMaterialInstance getViewState();

    @NotNull
    Frame getCurrentRenderFrame();
}
