package app.map.camera;

/**
 * Converts between the map's zoom levels and the camera's tile zoom. With a zoom table (one tile
 * zoom per level, ascending) the levels are the table's indexes and the controller is enabled;
 * without one a level is the tile zoom itself.
 */
public final class ZoomLevelConverter {
    public final float[] zoomTable;
    public final boolean isEnabled;

    public ZoomLevelConverter(float[] zoomTable) {
        this.zoomTable = zoomTable;
        this.isEnabled = zoomTable != null && zoomTable.length > 0;
    }

    /**
     * The tile zoom of a (fractional) level: between two table entries it is interpolated, and
     * outside the table it is clamped to the first or last entry.
     */
    public float tileZoomFor(float level) {
        if (!isEnabled) {
            return level;
        }
        if (level <= 0.0f) {
            return zoomTable[0];
        }
        int last = zoomTable.length - 1;
        if (level >= last) {
            return zoomTable[last];
        }
        int index = (int) level;
        float fraction = level - index;
        return zoomTable[index] + (zoomTable[index + 1] - zoomTable[index]) * fraction;
    }

    /**
     * The (fractional) level of a tile zoom, the inverse of tileZoomFor.
     */
    public float levelFor(float tileZoom) {
        if (!isEnabled) {
            return tileZoom;
        }
        if (tileZoom <= zoomTable[0]) {
            return 0.0f;
        }
        int last = zoomTable.length - 1;
        for (int i = 0; i < last; i++) {
            float low = zoomTable[i];
            float high = zoomTable[i + 1];
            if (tileZoom < high) {
                return high == low ? i : i + (tileZoom - low) / (high - low);
            }
        }
        return last;
    }

    /**
     * The whole level shown at a tile zoom: with useTable the table level, else the tile zoom
     * truncated.
     */
    public int zoomLevelFor(float tileZoom, boolean useTable) {
        return (int) (useTable ? levelFor(tileZoom) : tileZoom);
    }
}
