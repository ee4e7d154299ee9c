/*
 * Runs one of three actions chosen by kind, casting the captured first and second values to the
 * types that branch needs. Kind 1 updates the map palette and kind 2 stores a user location. Every
 * other value takes the check-in rally branch.
 */
package app.callbacks6

import checkin.rally.CheckInRallyMapPresenter
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.setting.MapPaletteMode
import com.sysazo.local.navitimedrive.data.travel.rally.CheckedInSpotData
import com.sysazo.local.navitimedrive.presentation.setting.map.SettingMapViewModel
import com.sysazo.local.navitimedrive.presentation.userlocaiton.store.UserLocationStoreViewModel

/**
 * Shared action object; [kind] selects what [run] does with the two captured values.
 */
class TaskRunnable(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int,
) : io.reactivex.functions.Action {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            1 -> (first as SettingMapViewModel).mapColor.set(second as MapPaletteMode)
            2 -> UserLocationStoreViewModel.storeUserLocation(first as UserLocationStoreViewModel, second as String)
            else -> {
                val presenter = first as CheckInRallyMapPresenter
                val checkedInSpot = second as CheckedInSpotData
                presenter.listener?.onSpotChecked(checkedInSpot)
                // Both callbacks fire in order: the checked spot is reported first, then the
                // temporarily-saved error message. A null listener skips both.
                presenter.listener?.onCheckInError(R.string.check_in_rally_error_message_temporarily_saved)
            }
        }
    }
}
