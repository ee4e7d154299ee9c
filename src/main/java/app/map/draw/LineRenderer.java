/*
 * Thin wrapper over a NativeLineRenderer created with the object. setDataSource hands it the data
 * source's native side, which should be set before draw, and draw passes the context's native
 * graphics context and the camera, returning the native result unchanged.
 */
package app.map.draw;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.mapengine.NativeILineRenderer;
import com.sysazo.components.map3.render.ndk.mapengine.NativeLineRenderer;

import org.jetbrains.annotations.NotNull;

public final class LineRenderer {

    @NotNull
    public final NativeLineRenderer nativeRenderer = new NativeLineRenderer();

    public final boolean draw(@NotNull RenderContext context, @NotNull NTNvProjectionCamera camera) {
        return this.nativeRenderer.draw(context.getNative(), camera);
    }

    public final void setDataSource(@NotNull DataSource dataSource) {
        this.nativeRenderer.setDataSource(dataSource.getNative());
    }

    public NativeILineRenderer getNative() {
        return this.nativeRenderer;
    }
}
