/*
 * Runnable that applies a zoom to the map controller at once, then plays a 200 ms view scale
 * animation from 1 to targetScale about the pivot point. When the animation ends, cleanup is
 * posted to the view's queue, where it cancels the owner's animation and refreshes.
 */
package app.tilemap;

import android.graphics.Point;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public final class ZoomAnimation implements Runnable {
    public final ViewAnimator owner;
    public final Point pivotPoint;
    public final Point focusPoint;
    public final int targetX;
    public final int targetY;
    public final float targetScale;

    public ZoomAnimation(ViewAnimator viewAnimator, int i, int i2, Point point, Point point2, float f) {
        this.owner = viewAnimator;
        this.targetX = i;
        this.targetY = i2;
        this.focusPoint = point;
        this.pivotPoint = point2;
        this.targetScale = f;
    }

    @Override
    public final void run() {
        // targetX and targetY go to setScaleZoom as its scale and zoom, and the map is centered on
        // the focus point before the animation starts.
        this.owner.host.setScaleZoom(this.targetX, this.targetY, true);
        TileMapController host = this.owner.host;
        Point point = this.focusPoint;
        host.setCenterClamped(point.x, point.y);
        Point point2 = this.pivotPoint;
        float f = this.targetScale;
        Animation animation = new ScaleAnimation(1.0f, f, 1.0f, f, point2.x, point2.y);
        animation.setDuration(200L);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public final void onAnimationEnd(Animation endedAnimation) {
                // Posting runs the cleanup as a later message on the view's thread rather than
                // inside the animation callback.
                ZoomAnimation.this.owner.host.view.post(new Runnable() {
                    @Override
                    public final void run() {
                        ZoomAnimation.this.owner.cancelAnimation();
                        ZoomAnimation.this.owner.host.refresh(false);
                    }
                });
            }

            @Override
            public final void onAnimationRepeat(Animation repeatedAnimation) {
            }

            @Override
            public final void onAnimationStart(Animation startedAnimation) {
            }
        });
        this.owner.host.view.startAnimation(animation);
    }
}
