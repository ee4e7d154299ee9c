/*
 * An Action that finishes one of two kinds of target, chosen by kind.
 */
package log.upload

import io.reactivex.functions.Action
import com.sysazo.local.navitimedrive.presentation.evvoto.exportdelete.EvvoToExportDeletePagerViewModel
import logsender.SendResultCallback

internal class CallbackTask(
        private val target: Any,
        private val kind: Int
) : Action {

    override fun run() {
        // Kind 0 completes a SendResultCallback. Any other kind calls onExportComplete on the view
        // model, so target must match kind or the cast throws.
        when (kind) {
            0 -> (target as SendResultCallback).complete()
            else -> {
                EvvoToExportDeletePagerViewModel.onExportComplete(target as EvvoToExportDeletePagerViewModel)
            }
        }
    }
}
