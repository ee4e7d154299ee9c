@file:JvmName("TextAdapters")

package adapters

import android.widget.TextView

/** Sets [textView]'s text color to the color int [color]. */
fun setColor(textView: TextView, color: Int) {
    textView.setTextColor(color)
}
