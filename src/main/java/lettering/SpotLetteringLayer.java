/*
 * Lays out, draws and hit-tests spot labels and label groups in screen space. Each draw pass
 * collects all items and groups and moves the members of groups that are disabled at the current
 * zoom back to single items. It then runs overlap layout against a polygon reductor, draws what
 * remains in a fixed order, and records what was drawn in placedItems and placedGroups.
 * handleVector tests input against those placed lists, topmost first. The lists are synchronized,
 * and draw and removeItems share the layer's monitor, so a removal cannot interleave with a pass.
 */
package lettering;

import android.graphics.RectF;

import app.map.draw.BlendFactor;
import app.map.draw.GlRenderContext;
import app.map.draw.RenderContext;
import app.map.input.IndexedVector;
import app.map.layer2.MapCamera;
import com.sysazo.map.MapContext;
import app.map.layer2.MapRenderer;
import app.map.layer2.MapLayerRenderer;
import app.map.layer3.BaseOverlayLayer;
import app.map.types.LabelDisplayMode;
import app.map.types.MarkerOverlap;

import com.sysazo.components.map3.render.ndk.NTNvPolygonReductor;
import com.sysazo.components.map3.type.NTZoomRange;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import callout.Callout;

public final class SpotLetteringLayer extends BaseOverlayLayer implements LetteringSpot.LetteringSpotCallback {

    /**
     * Sets draw order, where later means drawn on top. Off-route spots come before along-route
     * ones, then lower priority before higher, then smaller screen y before larger. For example,
     * two off-route spots of equal priority at y 100 and y 300 draw in that order.
     */
    public static final Comparator drawOrderComparator = new Comparator() {
        @Override
        public final int compare(Object o1, Object o2) {
            LetteringSpot item1 = (LetteringSpot) o1;
            LetteringSpot item2 = (LetteringSpot) o2;

            if (item1.getDisplayMode() == LabelDisplayMode.ALONG_ROUTE && item2.getDisplayMode() == LabelDisplayMode.OFF_ROUTE) {
                return 1;
            } else if (item1.getDisplayMode() == LabelDisplayMode.OFF_ROUTE && item2.getDisplayMode() == LabelDisplayMode.ALONG_ROUTE) {
                return -1;
            } else if (item1.getPriority() > item2.getPriority()) {
                return 1;
            } else if (item1.getPriority() < item2.getPriority()) {
                return -1;
            } else if (item1.screenPoint.y > item2.screenPoint.y) {
                return 1;
            } else if (item1.screenPoint.y < item2.screenPoint.y) {
                return -1;
            } else {
                return 0;
            }
        }
    };

    /**
     * Sets which spot claims space first: along-route before off-route, then higher priority
     * first. At equal rank, spots placed in the previous pass go ahead of new ones. It is an
     * instance field because it reads placedItems.
     */
    public final Comparator overlapPriorityComparator = new Comparator() {
        @Override
        public final int compare(Object o1, Object o2) {
            LetteringSpot item1 = (LetteringSpot) o1;
            LetteringSpot item2 = (LetteringSpot) o2;

            if (item1.getDisplayMode() == LabelDisplayMode.ALONG_ROUTE && item2.getDisplayMode() == LabelDisplayMode.OFF_ROUTE) {
                return -1;
            } else if (item1.getDisplayMode() == LabelDisplayMode.OFF_ROUTE && item2.getDisplayMode() == LabelDisplayMode.ALONG_ROUTE) {
                return 1;
            } else if (item1.getPriority() > item2.getPriority()) {
                return -1;
            } else if (item1.getPriority() < item2.getPriority()) {
                return 1;
            } else if (placedItems.contains(item1) && !placedItems.contains(item2)) {
                return -1;
            } else if (!placedItems.contains(item1) && placedItems.contains(item2)) {
                return 1;
            } else {
                return 0;
            }
        }
    };

