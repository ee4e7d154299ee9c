/*
 * Wraps one quadetix data item as a drawable location segment and keeps its points as
 * NTGeoLocation so QuadeTixLayer can measure the distance from a tap.
 */
package app.quadetix;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.manager.quadetix.NTQuadeTixData;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvLocationSegment;

import java.util.ArrayList;
import java.util.List;

public final class QuadeTixSegment extends NTNvLocationSegment {
    public NTQuadeTixData data;
    public List<NTGeoLocation> locations;

    public QuadeTixSegment(NTQuadeTixData ntQuadeTixData) {
        this.data = ntQuadeTixData;
        setTolerance(1800);
        setReductZoomLevel(13.0f);
    }

    @Override
    public final void setLocationIntegerList(List<List<Integer>> list) {
        super.setLocationIntegerList(list);
        this.locations = new ArrayList();
        for (List list2 : list) {
            // Each inner list holds longitude at index 0 and latitude at index 1, passed latitude
            // first as the NTGeoLocation constructor takes them elsewhere in this code.
            this.locations.add(new NTGeoLocation(((Integer) list2.get(1)).intValue(), ((Integer) list2.get(0)).intValue()));
        }
    }

    @Override
    public final void setLocationList(List<NTGeoLocation> list) {
        super.setLocationList(list);
        // The given list is stored by reference, so later changes to it show up in locations.
        this.locations = list;
    }
}
