/*
 * Keeps Java-side maps of renderables and collidables keyed by string, mirroring each addition
 * into a native data source. Collision events are routed back to the matching collidable through
 * the Java map. Every mutating method is synchronized, so Java and native entries are changed
 * together.
 */
package app.map.draw;

import com.sysazo.components.map3.render.ndk.mapengine.NativeDataSource;
import com.sysazo.components.map3.render.ndk.mapengine.NativeIDataSource;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public final class RenderDataSource implements DataSource {

    @NotNull
    public final NativeDataSource nativeSource = new NativeDataSource();
    /**
     * Raw maps keyed by String. Adding under an existing key replaces the Java entry, through
     * HashMap.put, before the native add runs.
     */
    public final HashMap renderables = new HashMap();
    public final HashMap collidables = new HashMap();

    @Override
    public final synchronized void addOverlay(@NotNull CollisionEvent event) {
        // The event must be a TextLabel whose text is the key the Collidable was added under;
        // events whose key has no Collidable are ignored.
        Collidable collidable = (Collidable) this.collidables.get(((TextLabel) event).text);
        if (collidable != null) {
            collidable.update(event);
        }
    }

    @Override
    public final synchronized void addRenderable(@NotNull String key, @NotNull Renderable value) {
        this.renderables.put(key, value);
        this.nativeSource.addRenderable(key, value.getNative());
    }

    @Override
    public final synchronized void addCollidable(@NotNull String key, @NotNull Collidable value) {
        this.collidables.put(key, value);
        this.nativeSource.addCollidable(key, value.getNative());
    }

    @Override
    public final synchronized void clear() {
        this.renderables.clear();
        this.collidables.clear();
        this.nativeSource.clear();
    }

    @Override
    public final synchronized void destroy() {
        // The source is cleared before the native side is destroyed, so both maps are emptied
        // first. Neither clear nor destroy calls destroy on the stored renderables.
        clear();
        this.nativeSource.destroy();
    }

    @Override
    public final boolean hasRenderable(@NotNull String key) {
        // Answers from the native source rather than the Java map, and is the only method here
        // that is not synchronized.
        return this.nativeSource.hasRenderable(key);
    }

    @Override
    @NotNull public final NativeIDataSource getNative() {
        return this.nativeSource;
    }
}
