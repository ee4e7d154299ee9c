package map.marker;

import android.content.Context;

import app.map.marker.FloorVisibilityLayer;

public final class ArrowOverlay extends FloorVisibilityLayer {
    /*
     * Arrow direction texture indexing
     * Use -1 if you want to disable it dynamically
     */
    public int index;

    public ArrowOverlay(Context context){
        super(context);
        // -1 keeps OverlayRenderer from drawing any arrow texture until an index is set.
        index = -1;
    }
}
