/*
 * Thin wrapper around one native polygon renderer created with the object. It draws a frame with a
 * camera and points the renderer at a data source's native side, where renderables are registered.
 */
package app.map.draw;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.mapengine.NativeIPolygonRenderer;
import com.sysazo.components.map3.render.ndk.mapengine.NativeIRenderer;
import com.sysazo.components.map3.render.ndk.mapengine.NativePolygonRenderer;

import org.jetbrains.annotations.NotNull;

public final class PolygonRenderer {
    @NotNull
    public final NativePolygonRenderer nativeRenderer = new NativePolygonRenderer();

    /**
     * Returns the native renderer's own result. Both arguments are unwrapped or passed as-is, with
     * no Java-side state involved.
     */
    public final boolean draw(@NotNull RenderContext frame, @NotNull NTNvProjectionCamera camera) {
        return nativeRenderer.draw(frame.getNative(), camera);
    }

    public final void setDataSource(@NotNull DataSource source) {
        nativeRenderer.setDataSource(source.getNative());
    }

    public NativeIRenderer getNativeRenderer() {
        return nativeRenderer;
    }

    /**
     * Returns the same native object as getNativeRenderer, typed through the polygon-renderer
     * interface instead.
     */
    public NativeIPolygonRenderer getNative() {
        return nativeRenderer;
    }
}
