package app.util3

import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.syvinex.SyviNexUtils

fun MaterialDialog.Builder.applySyviNexColors(): MaterialDialog.Builder {
    z = 1
    m(R.color.text_gray)
    j = androidx.core.content.ContextCompat.getColor(context, R.color.text_gray)
    X = true
    q = u4.b_2.b(context, SyviNexUtils.dress(context).colors.common.mainColor.color)
    Z = true
    r = u4.b_2.b(context, SyviNexUtils.dress(context).colors.common.mainColor.color)
    a0 = true
    N = androidx.core.content.ContextCompat.getColor(context, R.color.text_gray)
    Y = true
    p = SyviNexUtils.dress(context).colors.common.mainColor.color
    b0 = true
    return this
}

fun Fragment.showDialog(
        focusable: Boolean,
        block: MaterialDialog.Builder.() -> Unit
) {
    // Nothing is shown if the fragment has no context or is no longer added.
    context?.let { context ->
        MaterialDialog.Builder(context).applySyviNexColors().also(block)
    }
            ?.let(::MaterialDialog)
            ?.takeIf { isAdded }
            ?.apply {
                show()
                // When focusable, the window may take focus, for example for keyboard input.
                if (focusable) {
                    window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                }
            }
}
