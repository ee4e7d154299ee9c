/*
 * Animation listener that ignores the start and, when the animation ends, tells its owning
 * ViewAnimator to cancel its animation.
 */
package app.tilemap;

import anim.BaseAnimation;

public final class MapTransitionListener implements BaseAnimation.AnimationListener {
    public final ViewAnimator owner;

    public MapTransitionListener(ViewAnimator viewAnimator) {
        this.owner = viewAnimator;
    }

    @Override
    public final void onAnimationStart(BaseAnimation animation) {
    }

    @Override
    public final void onAnimationEnd(BaseAnimation animation) {
        this.owner.cancelAnimation();
    }
}
