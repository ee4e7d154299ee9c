/*
 * Keeps segments grouped under their line info and, on each render call, draws only one line
 * info's segments through a single reused multi-segment. addSegment fills the map, render refills
 * the shared buffer, and releaseAll destroys every segment and the buffer. All three synchronize
 * on the group, and QuadeTixLayer locks the same monitor while it hit-tests.
 */
package app.quadetix;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.manager.quadetix.NTQuadeTixData;
import com.sysazo.components.map3.render.manager.quadetix.NTQuadeTixLineInfo;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvMultiSegment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.map.draw.RenderContext;

public final class QuadeTixGroup {
    /**
     * Maps each line info to its list of segments; addSegment creates a key only together with its
     * first segment.
     */
    public HashMap segmentsByLineInfo = new HashMap();
    public OnQuadeTixClickListener clickListener;
    public NTNvMultiSegment segment = new NTNvMultiSegment();
    /**
     * Only groups with this flag set are hit-tested by QuadeTixLayer.findClusterAt; render does
     * not check it.
     */
    public boolean visible;

    public interface OnQuadeTixClickListener {
        void onClickQuadeTix(NTQuadeTixData ntQuadeTixData, NTGeoLocation ntGeoLocation);
    }

    /**
     * Appends to the existing list for the key, or else starts a one-element list; the same
     * segment added twice is kept twice.
     */
    public final synchronized void addSegment(NTQuadeTixLineInfo ntQuadeTixLineInfo, QuadeTixSegment quadeTixSegment) {
        if (this.segmentsByLineInfo.containsKey(ntQuadeTixLineInfo)) {
            ((List) this.segmentsByLineInfo.get(ntQuadeTixLineInfo)).add(quadeTixSegment);
        } else {
            List arrayList = new ArrayList();
            arrayList.add(quadeTixSegment);
            this.segmentsByLineInfo.put(ntQuadeTixLineInfo, arrayList);
        }
    }

    /**
     * Destroys each segment in every list, then empties the map and destroys the shared
     * multi-segment.
     */
    public final synchronized void releaseAll() {
        for (Object entry : this.segmentsByLineInfo.entrySet()) {
            for (QuadeTixSegment quadeTixSegment : (List<QuadeTixSegment>) ((Map.Entry) entry).getValue()) {
                quadeTixSegment.destroy();
            }
        }
        this.segmentsByLineInfo.clear();
        this.segment.destroy();
    }

    /**
     * Draws nothing when the camera or painter is null or when this group has no segments for the
     * line info.
     */
    public final synchronized void render(RenderContext drawContext, NTNvProjectionCamera cam, NTQuadeTixLineInfo lineInfo, INTNvGLStrokePainter painter) {
        if (cam != null) {
            if (painter != null && !this.segmentsByLineInfo.isEmpty() && this.segmentsByLineInfo.containsKey(lineInfo)) {
                // Clearing first keeps segments from the previous call's line info out of this
                // painter's stroke.
                this.segment.clear();
                for (QuadeTixSegment quadeTixSegment : (List<QuadeTixSegment>) this.segmentsByLineInfo.get(lineInfo)) {
                    this.segment.addSegment(quadeTixSegment);
                }
                this.segment.render(drawContext, cam, painter);
            }
        }
    }
}
