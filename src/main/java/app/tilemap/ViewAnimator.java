/*
 * Tracks animation state for one TileMapController's view: whether an animation runs, the current
 * point animation, a pending point and a scale. cancelAnimation stops the running animation in the
 * way that fits the view type, and clearPending drops the pending point.
 */
package app.tilemap;

import android.graphics.Point;
import android.view.SurfaceView;
import android.view.View;

import anim.BaseAnimation;

public final class ViewAnimator {
    public boolean animating = false;
    public PointAnimation animation = null;
    public boolean pending = false;
    public Point pendingPoint = null;
    public float scale = 1.0f;
    public final TileMapController host;

    /**
     * A BaseAnimation that also carries a Point, passed in with its listener.
     */
    public static final class PointAnimation extends BaseAnimation {
        public final Point point;

        public PointAnimation(BaseAnimation.AnimationListener animationListener, Point point) {
            super(animationListener);
            this.point = point;
        }
    }

    public ViewAnimator(TileMapController tileMapController) {
        this.host = tileMapController;
    }

    public final void clearPending() {
        this.pending = false;
        this.pendingPoint = null;
    }

    /**
     * For a view that is not a SurfaceView, the platform animation is cleared and the stored
     * animation object is left as it is; animating is reset in both cases.
     */
    public final void cancelAnimation() {
        this.animating = false;
        View view = this.host.view;
        if (view instanceof SurfaceView) {
            // A SurfaceView keeps its own animation object instead of a view animation.
            BaseAnimation animation = this.animation;
            if (animation != null) {
                animation.cancel();
                this.animation = null;
            }
            return;
        }
        view.clearAnimation();
    }
}
