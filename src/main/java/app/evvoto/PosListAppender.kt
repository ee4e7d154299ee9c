/*
 * Per-tick consumer during a recording: it shows each emitted Pair's second value as the status
 * message and appends a timestamped position sample to posList.
 */
package app.evvoto

import androidx.databinding.ObservableField
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.evvoto.DriveRecordPosData
import com.sysazo.local.navitimedrive.presentation.freeword.result.ResultUtils
import app.util3.toCoord

/**
 * 録画中の位置情報をリストに追加
 */
class PosListAppender(
    private val presenter: EvvoToViewModel,
    private val posList: MutableList<DriveRecordPosData>,
) : (Pair<*, *>) -> Unit {

    /**
     * The cast lets an untyped Pair element be set as the status message.
     */
    override fun invoke(it: Pair<*, *>) {
        (presenter.statusMessage as ObservableField<Any?>).set(it.second)
        // In RecordStateChangeHandler, this same posList also goes to the save task, so samples
        // collect there until saving.
        posList.add(DriveRecordPosData(
            time = ResultUtils.currentTimeMillis(),
            coord = presenter.mapStateController.getGuidanceInfo()?.location?.toCoord() ?: Coord(),
            direction = presenter.mapStateController.getGuidanceInfo()?.direction?.toFloat() ?: 0.0f
        ))

    }
}
