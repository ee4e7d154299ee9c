/*
 * Fills a MaterialDialog builder with a prompt built from an inflated custom layout that holds a
 * checkbox. Both buttons first pass the checkbox state to accept and then send an analytics event.
 * Only the positive button also flags the fragment and navigates to vehicle registration info.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import analytics2.AnalyticsTracker
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R
import app.databinding.DialogCarSpecInputPromoteBinding

internal class CarSpecAlertDialogAction(
    private val binding: DialogCarSpecInputPromoteBinding,
    private val accept: (Boolean) -> Unit,
    private val fragment: RouteResultFragment
) :
    (MaterialDialog.Builder) -> Unit {
    override fun invoke(showDefaultDialog: MaterialDialog.Builder) {
        showDefaultDialog.title(R.string.route_result_car_spec_input_promote_dialog_title)
        showDefaultDialog.titleColorRes(R.color.text_black)
        // The true flag wraps the custom layout in a scroll view so long content still fits on
        // small screens.
        showDefaultDialog.customView(binding.root, true)
        showDefaultDialog.positiveText(R.string.do_setting)
        showDefaultDialog.onPositive { dialog, action ->
            accept(binding.checkBox.isChecked)
            // Set before navigating away, so the flag is already in place when the fragment is
            // shown again.
            fragment.isResearchOnResume = true
            AnalyticsTracker.tracker.sendEvent(
                "大型車種登録UI改善",
                "プラスコース_ルート結果_車高車幅ダイアログ_設定する"
            )
            fragment.navigateWithRestoreMapCondition(RouteResultFragmentDirections.toVehicleRegisterInfo())
        }
        showDefaultDialog.negativeText(R.string.do_it_later)
        showDefaultDialog.onNegative { dialog, action ->
            accept(binding.checkBox.isChecked)
            AnalyticsTracker.tracker.sendEvent(
                "大型車種登録UI改善",
                "プラスコース_ルート結果_車高車幅ダイアログ_あとにする"
            )
        }
    }
}
