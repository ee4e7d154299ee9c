package app.map.overlay;

import app.config.MapInitializer;
import com.sysazo.map.MapContext;

/**
 * All the Map Layers i have to implement should extend this class to contract
 * their implementation of {@link #setup(MapInitializer)}
 */
public abstract class MapOverlay {
    /**
     * Set once at construction and never reassigned; subclasses reach the map, its resources and
     * its lock through this context.
     */
    public final MapContext mapContext;

    public MapOverlay(MapContext mapContext) {
        this.mapContext = mapContext;
    }

    /**
     * The layer implementation of set up all his initial layer items to map
     */
    public abstract void setup(MapInitializer settings);

    /**
     * The layer implementation to clear  all of his items from mapContext
     */
    public void clear() {
    }

    /**
     * On stop logic implementation here
     */
    public void onStop() {
    }
}
