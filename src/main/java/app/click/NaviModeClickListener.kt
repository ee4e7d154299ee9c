package app.click

import android.view.View
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.MapMenuNaviModeItem
import com.sysazo.local.navitimedrive.presentation.spotdetail.image.SpotDetailImageDialogAdapter
import com.sysazo.voicecontrol.ui.voicecontrol.VoiceRecorderView

// Click listener shared by several views; `$id` selects the action and `$receiver` its owner.
class NaviModeClickListener(@JvmField val `$receiver`: Any, @JvmField val `$id`: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Ids 0 and 1 pass the receiver, cast to its owner type, to a static handler.
        when (`$id`) {
            0 -> MapMenuNaviModeItem.onModeClick(`$receiver` as MapMenuNaviModeItem, view)
            1 -> SpotDetailImageDialogAdapter.onImageClick(`$receiver` as SpotDetailImageDialogAdapter, view)
            else -> {
                // Unlike the cancel, close and ok actions, this disables no button itself: the
                // dispatch with reset locks the buttons for a second.
                val recorderView = `$receiver` as VoiceRecorderView
                recorderView.resetButtonState()
                recorderView.dispatchActionWithReset(4)
            }
        }
    }
}