    /**
     * Orders groups from fewest members to most. drawGroups draws in this order, so larger groups
     * end up on top and are hit-tested first.
     */
    public static final Comparator groupSizeComparator = new Comparator() {
        @Override
        public final int compare(Object o1, Object o2) {
            LetteringGroup group1 = (LetteringGroup) o1;
            LetteringGroup group2 = (LetteringGroup) o2;

            final int size1 = group1.members.size();
            final int size2 = group2.members.size();
            if (size1 < size2) {
                return -1;
            } else if (size1 > size2) {
                return 1;
            } else {
                return 0;
            }
        }
    };

    /**
     * Reductor shared from outside and used only in OVERLAP_WITH_ANNOTATION mode. This layer
     * neither clears it nor destroys it.
     */
    public final NTNvPolygonReductor annotationReductor;

    /**
     * The layer's own reductor, cleared at the start of each layout pass and destroyed in
     * onDestroy.
     */
    public final NTNvPolygonReductor localReductor;

    public List<LetteringSpot> items;

    /**
     * Scratch list filled at the start of each draw pass and emptied at its end, as is
     * visibleGroups.
     */
    public List<LetteringSpot> visibleItems;

    /**
     * Spots drawn in the last pass, in draw order. handleVector and overlapPriorityComparator both
     * read it.
     */
    public List<LetteringSpot> placedItems;

    public List<LetteringGroup> groups;

    public List<LetteringGroup> visibleGroups;

    public List<LetteringGroup> placedGroups;

    public MarkerOverlap overlapMode;

    public SpotLetteringLayer(MapRenderer mapContext, NTNvPolygonReductor annotationReductor) {
        super(mapContext);
        this.annotationReductor = annotationReductor;
        this.localReductor = new NTNvPolygonReductor();
        this.items = Collections.synchronizedList(new ArrayList());
        this.visibleItems = Collections.synchronizedList(new ArrayList());
        this.placedItems = Collections.synchronizedList(new ArrayList());
        this.groups = Collections.synchronizedList(new ArrayList());
        this.visibleGroups = Collections.synchronizedList(new ArrayList());
        this.placedGroups = Collections.synchronizedList(new ArrayList());
    }

    @Override
    public final void prepare(RenderContext gl) {

    }

    @Override
    public final void draw(RenderContext gl, MapRenderer context) {
        synchronized (this) {
            MapLayerRenderer renderer2 = (MapLayerRenderer) context;
            final MapCamera camera = renderer2.camera;
            camera.setProjectionOrtho2D();

            ((GlRenderContext)gl).setBlendFunc(BlendFactor.SRC_ALPHA, BlendFactor.ONE_MINUS_SRC_ALPHA);
            // visibleItems starts with all loose items; members of zoom-disabled groups are
            // appended in the loop below.
            visibleItems.addAll(items);
            visibleGroups.addAll(groups);

            for (LetteringGroup group : groups) {
                float zoom = camera.getTileZoomLevel();
                NTZoomRange range = group.groupingOption.getEnableZoomRange();
                // A group with no zoom range is always enabled. Outside its range, its members are
                // laid out as single spots and the group itself is not drawn.
                boolean isGroupDisabled = range == null ? false : !range.contains(zoom);
                if (isGroupDisabled) {
                    visibleItems.addAll(group.members);
                    visibleGroups.remove(group);
                }
            }

            layoutItems(gl, context, visibleItems);
            drawGroups(gl, context, visibleGroups);

            // Emptied so that the next pass starts from items and groups again rather than adding
            // to this pass's lists.
            visibleItems.clear();
            visibleGroups.clear();

            ((GlRenderContext)gl).setBlendFunc(BlendFactor.ONE, BlendFactor.ONE_MINUS_SRC_ALPHA);
            // Undoes the projection and blend changes made at the start of this pass.
            camera.setProjectionPerspective();
        }
    }

    public final void drawGroups(RenderContext gl, MapRenderer context, List<LetteringGroup> items) {
        synchronized (this.placedGroups) {
            if (items.isEmpty()) {
                // With nothing to draw, the placed list is emptied so that hit-testing finds no
                // stale groups.
                this.placedGroups.clear();
            } else {
                try {
                    // If the sort throws IllegalArgumentException, the list keeps whatever order
                    // it has and drawing goes on.
                    Collections.sort(items, groupSizeComparator);
                } catch (IllegalArgumentException ignored) {
                }

                this.placedGroups.clear();

                for (LetteringGroup item : items) {
                    item.drawGroup(gl, context);
                    this.placedGroups.add(item);
                }

            }
        }
    }

