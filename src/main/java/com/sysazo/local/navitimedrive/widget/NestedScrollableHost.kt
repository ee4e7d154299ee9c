/*
 * A FrameLayout wrapper that lets its first child scroll inside a ViewPager2 without the pager
 * taking the gesture. onInterceptTouchEvent finds the nearest ancestor ViewPager2 and records the
 * touch origin on ACTION_DOWN. On ACTION_MOVE it measures the deltas against touchSlop and uses
 * requestDisallowInterceptTouchEvent to decide whether ancestors may intercept, asking
 * canScrollInDirection about the child at each step.
 */
package com.sysazo.local.navitimedrive.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.sign

class NestedScrollableHost : FrameLayout {

    /**
     * Set once in the constructor from ViewConfiguration; both delta checks compare against it in
     * pixels.
     */
    var touchSlop = 0
    var initialX = 0f
    var initialY = 0f

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    fun canScrollInDirection(orientation: Int, delta: Float): Boolean {
        // A positive delta (finger moving right or down) maps to direction -1, which asks whether
        // the child can scroll back toward its start; delta 30 gives -1, and delta -30 gives 1.
        // Only the first child is checked.
        val direction = -delta.sign.toInt()
        val child = if (childCount > 0) getChildAt(0) else null
        child ?: return false

        return when (orientation) {
            RecyclerView.HORIZONTAL -> child.canScrollHorizontally(direction)
            RecyclerView.VERTICAL -> child.canScrollVertically(direction)
            else -> false
        }
    }

    // Keeps the enclosing ViewPager2 from taking the gesture while the child can still scroll that way.
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (parent is View) {
            val parent = parent as View
            var parentViewPager: View? = parent
            // Walks up the parents until it reaches a ViewPager2 or a parent that is not a View;
            // if none is found, the event passes through untouched.
            while (parentViewPager != null && parentViewPager !is ViewPager2) {
                parentViewPager = parentViewPager.parent as? View
            }

            val viewPager: ViewPager2? = (if (parentViewPager is ViewPager2) {
                parentViewPager
            } else {
                null
            })


            viewPager?.let {
                val orientation: Int = it.orientation
                // When the child cannot scroll either way along the pager axis, nothing is
                // requested and the pager handles the gesture as usual.
                if (!canScrollInDirection(orientation, -1F) && !canScrollInDirection(
                        orientation,
                        1F
                    )
                ) {
                } else {
                    if (ev.action == MotionEvent.ACTION_DOWN) {
                        initialX = ev.x
                        initialY = ev.y
                        this.parent.requestDisallowInterceptTouchEvent(true)
                    } else if (ev.action == MotionEvent.ACTION_MOVE) {
                        val dx = ev.x - initialX
                        val dy = ev.y - initialY
                        val isVpHorizontal = orientation == RecyclerView.HORIZONTAL

                        // The pager-axis delta is halved, so it must exceed twice touchSlop to
                        // count; for a horizontal pager, dx 40 against dy 25 becomes 20 against 25
                        // and is treated as a cross-axis move.
                        val scaledDx = dx * if (isVpHorizontal) .5f else 1f
                        val scaledDy = dy * if (isVpHorizontal) 1f else .5f

                        if (Math.abs(scaledDx) > touchSlop ||
                            Math.abs(scaledDy) > touchSlop
                        ) {
                            // A move mostly across the pager axis lets ancestors intercept; a move
                            // along the axis keeps them out only while the child can still scroll
                            // in the finger's direction.
                            if (isVpHorizontal == (Math.abs(scaledDy) > Math.abs(scaledDx))) {
                                this.parent.requestDisallowInterceptTouchEvent(false)
                            } else {
                                if (canScrollInDirection(
                                        orientation,
                                        if (isVpHorizontal) dx else dy
                                    )
                                ) {
                                    this.parent.requestDisallowInterceptTouchEvent(true)
                                } else {
                                    this.parent.requestDisallowInterceptTouchEvent(false)
                                }
                            }
                        }
                    }
                }

            }
        }
        // The host itself never intercepts; it only steers its ancestors through the disallow
        // flag.
        return super.onInterceptTouchEvent(ev)
    }
}
