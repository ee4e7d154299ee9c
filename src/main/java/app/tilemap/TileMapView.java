/*
 * Android view that shows a tiled map, passing layout, touch, scroll and draw events to a
 * TileMapController that holds the shared state: the live state, the last drawn target and a
 * per-frame snapshot. setParameter must supply a tile parameter before anything is drawn; it opens
 * the per-scale archives, picks a start center and unlocks drawing. Touches either drive a
 * two-finger pinch, reported through the pinch callback, or go to the controller's gesture
 * detector, and computeScroll advances fling and zoom scrolling. onDraw compares the snapshot with
 * the target, requests tiles when they differ, draws and notifies the host.
 */
package app.tilemap;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Scroller;

import com.sysazo.local.navitimedrive.data.tileimage.param.TileImageMapParameter;

import java.io.IOException;

public class TileMapView extends View implements TileMapController.TileMapListener {
    public final TileMapController mapFunction = new TileMapController(this, this);

    /**
     * Not final, so a subclass may override it; onDraw passes the tile coordinates of the center
     * and viewport corners to the controller host's onDrawTiles when optionEnabled is set.
     */
    @Override
    public void onDrawTiles(Canvas canvas, TileImageMapParameter tileImageMapParameter, int scale, int zoom, int centerX, int centerY, int left, int top, int right, int bottom) {
    }

    @Override
    public final void onViewportChanged() {
    }

    @Override
    public final void onCenterChanged() {
    }

    public TileMapView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Advances any fling, then steps the zoom scroller: while it has more to do the center follows
     * its current position; once done the center snaps to the final position and the animator is
     * stopped. The early return keeps stop() from running mid-scroll.
     */
    @Override
    public final void computeScroll() {
        TileMapController tileMapController = this.mapFunction;
        tileMapController.updateFling();
        if (tileMapController.zoomAnimator.isRunning()) {
            if (tileMapController.zoomAnimator.scroller.computeScrollOffset()) {
                int currX = tileMapController.zoomAnimator.scroller.getCurrX();
                tileMapController.setCenterClamped(currX, tileMapController.zoomAnimator.scroller.getCurrY());
                tileMapController.refresh(true);
                return;
            }
            int finalX = tileMapController.zoomAnimator.scroller.getFinalX();
            tileMapController.setCenterClamped(finalX, tileMapController.zoomAnimator.scroller.getFinalY());
            tileMapController.zoomAnimator.stop();
            tileMapController.refresh(true);
        }
    }

