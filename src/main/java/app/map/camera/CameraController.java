package app.map.camera;

import android.content.Context;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.options.NTMapOptions;
import com.sysazo.components.map3.render.ndk.NTNvCamera;

import com.sysazo.components.common.location.NTLocationUtil;

/**
 * The map camera as the controller sees it: the engine camera, the zoom levels over its tile zoom,
 * the direction (rotation), tilt, bearing, and the scroll offset of the screen centre, in percent
 * of the half screen (scrollBase plus scroll on each axis).
 */
public final class CameraController {
    /** Scale type that the camera's tile zoom is given in. */
    private static final int SCALE_TYPE = 2;
    private static final float MIN_TILE_ZOOM = 0.0f;
    private static final float MAX_TILE_ZOOM = 22.0f;

    public final NTNvCamera camera = new NTNvCamera();
    public final ZoomLevelConverter zoomController;
    public final float maxTilt;

    public int scrollX = 0;
    public int scrollY = 0;
    public int scrollBaseX = 0;
    public int scrollBaseY = 0;

    private float tileZoom;
    private float bearing = 0.0f;

    public CameraController(Context context, NTMapOptions options) {
        zoomController = new ZoomLevelConverter(options.getZoomTable());
        maxTilt = options.getMaxTilt();
        scrollBaseX = options.getOffsetRatioX();
        scrollBaseY = options.getOffsetRatioY();
        NTGeoLocation center = options.getCenterLocation();
        if (NTLocationUtil.isEnableLocation(center)) {
            camera.setLocation(center);
        }
        camera.setTilt(clampTilt(options.getTilt()));
        setZoomLevel(zoomLevelFor(options.getZoomIndex()));
        applyScrollX();
        applyScrollY();
    }

    private float clampTilt(float tilt) {
        return Math.max(0.0f, Math.min(maxTilt, tilt));
    }

    /** The smallest tile zoom the camera goes to. */
    public float minZoomLevel() {
        return zoomController.isEnabled ? zoomController.tileZoomFor(0.0f) : MIN_TILE_ZOOM;
    }

    /** The largest tile zoom the camera goes to. */
    public float maxZoomLevel() {
        return zoomController.isEnabled ? zoomController.tileZoomFor(zoomController.zoomTable.length - 1) : MAX_TILE_ZOOM;
    }

    /** The current tile zoom. */
    public float zoomScale() {
        return tileZoom;
    }

    /** The current (fractional) zoom level. */
    public float zoomLevel() {
        return convertTileZoomLevel(tileZoom);
    }

    /** The tile zoom of a zoom level. */
    public float zoomLevelFor(float level) {
        return zoomController.tileZoomFor(level);
    }

    /** The zoom level of a tile zoom. */
    public float convertTileZoomLevel(float tileZoom) {
        return zoomController.levelFor(tileZoom);
    }

    /** Sets the tile zoom, kept within the camera's range. */
    public void setZoomLevel(float tileZoom) {
        this.tileZoom = Math.max(minZoomLevel(), Math.min(maxZoomLevel(), tileZoom));
        camera.setScaleInfoByTileZoomLevel(this.tileZoom, SCALE_TYPE);
    }

    public float rotation() {
        return camera.getDirection();
    }

    public void setRotation(float rotation) {
        camera.setDirection(rotation);
    }

    public float tilt() {
        return camera.getTilt();
    }

    public void setTilt(float tilt) {
        camera.setTilt(clampTilt(tilt));
    }

    public float bearing() {
        return bearing;
    }

    public void setBearing(float bearing) {
        this.bearing = bearing;
    }

    public NTGeoLocation centerLocation() {
        return camera.getLocation();
    }

    public void setLocation(NTGeoLocation location) {
        camera.setLocation(location);
    }

    /** The screen centre's horizontal offset applied to the camera, in percent of the half screen. */
    public int getCenterOffsetRatioX() {
        return scrollBaseX + scrollX;
    }

    /** The screen centre's vertical offset applied to the camera, in percent of the half screen. */
    public int getCenterOffsetRatioY() {
        return scrollBaseY + scrollY;
    }

    /** True while the screen centre is scrolled away from its base. */
    public boolean isScrolled() {
        return scrollX != 0 || scrollY != 0;
    }

    public void applyScrollX() {
        camera.setOffsetCenter((scrollBaseX + scrollX) / 100.0f, (scrollBaseY + scrollY) / 100.0f);
    }

    public void applyScrollY() {
        camera.setOffsetCenter((scrollBaseX + scrollX) / 100.0f, (scrollBaseY + scrollY) / 100.0f);
    }

    /** Re-applies the centre offset after the client size changed. */
    public void updateLayout() {
        applyScrollX();
        applyScrollY();
    }

    /** Re-applies the zoom after the client size changed. */
    public void refreshCamera() {
        setZoomLevel(tileZoom);
    }
}
