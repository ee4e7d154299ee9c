/*
 * Routes one click listener to one of several handlers chosen by the integer kind, casting the
 * stored target to the type that handler expects. Kinds 0, 1 and 2 forward the target and the
 * clicked view to static handlers, and any other kind treats the target as a VoiceRecorderView.
 */
package com.sysazo.local.navitimedrive.presentation.evvoto.exportdelete

import android.view.View
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.MapMenuNaviModeItem
import com.sysazo.local.navitimedrive.presentation.routesearch.datepicker.RouteSearchDateTimePickerDialog
import com.sysazo.voicecontrol.ui.voicecontrol.VoiceRecorderView
import app.databinding.ItemDriveRecorderExportDeleteListBinding

/**
 * Target and kind must agree, because a target of the wrong type makes the cast in onClick throw
 * ClassCastException.
 */
class ViewClickRouter(
    val target: Any,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> EvvoToExportDeleteAdapter.onCreateBindingClick(
                target as ItemDriveRecorderExportDeleteListBinding,
                view
            )

            1 -> MapMenuNaviModeItem.onNaviModeClick(target as MapMenuNaviModeItem, view)
            2 -> RouteSearchDateTimePickerDialog.onDatePickerButtonClick(
                target as RouteSearchDateTimePickerDialog,
                view
            )

            else -> {
                // Every kind other than 0, 1 or 2 ends up here.
                val recorderView = target as VoiceRecorderView
                val action = VoiceRecorderView.NO_ACTION
                recorderView.resetButtonState()
                // If the listener is null, only the button reset happens.
                recorderView.listener?.showTutorial()
            }
        }
    }
}
