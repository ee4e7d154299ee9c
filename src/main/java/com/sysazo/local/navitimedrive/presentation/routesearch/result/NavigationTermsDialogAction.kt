/*
 * Fills a MaterialDialog builder with navigation terms and a checkbox prompt that starts checked.
 * OK passes the checkbox's latest state to accept; cancel calls nothing.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R

internal class NavigationTermsDialogAction(private val accept: (Boolean) -> Unit) :
    (MaterialDialog.Builder) -> Unit {
    override fun invoke(showDefaultDialog: MaterialDialog.Builder) {
        // Captured by both lambdas, so toggling the checkbox updates what onPositive later passes;
        // starts true because the prompt is shown pre-checked.
        var isNeverShow = true
        showDefaultDialog.title(R.string.route_result_navigation_terms_title)
        showDefaultDialog.content(R.string.route_result_navigation_terms_message)
        showDefaultDialog.positiveText(R.string.ok)
        showDefaultDialog.onPositive { dialog, action ->
            accept(isNeverShow)
        }
        showDefaultDialog.checkBoxPromptRes(
            R.string.route_result_navigation_terms_accept,
            isNeverShow
        ) { _, isChecked ->
            isNeverShow = isChecked
        }
        // Cancel has no handler, so the terms choice is not reported.
        showDefaultDialog.negativeText(R.string.cancel)
    }
}
