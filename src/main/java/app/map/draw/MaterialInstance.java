/*
 * Declares what a material offers its callers: drawing into a render context and taking per-draw
 * parameters such as intensity, offset, opacity, rotation, three nullable matrices and a mesh. It
 * also exposes a native handle, which PolygonRenderable passes to its native renderable.
 */
package app.map.draw;

import android.graphics.PointF;

import com.sysazo.components.map3.render.ndk.mapengine.NativeIMaterialInstance;

import graphics.matrix.Matrix4;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MaterialInstance {

    void draw(@NotNull RenderContext context);

    void setIntensity(float intensity);

    void setOffset(@NotNull PointF offset);

    void setOpacity(float opacity);

    void setRotation(float degrees);

    void setTextures(@NotNull RenderContext rc, @Nullable Matrix4 first, @Nullable Matrix4 second, @Nullable Matrix4 third);

    @NotNull
    NativeIMaterialInstance getNative();

    void setMesh(@Nullable Mesh mesh);
}
