@file:JvmName("ViewBindingAdapter")

package bindingadapter

import android.view.View
import android.widget.TextView

/**
 * Sets [view]'s height to [per] (0 to 1) of its parent's height; without a laid-out parent the
 * height is left unchanged.
 */
fun setHeightPer(view: View, per: Float) {
    val parent = view.parent as? View ?: return
    val params = view.layoutParams ?: return
    params.height = (parent.height * per).toInt()
    view.layoutParams = params
}

/**
 * Sets [view]'s width to [per] (0 to 1) of its parent's width; without a laid-out parent the width
 * is left unchanged.
 */
fun setWidthPer(view: View, per: Float) {
    val parent = view.parent as? View ?: return
    val params = view.layoutParams ?: return
    params.width = (parent.width * per).toInt()
    view.layoutParams = params
}

/**
 * Shows the strings of the resource ids in [resIds], joined with [separator]. A null or empty list
 * leaves the current text unchanged.
 */
fun setJoinedString(textView: TextView, resIds: List<Int>?, separator: String) {
    if (!resIds.isNullOrEmpty()) {
        textView.text = resIds.joinToString(separator) { textView.context.getString(it) }
    }
}
