/*
 * Pairs a polygon geometry with a material and binds both into one native polygon renderable when
 * constructed. The Java objects stay reachable through the public fields, while the native object
 * is what a data source receives. Destroying it releases the geometry and the native renderable
 * together.
 */
package app.map.draw;

import com.sysazo.components.map3.render.ndk.mapengine.NativeIRenderable;
import com.sysazo.components.map3.render.ndk.mapengine.NativePolygonRenderable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PolygonRenderable implements Renderable {

    @NotNull public final NativePolygonRenderable nativeRenderable;
    @NotNull public final PolygonGeometry geometry;
    @NotNull public final MaterialInstance materialInstance;

    public PolygonRenderable(@NotNull PolygonGeometry geometry, @NotNull MaterialInstance materialInstance) {
        super();
        this.geometry = geometry;
        this.materialInstance = materialInstance;
        // The native object is built from the two native handles right away, so the geometry and
        // material must already be usable when the constructor runs.
        nativeRenderable = new NativePolygonRenderable(geometry.getNative(), materialInstance.getNative(), 0L);
    }

    @Override @NotNull
    public final MaterialInstance getMaterialInstance() { return materialInstance; }

    @Override
    public final void destroy(@Nullable RenderContext context) {
        // The geometry is destroyed first. The native dispose step runs only when a context is
        // given, because it needs the context's native handle; the native destroy always runs.
        geometry.destroy();
        if (context != null) {
            nativeRenderable.dispose(context.getNative());
        }
        nativeRenderable.destroy();
    }

    @Override
    public NativeIRenderable getNative() { return nativeRenderable; }

    public Geometry getGeometry() { return geometry; }
}
