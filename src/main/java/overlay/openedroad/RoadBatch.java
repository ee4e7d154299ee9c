/*
 * Groups one opened-road data record with the multi-segment it renders through and a map whose
 * keys are location segments. releaseSegments destroys every key segment, empties the map and then
 * destroys the multi-segment. It holds the batch lock that OpenedRoadOverlay.drawRoads also takes.
 */
package overlay.openedroad;

import com.sysazo.components.map3.render.manager.openedroad.NTOpenedRoadData;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvLocationSegment;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvMultiSegment;

import java.util.HashMap;
import java.util.Set;

public final class RoadBatch {

    public NTOpenedRoadData roadData;

    public NTNvMultiSegment segment = new NTNvMultiSegment();

    /**
     * Keys are cast to NTNvLocationSegment on release; while the map is empty, drawRoads skips
     * rendering this batch.
     */
    public HashMap segmentMap = new HashMap();


    public final synchronized void releaseSegments() {
        for (NTNvLocationSegment locationSegment : (Set<NTNvLocationSegment>) this.segmentMap.keySet()) {
            locationSegment.destroy();
        }
        this.segmentMap.clear();
        this.segment.destroy();
    }
}
