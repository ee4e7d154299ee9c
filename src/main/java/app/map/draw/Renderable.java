/*
 * Contract for a drawable item: it exposes its material and native handle, and releases itself,
 * optionally against a render context.
 */
package app.map.draw;

import com.sysazo.components.map3.render.ndk.mapengine.NativeIRenderable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Renderable {
    @NotNull MaterialInstance getMaterialInstance();

    void destroy(@Nullable RenderContext context);

    @NotNull NativeIRenderable getNative();
}
