package app.map.draw;

import com.sysazo.components.map3.render.ndk.mapengine.NativeIGeometry;

import org.jetbrains.annotations.NotNull;

/**
 * A shape built on the native side that renderables and collidables draw or test against.
 */
public interface Geometry {

    @NotNull
    NativeIGeometry getNative();

    /**
     * Frees the native geometry; it must not be used afterwards.
     */
    void destroy();
}