    /**
     * Calls the controller's reset when the view leaves the window, as setParameter also does
     * before swapping parameters.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.mapFunction.reset();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        TileMapController tileMapController = this.mapFunction;
        if (tileMapController.isParameterMissing()) {
            return;
        }
        TileMapController.MapState state = tileMapController.state;
        // A width or height of -1 skips the frame, as does tilesLocked, which setParameter holds
        // while it swaps parameters.
        if (state.width == -1 || state.height == -1) {
            return;
        }
        TileImageMapParameter parameter = tileMapController.mapParameter;
        if (tileMapController.tilesLocked) {
            return;
        }
        TileMapController.MapState snapshot = tileMapController.snapshot;
        // The snapshot starts from the live state; during a double-tap zoom it is replaced by the
        // target, so the frame keeps the last drawn position while the canvas is scaled.
        snapshot.copyFrom(state);
        boolean changed = false;
        boolean animated;
        if (tileMapController.doubleTapHelper.animating) {
            snapshot.copyFrom(tileMapController.target);
            ViewAnimator viewAnimator = tileMapController.doubleTapHelper;
            // Only for a SurfaceView host is the scale applied by hand: a scroller x of 150 scales
            // the canvas by 1.5 about the animation point, and once the scroller finishes its
            // final value is used and the animation stopped.
            if (viewAnimator.animating && viewAnimator.host.view instanceof SurfaceView) {
                ViewAnimator.PointAnimation zoomScroller = viewAnimator.animation;
                if (zoomScroller != null) {
                    Scroller scroller = zoomScroller.scroller;
                    if (scroller != null) {
                        // The scroller's x position carries the scale in percent.
                        float percent;
                        if (scroller.computeScrollOffset()) {
                            percent = scroller.getCurrX();
                        } else {
                            percent = scroller.getFinalX();
                            zoomScroller.stop();
                        }
                        float scale = percent / 100.0F;
                        Point pivot = zoomScroller.point;
                        canvas.scale(scale, scale, pivot.x, pivot.y);
                    }
                }
            }
            animated = true;
        } else {
            animated = false;
        }
        ViewAnimator animator = tileMapController.doubleTapHelper;
        // A pending zoom scales the canvas by its scale about its pending point and pins the
        // snapshot center to the target's; like an animation, it bypasses the change check below.
        if (animator.pending) {
            Point zoomPivot = animator.pendingPoint;
            if (zoomPivot != null) {
                float zoomScale = animator.scale;
                canvas.scale(zoomScale, zoomScale, zoomPivot.x, zoomPivot.y);
            }
            Point targetCenter = tileMapController.target.center;
            snapshot.center.set(targetCenter.x, targetCenter.y);
            animated = true;
        }
        if (!animated) {
            // Outside animations, the first frame or any difference from the target in center,
            // scale, zoom, width or height marks the frame changed; a null target ScaleZoom also
            // counts as different.
            if (tileMapController.drawnOnce) {
                TileMapController.MapState target = tileMapController.target;
                boolean same;
                if (snapshot.center.equals(target.center)) {
                    TileMapController.ScaleZoom snapshotZoom = snapshot.scaleZoom;
                    TileMapController.ScaleZoom targetZoom = target.scaleZoom;
                    same = targetZoom != null && targetZoom.scale == snapshotZoom.scale && targetZoom.zoom == snapshotZoom.zoom
                            && snapshot.width == target.width && snapshot.height == target.height;
                } else {
                    same = false;
                }
                if (!same) {
                    changed = true;
                }
            } else {
                changed = true;
            }
            // The snapshot becomes the new target, and tiles are requested only while the map is
            // neither being scrolled nor flinging.
            if (changed) {
                tileMapController.target.copyFrom(snapshot);
                if (!tileMapController.scrolling && !tileMapController.isFlingRunning()) {
                    tileMapController.requestTiles(snapshot);
                }
            }
            // With no tiles held, the frame is drawn as changed even when the target matched.
            if (tileMapController.tiles.size() == 0) {
                changed = true;
            }
        }
        TileMapController.ScaleZoom snapshotZoom = snapshot.scaleZoom;
        Point snapshotCenter = snapshot.center;
        tileMapController.drawTiles(canvas, parameter, snapshotZoom.scale, snapshotZoom.zoom, snapshotCenter.x, snapshotCenter.y, changed);
        // After the first frame a single explicit collection is requested.
        if (!tileMapController.drawnOnce) {
            tileMapController.drawnOnce = true;
            System.gc();
        }
        TileMapController.ScaleZoom drawnZoom = snapshot.scaleZoom;
        int scale = drawnZoom.scale;
        int zoom = drawnZoom.zoom;
        Point drawnCenter = snapshot.center;
        int x = drawnCenter.x;
        int y = drawnCenter.y;
        tileMapController.host.onViewportChanged();
        if (tileMapController.optionEnabled) {
            TileMapController.MapState current = tileMapController.state;
            int width = current.width;
            int height = current.height;
            // The viewport corners come from the center and the live size: center (1000, 800) in a
            // 400 by 300 view gives top-left (800, 650) and bottom-right (1200, 950), each
            // converted to tile coordinates for onDrawTiles.
            int left = x - width / 2;
            int top = y - height / 2;
            Point centerTile = tileMapController.toTileCoords(x, y, scale, zoom, parameter);
            Point topLeft = tileMapController.toTileCoords(left, top, scale, zoom, parameter);
            Point bottomRight = tileMapController.toTileCoords(left + width, top + height, scale, zoom, parameter);
            tileMapController.host.onDrawTiles(canvas, parameter, scale, zoom, centerTile.x, centerTile.y, topLeft.x, topLeft.y, bottomRight.x, bottomRight.y);
        }
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        TileMapController tileMapController = this.mapFunction;
        TileMapController.MapState mapState = tileMapController.state;
        // Only a real size change is handled; the new size is stored even without a parameter, but
        // the rest waits for one.
        if (mapState.width != width || mapState.height != height) {
            mapState.width = width;
            mapState.height = height;
            TileImageMapParameter parameter = tileMapController.mapParameter;
            if (parameter != null) {
                // At the minimum scale the zoom is raised to computeMinZoom when below it; the
                // last argument is false on the first layout, when the old width or height is 0.
                if (mapState.scaleZoom.scale == parameter.getMinScale()) {
                    int computeMinZoom = tileMapController.computeMinZoom();
                    boolean firstLayout = oldWidth == 0 || oldHeight == 0;
                    TileMapController.ScaleZoom scaleZoom = tileMapController.state.scaleZoom;
                    int zoom = scaleZoom.zoom;
                    if (computeMinZoom > zoom) {
                        tileMapController.setScaleZoom(scaleZoom.scale, computeMinZoom, !firstLayout);
                    } else {
                        tileMapController.setScaleZoom(scaleZoom.scale, zoom, !firstLayout);
                    }
                }
                // Any fling is stopped and the current center passed through setCenterClamped
                // again under the new size before a refresh.
                tileMapController.stopFling();
                Point point = tileMapController.state.center;
                tileMapController.setCenterClamped(point.x, point.y);
                tileMapController.refresh(true);
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        TileMapController tileMapController = this.mapFunction;
        boolean handled = false;
        if (motionEvent == null) {
            return false;
        }
        motionEvent.getAction();
        PinchGesture pinchGesture = tileMapController.scaleDetector;
        // Masking with ACTION_MASK drops the pointer index, so second-finger down and up are recognized
        // for any index.
        int actionMasked = motionEvent.getAction() & MotionEvent.ACTION_MASK;
        // A second finger re-clamps the target center, starts a pinch and clears the sample so the
        // next two-finger move records a new baseline.
        if (actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
            TileMapController controller = tileMapController;
            Point center = controller.target.center;
            controller.setCenterClamped(center.x, center.y);
            pinchGesture.pinching = true;
            pinchGesture.pinchFinished = false;
            pinchGesture.pinchSample = null;
        } else if (actionMasked == MotionEvent.ACTION_POINTER_UP) {
            TileMapController controller = tileMapController;
            TileImageMapParameter parameter = controller.mapParameter;
            TileMapController.MapState state = controller.state;
            TileMapController.ScaleZoom scaleZoom = state.scaleZoom;
            Point center = state.center;
            controller.drawTiles(null, parameter, scaleZoom.scale, scaleZoom.zoom, center.x, center.y, true);
            controller.doubleTapHelper.clearPending();
            controller.refresh(true);
            pinchGesture.pinchFinished = true;
            PinchGesture.PinchSample sample = pinchGesture.pinchSample;
            int zoom = tileMapController.state.scaleZoom.zoom;
            pinchGesture.callback.onPinch(sample.center, zoom, sample.history[0], true);
        }
        boolean pinchHandled;
        // Pinch moves are handled only between pointer-down and finish; with fewer than two
        // pointers the pinch is marked finished and the event falls through.
        if (pinchGesture.pinching && !pinchGesture.pinchFinished) {
            if (motionEvent.getPointerCount() > 1) {
                TileMapController.ScaleZoom startZoom = tileMapController.state.scaleZoom;
                int scale = startZoom.scale;
                int zoom = startZoom.zoom;
                int x0 = (int) motionEvent.getX(0);
                int y0 = (int) motionEvent.getY(0);
                int x1 = (int) motionEvent.getX(1);
                int y1 = (int) motionEvent.getY(1);
                int dx = Math.abs(x1 - x0);
                int dy = Math.abs(y1 - y0);
                // The first two-finger move fixes the baseline center, finger distance, scale and
                // zoom for the whole pinch.
                if (pinchGesture.pinchSample == null) {
                    pinchGesture.pinchSample = pinchGesture.new PinchSample((x1 + x0) / 2, (y1 + y0) / 2, dx, dy, scale, zoom);
                }
                PinchGesture.PinchSample sample = pinchGesture.pinchSample;
                // Zoom follows finger distance: base distance 200, current distance 300 and base
                // zoom 100 give ratio 1.5 and zoom 150.
                float ratio = (float) (Math.sqrt(dy * dy + dx * dx) / sample.baseDistance);
                int newZoom = (int) (sample.baseZoom * ratio);
                // The history shifts left, dropping the oldest value; the new zoom fills the last
                // slot and the callback gets history[0], the value from two moves earlier.
                for (int i = 0; i < 2; i++) {
                    sample.history[i] = sample.history[i + 1];
                }
                int[] history = sample.history;
                int baseScale = sample.baseScale;
                TileMapController controller = tileMapController;
                // If the limit check returns its first constant, the zoom becomes the max scale at
                // zoom 100 expressed at the base scale; the second constant uses the min scale
                // with computeMinZoom; any other keeps the raw zoom.
                int ordinal = controller.checkScaleLimit(controller.clampScale(baseScale, newZoom), controller.adjustDistanceToZoom(baseScale, newZoom)).ordinal();
                if (ordinal == 0) {
                    newZoom = TileMapController.adjustForZoom(controller.mapParameter.getMaxScale(), 100, baseScale);
                } else if (ordinal == 1) {
                    newZoom = TileMapController.adjustForZoom(controller.mapParameter.getMinScale(), controller.computeMinZoom(), baseScale);
                }
                history[2] = newZoom;
                int smoothedZoom = sample.history[0];
                pinchGesture.callback.onPinch(pinchGesture.pinchSample.center, zoom, smoothedZoom, false);
                pinchHandled = true;
            } else {
                pinchGesture.pinchFinished = true;
                pinchHandled = false;
            }
        } else {
            pinchHandled = false;
        }
        // A handled pinch move stops scrolling and consumes the event.
        if (pinchHandled) {
            tileMapController.setScrolling(false);
            handled = true;
        } else {
            PinchGesture gesture = tileMapController.scaleDetector;
            // The gesture detector sees the event only while no pinch is active or finishing;
            // otherwise the event is consumed without it.
            handled = (!gesture.pinching && !gesture.pinchFinished) ? tileMapController.gestureDetector.onTouchEvent(motionEvent) : true;
            int action = motionEvent.getAction();
            // This compares the unmasked action. Up and cancel
            // clear the pinch flags, and refresh only if no fling will keep moving the map.
            if (action != MotionEvent.ACTION_DOWN) {
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    tileMapController.setScrolling(false);
                    PinchGesture resetGesture = tileMapController.scaleDetector;
                    resetGesture.pinching = false;
                    resetGesture.pinchFinished = false;
                    if (!tileMapController.isFlingRunning()) {
                        tileMapController.refresh(true);
                    }
                }
            } else {
                // A new touch starts with scrolling off.
                tileMapController.setScrolling(false);
            }
        }
        return handled;
    }

    public TileMapController getMapFunction() {
        return this.mapFunction;
    }

    /**
     * Null or the parameter already in use is ignored. Drawing stays locked for the whole swap, so
     * onDraw skips frames until the new center is set.
     */
    public void setParameter(TileImageMapParameter tileImageMapParameter) {
        Point point;
        TileMapController tileMapController = this.mapFunction;
        if (tileImageMapParameter != null && tileImageMapParameter != tileMapController.mapParameter) {
            tileMapController.tilesLocked = true;
            tileMapController.reset();
            tileMapController.mapParameter = tileImageMapParameter;
            TileLoader tileLoader = tileMapController.tileLoader;
            tileLoader.tileZipCache.closeAll();
            TileImageMapParameter loaderParameter = tileLoader.mapFunction.mapParameter;
            tileLoader.parameter = loaderParameter;
            if (loaderParameter != null) {
                String tileImageZipFileName = loaderParameter.getTileImageZipFileName();
                if (!TextUtils.isEmpty(tileImageZipFileName)) {
                    String tileImageParentDirPath = loaderParameter.getTileImageParentDirPath();
                    int minScale = loaderParameter.getMinScale();
                    int maxScale = loaderParameter.getMaxScale();
                    // One archive per scale from min to max inclusive, so scales 1 to 3 open keys
                    // -1, -2 and -3; an IOException skips that scale, and loadTile then falls back
                    // to the empty tile for it.
                    for (; minScale <= maxScale; minScale++) {
                        // Zip archives are keyed by the negated scale.
                        int scaleKey = minScale * -1;
                        String replaceAll = tileImageZipFileName.replaceAll("%scale%", String.valueOf(scaleKey));
                        try {
                            tileLoader.tileZipCache.open(scaleKey, PathUtils.joinPath(tileImageParentDirPath, replaceAll));
                        } catch (IOException ignored) {
                        }
                    }
                }
            }
            // The start center comes from the saved last state or, otherwise, from the base point
            // multiplied by the tile size density, each with its matching scale and zoom.
            if (tileImageMapParameter.isUseLastState()) {
                TileMapController.ScaleZoom scaleZoom = tileMapController.state.scaleZoom;
                int lastScale = tileImageMapParameter.getLastScale();
                int lastZoom = tileImageMapParameter.getLastZoom();
                scaleZoom.scale = lastScale;
                scaleZoom.zoom = lastZoom;
                point = new Point(tileImageMapParameter.getLastCenterX(), tileImageMapParameter.getLastCenterY());
            } else {
                TileMapController.ScaleZoom scaleZoom2 = tileMapController.state.scaleZoom;
                int defaultScale = tileImageMapParameter.getDefaultScale();
                int defaultZoom = tileImageMapParameter.getDefaultZoom();
                scaleZoom2.scale = defaultScale;
                scaleZoom2.zoom = defaultZoom;
                point = new Point((int) (tileImageMapParameter.getBaseX() * tileImageMapParameter.getTileSizeDensity()), (int) (tileImageMapParameter.getBaseY() * tileImageMapParameter.getTileSizeDensity()));
            }
            // A center with a coordinate of zero or less falls back to half the grid: rowNum 10,
            // colNum 8 and tile size 256 give (1280, 1024).
            if (point.x <= 0 || point.y <= 0) {
                point = new Point((tileImageMapParameter.getRowNum() * tileImageMapParameter.getMatchedTileSize()) / 2, (tileImageMapParameter.getColNum() * tileImageMapParameter.getMatchedTileSize()) / 2);
            }
            TileMapController.ScaleZoom scaleZoom3 = tileMapController.target.scaleZoom;
            TileMapController.ScaleZoom scaleZoom4 = tileMapController.state.scaleZoom;
            scaleZoom3.scale = scaleZoom4.scale;
            scaleZoom3.zoom = scaleZoom4.zoom;
            tileMapController.placeholderPaint.setColor(tileImageMapParameter.getEmptyTileColor());
            // The start center is given at the standard scale and zoom and converted to the
            // current ones before clamping.
            Point point2 = tileMapController.toCurrentScale(point.x, point.y, tileImageMapParameter.getStandardScale(), tileImageMapParameter.getStandardZoom());
            tileMapController.setCenterClamped(point2.x, point2.y);
            // Drawing is unlocked only after the center is set; the listener then hears of the new
            // state and a redraw is requested.
            tileMapController.tilesLocked = false;
            MapListener listener = tileMapController.listener;
            if (listener != null) {
                listener.onStateChanged();
            }
            tileMapController.refresh(true);
        }
    }
}
