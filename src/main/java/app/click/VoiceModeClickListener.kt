package app.click

import android.view.View
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.MapMenuNaviModeItem
import com.sysazo.voicecontrol.ui.voicecontrol.VoiceRecorderView

// Click listener shared by several views; `$id` selects the action and `$receiver` its owner.
class VoiceModeClickListener(@JvmField val `$receiver`: Any, @JvmField val `$id`: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (`$id`) {
            0 -> MapMenuNaviModeItem.onCloseClick(`$receiver` as MapMenuNaviModeItem, view)
            else -> {
                val recorderView = `$receiver` as VoiceRecorderView
                // Dispatches 3 without resetting the buttons first, unlike the 4 action in
                // NaviModeClickListener.
                recorderView.dispatchActionWithReset(3)
            }
        }
    }
}
