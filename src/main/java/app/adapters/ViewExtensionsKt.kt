/*
 * Helpers that set a View's ripple background, visibility (with optional animation), margins,
 * size, ConstraintLayout bias, selection, background, enabled state and click throttling. Several
 * setters take nullable arguments and do nothing when given null, so a missing value never undoes
 * an earlier one. The margin and size helpers change the existing LayoutParams in place and then
 * assign them back to the view, because editing the fields alone does not request a new layout.
 */
@file:JvmName("ViewExtensionsKt")

package app.adapters

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import app.resource.R

/**
 * Builds a ripple over a rectangle: a null cornerRadius gives square corners, and a null fill or
 * stroke leaves that part unset. The stroke is one density-independent pixel truncated to whole
 * pixels, so a density of 2.75 gives a 2 px stroke.
 */
public fun setRippleBackground(view: View, strokeColor: Int?, fillShape: Int?, cornerRadius: Float?) {
    val colors = ColorStateList.valueOf(ContextCompat.getColor(view.context, R.color.ripple_effect))
    val shape = GradientDrawable().apply {
        setCornerRadius(cornerRadius ?: 0f)
        if (fillShape != null) setColor(fillShape)
        if (strokeColor != null) setStroke((1 * view.resources.displayMetrics.density).toInt(), strokeColor)
    }
    view.background = RippleDrawable(colors, shape, null)
}

public fun setVisibleIf(view: View, visible: Boolean?) {
    if (visible != null) view.visibility = if (visible) View.VISIBLE else View.GONE
}

public fun setInvisibleWhen(view: View, hide: Boolean?) {
    if (hide != null) view.visibility = if (hide) View.INVISIBLE else View.VISIBLE
}

/**
 * An animation is attached only when the view is already laid out and its visibility really
 * changes. A view that is not laid out yet, or a repeated call, just gets the final visibility.
 * When hidden, hideAsGone picks GONE over INVISIBLE; INVISIBLE keeps the view's space.
 */
public fun animateVisibility(view: View, showAnim: Int?, hideAnim: Int?, visible: Boolean, hideAsGone: Boolean) {
    if (visible) {
        if (showAnim != null && view.isLaidOut && view.visibility != View.VISIBLE) {
            view.animation = AnimationUtils.loadAnimation(view.context, showAnim)
        }
        view.visibility = View.VISIBLE
    } else {
        if (hideAnim != null && view.isLaidOut && view.visibility == View.VISIBLE) {
            view.animation = AnimationUtils.loadAnimation(view.context, hideAnim)
        }
        view.visibility = if (hideAsGone) View.GONE else View.INVISIBLE
    }
}

public fun animateVisibilityHidden(view: View, showAnim: Int?, hideAnim: Int?, visible: Boolean) {
    animateVisibility(view, showAnim, hideAnim, visible, false)
}

public fun setLeftMargin(view: View, margin: Int) {
    // A view whose LayoutParams carry no margins is left unchanged.
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(margin, params.topMargin, params.marginEnd, params.bottomMargin)
    view.layoutParams = params
}

public fun setTopMargin(view: View, margin: Float) {
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    // The Float margin is truncated toward zero, so 12.9 becomes 12.
    params.setMargins(params.marginStart, margin.toInt(), params.marginEnd, params.bottomMargin)
    view.layoutParams = params
}

/**
 * Sets the horizontal bias of a View in its parent ConstraintLayout.
 */
public fun View.setConstraintBiasHorizontal(bias: Float) {
    val parent = this.parent as? ConstraintLayout ?: return
    // Cloning copies the parent's current constraints, so applying the set back changes only this
    // view's bias. The view needs an id for setHorizontalBias to find it.
    val constraints = ConstraintSet().apply { clone(parent) }
    constraints.setHorizontalBias(id, bias)
    constraints.applyTo(parent)
}

public fun View.setConstraintBiasVertical(bias: Float) {
    val parent = this.parent as? ConstraintLayout ?: return
    val constraints = ConstraintSet().apply { clone(parent) }
    constraints.setVerticalBias(id, bias)
    constraints.applyTo(parent)
}

public fun setHeightRes(view: View, viewHeight: Int) {
    // viewHeight is a dimension resource id. The view must already have layoutParams, or the
    // height assignment fails.
    val params = view.layoutParams
    params.height = view.resources.getDimensionPixelSize(viewHeight)
    view.layoutParams = params
}

public fun View.setHeightPx(height: Float) {
    val params = layoutParams
    params.height = height.toInt()
    layoutParams = params
}

public fun setRightMargin(view: View, margin: Float) {
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(params.leftMargin, params.topMargin, margin.toInt(), params.bottomMargin)
    view.layoutParams = params
}

public fun setWidthRes(view: View, width: Int) {
    val params = view.layoutParams
    params.width = view.resources.getDimensionPixelSize(width)
    view.layoutParams = params
}

public fun setBottomMargin(view: View, margin: Int) {
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(params.leftMargin, params.topMargin, params.marginEnd, margin)
    view.layoutParams = params
}


public fun setSelectedState(view: View, isSelected: Boolean?) {
    if (isSelected != null) view.isSelected = isSelected
}

public fun setBackgroundResource(view: View, resource: Int?) {
    if (resource != null) view.setBackgroundResource(resource)
}

public fun setBackgroundColor(view: View, color: Int?) {
    if (color != null) view.setBackgroundColor(color)
}

public fun setEnabled(view: View, enabled: Boolean) {
    view.isEnabled = enabled
}

// Ignores clicks that come within the interval after the last accepted one.
public fun View.setThrottledClickListener(listener: View.OnClickListener) =
    setOnClickListener(object : View.OnClickListener {
        private val intervalMillis = 1000
        // Because this starts at zero, the first click passes unless the device booted less than a
        // second ago.
        private var lastClickTime: Long = 0
        override fun onClick(v: View) {
            // A click closer than 1000 ms to the last accepted one is dropped and does not move
            // the window. After a click accepted at 5000 ms, a click at 5600 ms is ignored and one
            // at 6000 ms passes. elapsedRealtime counts from boot, so wall-clock changes do not
            // affect it.
            if (SystemClock.elapsedRealtime() - lastClickTime < intervalMillis) return
            lastClickTime = SystemClock.elapsedRealtime()
            listener.onClick(v)
        }
    })

public fun consumeTouchEvents(view: View) { view.setOnTouchListener(OnSaveSuccess()) }
