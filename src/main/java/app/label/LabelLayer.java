/*
 * Keeps the map's labels and draws the visible ones as a screen-space overlay each frame, and
 * answers touch hit tests against them. Labels join through addLabel, which routes their change
 * notices to this layer. They leave through removeLabel, which queues them so the next draw
 * disposes their nodes. Each draw projects every label to the screen and keeps those that pass the
 * draw area, zoom range and floor rules. It then sorts them with drawOrder and draws them in that
 * order. The resulting visibleLabels list is what handleVector walks for hits, and draw,
 * handleVector, addLabel, removeLabel and onUnload all lock the layer.
 */
package app.label;

import android.graphics.RectF;

import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.components.map3.render.layer.internal.math.NTVector2;
import com.sysazo.components.map3.render.ndk.NTNvCamera;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

import app.map.draw.BlendFactor;
import app.map.draw.GlRenderContext;
import app.map.draw.RenderContext;
import app.map.input.IndexedVector;
import app.map.layer2.MapCamera;
import app.map.layer2.MapRenderer;
import app.map.layer2.MapLayerRenderer;
import app.map.layer3.BaseOverlayLayer;
import app.map.types.Visibility;
import app.route.RouteGuideMessages;

public class LabelLayer extends BaseOverlayLayer {

    /**
     * Every label host must be this type, because MapLabel.notifyChanged casts its host to it to
     * reach the layer.
     */
    interface LayerHost extends MapLabel.LabelHost {
        LabelLayer getLabelLayer();
    }

    /**
     * Copied from the map camera on each draw that has labels, with the client size widened by 5%.
     */
    public NTNvCamera camera = new NTNvCamera();
    public static final NTFloorData DEFAULT_FLOOR = new NTFloorData();
    /**
     * Stays DEFAULT_FLOOR until the first drawLabels, and drawOrder reads it while sorting.
     */
    public NTFloorData currentFloor = DEFAULT_FLOOR;
    public List<MapLabel> labels = RouteGuideMessages.newSynchronizedList();
    /**
     * Holds labels taken out by removeLabel until the next draw disposes their nodes and empties
     * it.
     */
    public List<MapLabel> pendingRemoval = RouteGuideMessages.newSynchronizedList();
    /**
     * Holds the labels that passed the last drawLabels filters, in draw order; handleVector tests
     * against this list until the next draw rebuilds it.
     */
    public LinkedList<MapLabel> visibleLabels = new LinkedList<>();

    public LabelLayer(MapRenderer context) {
        super(context);
        Objects.requireNonNull(context);
    }

    @Override
    public final void prepare(RenderContext source) {
    }

    @Override
    public final synchronized void onUnload() {
        // Unloads the nodes of live labels and also of labels still waiting for disposal.
        for (MapLabel label : labels) {
            label.reset();
        }
        for (MapLabel label : pendingRemoval) {
            label.reset();
        }
    }

    @Override
    public synchronized void draw(RenderContext source, MapRenderer context) {
        final MapCamera mapCamera = ((MapLayerRenderer) context).camera;
        // Disposal runs first, even when no labels remain, so removed labels release their nodes
        // on the next draw.
        for (MapLabel label : pendingRemoval) {
            label.render(source);
        }

        pendingRemoval.clear();
        // With nothing to draw, clearing visibleLabels stops handleVector from hitting labels left
        // over from an earlier frame.
        if (labels.size() == 0) {
            visibleLabels.clear();
            return;
        }

        // Labels are drawn in screen space, and the perspective projection is restored once
        // drawLabels returns.
        mapCamera.setProjectionOrtho2D();
        float width = mapCamera.getClientWidth();
        float height = mapCamera.getClientHeight();
        camera.set(mapCamera);
        // Example: an 800 by 600 client becomes 840 by 630.
        camera.setClientSize(width * 1.05F, height * 1.05F);
        drawLabels(source, context);
        mapCamera.setProjectionPerspective();
    }

