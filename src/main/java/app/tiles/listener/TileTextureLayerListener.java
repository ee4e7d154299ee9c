package app.tiles.listener;

import com.sysazo.components.common.location.NTGeoRect;

import app.geo.TileKey;

/**
 * Told by a tile texture layer of each tile it drew with its own or a parent texture.
 */
public interface TileTextureLayerListener {

    /**
     * @param bounds the area the tile covers
     * @param tileKey the tile
     */
    void onTileRendered(NTGeoRect bounds, TileKey tileKey);
}
