/*
 * What the map view needs from its drawing surface: frame rate, visibility, lifecycle, z-order and
 * detaching its callback; Callback declares no methods.
 */
package app.map.view;

public interface MapSurface {
    public void setFrameRate(int frameRate);
    public void setVisibility(int visibility);
    public void onResume();
    public void onPause();

    public void setZOrderMediaOverlay(boolean onTop);

    public interface Callback {
    }

    public void detach();
}
