package com.sysazo.local.navitimedrive.presentation.routesearch.result

import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R

internal class LargeCarAttentionDialogAction(private val accept: (Boolean) -> Unit) :
    (MaterialDialog.Builder) -> Unit {
    override fun invoke(showDefaultDialog: MaterialDialog.Builder) {
        // Starts true and is also the checkbox's initial state, so OK without touching the
        // checkbox passes true.
        var isNeverShow = true
        showDefaultDialog.l(R.string.route_result_large_car_attention_title)
        showDefaultDialog.b(R.string.route_result_large_car_attention_message)
        showDefaultDialog.k(R.string.ok)
        showDefaultDialog.u = MaterialDialog.SingleButtonCallback { dialog, action ->
            accept(isNeverShow)
        }
        showDefaultDialog.a(
            R.string.route_result_large_car_attention_never_show,
            isNeverShow
        ) { _, isChecked ->
            isNeverShow = isChecked
        }
        showDefaultDialog.j(R.string.cancel)
    }
}
