/*
 * Rx Action that saves a loop recording when it runs: it builds a LoopRecordData from the date,
 * the address and the position list, then releases the loop recorder session.
 */
package app.evvoto

import com.sysazo.local.navitimedrive.data.evvoto.DriveRecordPosData
import com.sysazo.local.navitimedrive.data.evvoto.LoopRecordData
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * The address Ref is read only inside run, so a name written into it after construction is the one
 * that gets saved.
 */
class LoopRecordSaver(
    private val presenter: EvvoToViewModel,
    private val date: Date,
    private val address: Ref.ObjectRef<String>,
    private val posList: MutableList<DriveRecordPosData>,
) : io.reactivex.functions.Action {

    override fun run() {
        // ErrorDiscarder drops save errors, and the session is released whatever the outcome.
        presenter.evvoToUseCase.saveLoopRecordData(
            LoopRecordData(
                date = date,
                address = address.element,
                posList = posList
            )
        ).subscribe(io.reactivex.internal.functions.Functions.EMPTY_ACTION, ErrorDiscarder)

        presenter.evvoToController.loopRecorderManager.releaseSession()
    }

}
