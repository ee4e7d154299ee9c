/*
 * Sets up the navigation-use caution dialog whose checkbox value goes to accept when OK is tapped;
 * cancel triggers no callback.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride

import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R

/**
 * ナビ利用時の注意喚起ダイアログ
 */
internal class NavigationTermsDialog(private val accept: (Boolean) -> Unit) : (MaterialDialog.Builder) -> Unit {

    override fun invoke(showDefaultDialog: MaterialDialog.Builder) {
        // Shared by the checkbox listener and the OK handler; the initial true means the prompt
        // starts checked, so untouched dialogs report true.
        var isNeverShow = true

        showDefaultDialog.title(R.string.route_result_navigation_terms_title)
        showDefaultDialog.content(R.string.route_result_navigation_terms_message)
        showDefaultDialog.positiveText(R.string.ok)
        showDefaultDialog.onPositive { _, _ -> accept(isNeverShow) }
        showDefaultDialog.checkBoxPromptRes(R.string.route_result_navigation_terms_accept, isNeverShow) { _, isChecked ->
            isNeverShow = isChecked
        }
        showDefaultDialog.negativeText(R.string.cancel)
    }
}
