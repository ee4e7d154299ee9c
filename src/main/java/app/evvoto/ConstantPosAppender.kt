/*
 * Each invocation appends one position sample to the presenter's constantPosList, stamped with
 * ResultUtils.currentTimeMillis() and taken from the current guidance info.
 */
package app.evvoto

import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.evvoto.DriveRecordPosData
import com.sysazo.local.navitimedrive.presentation.freeword.result.ResultUtils
import app.util3.toCoord

/**
 * 常時録画中の位置情報をリストに追加
 */
class ConstantPosAppender(private val presenter: EvvoToViewModel) : (Long) -> Unit {

    /**
     * The Long argument is ignored; only the call itself matters.
     */
    override fun invoke(it: Long) {

        // If there is no guidance info or location, the sample uses Coord(); if there is no
        // direction, it uses 0.0f.
        presenter.constantPosList.add(DriveRecordPosData(
            time = ResultUtils.currentTimeMillis(),
            coord = presenter.mapStateController.getGuidanceInfo()?.location?.toCoord() ?: Coord(),
            direction = presenter.mapStateController.getGuidanceInfo()?.direction?.toFloat() ?: 0.0f
        ))

    }
}
