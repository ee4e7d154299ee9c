/*
 * Sets the target fragment, then shows the dialog through the target's fragment manager under its
 * class name, or skips showing without one.
 */
package app.util3

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

fun DialogFragment.show(target: Fragment, requestCode: Int = -1) {
    setTargetFragment(target, requestCode)
    target.fragmentManager?.let {
        this.show(it, javaClass.simpleName)
    }
}
