package app.map.draw;

import com.sysazo.components.map3.render.ndk.mapengine.NativeIPolygonGeometry;

import org.jetbrains.annotations.NotNull;

/**
 * Narrows the native peer returned by Geometry to a polygon geometry.
 */
public interface PolygonGeometry extends Geometry {

    @NotNull
    NativeIPolygonGeometry getNative();
}
