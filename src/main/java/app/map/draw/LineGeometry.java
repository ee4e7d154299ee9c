/*
 * A Geometry narrowed to line geometry, whose native side is NativeILineGeometry.
 */
package app.map.draw;

import com.sysazo.components.map3.render.ndk.mapengine.NativeILineGeometry;

import org.jetbrains.annotations.NotNull;

public interface LineGeometry extends Geometry {

    @NotNull
    NativeILineGeometry getNative();
}
