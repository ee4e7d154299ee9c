package map.marker;

import android.content.Context;

import com.sysazo.components.common.location.NTGeoLocation;

import app.map.marker.FloorVisibilityLayer;

public final class LabelOverlay extends FloorVisibilityLayer {
    /*
     * End point of the label line, set through setLocation();
     * the start point is the marker location of MyLocationLayer
     */
    public NTGeoLocation location;
    /*
     * Line colors and widths
     */
    public int strokeColor;
    public int fillColor;
    public float strokeWidth;
    public float scale;
    /*
     * Arrow texture id, -1 disables the arrow
     */
    public int textColor;

    public LabelOverlay(Context context){
        super(context);
        // Own instance, so setLocation() writes into it with set() instead of replacing it.
        location = new NTGeoLocation();
        textColor = -1;
        float density = context.getResources().getDisplayMetrics().density;
        strokeColor = 0xff7777ff;
        fillColor = 0xffffffff;
        // Pixels scaled by display density. At density 3.0, both the stroke width and scale are
        // 3.0.
        strokeWidth = density * 1.0f;
        scale = strokeWidth;
    }

    public void setLocation(NTGeoLocation location){
        this.location.set(location);
        // Refresh after the copy so the next draw sees the new end point.
        refresh();
    }
}
