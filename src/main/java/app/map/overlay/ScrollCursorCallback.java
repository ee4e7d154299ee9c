/*
 * Indicator callback that only keeps a reference to its scroll cursor overlay.
 */
package app.map.overlay;

import app.overlay2.DistanceIndicator;

public final class ScrollCursorCallback implements DistanceIndicator.IndicatorCallback
{
    public final ScrollCursorOverlay owner;

    public ScrollCursorCallback(ScrollCursorOverlay owner) {
        this.owner = owner;
    }
}
