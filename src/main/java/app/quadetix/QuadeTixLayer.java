/*
 * Draws every registered group line info by line info and turns a tap into a click on the nearest
 * segment. draw snapshots groups into activeGroups, keeps the visible line infos from painterMap's
 * keys, and sorts them by ascending priority. It then renders each group once per painter of each
 * line info, so larger priority values paint later. handleVector accepts only index-4 vectors
 * outside the sky rect and converts them with the camera copy saved by draw. findClusterAt then
 * searches activeGroups and the sortedLineInfos left by the last draw, so both depend on draw
 * having run first.
 */
package app.quadetix;

import android.content.Context;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTLocationUtil;
import com.sysazo.components.map3.render.manager.quadetix.NTQuadeTixLineInfo;
import com.sysazo.components.map3.render.ndk.NTNvCamera;
import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

import app.geo.MillisecondBounds;
import app.map.draw.RenderContext;
import app.map.input.IndexedVector;
import app.map.layer2.MapRenderer;
import app.map.layer2.MapLayerRenderer;
import app.map.layer3.BaseOverlayLayer;
import geo.GeoUtils;
import app.route.RouteGuideMessages;

public final class QuadeTixLayer extends BaseOverlayLayer {

    /**
     * Registered groups; draw copies them into activeGroups at the start of each frame.
     */
    public final List<QuadeTixGroup> groups;
    /**
     * Snapshot of groups from the last draw; findClusterAt iterates this copy, not groups.
     */
    public final List<QuadeTixGroup> activeGroups;
    /**
     * Keys are line infos and values are lists of stroke painters; its keys and their visibility
     * decide what draws and what can be tapped.
     */
    public final LinkedHashMap painterMap;
    /**
     * Holds the visible line infos in ascending priority after render. findClusterAt searches a
     * reversed copy, and the next render rebuilds and re-sorts it.
     */
    public final ArrayList sortedLineInfos;
    public final PriorityComparator priorityComparator = new PriorityComparator();
    public NTNvCamera camera;
    /**
     * Side of the square tap area in pixels, 28 dp, so 56 px at density 2.0.
     */
    public int markerSize;

    public QuadeTixLayer(Context context, MapRenderer renderContext) {
        super(renderContext);
        markerSize = (int) (28.0f * context.getResources().getDisplayMetrics().density);
        camera = new NTNvCamera();
        this.groups = RouteGuideMessages.newSynchronizedList();
        this.activeGroups = RouteGuideMessages.newSynchronizedList();
        this.painterMap = new LinkedHashMap();
        this.sortedLineInfos = new ArrayList();
    }

    @Override
    public final synchronized void draw(RenderContext drawContext, MapRenderer renderContext) {
        Iterator iterator;
        // The copy keeps this frame's view so handleVector can map taps later; only then is the
        // renderer's camera switched to perspective for drawing.
        this.camera.set(((MapLayerRenderer) renderContext).camera);
        ((MapLayerRenderer) renderContext).camera.setProjectionPerspective();
        this.activeGroups.clear();
        this.activeGroups.addAll(this.groups);
        if (this.activeGroups == null || this.activeGroups.isEmpty()) {
            return;
        }
        // With no painters nothing draws, and sortedLineInfos keeps what the previous draw left.
        if (this.painterMap != null && !this.painterMap.isEmpty()) {
            this.sortedLineInfos.clear();
            this.sortedLineInfos.addAll(this.painterMap.keySet());
            iterator = this.sortedLineInfos.iterator();
            while (iterator.hasNext()) {
                if (!((NTQuadeTixLineInfo) iterator.next()).isVisible()) {
                    iterator.remove();
                }
            }
            // If the sort throws IllegalArgumentException, the exception is ignored and the draw
            // goes on with the list in whatever order it then has.
            try {
                Collections.sort(this.sortedLineInfos, this.priorityComparator);
            } catch (IllegalArgumentException illegalArgumentException) {
            }
            iterator = this.sortedLineInfos.iterator();
            while (iterator.hasNext()) {
                NTQuadeTixLineInfo ntQuadeTixLineInfo = (NTQuadeTixLineInfo) iterator.next();
                // Each painter of a line info strokes it across all groups, so a line info with
                // two painters is drawn twice per group.
                Iterator iterator2 = ((List) this.painterMap.get(ntQuadeTixLineInfo)).iterator();
                while (iterator2.hasNext()) {
                    INTNvGLStrokePainter iNTNvGLStrokePainter = (INTNvGLStrokePainter) iterator2.next();
                    Iterator iterator3 = this.activeGroups.iterator();
                    while (iterator3.hasNext()) {
                        ((QuadeTixGroup) iterator3.next()).render(drawContext, ((MapLayerRenderer) renderContext).camera, ntQuadeTixLineInfo, iNTNvGLStrokePainter);
                    }
                }
            }
        }
    }

