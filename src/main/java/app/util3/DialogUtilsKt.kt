/*
 * Builds MaterialDialogs in a light style, with gray text and the main color from
 * SyviNexUtils.dress on buttons and widgets, and shows them from a fragment.
 */
package app.util3

import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.syvinex.SyviNexUtils

fun MaterialDialog.Builder.applySyviNexColors(): MaterialDialog.Builder {
    theme(com.afollestad.materialdialogs.Theme.LIGHT)
    titleColorRes(R.color.text_gray)
    contentColor(androidx.core.content.ContextCompat.getColor(context, R.color.text_gray))
    positiveColor(com.afollestad.materialdialogs.util.DialogUtils.getActionTextStateList(context, SyviNexUtils.dress(context).colors.common.mainColor.get()))
    negativeColor(com.afollestad.materialdialogs.util.DialogUtils.getActionTextStateList(context, SyviNexUtils.dress(context).colors.common.mainColor.get()))
    itemsColor(androidx.core.content.ContextCompat.getColor(context, R.color.text_gray))
    widgetColor(SyviNexUtils.dress(context).colors.common.mainColor.get())
    return this
}

fun Fragment.showDialog(
        focusable: Boolean,
        block: MaterialDialog.Builder.() -> Unit
) {
    // Does nothing without a context or once the fragment is no longer added. The block runs after
    // the colors are set, so its settings win.
    context?.let { context ->
        MaterialDialog.Builder(context).applySyviNexColors().also(block)
    }
            ?.let(MaterialDialog.Builder::build)
            ?.takeIf { isAdded }
            ?.apply {
                show()
                if (focusable) {
                    // Clearing FLAG_NOT_FOCUSABLE after show lets the dialog window take input
                    // focus, for example for a text field.
                    window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                }
            }
}
