package app.map.layer2;

import android.graphics.PointF;
import android.graphics.RectF;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

/**
 * The map's camera as the layers use it: the projection camera plus the drawing area, visibility
 * tests and the list of meshes that the view covers.
 */
public class MapCamera extends NTNvProjectionCamera {

    private static final String[] NO_MESHES = new String[0];

    /** The area of the screen that is drawn, in client pixels. */
    public RectF getDrawArea() {
        return getClientRect();
    }

    /** Whether any part of the given client-pixel rectangle lies on the screen. */
    public boolean isRectInView(RectF rect) {
        return RectF.intersects(getClientRect(), rect);
    }

    /** Ground coordinates of the copy of the location (across the date line) nearest the camera. */
    public PointF worldToNearGround(NTGeoLocation location) {
        return worldToGround(convertNearLocation(location));
    }

    /** The zoom level the meshes are chosen for: the tile zoom level. */
    public float getMeshZoom() {
        return getTileZoomLevel();
    }

    /**
     * Codes of the map meshes that the view covers. The mesh data come from the native map
     * engine, which is not part of this build, so the list is empty.
     */
    public String[] calcMeshArray() {
        return NO_MESHES;
    }

    /**
     * Codes of the map meshes that the drawn rectangle covers; empty for the same reason as
     * {@link #calcMeshArray()}.
     */
    public String[] calcDrawRectMeshArray() {
        return NO_MESHES;
    }

    /** Frees the native camera. */
    public void release() {
        destroy();
    }
}
