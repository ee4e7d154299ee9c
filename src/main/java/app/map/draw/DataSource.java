/*
 * A keyed store of renderables and collidables, with overlays and clearing, backed by a
 * NativeIDataSource that getNative exposes for native renderers such as LineRenderer.
 */
package app.map.draw;

import com.sysazo.components.map3.render.ndk.mapengine.NativeIDataSource;

import org.jetbrains.annotations.NotNull;

public interface DataSource {

    void addOverlay(@NotNull CollisionEvent collisionEvent);

    void addRenderable(@NotNull String id, @NotNull Renderable renderable);

    void addCollidable(@NotNull String id, @NotNull Collidable collidable);


    void clear();

    void destroy();

    @NotNull
    NativeIDataSource getNative();

    boolean hasRenderable(@NotNull String id);
}
