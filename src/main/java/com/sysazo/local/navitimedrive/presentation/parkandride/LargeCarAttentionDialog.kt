/*
 * Configures the large-vehicle warning dialog with a never-show-again checkbox whose current state
 * is handed to accept when OK is pressed; cancel calls nothing.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride

import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R

/**
 * 大型車の注意喚起ダイアログ
 */
internal class LargeCarAttentionDialog(private val accept: (Boolean) -> Unit) : (MaterialDialog.Builder) -> Unit {

    override fun invoke(showDefaultDialog: MaterialDialog.Builder) {
        // Fresh on each invocation and captured by both listeners; starting true makes the
        // checkbox pre-checked, so an untouched dialog reports true.
        var isNeverShow = true

        showDefaultDialog.title(R.string.route_result_large_car_attention_title)
        showDefaultDialog.content(R.string.route_result_large_car_attention_message)
        showDefaultDialog.positiveText(R.string.ok)
        showDefaultDialog.onPositive { _, _ -> accept(isNeverShow) }
        showDefaultDialog.checkBoxPromptRes(R.string.route_result_large_car_attention_never_show, isNeverShow) { _, isChecked ->
            isNeverShow = isChecked
        }
        showDefaultDialog.negativeText(R.string.cancel)
    }
}
