package app.callbacks6

import checkin.rally.CheckInRallyMapPresenter
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.setting.MapPaletteMode
import com.sysazo.local.navitimedrive.data.travel.rally.CheckedInSpotData
import com.sysazo.local.navitimedrive.presentation.setting.map.SettingMapViewModel
import com.sysazo.local.navitimedrive.presentation.userlocaiton.store.UserLocationStoreViewModel
import java.util.concurrent.Executor
import app.callbacks6.a0_2
import app.callbacks6.d1_2
import app.callbacks6.l_2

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
        // Kinds 0 to 2 have their own branches, and any other value runs the check-in branch, so
        // the captured types must match kind.
        when (kind) {
            0 -> {
                val owner = first as a0_2
                val type = second as pd.o_2.b_2
                val client: d1_2 = owner.f
                val message: de.i_2 = owner.h
                // The success listener is added only when message.b.c is false, but the loop below
                // always notifies the listeners.
                if (!message.b.c) {
                    client.c.id.addOnSuccessListener(client.g, m7.s_2(client, message, type))
                }
                val listeners: l_2 = client.f
                // Each listener is notified on the listeners' executor, not on the calling thread.
                for (listener in listeners.d.values as Collection<l_2.c_2>) {
                    val executor: Executor = listeners.a
                    executor.execute(xc.o0_2(listener, message, type, 1))
                }
            }
            1 -> (first as SettingMapViewModel).mapColor.set(second as MapPaletteMode)
            2 -> UserLocationStoreViewModel.storeUserLocation(first as UserLocationStoreViewModel, second as String)
            else -> {
                val presenter = first as CheckInRallyMapPresenter
                val checkedInSpot = second as CheckedInSpotData
                // With no listener set, both calls are skipped; otherwise the message follows the
                // check-in callback.
                presenter.listener?.onSpotChecked(checkedInSpot)
                presenter.listener?.showMessage(R.string.check_in_rally_error_message_temporarily_saved)
            }
        }
    }
}
