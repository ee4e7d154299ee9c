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
                    (host as AbstractLayoutViewModel).mapState.set(GuidanceMode.MAP)
                }
            }
            else -> {
                val recorderView = `$receiver` as VoiceRecorderView
                recorderView.resetButtonState()
                recorderView.leftHalfButton!!.isEnabled = false
                // Same reset, disable, dispatch sequence as the close and cancel actions, but ok
                // dispatches 1 instead of 2.
                recorderView.dispatchAction(1)
            }
        }
    }
}
