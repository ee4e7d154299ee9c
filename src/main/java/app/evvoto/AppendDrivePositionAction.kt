/*
 * Records one driving position per invocation. The tick argument is ignored, and each call appends
 * the current time plus the owner's guidance location and heading to the list the caller passed
 * in, which it mutates in place.
 */
package app.evvoto

import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.evvoto.DriveRecordPosData
import com.sysazo.local.navitimedrive.presentation.freeword.result.ResultUtils
import app.util3.toCoord

class AppendDrivePositionAction(
        private val posList: MutableList<DriveRecordPosData>,
        private val owner: EvvoToViewModel
) : (Long) -> Unit {
    override fun invoke(tick: Long) {
        // Without a position this stores Coord() and direction 0; getGuidanceInfo() is read twice.
        posList += DriveRecordPosData(
                time = ResultUtils.currentTimeMillis(),
                coord = owner.mapStateController.getGuidanceInfo()?.location?.toCoord() ?: Coord(),
                direction = owner.mapStateController.getGuidanceInfo()?.direction?.toFloat() ?: 0F
        )
    }
}