    public final void layoutItems(RenderContext gl, MapRenderer context, List<LetteringSpot> items) {
        synchronized (this.placedItems) {
            if (items.isEmpty()) {
                this.placedItems.clear();
            } else {
                NTNvPolygonReductor reductor;
                // Only the annotation mode shares space with outside shapes. Every other mode
                // starts from an empty local reductor each pass.
                if (this.overlapMode == MarkerOverlap.OVERLAP_WITH_ANNOTATION) {
                    reductor = this.annotationReductor;
                } else {
                    reductor = this.localReductor;
                    reductor.clear();
                }

                // In NONE mode the incoming order is kept for layout; the list is still sorted for
                // drawing below.
                if (this.overlapMode != MarkerOverlap.NONE) {
                    try {
                        Collections.sort(items, this.overlapPriorityComparator);
                    } catch (IllegalArgumentException ignored) {
                    }
                }

                // Cleared only after the sort above, because overlapPriorityComparator needs the
                // placements from the last pass.
                this.placedItems.clear();
                for (LetteringSpot item : items) {
                    // Bounds are recomputed from the current camera before the overlap test, so a
                    // spot's enabled state follows each frame's view.
                    RectF bounds = item.updateBounds(((MapLayerRenderer) context).camera, item.modifier);

                    // Only the modes with ordinals 1 and 2 check for overlap with already placed shapes
                    int ordinal = overlapMode.ordinal();
                    boolean isOccupied = (ordinal == 1 || ordinal == 2) && !reductor.isSpace(
                            bounds.left,
                            bounds.top,
                            bounds.right,
                            bounds.bottom);
                    if (isOccupied) {
                        item.setEnabled(false);
                    } else {
                        item.setEnabled(true);
                    }
                }

                // Runs only after every spot has its enabled flag set, then lets each enabled spot
                // lay out its candidates against the chosen reductor.
                for (LetteringSpot item : items) {
                    if (item.enabled) {
                        item.layoutCandidates(reductor);
                    }
                }

                try {
                    Collections.sort(items, drawOrderComparator);
                } catch (IllegalArgumentException ignored) {
                }

                // Only spots whose draw returns true are recorded as placed, kept in draw order
                // for reverse hit-testing.
                for (LetteringSpot item : items) {
                    if (item.draw(gl, context)) {
                        this.placedItems.add(item);
                    }
                }

            }
        }
    }

    @Override
    public final boolean handleVector(IndexedVector input) {
        // Groups are tested before single spots, each list from last drawn to first, so the
        // topmost hit wins and ends the search.
        synchronized (this.placedGroups) {
            ListIterator iterator = this.placedGroups.listIterator(this.placedGroups.size());
            while (iterator.hasPrevious()) {
                if (((LetteringGroup) iterator.previous()).marker.hitTest(input)) {
                    return true;
                }
            }
        }

        synchronized (this.placedItems) {
            ListIterator iterator = this.placedItems.listIterator(this.placedItems.size());
            while (iterator.hasPrevious()) {
                LetteringSpot item = (LetteringSpot) iterator.previous();
                // Disabled spots, and spots whose current state has no callout, never take a hit.
                if (item.enabled) {
                    Callout callout = item.getCurrentState().labelBox;
                    if (callout != null && callout.hitTest(input)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Runs under the same monitor as draw. Each spot's callback is set to null before the spots
     * leave the items list.
     */
    public final synchronized void removeItems(List<LetteringSpot> items) {
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            ((LetteringSpot) iterator.next()).callback = null;
        }
        this.items.removeAll(items);
    }

    @Override
    public final void onUnload() {

    }

    @Override
    public final void onDestroy() {
        // Only the local reductor is destroyed; annotationReductor came from the constructor and
        // is left alone.
        this.localReductor.destroy();
    }
}
