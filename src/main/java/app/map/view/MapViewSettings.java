/*
 * Settings for a map view: its display type, whether touch can tilt or change direction, layout
 * and touch listeners, and reset and release.
 */
package app.map.view;

import app.map.control.MapController;
import app.map.types.MapViewType;

public interface MapViewSettings {
    void setMapViewType(MapViewType mapViewType);
    void setTouchTiltEnabled(boolean enabled);
    void setTouchDirectionEnabled(boolean enabled);
    void setOnMapLayoutListener(MapController.OverlayTag overlayTag);
    void setOnMapTouchListener(MapController.TouchGestureListener touchGestureListener);
    void reset();
    void release();
}
