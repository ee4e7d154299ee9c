/*
 * Binds a LineGeometry and a MaterialInstance into one NativeLineRenderable, built in the
 * constructor from their native objects plus a handle. Arrow and cap switches go straight to the
 * native line. Teardown has two steps, dispose with a context and then destroy, and the geometry
 * and material are kept only so the getters can return them.
 */
package app.map.draw;

import com.sysazo.components.map3.render.ndk.mapengine.NativeIRenderable;
import com.sysazo.components.map3.render.ndk.mapengine.NativeLineRenderable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LineRenderable implements LineStyle {

    @NotNull
    public final LineGeometry geometry;

    @NotNull
    public final MaterialInstance material;

    @NotNull
    public final NativeLineRenderable nativeLine;


    /**
     * The geometry and material must already have native objects, because getNative is called on
     * both here.
     */
    public LineRenderable(@NotNull LineGeometry geometry,
                          @NotNull MaterialInstance material, long handle) {
        this.geometry = geometry;
        this.material = material;
        this.nativeLine = new NativeLineRenderable(geometry.getNative(), material.getNative(), handle);
    }

    @Override
    public final void setUseArrow(boolean useArrow) {
        this.nativeLine.useArrow(useArrow);
    }

    @Override
    public final void setUseCap(boolean useCap) {
        this.nativeLine.useCap(useCap);
    }

    @Override
    public final void destroy(@Nullable RenderContext context) {
        // With a null context the dispose step is skipped and only destroy runs.
        if (context != null) {
            this.nativeLine.dispose(context.getNative());
        }

        // destroy runs on every call, whether or not dispose ran.
        this.nativeLine.destroy();
    }

    @Override
    @NotNull
    public final LineGeometry getGeometry() {
        return this.geometry;
    }


    @Override
    @NotNull
    public final MaterialInstance getMaterialInstance() {
        return this.material;
    }

    @Override
    public NativeIRenderable getNative() {
        return this.nativeLine;
    }
}
