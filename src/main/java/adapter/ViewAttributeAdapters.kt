@file:JvmName("ViewAttributeAdapters")

package adapter

import android.view.View
import android.view.ViewGroup

/**
 * When [apply] is true, sets [view]'s left and top margins to [left] and [top] (pixels); otherwise
 * the margins stay as they are. Views whose layout params carry no margins are left unchanged.
 */
fun setMarginsIf(view: View, left: Int, top: Int, apply: Boolean) {
    if (!apply) return
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(left, top, params.rightMargin, params.bottomMargin)
    view.layoutParams = params
}

/** Sets [view]'s end margin to [margin] pixels, if its layout params carry margins. */
fun setMarginEnd(view: View, margin: Int) {
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.marginEnd = margin
    view.layoutParams = params
}
