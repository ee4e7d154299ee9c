/*
 * A DataSource that stores nothing and never reports content. Each mutator does nothing,
 * hasRenderable always returns false, and getNative returns one shared NativeNoOpDataSource, which
 * is equally empty: its has methods return false, its remove and destroy methods do nothing, and
 * getInstance returns 0. Both INSTANCE and NATIVE_INSTANCE are built once when the class loads, so
 * every caller shares them. Passing this to LineRenderer.setDataSource hands the renderer that
 * shared empty native source.
 */
package app.map.draw;

import com.sysazo.components.map3.render.ndk.mapengine.NativeICollidable;
import com.sysazo.components.map3.render.ndk.mapengine.NativeIDataSource;
import com.sysazo.components.map3.render.ndk.mapengine.NativeIRenderable;

import org.jetbrains.annotations.NotNull;

public final class NoOpDataSource implements DataSource {

    /**
     * Shared instance; the class has no fields of its own, so sharing it is harmless.
     */
    public static final NoOpDataSource INSTANCE = new NoOpDataSource();

    @NotNull
    public static final NativeNoOpDataSource NATIVE_INSTANCE = new NativeNoOpDataSource();

    @Override
    public final void addOverlay(@NotNull CollisionEvent collisionEvent) {
    }

    @Override
    public final void addRenderable(@NotNull String id,
                                    @NotNull Renderable renderable) {
    }

    @Override
    public final void addCollidable(@NotNull String id,
                                    @NotNull Collidable collidable) {
    }

    @Override
    public final void clear() {
    }

    @Override
    public final void destroy() {
    }

    @Override
    @NotNull
    public final NativeIDataSource getNative() {
        // Returns the static native instance on every call, never a new object.
        return NATIVE_INSTANCE;
    }

    @Override
    public final boolean hasRenderable(@NotNull String id) {
        // Always false, even right after addRenderable with the same id, because nothing is
        // stored.
        return false;
    }

    public static final class NativeNoOpDataSource implements NativeIDataSource {

        @Override
        public final void addCollidable(@NotNull String id,@NotNull  NativeICollidable collidable) {
        }

        @Override
        public final void addRenderable(@NotNull String id,@NotNull  NativeIRenderable renderable) {
        }

        @Override
        public final void clear() {
        }

        @Override
        public final synchronized void destroy() {
        }

        @Override
        public final long getInstance() {
            // The native side reports an instance value of 0.
            return 0;
        }

        @Override
        public final boolean hasCollidable(@NotNull String id) {
            return false;
        }

        @Override
        public final boolean hasRenderable(@NotNull String id) {
            return false;
        }

        @Override
        public final void removeCollidable(@NotNull String id) {
        }

        @Override
        public final void removeRenderable(@NotNull String id) {
        }
    }

}
