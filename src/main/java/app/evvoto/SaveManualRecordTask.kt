/*
 * Rx Action that saves a manual record of the date, the positions and the address read from the
 * reference at run time. Unlike the loop save, a failed save is passed to
 * SaveErrorSnackbarHandler.
 */
package app.evvoto

import com.sysazo.local.navitimedrive.data.evvoto.DriveRecordPosData
import com.sysazo.local.navitimedrive.data.evvoto.ManualRecordData
import java.util.Date
import kotlin.jvm.internal.Ref

class SaveManualRecordTask(
        private val owner: EvvoToViewModel,
        private val date: Date,
        private val address: Ref.ObjectRef<String>,
        private val posList: List<DriveRecordPosData>
) : io.reactivex.functions.Action {
    override fun run() {
        owner.apply {
            evvoToUseCase.saveManualRecordData(
                    ManualRecordData(
                            date = date,
                            address = address.element,
                            posList = posList
                    )
            ).subscribe(io.reactivex.internal.functions.Functions.EMPTY_ACTION, SaveErrorSnackbarHandler(owner))
            // Fires from run itself, not from the save's success callback, which is EMPTY_ACTION.
            evvoToController.manualRecordSavedEvent.call()
        }
    }
}
