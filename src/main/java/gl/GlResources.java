package gl;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTGeoRect;

import java.util.LinkedHashMap;
import java.util.Map;

import app.geo.TileKey;
import app.tiles.listener.TileTextureLayerListener;
import label.LabelCache;

/**
 * Resources the renderer's label layers share: the label cache that is emptied on every frame,
 * and the areas covered by drawn addition tiles. An annotation inside such an area is excluded,
 * since the tile already shows that place.
 */
public final class GlResources implements TileTextureLayerListener {

    /** Emptied by the renderer at the start of every frame. */
    public final LabelCache labelCache;

    /** The areas of the tiles drawn so far, by tile. */
    private final Map<TileKey, NTGeoRect> mRenderedTiles = new LinkedHashMap<>();

    /**
     * @param capacity the capacity of the label cache
     */
    public GlResources(int capacity) {
        labelCache = new LabelCache(capacity);
    }

    @Override
    public synchronized void onTileRendered(NTGeoRect bounds, TileKey tileKey) {
        if (bounds != null) {
            mRenderedTiles.put(tileKey, bounds);
        }
    }

    /**
     * Whether the location lies in the area of a drawn tile.
     */
    public synchronized boolean isExcluded(NTGeoLocation location) {
        for (NTGeoRect rect : mRenderedTiles.values()) {
            if (rect.contains(location)) {
                return true;
            }
        }
        return false;
    }
}
