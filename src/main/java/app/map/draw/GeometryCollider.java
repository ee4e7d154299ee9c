/*
 * Owns one NativeGeometryCollider, made when the object is built, and returns that same instance
 * as a NativeICollider from getNative.
 */
package app.map.draw;

import com.sysazo.components.map3.render.ndk.mapengine.NativeGeometryCollider;
import com.sysazo.components.map3.render.ndk.mapengine.NativeICollider;

import org.jetbrains.annotations.NotNull;

/**
 * The collider has no Java-side state beyond its native object.
 */
public final class GeometryCollider {

    public NativeICollider getNative() {
        return this.nativeCollider;
    }

    @NotNull
    public final NativeGeometryCollider nativeCollider = new NativeGeometryCollider();


}
