/*
 * Places map annotation markers on screen each frame so that they do not overlap. Markers wait in
 * a pending list, and the draw pass sorts them with a comparator. It projects each marker to
 * screen coordinates and passes it to placeItem, which tests the marker's box against the view and
 * against the space checker or the rectangle cache. Markers that win space go into the drawn list,
 * which the same pass then renders and which hit tests search. Draw, hit testing and removal all
 * hold the layer's own monitor, so the two lists are not changed halfway through a frame.
 */
package map.annotation.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.options.access.loader.common.value.common.type.NTMapRegion;
import com.sysazo.components.map3.render.layer.internal.math.NTVector2;
import com.sysazo.components.map3.render.ndk.NTNvPolygonReductor;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;

import app.map.types.ScreenAlignment;

import app.map.layer2.MapCamera;
import app.map.layer2.MapRenderer;
import app.map.layer2.MapLayerRenderer;

import app.map.draw.RenderContext;
import app.map.draw.Texture;
import app.map.draw.TextureFilter;
import app.map.draw.TextureWrap;

import app.map.input.IndexedVector;

import app.map.layer3.BaseOverlayLayer;

import app.route.RouteGuideMessages;

import map.annotation.IconAnnotation;
import map.annotation.ImageAnnotation;

import map.overlay.AnchoredTexture;
import map.overlay.BitmapUtils;
import map.overlay.TextureHandler;

import label.LabelCache;

import gl.GlResources;

import callout.Callout;

/**
 * Overlay layer that owns the placement state for annotation markers: the pending and drawn lists,
 * the rectangle caches, the dot texture and the sprite-sheet bitmaps.
 */
public final class LabelPlacementLayer extends BaseOverlayLayer {

