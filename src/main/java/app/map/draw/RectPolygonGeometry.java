/*
 * Polygon geometry for a rectangle given by two geo locations. The native geometry is built once
 * in the constructor and then only handed out or destroyed, so the corners cannot change
 * afterwards.
 */
package app.map.draw;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.ndk.mapengine.NativeGL3RectPolygonGeometryBuilder;
import com.sysazo.components.map3.render.ndk.mapengine.NativeIGeometry;
import com.sysazo.components.map3.render.ndk.mapengine.NativeIPolygonGeometry;
import com.sysazo.components.map3.render.ndk.mapengine.NativeRectPolygonGeometry;

import org.jetbrains.annotations.NotNull;

public final class RectPolygonGeometry implements PolygonGeometry {

    @NotNull
    public final NativeRectPolygonGeometry nativeGeometry;

    public RectPolygonGeometry(@NotNull NTGeoLocation first, @NotNull NTGeoLocation second) {
        super();
        // The builder receives the two locations in argument order and is built immediately. A new
        // instance is needed for a different rectangle.
        nativeGeometry = NativeGL3RectPolygonGeometryBuilder.Companion.builder(first, second).build();
    }

    @Override
    public NativeIPolygonGeometry getNative() { return nativeGeometry; }

    @Override
    public final void destroy() { nativeGeometry.destroy(); }

    /**
     * Returns the same native object as getNative, typed as a general geometry.
     */
    public NativeIGeometry getNativeGeometry() { return nativeGeometry; }
}
