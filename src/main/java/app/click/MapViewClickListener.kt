package app.click

import android.view.View
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.MapMenuNaviControllItem
import com.sysazo.local.navitimedrive.presentation.map.showmap.ShowMapFragment
import com.sysazo.voicecontrol.ui.voicecontrol.VoiceRecorderView
import kotlin.jvm.functions.Function0

// Click listener shared by several views; `$id` selects the action and `$receiver` its owner.
class MapViewClickListener(@JvmField val `$receiver`: Any, @JvmField val `$id`: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (`$id`) {
            0 -> MapMenuNaviControllItem.onDetourClick(`$receiver` as MapMenuNaviControllItem, view)
            // The receiver here is a Function0 lambda, run with the clicked view.
            1 -> ShowMapFragment.runSnackCallback(`$receiver` as Function0<Unit>, view)
            else -> {
                val recorderView = `$receiver` as VoiceRecorderView
                recorderView.resetButtonState()
                // Throws NullPointerException if rightHalfButton is null; disabling it stops
                // repeated taps from reaching dispatchAction(2).
                recorderView.rightHalfButton!!.isEnabled = false
                recorderView.dispatchAction(2)
            }
        }
    }
}