    static {
        new NTGeoLocation(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    /**
     * Kept for display density, which placeItem reads when it sets a text marker's scale.
     */
    public Context context;

    /**
     * Markers waiting to be placed; draw sorts this list in place each frame and removeItems takes
     * markers out of it.
     */
    public final List<AnnotationMarker> pending;

    /**
     * Markers that won space in the latest frame, in placement order. The comparator reads it
     * while sorting, before draw clears it, so last frame's winners break ties and labels keep
     * their places from frame to frame.
     */
    public final List<AnnotationMarker> drawn;
    /**
     * Decides, through isSpace, whether an icon marker's box (rotated, if it has an angle) is
     * free; used for every icon marker.
     */
    public final NTNvPolygonReductor spaceChecker;

    /**
     * Locations that this filter reports as excluded are skipped in draw and never placed.
     */
    public final GlResources exclusionFilter;
    /**
     * Dot diameter in pixels, set to 5 density units; at a density of 3.0 that is 15 px.
     */
    public final int dotSize;

    /**
     * Texture for the dark dot that is drawn at the anchor of a visible icon marker; prepare
     * creates it.
     */
    public TextureHandler marker;

    /**
     * Sprite sheets keyed by map region; placeItem crops a text marker's cell from the sheet for
     * its region.
     */
    public HashMap bitmaps = new HashMap<>();

    /**
     * Boxes already taken by text markers in this frame; tryInsert refuses a box that this cache
     * does not accept.
     */
    public final LabelCache occupiedRects = new LabelCache(256);
    /**
     * Boxes of unrotated icon markers whose priority2 is at least 470; like the other cache, it is
     * cleared at the start of each draw.
     */
    public final LabelCache labelRects = new LabelCache(1);

    // Sorts markers into placement order; markers sorted first get their space first.
    public final Comparator drawOrder = new Comparator() {

        // A negative result puts the first marker ahead. Text markers go ahead of icon markers.
        // Clickable markers go ahead of non-clickable ones. After that, higher priority2 goes
        // first, then the smaller code. Among non-clickable markers with an angle, unrotated ones
        // go first, and the last tie-break is whether a marker was drawn in the last frame.
        @Override
        public final int compare(Object first, Object second) {
            AnnotationMarker one = (AnnotationMarker) first;
            AnnotationMarker two = (AnnotationMarker) second;
            // Starts at -1, so every branch that sets nothing leaves the first marker ahead.
            int result=-1;
            // This pair of tests catches the mixed cases: text against icon keeps -1, and icon
            // against text reaches the final else and gives 1.
            if (!(one instanceof TextAnnotationMarker) || !(two instanceof IconAnnotationMarker)) {
                if (!(one instanceof IconAnnotationMarker) || !(two instanceof TextAnnotationMarker)) {
                    // Both markers clickable: priority2 descending, then code ascending, then last
                    // frame's drawn markers first.
                    if (one.isClickable() && two.isClickable()) {
                        // For example, priorities 5 and 3 skip this block and keep -1, so the
                        // marker with priority 5 is placed first.
                        if (one.getPriority2() <= two.getPriority2()) {
                            if (one.getPriority2() < two.getPriority2()) {
                                result = 1;
                            } else {
                                // With equal priorities the smaller code wins; if the first
                                // marker's code is smaller, the else below returns -1.
                                if (one.getMapAnnotationObject().getAnnotationData().getNtjCode() >= two.getMapAnnotationObject().getAnnotationData().getNtjCode()) {
                                    if (one.getMapAnnotationObject().getAnnotationData().getNtjCode() <= two.getMapAnnotationObject().getAnnotationData().getNtjCode()) {
                                        // If only the first marker was drawn last frame, this test
                                        // fails and -1 stands. If only the second was, the result
                                        // is 1. Otherwise the result is 0.
                                        if (!drawn.contains(one) || drawn.contains(two)) {
                                            if (drawn.contains(one) || !drawn.contains(two)) {
                                                result = 0;
                                            } else {
                                                result = 1;
                                            }
                                        }
                                    } else {
                                        result = 1;
                                    }
                                } else {
                                    result = -1;
                                }
                            }
                        }
                    } else {
                        // If exactly one marker is clickable, it goes first, whatever the
                        // priorities.
                        if (one.isClickable() && !two.isClickable()) {
                            result = -1;
                        } else {
                            if ((!one.isClickable()) && two.isClickable()) {
                                result = 1;
                            } else {
                                // Neither marker is clickable. This path is taken when priorities
                                // differ or either marker has a non-zero angle. Equal priorities
                                // with both angles at zero go to the else branch, which compares
                                // only codes and drawn state.
                                if ((one.getPriority2() != two.getPriority2()) || (one.getAngle2() != 0) || (two.getAngle2() != 0)) {
                                    if (one.getPriority2() <= two.getPriority2()) {
                                        if (one.getPriority2() < two.getPriority2()) {
                                            result = 1;
                                        } else {
                                            if (one.getMapAnnotationObject().getAnnotationData().getNtjCode() >= two.getMapAnnotationObject().getAnnotationData().getNtjCode()) {
                                                if (one.getMapAnnotationObject().getAnnotationData().getNtjCode() <= two.getMapAnnotationObject().getAnnotationData().getNtjCode()) {
                                                    // With equal priority and code, if either marker is
                                                    // rotated, an unrotated marker goes ahead of a
                                                    // rotated one: angles 0 and 30 give -1, angles 30
                                                    // and 0 give 1, and two rotated markers give 0.
                                                    if (one.getAngle2() != 0 || two.getAngle2() != 0) {
                                                        if (one.getAngle2() == 0 || two.getAngle2() == 0) {
                                                            if (one.getAngle2() != 0 && two.getAngle2() == 0) {
                                                                result = 1;
                                                            }
                                                        } else {
                                                            result = 0;
                                                        }
                                                    } else {
                                                        if (!drawn.contains(one) || drawn.contains(two)) {
                                                            if (!drawn.contains(one) && drawn.contains(two)) {
                                                                result = 1;
                                                            } else {
                                                                result = 0;
                                                            }
                                                        } else {
                                                            result = -1;
                                                        }
                                                    }
                                                } else {
                                                    result = 1;
                                                }
                                            } else {
                                                result = -1;
                                            }
                                        }
                                    }
                                } else {
                                    // Equal priority and no rotation: smaller code first, then
                                    // last frame's drawn markers first, as in the clickable case.
                                    if (one.getMapAnnotationObject().getAnnotationData().getNtjCode() >= two.getMapAnnotationObject().getAnnotationData().getNtjCode()) {
                                        if (one.getMapAnnotationObject().getAnnotationData().getNtjCode() <= two.getMapAnnotationObject().getAnnotationData().getNtjCode()) {
                                            if (!drawn.contains(one) || drawn.contains(two)) {
                                                if (drawn.contains(one) || !drawn.contains(two)) {
                                                    result = 0;
                                                } else {
                                                    result = 1;
                                                }
                                            }
                                        } else {
                                            result = 1;
                                        }
                                    } else {
                                        result = -1;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // The first marker is an icon and the second is text, so the text marker moves
                    // ahead.
                    result = 1;
                }
            }
            return result;
        }
    };

    public LabelPlacementLayer(Context context, MapRenderer mapContext, NTNvPolygonReductor checker, GlResources filter) {
        super(mapContext);
        this.context = context;
        // Density scales the dot: 5 × 2.0 gives a 10 px dot.
        this.dotSize = (int) (5.0f * context.getResources().getDisplayMetrics().density);
        this.spaceChecker = checker;
        this.exclusionFilter = filter;
        // Both lists come from the same factory; draw, handleVector and removeItems also guard
        // them with the layer's monitor.
        this.pending = RouteGuideMessages.newSynchronizedList();
        this.drawn = RouteGuideMessages.newSynchronizedList();
    }

    /**
     * Draws a dark grey circle that fills a dotSize square and turns it into the marker texture;
     * the circle's centre and radius are both half the side.
     */
    @Override
    public final void prepare(RenderContext renderContext) {
        Bitmap bitmap = Bitmap.createBitmap(this.dotSize, this.dotSize, BitmapUtils.PIXEL_CONFIG);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.DKGRAY);
        float radius = ((float) this.dotSize) / 2.0f;
        canvas.drawCircle(radius, radius, radius, paint);
        TextureHandler textureHandler = new TextureHandler(renderContext, bitmap);
        // The source bitmap is recycled once the handler has been built from it; moving this line
        // above the constructor would hand the handler a recycled bitmap.
        bitmap.recycle();
        this.marker = textureHandler;
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onUnload() {
    }

    /**
     * Runs a full placement pass for each frame: it resets the caches, sorts, places each marker
     * and then draws the winners in screen space.
     */
    @Override
    public final void draw(RenderContext renderContext, MapRenderer mapContext) {
        synchronized (this) {
            // Both caches hold only this frame's boxes, so they are emptied before any marker is
            // placed.
            this.occupiedRects.clear();
            this.labelRects.clear();
            MapCamera mapCamera = ((MapLayerRenderer) this.mapContext).camera;
            // Placement and drawing work in client pixels under an orthographic projection. Both
            // exits from this method switch back to perspective.
            mapCamera.setProjectionOrtho2D();
            NTGeoLocation geoLocation = new NTGeoLocation();
            NTVector2 vector2 = new NTVector2();
            // With nothing pending, drawn is cleared so that hit tests find nothing and no stale
            // marker is drawn.
            if (this.pending.isEmpty()) {
                this.drawn.clear();
                mapCamera.setProjectionPerspective();
                return;
            }
            try {
                Collections.sort(this.pending, this.drawOrder);
            } catch (IllegalArgumentException ex) {
                // an inconsistent order leaves the list as it is
            }
            // Cleared only after the sort, because the comparator still needs last frame's drawn
            // markers.
            this.drawn.clear();
            // Markers are placed in sorted order, so each marker can only take space that no
            // earlier marker took.
            for (AnnotationMarker mapMarker : this.pending) {
                int lat = mapMarker.getMapAnnotationObject().getAnnotationData().getLat();
                int lon = mapMarker.getMapAnnotationObject().getAnnotationData().getLon();
                geoLocation.set(lat, lon);
                // A latitude or longitude equal to Integer.MIN_VALUE marks a marker with no
                // location; such markers and excluded locations are skipped.
                if (!(lat == Integer.MIN_VALUE || lon == Integer.MIN_VALUE) && !(this.exclusionFilter.isExcluded(geoLocation))) {
                    mapCamera.worldToClient(geoLocation, vector2);
                    // Sets the projected point first; placeItem replaces it with the anchored
                    // point for unrotated non-town icons.
                    mapMarker.drawable.setPosition(vector2);
                    placeItem(renderContext, mapCamera, vector2, mapMarker);
                }
            }
            synchronized (this) {
                // Markers are drawn in placement order. Dots were already drawn inside placeItem,
                // so they sit under the markers.
                for (AbstractMarker drawnMarker : this.drawn) {
                    drawnMarker.draw(renderContext, mapContext);
                }
            }
            // Restores the perspective projection for the layers drawn after this one.
            mapCamera.setProjectionPerspective();
        }
    }

    /**
     * Walks drawn from the end, so the marker drawn last (on top) is tested first; it returns true
     * on the first hit and false if nothing is hit or the list is empty.
     */
    @Override
    public final synchronized boolean handleVector(IndexedVector point) {
        ListIterator<AnnotationMarker> listIterator = this.drawn.listIterator(this.drawn.size());
        while (listIterator.hasPrevious()) {
            if (listIterator.previous().drawable.hitTest(point)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tries to find room for one marker at its projected point. If the marker is in view and the
     * space test passes, the marker is added to drawn, and for a visible icon a dot is drawn at
     * the point. Otherwise the marker is left out of this frame.
     */
    public final void placeItem(app.map.draw.RenderContext renderContext, MapCamera mapCamera, NTVector2 vector2, AnnotationMarker entry) {


        // Icon markers take one of three paths: town icons, unrotated icons placed by alignment,
        // and rotated icons turned to stay upright.
        if (entry instanceof IconAnnotationMarker) {
            int angle = entry.getMapAnnotationObject().getAnnotationData().getAngle();
            // Town icons are placed only while the camera tilt is 20 or less; at higher tilt they
            // are dropped for the frame.
            if (entry.getMapAnnotationObject().getAnnotationData().isTown()) {
                if (!(mapCamera.getTilt() > 20)) {
                    // Integer halves: a width of 41 gives 20, so the box is centred on the
                    // projected point.
                    int halfWidth = ((ImageAnnotation) ((IconAnnotationMarker) entry).annotation).width / 2;
                    int halfHeight = ((ImageAnnotation) ((IconAnnotationMarker) entry).annotation).height / 2;
                    float left = vector2.x - halfWidth;
                    float pad = halfWidth;
                    float top = vector2.y - halfHeight;
                    float right = vector2.x + halfWidth;
                    float bottom = vector2.y + halfHeight;
                    // the visibility test grows the box by the longer half side, as the label may be rotated
                    boolean inView = halfWidth > halfHeight ? mapCamera.getDrawArea().intersects(left, top - pad, right, pad + bottom) : halfWidth < halfHeight ? mapCamera.getDrawArea().intersects(left - halfHeight, top, halfHeight + right, bottom) : mapCamera.getDrawArea().intersects(left, top, right, bottom);

                    if (inView) {
                        // The screen angle is the camera direction plus the marker's angle; Java's
                        // % keeps the sign, so -100 stays -100.
                        float rotation = (mapCamera.getDirection() + angle) % 360.0f;
                        // Under tilt, the flat angle is corrected with the ground positions of the
                        // box's top and bottom edge under the centre.
                        if (mapCamera.getTilt() != 0.0f) {
                            double rad1 = Math.toRadians(rotation);
                            PointF topGround = mapCamera.clientToGround(new PointF(vector2.x, top));
                            PointF bottomGround = mapCamera.clientToGround(new PointF(vector2.x, bottom));
                            // Difference from the bottom edge to the top edge on the ground,
                            // normalised, giving the ground direction of the screen's up axis.
                            NTVector2 dirVector = new NTVector2(topGround.x, topGround.y);
                            NTVector2 lowerVector = new NTVector2(bottomGround.x, bottomGround.y);
                            dirVector.x -= lowerVector.x;
                            dirVector.y -= lowerVector.y;
                            dirVector.normalize();

                            double dirAngle = Math.toRadians((rotation + dirVector.getAngle()) - 270.0f);
                            // The tilt is shifted by up to 22.5 degrees with the point's height on
                            // screen. For example, with a tilt of 10, a client height of 800 and y
                            // = 200: (400 - 200) / 400 = 0.5, so the result is 10 + 11.25 = 21.25
                            // degrees.
                            double rad2 = Math.toRadians(mapCamera.getTilt() + 22.5f * ((((double) (mapCamera.getClientHeight() / 2.0f)) - vector2.y) / (mapCamera.getClientHeight() / 2.0f)));

                            // The x component comes from the ground-corrected angle. The y
                            // component is the sine of the flat angle shortened by the cosine of
                            // the tilt.
                            NTVector2 tiltedVector = new NTVector2(
                                    (float) Math.cos(dirAngle),
                                    ((float) Math.sin(rad1)) * ((float) Math.cos(rad2)));
                            tiltedVector.normalize();
                            // The angle of the normalised vector replaces the flat angle.
                            rotation = tiltedVector.getAngle();
                        }

                        // The space checker is given the unrotated box, the point to turn it about
                        // and the negated angle, the same angle that is then set on the drawable.
                        if (this.spaceChecker.isSpace(left, top, right, bottom, vector2.x, vector2.y, -rotation)) {
                            ((IconAnnotationMarker) entry).drawable.setRotation(-rotation);
                            this.drawn.add(entry);
                            if (((ImageAnnotation) ((IconAnnotationMarker) entry).annotation).visible) {
                                // The dot sits at the projected point even when the icon is offset
                                // from it.
                                this.marker.drawScaled(renderContext, mapCamera, vector2.x, vector2.y, true);
                            }
                        }
                    }
                }
            } else if (angle == 0) {
                // Starting point for the aligned box; the anchor offset is added below.
                PointF pointF = new PointF(vector2.x, vector2.y);

                int alignmentCode;
                alignmentCode = ((ImageAnnotation) ((IconAnnotationMarker) entry).annotation).zOrder;
                // The code picks a 3×3 alignment: 1, 2 and 3 for top left, top and top right; 4, 5
                // and 6 for left, centre and right; 7, 8 and 9 for bottom left, bottom and bottom
                // right. Any other value falls back to top left.
                ScreenAlignment screenAlignment = alignmentCode == 4 ? ScreenAlignment.LEFT : alignmentCode == 6 ? ScreenAlignment.RIGHT : alignmentCode == 2 ? ScreenAlignment.TOP : alignmentCode == 8 ? ScreenAlignment.BOTTOM
                        : alignmentCode == 5 ? ScreenAlignment.CENTER : alignmentCode == 7 ? ScreenAlignment.BOTTOM_LEFT : alignmentCode == 9 ? ScreenAlignment.BOTTOM_RIGHT : alignmentCode == 3 ? ScreenAlignment.TOP_RIGHT
                        : alignmentCode == 1 ? ScreenAlignment.TOP_LEFT : ScreenAlignment.TOP_LEFT;

                // The alignment is set under the marker's own lock, not the layer's.
                synchronized (entry) {
                    ((IconAnnotationMarker) entry).drawable.setAlignment(screenAlignment);
                }
                // The anchor is an offset in pixels added to the projected point, unlike in the
                // text branch, where it picks a cell.
                pointF.offset(((ImageAnnotation) ((IconAnnotationMarker) entry).annotation).anchor.x, ((ImageAnnotation) ((IconAnnotationMarker) entry).annotation).anchor.y);
                float left = pointF.x;
                float top = pointF.y;
                float width = ((ImageAnnotation) ((IconAnnotationMarker) entry).annotation).width;
                float height = ((ImageAnnotation) ((IconAnnotationMarker) entry).annotation).height;
                int zOrder = ((ImageAnnotation) ((IconAnnotationMarker) entry).annotation).zOrder;
                // The vertical shift follows the same code: 7 to 9 put the box above the point and
                // 4 to 6 centre it.
                if (zOrder == 9 || zOrder == 8 || zOrder == 7) {
                    top -= height;
                } else if (zOrder == 6 || zOrder == 5 || zOrder == 4) {
                    top -= height / 2.0f;
                }
                // The horizontal shift for codes 3, 6 and 9 puts the box to the left, and 2, 5 and
                // 8 centre it. For example, code 5 at (100, 200) with a 40×20 icon gives the box
                // (80, 190) to (120, 210).
                float alignedLeft = (zOrder == 9 || zOrder == 6 || zOrder == 3) ? left - width : (zOrder == 8 || zOrder == 5 || zOrder == 2) ? left - (width / 2.0f) : left;
                float right = alignedLeft + width;
                float bottom = top + height;
                // Unrotated boxes go to the space checker with an angle of 0.
                if (mapCamera.getDrawArea().intersects(alignedLeft, top, right, bottom) && this.spaceChecker.isSpace(alignedLeft, top, right, bottom, pointF.x, pointF.y, 0.0f)) {
                    // Only boxes with a priority2 of at least 470 are recorded in labelRects.
                    if (((IconAnnotationMarker) entry).getPriority2() >= 470) {
                        this.labelRects.insert(alignedLeft, top, right, bottom);
                    }
                    ((IconAnnotationMarker) entry).drawable.setPosition(new NTVector2(pointF.x, pointF.y));
                    this.drawn.add(entry);
                    if (((ImageAnnotation) ((IconAnnotationMarker) entry).annotation).visible) {
                        this.marker.drawScaled(renderContext, mapCamera, vector2.x, vector2.y, true);
                    }
                }
            } else {
                // Rotated non-town icons use the same tilt limit, box and angle maths as town
                // icons, and add an upright correction.
                if (!(mapCamera.getTilt() > 20)) {
                    int halfWidth = ((ImageAnnotation) ((IconAnnotationMarker) entry).annotation).width / 2;
                    int halfHeight = ((ImageAnnotation) ((IconAnnotationMarker) entry).annotation).height / 2;
                    float left = vector2.x - halfWidth;
                    float pad = halfWidth;
                    float top = vector2.y - halfHeight;
                    float right = vector2.x + halfWidth;
                    float bottom = vector2.y + halfHeight;
                    boolean inView = halfWidth > halfHeight ? mapCamera.getDrawArea().intersects(left, top - pad, right, pad + bottom) : halfWidth < halfHeight ? mapCamera.getDrawArea().intersects(left - halfHeight, top, halfHeight + right, bottom) : mapCamera.getDrawArea().intersects(left, top, right, bottom);
                    if (inView) {
                        float rotation = (mapCamera.getDirection() + angle) % 360.0f;
                        if (mapCamera.getTilt() != 0.0f) {
                            double rad1 = Math.toRadians(rotation);
                            PointF topGround = mapCamera.clientToGround(new PointF(vector2.x, top));
                            PointF bottomGround = mapCamera.clientToGround(new PointF(vector2.x, bottom));
                            NTVector2 dirVector = new NTVector2(topGround.x, topGround.y);
                            NTVector2 lowerVector = new NTVector2(bottomGround.x, bottomGround.y);
                            dirVector.x -= lowerVector.x;
                            dirVector.y -= lowerVector.y;
                            dirVector.normalize();
                            double dirAngle = Math.toRadians((rotation + dirVector.getAngle()) - 270.0f);
                            double rad2 = Math.toRadians(mapCamera.getTilt() + 22.5f * ((((double) (mapCamera.getClientHeight() / 2.0f)) - vector2.y) / (mapCamera.getClientHeight() / 2.0f)));

                            NTVector2 tiltedVector = new NTVector2(
                                    (float) Math.cos(dirAngle),
                                    ((float) Math.sin(rad1)) * ((float) Math.cos(rad2)));
                            tiltedVector.normalize();
                            rotation = tiltedVector.getAngle();
                        }
                        // keep the label from being drawn upside down
                        float uprightRotation = rotation;
                        // For example, a rotation of 120 becomes 300 and one of -100 becomes 80,
                        // while 45 stays as it is.
                        if (90.0f <= Math.abs(rotation) && 270.0f >= Math.abs(rotation)) {
                            uprightRotation = rotation + 180.0f;
                        }
                        // The space is checked with the corrected angle, and that same angle is
                        // applied to the drawable.
                        if (this.spaceChecker.isSpace(left, top, right, bottom, vector2.x, vector2.y, -uprightRotation)) {
                            ((IconAnnotationMarker) entry).drawable.setRotation(-uprightRotation);
                            this.drawn.add(entry);
                            if (((ImageAnnotation) ((IconAnnotationMarker) entry).annotation).visible) {
                                this.marker.drawScaled(renderContext, mapCamera, vector2.x, vector2.y, true);
                            }
                        }
                    }
                }
            }
        } else if (entry instanceof TextAnnotationMarker) {
            // Text markers use offsetX and offsetY as the full box size, centred on the point.
            float halfWidth = ((IconAnnotation) ((TextAnnotationMarker) entry).annotation).offsetX / 2.0f;
            float halfHeight = ((IconAnnotation) ((TextAnnotationMarker) entry).annotation).offsetY / 2.0f;
            float left = vector2.x - halfWidth;
            float top = vector2.y - halfHeight;
            float right = vector2.x + halfWidth;
            float bottom = vector2.y + halfHeight;
            // The rectangle cache is checked only for boxes in view; when tryInsert accepts a box,
            // it also reserves it for the rest of the frame.
            if (mapCamera.getDrawArea().intersects(left, top, right, bottom) && this.occupiedRects.tryInsert(left, top, right, bottom)) {
                // The texture is built once for each marker, the first time it is placed, and
                // reused in later frames.
                if (!(((TextAnnotationMarker) entry).drawable.getTexture(Callout.CalloutImageType.NORMAL) != null)) {
                    IconAnnotation iconAnnotation = (IconAnnotation) ((TextAnnotationMarker) entry).annotation;
                    Point anchor = iconAnnotation.anchor;
                    Object positionScratch = AnchoredTexture.POSITION_SCRATCH;
                    int anchorX = anchor.x;
                    int anchorY = anchor.y;
                    float cellWidth = iconAnnotation.offsetX;
                    float cellHeight = iconAnnotation.offsetY;
                    int rotation = iconAnnotation.data.getAngle();
                    float scale = iconAnnotation.scale;
                    NTMapRegion region = iconAnnotation.region;
                    Bitmap bitmap;
                    // cut the icon's cell out of the region's sprite sheet
                    if (this.bitmaps != null && this.bitmaps.get(region) != null && !((Bitmap) this.bitmaps.get(region)).isRecycled()) {
                        // The anchor is a cell index in the sheet: anchor (2, 1) with 32×32 cells
                        // crops from (64, 32).
                        int cropX = (int) (anchorX * cellWidth);
                        int cropY = (int) (anchorY * cellHeight);
                        // A cell that would run past the sheet's edge gives no bitmap.
                        if (((Bitmap) this.bitmaps.get(region)).getHeight() < cropY + cellHeight || ((Bitmap) this.bitmaps.get(region)).getWidth() < cropX + cellWidth) {
                            bitmap = null;
                        } else {
                            Matrix matrix = new Matrix();
                            // Negative angles are clamped to 0; the cell is rotated first and
                            // scaled second.
                            if (rotation < 0) {
                                rotation = 0;
                            }
                            matrix.postRotate(rotation);
                            matrix.postScale(scale, scale);
                            bitmap = Bitmap.createBitmap((Bitmap) this.bitmaps.get(region), cropX, cropY, (int) cellWidth, (int) cellHeight, matrix, true);
                        }
                    } else {
                        bitmap = null;
                    }
                    // The texture is made even when no bitmap was cropped, so the null case still
                    // passes through here.
                    AnchoredTexture anchoredTexture = new AnchoredTexture(renderContext, bitmap, new Texture.TextureOptions(TextureWrap.CLAMP_TO_EDGE, TextureWrap.CLAMP_TO_EDGE, TextureFilter.LINEAR, TextureFilter.LINEAR));
                    ((TextAnnotationMarker) entry).drawable.setTexture(anchoredTexture, Callout.CalloutImageType.NORMAL);
                    ((TextAnnotationMarker) entry).scale = this.context.getResources().getDisplayMetrics().density / (((IconAnnotation) ((TextAnnotationMarker) entry).annotation).offsetX / 22.0f);
                }
                // A text marker is added to drawn once its box is reserved, whether or not a
                // bitmap was found.
                this.drawn.add(entry);
            }
        }


    }

    /**
     * Holds the draw lock, so a removal never lands in the middle of a frame; notifyChanged requests
     * a redraw without the removed markers.
     */
    public final synchronized void removeItems(List<AnnotationMarker> list) {
        // Affects only pending; drawn keeps removed markers until the next draw rebuilds it.
        this.pending.removeAll(list);
        notifyChanged();
    }
}
