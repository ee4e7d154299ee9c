package viewutil

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams

/** Sets this view's start margin in pixels; a view whose layout params hold no margins is left alone. */
fun View.updateMarginStart(marginStart: Int) {
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        updateLayoutParams<ViewGroup.MarginLayoutParams> { this.marginStart = marginStart }
    }
}

/** Sets this view's bottom margin in pixels; a view whose layout params hold no margins is left alone. */
fun View.updateMarginBottom(marginBottom: Int) {
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = marginBottom }
    }
}
