package app.click

import android.view.View
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.MapMenuNaviControllItem
import com.sysazo.voicecontrol.ui.voicecontrol.VoiceRecorderView
import app.layout.viewmodel.AbstractLayoutViewModel
import app.navigation.display.NaviMapHost
import app.navigation.model.GuidanceMode

// Click listener shared by several views; `$id` selects the action and `$receiver` its owner.
class NaviControlClickListener(@JvmField val `$receiver`: Any?, @JvmField val `$id`: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (`$id`) {
            0 -> MapMenuNaviControllItem.onStopClick(`$receiver` as MapMenuNaviControllItem, view)
            1 -> {
                // A null receiver is ignored; a non-null one must also be an
                // AbstractLayoutViewModel, or the cast throws.
                val host = `$receiver` as NaviMapHost?
                if (host != null) {
                    (host as AbstractLayoutViewModel).mode.setValue(GuidanceMode.MAP)
                }
            }
            else -> {
                val recorderView = `$receiver` as VoiceRecorderView
                recorderView.stopRecording()
                recorderView.okButton!!.isEnabled = false
                // Same stop, disable, finish sequence as the close and cancel actions, but ok
                // finishes with 1 instead of 2.
                recorderView.finish(1)
            }
        }
    }
}
