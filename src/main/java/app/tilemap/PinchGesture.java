package app.tilemap;

import android.graphics.Point;

/**
 * Pinch state. pinching is set when a second finger goes down, pinchFinished when a finger lifts
 * or only one pointer remains; both are cleared on up or cancel.
 */
public final class PinchGesture {
    public PinchCallback callback;
    public final PinchHost host;
    public PinchSample pinchSample = null;
    public boolean pinching = false;
    public boolean pinchFinished = false;

    /**
     * Baseline of one pinch, taken on its first two-pointer move. Later zooms are scaled from
     * baseZoom by current finger distance over baseDistance.
     */
    public final class PinchSample {
        public final Point center;
        public final double baseDistance;
        public final int baseScale;
        public final int baseZoom;
        // The last three zoom values, oldest first.
        public final int[] history = new int[3];

        public PinchSample(int centerX, int centerY, int dx, int dy, int scale, int zoom) {
            this.center = new Point(centerX, centerY);
            this.baseDistance = Math.sqrt((dy * dy) + (dx * dx));
            this.baseScale = scale;
            this.baseZoom = zoom;
            // Filling the history with the starting zoom keeps history[0] valid before three moves
            // have arrived.
            for (int i = 0; i < 3; i++) {
                this.history[i] = zoom;
            }
        }
    }

    public PinchGesture(PinchHost pinchHost) {
        this.host = pinchHost;
    }

    public interface PinchCallback {
        /**
         * A pinch moved (isActive) or ended: center is the pinch center, and the two widths the
         * finger distance at the start and now.
         */
        void onPinch(Point center, int initialWidth, int currentWidth, boolean isActive);
    }

    public interface PinchHost {
    }
}
