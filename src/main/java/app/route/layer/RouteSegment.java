/*
 * Native location segment built from a GeoJSON multi-line feature, which also keeps a Java-side
 * list of the locations last set. Each line of the feature is passed to setLocationList in turn,
 * so the locations field ends up holding only the last line. The constructor then fixes the
 * tolerance and the reduction zoom level.
 */
package app.route.layer;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.manager.common.type.NTGeoJsonMultiLineFeature;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvLocationSegment;

import java.util.ArrayList;
import java.util.List;

public final class RouteSegment extends NTNvLocationSegment {

    public List<NTGeoLocation> locations;

    public RouteSegment(String routeId, NTGeoJsonMultiLineFeature multiLineFeature) {
        if (multiLineFeature != null) {
            for (List<NTGeoLocation> linePath :
                    multiLineFeature.getMultiLineStringGeometry().getLocationsList()) {
                this.setLocationList(linePath);
            }
        }
        setTolerance(1800);
        setReductZoomLevel(13.0f);
    }

    @Override
    public final void setLocationIntegerList(List<List<Integer>> linePath) {
        super.setLocationIntegerList(linePath);
        locations = new ArrayList<>();
        for (List<Integer> items : linePath) {
            // Each integer pair is read index 1 first, then index 0, so a pair [a, b] becomes
            // NTGeoLocation(b, a).
            NTGeoLocation location = new NTGeoLocation(items.get(1).intValue(), items.get(0).intValue());
            locations.add(location);
        }
    }

    @Override
    public final void setLocationList(List<NTGeoLocation> linePath) {
        super.setLocationList(linePath);
        // The field keeps a reference to the caller's list rather than a copy, so later changes to
        // that list show here.
        this.locations = linePath;
    }
}