    @Override
    public final void prepare(RenderContext drawContext) {
    }

    @Override
    public final synchronized boolean handleVector(IndexedVector indexedVector) {
        boolean z = false;
        synchronized (this) {
            // Only vectors with index 4 are treated as taps; with no painters, or a point inside
            // the sky rect, false is returned and the vector is left to others.
            if (this.painterMap.isEmpty()) {
            } else if (indexedVector.index != 4) {
            } else if (this.camera.getSkyRect().contains(indexedVector.vector.x, indexedVector.vector.y)) {
            } else {
                // The world location comes from the camera stored by the last draw, matching the
                // frame that was on screen.
                if (indexedVector.index == 4 && findClusterAt(this.camera.clientToWorld(indexedVector.vector.x, indexedVector.vector.y))) {
                    z = true;
                }
            }
        }
        return z;
    }

    /**
     * Returns true after notifying the first group in activeGroups order that has a segment inside
     * the tap square; later groups are not searched.
     */
    public final boolean findClusterAt(NTGeoLocation ntGeoLocation) {
        // span is the square's side in degrees, markerSize times degrees per pixel at this zoom;
        // 56 px at 0.0001 deg/px gives 0.0056, half of it each way in latitude and longitude.
        double span = ((double) this.markerSize) * GeoUtils.degreesPerPixel(ntGeoLocation, this.camera.getTileZoomLevel(), this.camera.getTileSize());
        MillisecondBounds millisecondBounds = new MillisecondBounds(new NTGeoLocation(ntGeoLocation.getLatitude() - (span / 2.0d), ntGeoLocation.getLongitude() - (span / 2.0d)), new NTGeoLocation(ntGeoLocation.getLatitude() + (span / 2.0d), ntGeoLocation.getLongitude() + (span / 2.0d)));
        // Hit-test line infos from the highest priority down
        ArrayList<NTQuadeTixLineInfo> lineInfos = new ArrayList<NTQuadeTixLineInfo>(this.sortedLineInfos);
        Collections.reverse(lineInfos);
        for (QuadeTixGroup quadeTixGroup : this.activeGroups) {
            boolean found = false;
            // Locks the group as its own methods do, so addSegment or releaseAll cannot change the
            // map during the search.
            synchronized (quadeTixGroup) {
                if (quadeTixGroup.visible && !quadeTixGroup.segmentsByLineInfo.isEmpty()) {
                    LinkedList<QuadeTixSegment> candidates = new LinkedList<>();
                    // The nearest match is kept across all line infos of the group, so priority
                    // only decides exact ties: with a strict less-than, the first line info
                    // reaching a distance keeps it.
                    int nearestDistance = Integer.MAX_VALUE;
                    QuadeTixSegment nearestSegment = null;
                    NTGeoLocation nearestLocation = null;
                    for (NTQuadeTixLineInfo lineInfo : lineInfos) {
                        if (!quadeTixGroup.segmentsByLineInfo.containsKey(lineInfo)) {
                            continue;
                        }
                        candidates.clear();
                        for (QuadeTixSegment segment : (List<QuadeTixSegment>) quadeTixGroup.segmentsByLineInfo.get(lineInfo)) {
                            // The bounds test is a coarse filter; only segments touching the
                            // square go on to the distance check.
                            if (segment.intersects(millisecondBounds)) {
                                candidates.add(segment);
                            }
                        }
                        for (QuadeTixSegment candidate : candidates) {
                            // Distance is measured to the closest point that calcNearestLocation
                            // finds among the segment's locations.
                            NTGeoLocation location = NTLocationUtil.calcNearestLocation(ntGeoLocation, candidate.locations);
                            int distance = NTLocationUtil.getDistance(ntGeoLocation, location);
                            if (distance < nearestDistance) {
                                nearestSegment = candidate;
                                nearestLocation = location;
                                nearestDistance = distance;
                            }
                        }
                    }
                    // The listener gets the segment's data and that nearest point, not the raw
                    // tap; a group without a listener still consumes the tap.
                    if (nearestSegment != null && nearestLocation != null) {
                        QuadeTixGroup.OnQuadeTixClickListener listener = quadeTixGroup.clickListener;
                        if (listener != null) {
                            listener.onClickQuadeTix(nearestSegment.data, nearestLocation);
                        }
                        found = true;
                    }
                }
            }
            if (found) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onUnload() {
    }

    @Override
    public final void onDestroy() {
        // Only the camera copy is destroyed here; groups are not released.
        this.camera.destroy();
    }
}
