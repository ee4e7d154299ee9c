/*
 * As an Rx Action, it first flags the owner for a pending loop restart. It then saves a loop
 * record built from the date, the position list and whatever address the shared reference holds
 * when run executes. The save's completion is ignored, and SilentErrorHandlerD drops its errors.
 */
package app.evvoto

import com.sysazo.local.navitimedrive.data.evvoto.DriveRecordPosData
import com.sysazo.local.navitimedrive.data.evvoto.LoopRecordData
import java.util.Date
import kotlin.jvm.internal.Ref

class SaveLoopRecordTask(
        private val owner: EvvoToViewModel,
        private val date: Date,
        private val address: Ref.ObjectRef<String>,
        private val posList: List<DriveRecordPosData>
) : io.reactivex.functions.Action {
    override fun run() {
        owner.apply {
            pendingLoopRestart = true
            evvoToUseCase.saveLoopRecordData(
                    LoopRecordData(
                            date = date,
                            address = address.element,
                            posList = posList
                    )
            ).subscribe(io.reactivex.internal.functions.Functions.EMPTY_ACTION, SilentErrorHandlerD)
            // Called right after the save is requested, not from the save's completion.
            evvoToController.loopRecordSavedEvent.call()
        }
    }
}
