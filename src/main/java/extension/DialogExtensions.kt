package extension

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.afollestad.materialdialogs.MaterialDialog

/**
 * Builds a dialog with [block] and shows it over this fragment (see the overload below).
 */
fun Fragment.showDefaultDialog(
    isDismissOnDestroy: Boolean = false,
    block: MaterialDialog.Builder.() -> Unit
): MaterialDialog? = showDefaultDialog(this, isDismissOnDestroy, block)

/**
 * Builds a dialog with [block] and shows it over [fragment]. Nothing is shown, and null is
 * returned, when the fragment has no context or is no longer added. With [isDismissOnDestroy] the
 * dialog is dismissed when the fragment's view (or, without a view, the fragment) is destroyed,
 * so that it does not outlive the screen that opened it.
 */
@JvmName("showDefaultDialogOver")
fun showDefaultDialog(
    fragment: Fragment,
    isDismissOnDestroy: Boolean = false,
    block: MaterialDialog.Builder.() -> Unit
): MaterialDialog? {
    val context = fragment.context ?: return null
    if (!fragment.isAdded) return null

    val dialog = MaterialDialog.Builder(context).apply(block).build()
    if (isDismissOnDestroy) {
        val owner: LifecycleOwner = if (fragment.view != null) fragment.viewLifecycleOwner else fragment
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                if (dialog.isShowing) dialog.dismiss()
            }
        })
    }
    dialog.show()
    return dialog
}
