package overlay;

import java.util.HashMap;
import java.util.Map;

import app.map.overlay.RouteMarkerLayer;
import app.map.overlay.SweptRouteOverlay;
import com.sysazo.map.MapContext;
import map.callout.GroupDriveMemberMarker;

/**
 * The markers of the other members of a group drive. They stand on the map's route-marker layer
 * (memberMarkerLayer), which takes them off again by their icon type; memberMarkers keeps each
 * member's marker by member id. They are drawn at the scale of the own current-location icon.
 */
public final class GroupDriveMemberLayer {
    public final MapContext mMapContext;
    public final RouteMarkerLayer memberMarkerLayer;
    public final MyLocationMarker myLocationMarker;
    public final Map<String, GroupDriveMemberMarker> memberMarkers = new HashMap<>();

    public GroupDriveMemberLayer(RouteMarkerLayer memberMarkerLayer, SweptRouteOverlay locationOverlay) {
        this.memberMarkerLayer = memberMarkerLayer;
        this.mMapContext = memberMarkerLayer.mapContext;
        this.myLocationMarker = new MyLocationMarker(locationOverlay);
    }

    /** The own current-location icon. */
    public static final class MyLocationMarker {
        private final SweptRouteOverlay overlay;

        MyLocationMarker(SweptRouteOverlay overlay) {
            this.overlay = overlay;
        }

        /** The scale the icon is drawn at (the current-location icon size setting); 1 before the map is set up. */
        public float getUserLocationSize() {
            return overlay.sweptIcon != null ? overlay.sweptIcon.getScale() : 1f;
        }
    }
}
