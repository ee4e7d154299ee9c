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
) : pt.a_2 {
    override fun run() {
        owner.apply {
            // Failures here go to SaveErrorSnackbarHandler, unlike the loop save.
            evvoToUseCase.saveManualRecordData(
                    ManualRecordData(
                            date = date,
                            addressName = address.element,
                            posList = posList
                    )
            ).l(AnnotationItem, SaveErrorSnackbarHandler(owner))
            // Called right after the save is requested, not on success.
            evvoToController.manualRecordSavedEvent.call()
        }
    }
}
