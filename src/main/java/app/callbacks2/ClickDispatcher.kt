package app.callbacks2

import android.app.AlertDialog
import android.view.View
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.MapMenuNaviControllItem
import com.sysazo.local.navitimedrive.presentation.myroute.item.MyRouteDisplayItem
import com.sysazo.local.navitimedrive.presentation.voicecontrol.VoiceControlFragment
import app.map.data.MapScrollMenuViewModel

class ClickDispatcher(

    private val target: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(
        view: View
    ) {

        // Kind fixes both the cast and the action, so a target of the wrong type throws
        // ClassCastException. Any other kind zooms out, and nothing happens when soldaVio is
        // null.
        when (kind) {
            0 -> (target as AlertDialog).dismiss()

            1 -> MapMenuNaviControllItem.onNaviControlClick(target as MapMenuNaviControllItem, view)
            2 -> MyRouteDisplayItem.onBindClick(target as MyRouteDisplayItem, view)
            3 -> VoiceControlFragment.handleCancelClick(target as VoiceControlFragment, view)
            else -> (target as MapScrollMenuViewModel).soldaVio?.zoomOut2()
        }
    }
}
