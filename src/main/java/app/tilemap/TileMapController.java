/*
 * Controls a pannable, zoomable tile map drawn into a View. It holds the live viewport in state,
 * turns GestureDetector and PinchGesture events into pans, flings and zoom steps, and draws the
 * visible grid through drawTiles. Points move between screen pixels, map pixels at the current
 * scale and zoom (scalePoint, toCurrentScale) and tile coordinates at the standard scale divided
 * by the tile density. drawTiles keeps the shared tiles list matched to the viewport: it marks
 * visible entries in use, creates entries for missing cells, queues them in batches for TileLoader
 * on a HandlerThread, then recycles entries left unused. Most geometry reads mapParameter and
 * falls back to a default or zero while it is null.
 */
package app.tilemap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.sysazo.local.navitimedrive.data.tileimage.param.TileImageMapParameter;
import com.sysazo.local.navitimedrive.presentation.evvoto.list.ResultValueUnwrapper;

import anim.BaseAnimation;
import worker.HandlerThreadHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Receives taps, scrolls and flings from its GestureDetector, and steps and ends from both of its
 * BaseAnimation instances.
 */
public final class TileMapController implements
        GestureDetector.OnGestureListener,
        GestureDetector.OnDoubleTapListener,
        BaseAnimation.AnimationListener {

    /**
     * Base duration in milliseconds of the pan started by panToCenter, which adds a term for the
     * distance travelled.
     */
    private static final int ANIMATION_DURATION = 1000;
    
    /**
     * Duration of the drawn-size animation that a double-tap zoom starts on a SurfaceView.
     */
    private static final int ANIMATION_ZOOM = 200;

    /**
     * Margin in pixels around the viewport when picking tile rows and columns; at zero the range
     * covers exactly the view rectangle.
     */
    private static final int DRAW_PADDING = 0;

    /**
     * refresh invalidates this view, and whether it is a SurfaceView decides if tiles fade and if
     * the surface redraw path is used.
     */
    public final View view;

    /**
     * setCenterClamped notifies this on every call; when view is a SurfaceView it must also
     * implement SurfaceMapListener, because refresh casts it.
     */
    public final TileMapListener host;

    public interface TileMapListener {

        void onViewportChanged();

        void onCenterChanged();

        void onDrawTiles(Canvas canvas, TileImageMapParameter mapParam, int col, int maxRow, int minCol, int minRow, int screenWidth, int screenHeight, int tileSize, int zoom);

    }

    public interface SurfaceMapListener extends TileMapListener {
        /**
         * Called by refresh in place of invalidation when view is a SurfaceView.
         */
        void redrawSurface();
    }

    /**
     * Built in the constructor with this controller as its listener, so taps, scrolls and flings
     * arrive at the callbacks below.
     */
    public final GestureDetector gestureDetector;

    /**
     * A MapState with no added fields, used for target.
     */
    public final class AnchorState extends MapState {
        public AnchorState() {
            super();
        }
    }

    /**
     * Holds the pending result of a finished pinch and the double-tap zoom animation; isAnimating
     * counts its animating flag as a running animation.
     */
    public final ViewAnimator doubleTapHelper;

    /**
     * center is in map pixels at the level held in scaleZoom, and width and height are view
     * pixels, with -1 meaning not set yet.
     */
    public class MapState {

        public final Point center;

        public final ScaleZoom scaleZoom;

        public int width = -1;

        public int height = -1;

        /**
         * Copies values field by field, so this state keeps its own center and scaleZoom objects.
         */
        public final void copyFrom(MapState other) {
            this.center.set(other.center.x, other.center.y);
            this.scaleZoom.scale = other.scaleZoom.scale;
            this.scaleZoom.zoom = other.scaleZoom.zoom;
            this.width = other.width;
            this.height = other.height;
        }

        public MapState() {
            this.center = new Point();
            this.scaleZoom = new ScaleZoom();
        }
    }

    /**
     * scale picks the grid level, whose size comes from getRowCount and getColCount, and zoom is a
     * percentage of the matched tile size, so 100 draws tiles at that size.
     */
    public final class ScaleZoom {
        public int scale = -1;
        public int zoom = -1;
    }

    /**
     * One grid cell at one scale: bitmap stays null until loaded, inUse is cleared and set again
     * on each drawTiles pass, and fadeStep counts fade-in steps, with -1 meaning fully opaque.
     */
    public final class TileEntry {
        public Bitmap bitmap = null;
        public int scale = -1;
        public int row = -1;
        public int col = -1;
        public boolean loaded = false;
        public boolean inUse = false;
        public int fadeStep = 0;
    }

    /**
     * The live viewport that drawing, gestures and every coordinate conversion read and change.
     */
    public final MapState state;

    /**
     * Its center is applied first on each active pinch step.
     */
    public final AnchorState target;

    public final MapState snapshot;

    /**
     * While false, zoomBy and onDown do nothing.
     */
    public boolean enabled = false;

    /**
     * Set by the first onScroll and cleared by onFling; while it and dimEnabled are both true,
     * drawTiles draws with dimPaint.
     */
    public boolean scrolling;

    /**
     * While null, geometry methods use defaults; if it changes during a drawTiles pass, that pass
     * drops the tiles it queued.
     */
    public TileImageMapParameter mapParameter = null;
    /**
     * While true, drawTiles stops matching cells and drops the tiles it queued in that pass.
     */
    public boolean tilesLocked = false;
    /**
     * Synchronized list shared across threads; index loops read it through getTile, which returns
     * null for an index that has gone stale.
     */
    public final List<TileEntry> tiles = Collections.synchronizedList(new ArrayList<>());

    /**
     * Drives flings; updateFling copies its scroller position into the center.
     */
    public final BaseAnimation flingAnimator;

    /**
     * Base pan duration as a field, so one instance can change it.
     */
    public int animDuration = ANIMATION_DURATION;
    
    /**
     * Animates the center for panToCenter; isZoomRunning and the animation callbacks test against
     * it.
     */
    public final BaseAnimation zoomAnimator;

    /**
     * Filters bitmaps when scaled; used while no scroll, fling or pan is in progress.
     */
    public final Paint bitmapPaint;
    /**
     * Used in place of bitmapPaint while scrolling with dimEnabled, or while a fling or pan runs.
     */
    public final Paint dimPaint;
    /**
     * Fills cells whose entry has no bitmap yet.
     */
    public final Paint placeholderPaint;

    /**
     * Gets drag, pinch, scroll, animation and tap callbacks; each call site checks it for null.
     */
    public MapListener listener = null;

    public final PinchGesture scaleDetector;
    /**
     * Enables zoom on the second tap of a double tap.
     */
    public boolean doubleTapZoom = false;
    /**
     * Lower bound for computeMinZoom, and its result while mapParameter is null.
     */
    public int minZoom = -1;
    public boolean dimEnabled = true;
    /**
     * The value 1 turns fading off; any other value sets the alpha step through intCodeOf.
     */
    public int fadeMode = 2;
    public boolean optionEnabled = false;
    /**
     * Set by the view on its first draw.
     */
    public boolean drawnOnce = false;

    public final TileLoader tileLoader;

    /**
     * Builds the three states, both animators, the gesture detector, the double-tap helper and the
     * loader, each bound to this controller, then wires pinch events to zoom steps.
     */
    public TileMapController(View view, TileMapListener host) {
        state = new MapState();
        target = new AnchorState();
        snapshot = new MapState();
        scrolling = false;
        flingAnimator = new BaseAnimation(this);
        animDuration = ANIMATION_DURATION;
        zoomAnimator = new BaseAnimation(this);
        bitmapPaint = new Paint();
        dimPaint = new Paint();
        placeholderPaint = new Paint();
        this.view = view;
        this.host = host;
        gestureDetector = new GestureDetector(view.getContext(), this);
        doubleTapHelper = new ViewAnimator(this);
        tileLoader = new TileLoader(this);
        bitmapPaint.setFilterBitmap(true);
        // Events from the empty host reach the controller only through the callback set right
        // after.
        scaleDetector = new PinchGesture(new PinchGesture.PinchHost() {});
        scaleDetector.callback = new PinchGesture.PinchCallback() {
            @Override
            public void onPinch(Point center, int initialWidth, int currentWidth, boolean isActive) {
                // When the pinch ends, the point and width ratio are stored as pending on
                // doubleTapHelper; the ratio is cut to two decimals, so 450/300 gives 1.5 and
                // 400/300 gives 133/100 = 1.33.
                if (!isActive) {
                    doubleTapHelper.pendingPoint = new Point(center);
                    doubleTapHelper.scale = (int) (((float) currentWidth / (float) initialWidth * 100.0f)) / 100.0f;
                    doubleTapHelper.pending = true;
                    // Redraws only when the pinch changed the width.
                    if (initialWidth != currentWidth) {
                        refresh(true);
                    }
                    return;
                }

                // Each active step first moves the center to the target center, clamped, so the
                // zoom point below is read against that center.
                setCenterClamped(target.center.x, target.center.y);
                Point mapCenter = toCenteredCoords(center.x, center.y);
                // The pinch width is compared to the current zoom value; a positive difference
                // zooms in by that many units, and a negative one is passed to zoomBy(2), which
                // negates it back into a positive step.
                int delta = currentWidth - state.scaleZoom.zoom;
                if (delta > 0) {
                    zoomBy(1, delta, mapCenter, false);
                } else if (delta < 0) {
                    zoomBy(2, delta, mapCenter, false);
                }
            }
        };
    }

    /**
     * Re-expresses a zoom value after a scale change: moving to a lower scale multiplies by 2
     * times the difference, a higher scale divides by it. For example a zoom of 60 moved down one
     * scale gives 120, and 160 moved up one gives 80.
     */
    public static int adjustForZoom(int osmScaleFactor, int osmBaseZoom, int adjustedOsmScaleFactor) {
        int scaleDiff = adjustedOsmScaleFactor - osmScaleFactor;
        if (scaleDiff < 0) {
            return osmBaseZoom * 2 * Math.abs(scaleDiff);
        }
        if (scaleDiff > 0) {
            return osmBaseZoom / (2 * scaleDiff);
        }
        return osmBaseZoom;
    }

    /**
     * Repeats until zoom lands in (75, 150] or a scale limit stops it, stepping scale down and
     * doubling zoom, or up and halving it. With min scale -4, (-2, 50) becomes (-3, 100) and
     * returns 100; clampScale returns the matching scale.
     */
    public int adjustDistanceToZoom(int osmScaleFactor, int osmBaseZoom) {
        if (mapParameter == null) {
            return osmBaseZoom;
        }

        if (osmBaseZoom <= 75) {
            if (osmScaleFactor > mapParameter.getMinScale()) {
                return adjustDistanceToZoom(osmScaleFactor - 1, osmBaseZoom * 2);
            }
        } else if (osmBaseZoom > 150) {
            if (osmScaleFactor < mapParameter.getMaxScale()) {
                return adjustDistanceToZoom(osmScaleFactor + 1, osmBaseZoom / 2);
            }
        }
        return osmBaseZoom;
    }

    /**
     * Takes zoom as a percentage of the matched tile size: a matched size of 256 at zoom 150 gives
     * 384.
     */
    public int tileSizeAt(int baseSize) {
        if (mapParameter == null) {
            return baseSize / 100;
        }
        return (baseSize * mapParameter.getMatchedTileSize()) / 100;
    }

    public enum ScaleLimit {
        MAX_OVER,
        MIN_OVER,
        NONE
    }

    /**
     * The max limit is tested first: above max scale, or at it with zoom of 100 or more, is
     * MAX_OVER; below min scale, or at it with zoom at or under computeMinZoom, is MIN_OVER.
     */
    public ScaleLimit checkScaleLimit(int newScale, int newZoom) {
        if (mapParameter == null) {
            return ScaleLimit.NONE;
        }

        if (newScale > mapParameter.getMaxScale() || (newScale == mapParameter.getMaxScale() && newZoom >= 100)) {
            return ScaleLimit.MAX_OVER;
        }

        if (newScale < mapParameter.getMinScale() || (newScale == mapParameter.getMinScale() && newZoom <= computeMinZoom())) {
            return ScaleLimit.MIN_OVER;
        }

        return ScaleLimit.NONE;
    }

    /**
     * Linear scan; drawTiles uses it to decide whether parent or child tiles can stand in for
     * missing cells.
     */
    public boolean hasTileAtScale(int scale) {
        int length = tiles.size();
        for (int i = 0; i < length; i++) {
            TileEntry tile = getTile(i);
            if (tile != null && tile.scale == scale) {
                return true;
            }
        }
        return false;
    }

    /**
     * fromNonUi selects postInvalidate, which can be called off the UI thread, over invalidate;
     * SurfaceView hosts skip both and redraw the surface.
     */
    public void refresh(boolean fromNonUi) {
        if (view instanceof SurfaceView) {
            ((SurfaceMapListener) host).redrawSurface();
            return;
        }

        if (fromNonUi) {
            view.postInvalidate();
        } else {
            view.invalidate();
        }
    }

    /**
     * Counts the pan animation and the double-tap animation, not flings.
     */
    public boolean isAnimating() {
        return isZoomRunning() || doubleTapHelper.animating;
    }

    /**
     * Converts the screen point to map pixels at the current level and tests it against the
     * viewport rectangle whose top-left is the map point under screen (0, 0); edges count as
     * inside.
     */
    public boolean isInsideBounds(int screenX, int screenY) {
        if (mapParameter == null) {
            return true;
        }

        Point mapCoord = toMapCoords(screenX, screenY);
        int x = mapCoord.x;
        int y = mapCoord.y;

        Point zeroPoint = toCenteredCoords(0, 0);
        int zeroX = zeroPoint.x;
        int zeroY = zeroPoint.y;

        int maxX = zeroX + state.width;
        int maxY = zeroY + state.height;
        return x >= zeroX && y >= zeroY && x <= maxX && y <= maxY;
    }

    /**
     * Uses the same column and row range as drawTiles for the current state; an entry at another
     * scale is never visible.
     */
    public boolean isTileVisible(TileEntry tile) {
        int tileScale = tile.scale;
        int tileZoom = state.scaleZoom.zoom;
        int gridCol = tile.col;
        int gridRow = tile.row;

        if (tileScale != state.scaleZoom.scale) {
            return false;
        }

        // Gives the map point under the screen's top-left corner: center minus half the view size.
        Point tilePoint = toViewCoords(0, 0, state.center.x, state.center.y);
        int startLeft = tilePoint.x;
        int startTop = tilePoint.y;
        int endLeft = startLeft + state.width + DRAW_PADDING;
        int endTop = startTop + state.height + DRAW_PADDING;

        // toTileCol and toTileRow return 0 for non-positive positions, so at the map's left or top
        // edge the range starts at 0.
        int minVisibleCol = toTileCol(startLeft - DRAW_PADDING, tileZoom);
        int maxVisibleCol = toTileCol(endLeft, tileZoom);
        int minVisibleRow = toTileRow(startTop - DRAW_PADDING, tileZoom);
        int maxVisibleRow = toTileRow(endTop, tileZoom);

        return minVisibleCol <= gridCol && gridCol <= maxVisibleCol &&
                minVisibleRow <= gridRow && gridRow <= maxVisibleRow;
    }

    /**
     * Returns true without moving while mapParameter is null; otherwise starts a pan and returns
     * true only when no animation runs, the target differs from the center and it lies within the
     * map pixel bounds.
     */
    public boolean panToCenter(Point mapPoint, Point centerOffset) {
        if (mapParameter == null) {
            return true;
        }

        Point center = toMapCoords(mapPoint.x, mapPoint.y);
        if (!isParameterMissing() && !isAnimating()) {
            Point current = new Point(state.center);
            Point adjustedCenter = toCurrentScale(center.x, center.y, state.scaleZoom.scale, state.scaleZoom.zoom);
            if (centerOffset != null) {
                adjustedCenter.x += centerOffset.x;
                adjustedCenter.y += centerOffset.y;
            }

            if (!adjustedCenter.equals(state.center) && adjustedCenter.x >= 0
                    && adjustedCenter.x <= tileSizeAt(state.scaleZoom.zoom) * getRowCount(state.scaleZoom.scale)
                    && adjustedCenter.y >= 0
                    && adjustedCenter.y <= tileSizeAt(state.scaleZoom.zoom) * getColCount(state.scaleZoom.scale)) {
                int dx = adjustedCenter.x - state.center.x;
                int dy = adjustedCenter.y - state.center.y;
                // Longer pans last longer: dx 300 and dy 400 give 500 / 5 = 100 ms on top of
                // animDuration.
                int duration = (int) (Math.sqrt((dx * dx) + (dy * dy)) / 5.0);
                zoomAnimator.start(view.getContext(), new AccelerateDecelerateInterpolator(), current.x, current.y, dx, dy, animDuration + duration);
                refresh(true);
                return true;
            }
        }
        return false;
    }

    /**
     * The center is stored converted to the standard scale and zoom, so the saved point does not
     * depend on the level it was taken at.
     */
    public void saveStateToParameter(MapState usingState) {
        if (mapParameter != null && usingState != null) {
            mapParameter.setLastScale(usingState.scaleZoom.scale);
            mapParameter.setLastZoom(usingState.scaleZoom.zoom);
            Point centerAtDefaultScale = scalePoint(
                    usingState.center.x, usingState.center.y,
                    usingState.scaleZoom.scale, usingState.scaleZoom.zoom,
                    mapParameter.getStandardScale(),
                    mapParameter.getStandardZoom()
            );
            mapParameter.setLastCenterX(centerAtDefaultScale.x);
            mapParameter.setLastCenterY(centerAtDefaultScale.y);
        }
    }

    /**
     * Only surface views fade, and only when fadeMode is not 1. Each call moves the tile one step,
     * with alpha = step * intCodeOf(fadeMode). Once alpha reaches 255, fadeStep becomes -1 and the
     * tile stays opaque. Returns true while still fading.
     */
    public boolean applyFade(Paint paint, TileEntry tile) {
        // With a step value of 60, calls give alpha 60, 120, 180 and 240, and the fifth reaches
        // 300, which marks the tile opaque with fadeStep -1.
        if (view instanceof SurfaceView) {
            if (fadeMode != 1 && paint != null) {
                if (tile.fadeStep == -1) {
                    paint.setAlpha(255);
                    return false;
                }

                tile.fadeStep++;
                int alpha = ResultValueUnwrapper.intCodeOf(fadeMode) * tile.fadeStep;
                if (alpha >= 255) {
                    tile.fadeStep = -1;
                    paint.setAlpha(255);
                    return false;
                }
                
                paint.setAlpha(alpha);
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps the view inside the map: x stays within [width/2, mapWidth - width/2], with mapWidth
     * from getRowCount. A 400-pixel view over a 1024-pixel map allows 200 to 824, so 900 becomes
     * 824. The host is notified even when nothing moved.
     */
    public void setCenterClamped(int x, int y) {
        if (x < state.width / 2) {
            state.center.x = state.width / 2;
        } else if (x > (tileSizeAt(state.scaleZoom.zoom) * getRowCount(state.scaleZoom.scale)) - state.width / 2) {
            state.center.x = (tileSizeAt(state.scaleZoom.zoom) * getRowCount(state.scaleZoom.scale)) - state.width / 2;
        } else {
            state.center.x = x;
        }

        if (y < state.height / 2) {
            state.center.y = state.height / 2;
        } else if (y > (tileSizeAt(state.scaleZoom.zoom) * getColCount(state.scaleZoom.scale)) - state.height / 2) {
            state.center.y = (tileSizeAt(state.scaleZoom.zoom) * getColCount(state.scaleZoom.scale)) - state.height / 2;
        } else {
            state.center.y = y;
        }

        host.onCenterChanged();
    }

    /**
     * The listener hears of a change only when a value differs and reportChange is true.
     */
    public void setScaleZoom(int scale, int zoom, boolean reportChange) {
        boolean changed = state.scaleZoom.zoom != zoom || state.scaleZoom.scale != scale;
        state.scaleZoom.zoom = zoom;
        state.scaleZoom.scale = scale;

        if (listener != null && changed && reportChange) {
            checkScaleLimit(scale, zoom);
            listener.onDragEnd();
        }
    }

    /**
     * Acts only on a transition: starting a scroll calls onPinchEnd and ending one calls
     * onDragStart, so repeated calls with the same value send nothing.
     */
    public void setScrolling(boolean scrolling) {
        if (scrolling) {
            if (!this.scrolling) {
                this.scrolling = true;
                if (listener != null) {
                    toCurrentTileCoords(state.center.x, state.center.y);
                    listener.onPinchEnd();
                }
            }
        } else {
            if (this.scrolling) {
                this.scrolling = false;
                if (listener != null) {
                    toCurrentTileCoords(state.center.x, state.center.y);
                    listener.onDragStart();
                }
            }
        }
    }

    /**
     * Each call advances the fling one step; once the scroller finishes, the center snaps to its
     * final position and the fling stops.
     */
    public void updateFling() {
        if (flingAnimator.scroller != null) {
            if (flingAnimator.scroller.computeScrollOffset()) {
                setCenterClamped(flingAnimator.scroller.getCurrX(), flingAnimator.scroller.getCurrY());
                refresh(true);
            } else {
                setCenterClamped(flingAnimator.scroller.getFinalX(), flingAnimator.scroller.getFinalY());
                stopFling();
                refresh(true);
            }
        }
    }

    /**
     * Direction 1 zooms in, 2 zooms out and anything else does nothing; quantity 0 means snap to
     * the next step. Returns false while disabled, animating or when nothing changes, though any
     * fling is stopped first. The zoom point is a map pixel that keeps its screen position.
     */
    public boolean zoomBy(int direction, int quantity, Point zoomPoint, boolean useDoubleTapAnim) {
        if (!enabled || isAnimating()) {
            return false;
        }

        int oldScale = state.scaleZoom.scale;
        int oldZoom = state.scaleZoom.zoom;
        stopFling();

        int newScale;
        int newZoom;
        if (direction == 1) {
            int step;
            // Without a quantity, zooming in snaps up to the next multiple of 50 at or above 100
            // and of 25 below it: 120 steps 30 to 150, and 60 steps 15 to 75.
            if (quantity != 0) {
                step = quantity;
            } else if (oldZoom >= 100) {
                step = Math.abs(-50);
                int mod = oldZoom % step;
                if (mod != 0) {
                    step -= mod;
                }
            } else {
                step = Math.abs(25);
                int mod = oldZoom % step;
                if (mod != 0) {
                    step -= mod;
                }
            }

            // The raw zoom is normalised into (75, 150] by moving the scale, so 150 plus 50
            // becomes zoom 100 one scale higher if the max allows.
            int raw = oldZoom + step;
            newZoom = adjustDistanceToZoom(oldScale, raw);
            newScale = clampScale(oldScale, raw);
            // checkScaleLimit returns NONE while mapParameter is null, so the parameter is only
            // read here when it exists.
            if (checkScaleLimit(newScale, newZoom) == ScaleLimit.MAX_OVER) {
                newScale = mapParameter.getMaxScale();
                newZoom = 100;
            }
        } else if (direction == 2) {
            int step;
            // Zooming out snaps down to the multiple below: 60 steps 10 to 50, 75 steps 25 to 50,
            // and 120 steps 20 to 100.
            if (quantity != 0) {
                step = -quantity;
            } else if (oldZoom <= 100) {
                step = Math.abs(25);
                int mod = oldZoom % step;
                if (mod != 0) {
                    step = mod;
                }
            } else {
                step = Math.abs(-50);
                int mod = oldZoom % step;
                if (mod != 0) {
                    step = mod;
                }
            }

            int raw = oldZoom - step;
            newZoom = adjustDistanceToZoom(oldScale, raw);
            newScale = clampScale(oldScale, raw);
            if (checkScaleLimit(newScale, newZoom) == ScaleLimit.MIN_OVER) {
                newScale = mapParameter.getMinScale();
                newZoom = computeMinZoom();
            }
        } else {
            newScale = oldScale;
            newZoom = oldZoom;
        }

        if (oldScale == newScale && oldZoom == newZoom) {
            return false;
        }

        // The offset from screen center to the zoom point is kept, so after scaling the new center
        // places the point where it was. With width 400, center x 500 and point x 600, offset is
        // -100; doubling gives 1200 and center 1100, leaving the point at screen x 300.
        Point screenPoint = centerOffset(zoomPoint.x, zoomPoint.y, state.center.x, state.center.y);

        int offsetX = (state.width / 2) - screenPoint.x;
        int offsetY = (state.height / 2) - screenPoint.y;

        Point scaledPoint = scalePoint(zoomPoint.x, zoomPoint.y, oldScale, oldZoom, newScale, newZoom);
        Point finalPoint = new Point(scaledPoint.x + offsetX, scaledPoint.y + offsetY);
        // Screen position of the zoom point, taken before the state changes, used as the animation
        // origin.
        Point repositionPoint = centerOffset(zoomPoint.x, zoomPoint.y, state.center.x, state.center.y);

        if (useDoubleTapAnim) {
            // The new zoom is re-expressed at the old scale and divided by the old zoom: going
            // from 150 to 100 one scale higher gives 200 / 150 = 1.33.
            int zoomDelta = adjustForZoom(newScale, newZoom, oldScale);
            float animatedSize = zoomDelta / (float) oldZoom;
            ViewAnimator helper = doubleTapHelper;
            if (!helper.animating) {
                helper.animating = true;
                TileMapController owner = helper.host;
                if (owner.view instanceof SurfaceView) {
                    // Surface views apply the new scale at once and animate the drawn size
                    owner.setScaleZoom(newScale, newZoom, true);
                    helper.host.setCenterClamped(finalPoint.x, finalPoint.y);
                    ViewAnimator.PointAnimation animation = new ViewAnimator.PointAnimation(new MapTransitionListener(helper), repositionPoint);
                    Context context = helper.host.view.getContext();
                    // A size ratio of 1.33 gives 33, so the drawn size animates from 100 to 133.
                    int sizeDelta = (int) (100.0f * animatedSize) - 100;
                    animation.start(context, new LinearInterpolator(), 100, 100, sizeDelta, sizeDelta, ANIMATION_ZOOM);
                    helper.animation = animation;
                } else {
                    // The ZoomAnimation runs on the UI thread, posted to the view when called from
                    // another thread.
                    ZoomAnimation task = new ZoomAnimation(helper, newScale, newZoom, finalPoint, repositionPoint, animatedSize);
                    boolean onMainThread = Thread.currentThread() == owner.view.getContext().getMainLooper().getThread();
                    if (!onMainThread) {
                        owner.view.post(task);
                    } else {
                        task.run();
                    }
                }
            }
        } else {
            // Without animation the new level and center apply at once.
            setScaleZoom(newScale, newZoom, true);
            setCenterClamped(finalPoint.x, finalPoint.y);
            refresh(true);
        }

        return true;
    }

    /**
     * Both animators report their end here; nothing is sent while mapParameter is null.
     */
    @Override
    public void onAnimationEnd(BaseAnimation animation) {
        if (!isParameterMissing() && animation != null) {
            if (animation == flingAnimator) {
                if (listener != null) {
                    toCurrentTileCoords(state.center.x, state.center.y);
                    listener.onAnimationStart();
                }
            } else if (animation == zoomAnimator && listener != null) {
                toCurrentTileCoords(state.center.x, state.center.y);
                listener.onScrollEnd();
            }
        }
    }

    /**
     * Reports each animation step through the listener, for fling and pan separately.
     */
    @Override
    public void onAnimationStep(BaseAnimation animation) {
        if (!isParameterMissing() && animation != null) {
            if (animation == flingAnimator) {
                if (listener != null) {
                    toCurrentTileCoords(state.center.x, state.center.y);
                    listener.onPinchStart();
                }
            } else if (animation == zoomAnimator && listener != null) {
                toCurrentTileCoords(state.center.x, state.center.y);
                listener.onScrollStart();
            }
        }
    }

    /**
     * Scales by the ratio of whole map sizes: a point at x 300 on a 1024-pixel map maps to 600 on
     * a 2048-pixel map. Doubles are used, then truncated.
     */
    public Point scalePoint(int pointX, int pointY, int scaleFrom, int zoomFrom, int scaleTo, int zoomTo) {
        if (scaleFrom == scaleTo && zoomFrom == zoomTo) {
            return new Point(pointX, pointY);
        }

        Point result = new Point();
        double fromWidth = getRowCount(scaleFrom) * tileSizeAt(zoomFrom);
        double fromHeight = getColCount(scaleFrom) * tileSizeAt(zoomFrom);
        double toWidth = getRowCount(scaleTo) * tileSizeAt(zoomTo);
        double toHeight = getColCount(scaleTo) * tileSizeAt(zoomTo);

        result.x = (int) ((pointX * toWidth) / fromWidth);
        result.y = (int) ((pointY * toHeight) / fromHeight);
        return result;
    }

    /**
     * Multiplies both axes by the tile size density; without a parameter the point is unchanged.
     */
    public Point applyDensity(int pointX, int pointY) {
        float resultX = pointX;
        float resultY = pointY;
        
        if (mapParameter != null) {
            resultX *= mapParameter.getTileSizeDensity();
        }
        
        if (mapParameter != null) {
            resultY *= mapParameter.getTileSizeDensity();
        }
        
        return new Point((int) resultX, (int) resultY);
    }

    /**
     * Scales a density-adjusted point from the standard level, or scale 2 and zoom 100 without a
     * parameter, to the current level.
     */
    public Point toMapCoords(int pointX, int pointY) {
        Point densityAdjusted = applyDensity(pointX, pointY);
        int targetScale = 2;
        int targetZoom = 100;

        if (mapParameter != null) {
            targetScale = mapParameter.getStandardScale();
            targetZoom = mapParameter.getStandardZoom();
        }
        
        return toCurrentScale(densityAdjusted.x, densityAdjusted.y, targetScale, targetZoom);
    }

    public Point toCurrentScale(int pointX, int pointY, int scaleFrom, int zoomFrom) {
        return scalePoint(pointX, pointY, scaleFrom, zoomFrom, state.scaleZoom.scale, state.scaleZoom.zoom);
    }

    /**
     * Reverse of fromTileCoords: scales to param's standard level, then divides by the density,
     * 3.0 without mapParameter. param must not be null.
     */
    public Point toTileCoords(int pointX, int pointY, int scale, int zoom, TileImageMapParameter param) {
        Point adjusted = scalePoint(pointX, pointY, scale, zoom, param.getStandardScale(), param.getStandardZoom());
        float tileDensity = 3.0f;
        if (mapParameter != null) {
            tileDensity = mapParameter.getTileSizeDensity();
        }
        
        float resultX = adjusted.x / tileDensity;
        float resultY = adjusted.y / tileDensity;
        return new Point((int) resultX, (int) resultY);
    }

    public Point toCurrentTileCoords(int pointX, int pointY) {
        return toTileCoords(pointX, pointY, state.scaleZoom.scale, state.scaleZoom.zoom, mapParameter);
    }

    /**
     * Multiplies by density, then scales from the standard level to the given one.
     */
    public Point fromTileCoords(int pointX, int pointY, int scale, int zoom) {
        Point densityAdjusted = applyDensity(pointX, pointY);
        int targetScale = 2;
        int targetZoom = 100;

        if (mapParameter != null) {
            targetScale = mapParameter.getStandardScale();
            targetZoom = mapParameter.getStandardZoom();
        }

        return scalePoint(densityAdjusted.x, densityAdjusted.y, targetScale, targetZoom, scale, zoom);
    }

    /**
     * Failures on one entry are ignored, so the rest are still recycled; the passed list is then
     * cleared and garbage collection requested.
     */
    public void recycleTiles(List<TileEntry> tiles) {
        if (tiles != null) {
            int size = tiles.size();
            for (int i = 0; i < size; i++) {
                try {
                    TileEntry tile = tiles.get(i);
                    if (tile != null) {
                        if (tile.bitmap != null) {
                            tile.bitmap.recycle();
                            tile.bitmap = null;
                        }
                    }
                } catch (Exception ignored) {
                    
                }
            }
            tiles.clear();
            System.gc();
        }
    }

    public void recycleAllTiles() {
        recycleTiles(tiles);
    }

    /**
     * The viewport is saved to the parameter first, then animations, pinch state, pending
     * double-tap data, the loader and its cache are released and every tile freed.
     */
    public void reset() {
        saveStateToParameter(state);
        stopFling();
        zoomAnimator.stop();
        scaleDetector.pinching = false;
        scaleDetector.pinchFinished = false;
        doubleTapHelper.clearPending();
        tileLoader.parameter = null;
        tileLoader.release();
        tileLoader.tileZipCache.release();
        doubleTapHelper.cancelAnimation();
        doubleTapHelper.clearPending();
        recycleAllTiles();
    }

    /**
     * An entry without a bitmap is drawn as a placeholderPaint rectangle, which fades like a
     * bitmap.
     */
    public void drawTile(Canvas canvas, Paint paint, TileEntry tile, int x1, int y1, int x2, int y2) {
        if (canvas == null) {
            return;
        }

        if (tile.bitmap != null) {
            Rect source = new Rect(0, 0, tile.bitmap.getWidth(), tile.bitmap.getHeight());
            Rect destination = new Rect(x1, y1, x2, y2);
            applyFade(paint, tile);
            canvas.drawBitmap(tile.bitmap, source, destination, paint);
        } else {
            applyFade(placeholderPaint, tile);
            canvas.drawRect(x1, y1, x2, y2, placeholderPaint);
        }
    }

    /**
     * Draws the entry as a square of tileSize pixels with its top-left at point.
     */
    public void drawTileAt(Canvas canvas, Paint paint, TileEntry tile, Point point, int tileSize) {
        if (canvas != null) {
            int x = point.x;
            int y = point.y;
            drawTile(canvas, paint, tile, x, y, x + tileSize, y + tileSize);
        }
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        // The zoom happens when the second tap is lifted.
        if (e.getAction() == MotionEvent.ACTION_UP && doubleTapZoom && !doubleTapHelper.animating) {
            // One snap step in, animated, about the map point under the tap.
            zoomBy(1, 0, toCenteredCoords((int) e.getX(), (int) e.getY()), true);
        }
        return true;
    }

    /**
     * While idle, stops any fling and returns true so the detector follows the gesture; during an
     * animation it returns false.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        if (!enabled) {
            return false;
        }

        if (!isAnimating()) {
            stopFling();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        setScrolling(false);
        stopFling();
        // Velocity is divided by 2.5 and negated so the center moves against the finger; 1000 px/s
        // gives -400 over 750 ms.
        flingAnimator.start(view.getContext(), new DecelerateInterpolator(), state.center.x, state.center.y, -((int) (velocityX / 2.5f)), -((int) (velocityY / 2.5f)), 750);
        updateFling();
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // GestureDetector reports distance as the previous position minus the current one, so
        // adding it moves the center against the finger. The center moves when either axis
        // changed.
        int newCenterX = state.center.x + (int) distanceX;
        int newCenterY = state.center.y + (int) distanceY;
        if (newCenterX != state.center.x || newCenterY != state.center.y) {
            setCenterClamped(newCenterX, newCenterY);
            refresh(true);
        }
        // Marked even when the move was too small to shift the center.
        setScrolling(true);
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {
        
    }

    /**
     * Converts the tap to map pixels, then to tile coordinates, and passes both with the raw
     * screen position.
     */
    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        int screenX = (int) e.getX();
        int screenY = (int) e.getY();
        if (isParameterMissing() || isAnimating()) {
            return false;
        }

        Point center = toCenteredCoords(screenX, screenY);
        Point tilePoint = toCurrentTileCoords(center.x, center.y);
        if (listener != null) {
            listener.onViewportChanged(tilePoint.x, tilePoint.y, screenX, screenY);
        }
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return true;
    }

    /**
     * Draws every visible cell, queues loads for missing ones when loadMissing is true, then
     * recycles unused entries. With a null canvas nothing is drawn but the list is still updated.
     * Returns true only when loadMissing is false and every cell in the map came from a loaded,
     * fully faded tile.
     */
    public boolean drawTiles(Canvas canvas, TileImageMapParameter param, int scale, int zoom, int centerX, int centerY, boolean loadMissing) {
        boolean result = !loadMissing;
        if (param == null) {
            return false;
        }

        if (canvas != null) {
            canvas.drawColor(param.getBgColor());
        }

        // Map pixel under the screen's top-left for this center.
        Point origin = toViewCoords(0, 0, centerX, centerY);
        int startX = origin.x;
        int startY = origin.y;
        int endX = startX + state.width + DRAW_PADDING;
        int endY = startY + state.height + DRAW_PADDING;

        int startCol = toTileCol(startX - DRAW_PADDING, zoom);
        int endCol = toTileCol(endX, zoom);
        int startRow = toTileRow(startY - DRAW_PADDING, zoom);
        int endRow = toTileRow(endY, zoom);

        int drawSize = tileSizeAt(zoom);
        int rowCount = getRowCount(scale);
        int colCount = getColCount(scale);

        boolean lowerTileAvailable = hasTileAtScale(scale - 1);
        boolean higherTileAvailable = hasTileAtScale(scale + 1);

        Paint paintToUse;
        if (dimEnabled && scrolling) {
            paintToUse = dimPaint;
        } else if (isFlingRunning() || isZoomRunning()) {
            paintToUse = dimPaint;
        } else {
            paintToUse = bitmapPaint;
        }

        // Every entry is marked unused; any not marked again during the loop is recycled after it.
        int length = tiles.size();
        for (int i = 0; i < length; i++) {
            TileEntry tile = getTile(i);
            if (tile != null) {
                tile.inUse = false;
            }
        }

        int tileCountBefore = tiles.size();
        // Only entries present before the loop are searched, and usedTile keeps one entry from
        // matching two cells.
        boolean[] usedTile = new boolean[tileCountBefore];
        int batchIndex = 0;
        int batchCount = 0;
        boolean queueReset = false;
        ArrayList<ArrayList<TileEntry>> queuedBatches = null;
        ArrayList<TileEntry> currentBatch = null;

        for (int col = startCol; col <= endCol; col++) {
            for (int row = startRow; row <= endRow; row++) {
                // Cells outside the grid are skipped; columns are checked against getRowCount and
                // rows against getColCount.
                if ((col >= 0 && col < rowCount) && (row >= 0 && row < colCount)) {
                    // Stops this column; the queued tiles are dropped after the loop.
                    if (param != mapParameter || tilesLocked) {
                        queueReset = true;

                        break;
                    }

                    TileEntry tile = null;
                    int i = 0;
                    while (true) {
                        if (i >= tileCountBefore) {
                            tile = null;
                            break;
                        }

                        if (!usedTile[i]) {
                            tile = getTile(i);
                            if (tile != null && tile.scale == scale && tile.col == col && tile.row == row) {
                                usedTile[i] = true;
                                break;
                            }
                        }
                        i++;
                    }

                    // New entries start in use so the cleanup keeps them. They go in batches of
                    // four, the fifth opening a new one, so ten new tiles give batches of 4, 4 and
                    // 2.
                    if (tile == null) {
                        if (loadMissing) {
                            tile = new TileEntry();
                            tile.scale = scale;
                            tile.col = col;
                            tile.row = row;
                            tile.loaded = false;
                            tile.inUse = true;
                            tiles.add(tile);

                            // new tiles are queued for loading in batches of four
                            if (queuedBatches == null) {
                                queuedBatches = new ArrayList<>();
                                currentBatch = new ArrayList<>();
                                queuedBatches.add(currentBatch);
                                batchIndex = 0;
                            } else {
                                currentBatch = queuedBatches.get(batchIndex);
                                if (batchCount >= 4) {
                                    currentBatch = new ArrayList<>();
                                    queuedBatches.add(currentBatch);
                                    batchIndex++;
                                    batchCount = 0;
                                }
                            }

                            currentBatch.add(tile);
                            batchCount++;
                        }
                    } else {
                        tile.inUse = true;
                        if (canvas != null && tile.loaded) {
                            // whether the tile is still fading in after this draw
                            boolean fadeActive = false;
                            if (view instanceof SurfaceView && fadeMode != 1 && tile.fadeStep != -1) {
                                // Matches applyFade, which increments fadeStep before computing
                                // alpha.
                                fadeActive = (tile.fadeStep + 1) * ResultValueUnwrapper.intCodeOf(fadeMode) < 255;
                            }
                            Point drawPoint = centerOffset(col * drawSize, row * drawSize, centerX, centerY);
                            drawTileAt(canvas, paintToUse, tile, drawPoint, drawSize);
                            
                            if (!fadeActive) {
                                continue;
                            }
                        }
                    }
                    
                    // The parent one scale lower covers 2 by 2 cells, so it is drawn at the
                    // even-aligned cell at double size; col 5, row 3 uses parent (2, 1) drawn at
                    // cell (4, 2). inUse stops a second draw in the same pass.
                    if (lowerTileAvailable && scale > param.getMinScale()) {
                        int parentScale = scale - 1;
                        int parentCol = col / 2;
                        int parentRow = row / 2;

                        TileEntry lowerTile = findTile(parentScale, parentCol, parentRow);
                        if (lowerTile != null && !lowerTile.inUse) {
                            lowerTile.inUse = true;
                            if (canvas != null) {
                                Point drawPoint = centerOffset(
                                        (col - (col % 2)) * drawSize,
                                        (row - (row % 2)) * drawSize,
                                        centerX,
                                        centerY
                                );
                                drawTileAt(canvas, paintToUse, lowerTile, drawPoint, tileSizeAt(zoom * 2));
                            }
                        }
                    } else if (higherTileAvailable && scale < param.getMaxScale()) {
                        // The four children one scale higher split the cell; the odd pixel goes to
                        // the second in each direction, so a 257-pixel cell splits into 128 and
                        // 129.
                        Point topLeft = centerOffset(col * drawSize, row * drawSize, centerX, centerY);
                        int productX = topLeft.x;
                        int productY = topLeft.y;
                        
                        int childTileSize = drawSize / 2;
                        int childTileRemainder = drawSize % 2;

                        int baseX = col * 2;
                        for (int childX = baseX; childX < baseX + 2; childX++) {
                            int baseY = row * 2;
                            for (int childY = baseY; childY < baseY + 2; childY++) {
                                TileEntry childTile = findTile(scale + 1, childX, childY);

                                if (childTile != null && !childTile.inUse) {
                                    childTile.inUse = true;
                                    if (canvas != null) {
                                        int left = productX + (childTileSize * (childX - baseX));
                                        int top = productY + (childTileSize * (childY - baseY));
                                        int right = (childX - baseX == 1) ? left + childTileSize + childTileRemainder : left + childTileSize;
                                        int bottom = (childY - baseY == 1) ? top + childTileSize + childTileRemainder : top + childTileSize;
                                        drawTile(canvas, paintToUse, childTile, left, top, right, bottom);
                                    }
                                }
                            }
                        }
                    }
                    // Any cell reaching here clears the result.
                    result = false;
                }
            }
        }
        
        // Walks backwards so each removal leaves the indices still to visit unchanged.
        length = tiles.size();
        if (length != 0) {
            int i = length - 1;
            while (i >= 0) {
                TileEntry tileX = getTile(i);
                if (tileX != null && !tileX.inUse) {
                    if (tileX.bitmap != null) {
                        tileX.bitmap.recycle();
                        tileX.bitmap = null;
                    }
                    tiles.remove(tileX);
                }
                i--;
            }
        }
        
        // Checked again because the parameter or the lock may have changed after the loop. Tiles
        // added this pass are removed from the list when their batches are dropped.
        queueReset = queueReset || param != mapParameter || tilesLocked;
        // Tiles added this pass are removed when their batches are dropped.
        if (queueReset && queuedBatches != null) {
            for (ArrayList<TileEntry> batch : queuedBatches) {
                tiles.removeAll(batch);
            }
        }
        
        // Each batch joins the loader's pending list and the loader is posted once per batch; a
        // missing or dead worker thread is replaced first.
        if (queuedBatches != null && !queueReset) {
            for (ArrayList<TileEntry> batch : queuedBatches) {
                TileLoader loader = tileLoader;
                if (loader.mapFunction.isParameterMissing()) {
                    loader.release();
                    continue;
                }
                loader.pendingTiles.add(batch);
                HandlerThreadHolder worker = loader.handlerThread;
                Thread workerThread = (HandlerThread) worker.thread;
                if (workerThread == null || !workerThread.isAlive()) {
                    Thread newThread = new HandlerThread(worker.name);
                    worker.thread = newThread;
                    newThread.start();
                    // getLooper waits until the new thread has prepared its looper, so the handler
                    // can be built right after start.
                    worker.handler = new Handler(((HandlerThread) worker.thread).getLooper());
                }
                worker.handler.post(loader);
            }
        }
        return result;
    }

    /**
     * Linear scan that returns the first entry matching scale, column and row.
     */
    public TileEntry findTile(int scale, int col, int row) {
        int length = tiles.size();
        for (int i = 0; i < length; i++) {
            TileEntry tile = getTile(i);
            if (tile != null && tile.scale == scale && tile.col == col && tile.row == row) {
                return tile;
            }
        }
        return null;
    }

    /**
     * Vertical cell count: the base count divided by 2 raised to minus scale, so 16 at scale -2
     * gives 4; 0 without a parameter.
     */
    public int getColCount(int scale) {
        if (mapParameter != null) {
            return mapParameter.getColNum() / (int) Math.pow(2.0d, scale * -1);
        }
        return 0;
    }

    /**
     * Converts two tile-coordinate points to map pixels at the given level and returns where the
     * first lands on screen when the second is centered.
     */
    public Point getDisplacement(int x1, int y1, int x2, int y2, int scale, int zoom) {
        Point p1 = fromTileCoords(x1, y1, scale, zoom);
        Point p2 = fromTileCoords(x2, y2, scale, zoom);
        return centerOffset(p1.x, p1.y, p2.x, p2.y);
    }

    /**
     * Fits cols - 1 tiles across the view width at min scale; if rows then fall short of the
     * height, fits rows - 1 down instead. Width 1000 over 5 cols gives 250, but 4 rows give 1000 <
     * 1200 height, so 1200 / 3 = 400, and 40000 / 256 = 156. Never below minZoom.
     */
    public int computeMinZoom() {
        if (mapParameter == null) {
            return minZoom;
        }

        int cols = getRowCount(mapParameter.getMinScale());
        int rows = getColCount(mapParameter.getMinScale());

        int scaledZoomWidth = state.width / (cols - 1);
        int scaledZoomHeight = state.height;
        if (scaledZoomWidth * rows < scaledZoomHeight) {
            scaledZoomHeight = rows - 1;
            scaledZoomWidth = state.height / scaledZoomHeight;
        }

        int finalZoom = (scaledZoomWidth * 100) / mapParameter.getMatchedTileSize();
        if (finalZoom < minZoom) {
            return minZoom;
        }
        return finalZoom;
    }

    /**
     * Map point to screen for a given viewport center: half the view size plus the offset from
     * that center.
     */
    public Point centerOffset(int x, int y, int viewX, int viewY) {
        Point result = new Point();
        result.x = (state.width / 2) + (x - viewX);
        result.y = (state.height / 2) + (y - viewY);
        return result;
    }

    public Point toCenteredCoords(int pointX, int pointY) {
        return toViewCoords(pointX, pointY, state.center.x, state.center.y);
    }

    /**
     * Screen point to map point for a given viewport center; the inverse of centerOffset.
     */
    public Point toViewCoords(int pointX, int pointY, int viewX, int viewY) {
        Point result = new Point();
        int xDiff = pointX - (state.width / 2);
        int yDiff = pointY - (state.height / 2);
        result.x = viewX + xDiff;
        result.y = viewY + yDiff;
        return result;
    }

    /**
     * Horizontal cell count, derived like getColCount from the base row count.
     */
    public int getRowCount(int scale) {
        if (mapParameter != null) {
            return mapParameter.getRowNum() / (int) Math.pow(2.0d, scale * -1);
        }
        return 0;
    }

    /**
     * Follows the same steps as adjustDistanceToZoom but returns the scale: with min scale -4,
     * scale -2 at zoom 50 returns -3.
     */
    public int clampScale(int inputScale, int inputZoom) {
        
        if (mapParameter == null) {
            return inputScale;
        }

        int currentScale = inputScale;
        if (inputZoom <= 75) {
            if (currentScale > mapParameter.getMinScale()) {
                return clampScale(currentScale - 1, adjustForZoom(currentScale, inputZoom, currentScale - 1));
            }
        } else if (inputZoom > 150) {
            if (currentScale < mapParameter.getMaxScale()) {
                return clampScale(currentScale + 1, adjustForZoom(currentScale, inputZoom, currentScale + 1));
            }
        }
        return currentScale;
    }

    /**
     * Returns null instead of throwing when the index is out of range after the list has shrunk.
     */
    public TileEntry getTile(int index) {
        try {
            return tiles.get(index);
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Non-positive positions map to row 0; 600 with 256-pixel tiles gives row 2.
     */
    public int toTileRow(int viewY, int zoom) {
        if (viewY > 0) {
            return viewY / tileSizeAt(zoom);
        }
        return 0;
    }

    public int toTileCol(int viewX, int zoom) {
        if (viewX > 0) {
            return viewX / tileSizeAt(zoom);
        }
        return 0;
    }

    /**
     * Asks for the tiles of the given state that are not loaded yet, without drawing.
     */
    public void requestTiles(MapState requested) {
        // The null canvas skips drawing, but unused entries are still recycled and missing ones
        // queued.
        drawTiles(null, mapParameter, requested.scaleZoom.scale, requested.scaleZoom.zoom, requested.center.x, requested.center.y, true);
    }

    public boolean isParameterMissing() {
        return mapParameter == null;
    }

    public boolean isFlingRunning() {
        return flingAnimator.isRunning();
    }

    public boolean isZoomRunning() {
        return zoomAnimator.isRunning();
    }

    /**
     * Called before every new fling, pan and zoom so one animation never fights another for the
     * center.
     */
    public void stopFling() {
        flingAnimator.stop();
    }
}
