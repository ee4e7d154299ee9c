/*
 * Sets a solid tint on a compound button's button drawable, returning null when no color is given
 * and Unit once the tint is set.
 */
@file:JvmName("CompoundButtonBindings")

package app.adapters

import android.content.res.ColorStateList
import android.widget.CompoundButton

internal fun setButtonTint(button: CompoundButton, colorInt: Int?): Unit? {
    val colorState = colorInt?.let { ColorStateList.valueOf(it) } ?: return null
    button.buttonTintList = colorState
    return Unit
}
