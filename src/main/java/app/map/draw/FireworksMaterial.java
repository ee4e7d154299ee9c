/*
 * Material of the fireworks effect. Callers hand it the model, view and projection matrices, a
 * mesh, a screen offset, a rotation, opacity and intensity, and then draw it in a render context.
 * getNative exposes the native material instance behind it.
 */
package app.map.draw;

import android.graphics.PointF;

import com.sysazo.components.map3.render.ndk.mapengine.NativeIMaterialInstance;

import graphics.matrix.Matrix4;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Material of the fireworks effect, made by GlRenderContext.createFireworksMaterial.
 */
public interface FireworksMaterial {

    void setMatrices(@NotNull RenderContext context, @Nullable Matrix4 modelMatrix,
                     @Nullable Matrix4 viewMatrix, @Nullable Matrix4 projMatrix);

    void setMesh(@Nullable Mesh mesh);

    void setOffset(@NotNull PointF offset);

    void setRotation(float rotation);

    void setOpacity(float opacity);

    void setIntensity(float intensity);

    void draw(@NotNull RenderContext context);

    @NotNull
    NativeIMaterialInstance getNative();
}
