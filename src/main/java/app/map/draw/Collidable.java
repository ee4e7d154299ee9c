/*
 * A collision participant: it receives CollisionEvent updates, can be destroyed, and exposes its
 * NativeICollidable counterpart; CollidableListener takes the same updates.
 */
package app.map.draw;

import com.sysazo.components.map3.render.ndk.mapengine.NativeICollidable;

import org.jetbrains.annotations.NotNull;

public interface Collidable {

    void update(@NotNull CollisionEvent event);

    void destroy();

    @NotNull
    NativeICollidable getNative();

    interface CollidableListener {
        void update(@NotNull CollisionEvent collisionEvent);
    }
}
