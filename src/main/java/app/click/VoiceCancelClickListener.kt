package app.click

import android.view.View
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.MapMenuNaviControllItem
import com.sysazo.voicecontrol.ui.voicecontrol.VoiceRecorderView

// Click listener shared by several views; `$id` selects the action and `$receiver` its owner.
class VoiceCancelClickListener(@JvmField val `$receiver`: Any, @JvmField val `$id`: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (`$id`) {
            0 -> MapMenuNaviControllItem.onRerouteClick(`$receiver` as MapMenuNaviControllItem, view)
            else -> {
                val recorderView = `$receiver` as VoiceRecorderView
                recorderView.resetButtonState()
                // Disabling cancel keeps a repeated tap from reaching dispatchAction again.
                recorderView.cancelButton.isEnabled = false
                recorderView.dispatchAction(2)
            }
        }
    }
}