    @Override
    public final synchronized boolean handleVector(IndexedVector in) {
        // Labels drawn last lie on top, so they are tested first.
        ListIterator<MapLabel> iterator = visibleLabels.listIterator(visibleLabels.size());
        while (iterator.hasPrevious()) {
            MapLabel label = iterator.previous();
            // The first hit returns true at once, and labels beneath it are not tested.
            if (label.node.hitTest(in)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void onDestroy() {
        camera.destroy();
    }

    // Labels with higher priority, on the current floor or lower on screen are drawn later.
    public Comparator drawOrder = new Comparator() {
        @Override
        public final int compare(Object lhs, Object rhs) {
            MapLabel lhsLabel = (MapLabel) lhs;
            MapLabel rhsLabel = (MapLabel) rhs;
            // Trace: priority 5 against 0 returns 1 from the else branch and 0 against 5 returns
            // -1, so after the ascending sort a raised label comes after ordinary ones.
            if (lhsLabel.priority <= rhsLabel.priority) {
                if (lhsLabel.priority >= rhsLabel.priority) {
                    // From here priorities are equal. A label on the current floor sorts after one
                    // that is not, and when only rhs is on the floor the code falls through to -1.
                    if (lhsLabel.isOnFloor(currentFloor) && !rhsLabel.isOnFloor(currentFloor)) {
                        return 1;
                    }

                    if (lhsLabel.isOnFloor(currentFloor) || !rhsLabel.isOnFloor(currentFloor)) {
                        NTVector2 coordinate = lhsLabel.getAnchor();
                        NTVector2 rhsCoordinate = rhsLabel.getAnchor();
                        // When both or neither are on the floor, the larger anchor y sorts later
                        // and equal y is a tie.
                        if (coordinate.y > rhsCoordinate.y) {
                            return 1;
                        }

                        if (coordinate.y == rhsCoordinate.y) {
                            return 0;
                        }
                    }
                }

                return -1;
            } else {
                return 1;
            }
        }
    };


    public final synchronized void addLabel(MapLabel label) {
        // Points the label's host back at this layer, so the label's notifyChanged reaches this
        // layer's notifyChanged.
        label.host = new LayerHost() {
            @Override
            public LabelLayer getLabelLayer() {
                return LabelLayer.this;
            }
        };

        labels.add(label);
        notifyChanged();
    }

    /**
     * Called from draw under the layer lock, after the orthographic projection is set, and
     * rebuilds visibleLabels from scratch.
     */
    public final void drawLabels(RenderContext source, MapRenderer context) {
        final BlendFactor alphaBlendFactor = BlendFactor.ONE_MINUS_SRC_ALPHA;
        final MapCamera mapCamera = ((MapLayerRenderer) context).camera;
        float zoom = mapCamera.getTileZoomLevel();
        currentFloor = ((MapLayerRenderer)context).getCurrentFloor();
        visibleLabels.clear();
        NTVector2 coordinate = new NTVector2();
        RectF drawArea = mapCamera.getDrawArea();
        for (MapLabel label : labels) {
            // A null zoom range accepts every zoom level.
            if (!(label.zoomRange == null || label.zoomRange.contains(zoom))) {
                continue;
            }
            int latitude = label.location.getLatitudeMillSec();
            int longitude = label.location.getLongitudeMillSec();
            // Integer.MIN_VALUE in either coordinate, the value INVALID_LOCATION is built from,
            // skips a label whose location was never set.
            if (latitude != Integer.MIN_VALUE && longitude != Integer.MIN_VALUE) {
                mapCamera.worldToClient(latitude, longitude, coordinate);
                // On the current floor every visibility is kept, while off it only INVISIBLE
                // labels are dropped.
                if (drawArea.contains(coordinate.x, coordinate.y) && (label.isOnFloor(((MapLayerRenderer)context).getCurrentFloor()) || label.visibility != Visibility.INVISIBLE)) {
                    label.setScreenPosition(coordinate);
                    visibleLabels.add(label);
                }
            }
        }

        try {
            // If the comparator trips the sort's contract check, drawing goes on with whatever
            // order the list then has.
            Collections.sort(visibleLabels, drawOrder);
        } catch (IllegalArgumentException localIllegalArgumentException) {
        }

        ((GlRenderContext) source).setBlendFunc(BlendFactor.SRC_ALPHA, alphaBlendFactor);
        // Later labels overlap earlier ones, which is why handleVector walks this list from its
        // end.
        Iterator<MapLabel> labelIterator = visibleLabels.iterator();

        while (labelIterator.hasNext()) {
            MapLabel label = labelIterator.next();
            label.draw(source, context);
        }

        ((GlRenderContext) source).setBlendFunc(BlendFactor.ONE, alphaBlendFactor);
    }

    public final synchronized void removeLabel(MapLabel label) {
        // Removing a label that is not in the list does nothing and queues nothing.
        if (!labels.remove(label)) {
            return;
        } else {
            pendingRemoval.add(label);
            notifyChanged();
        }
    }

}
