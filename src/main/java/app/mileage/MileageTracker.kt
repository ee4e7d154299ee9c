/*
 * Adds up the distance between successive location fixes and, once at least 60 s have passed since
 * a window opened, adds that sum to a mileage total persisted through MileageUseCase. The stored
 * total is kept only when the last save date and today match after both pass through the same
 * calendar adjustment; otherwise the total restarts from 0. Nothing happens while location
 * information is disabled in DataSettingUseCase.
 */
package app.mileage

import app.util3.getDateDayOfWeek as setToWeekStart
import app.util3.toCalendar
import app.util3.toGeoLocation
import com.sysazo.components.common.location.NTLocationUtil
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.presentation.freeword.result.ResultUtils
import com.sysazo.local.navitimedrive.usecase.DataSettingUseCase
import com.sysazo.local.navitimedrive.usecase.MileageUseCase
import java.util.Calendar
import java.util.Date

class MileageTracker(
    @JvmField val useCase: MileageUseCase,
    @JvmField val dataSettingUseCase: DataSettingUseCase,
) {

    /**
     * A value of -1 means no window is open, so the next fix only records its position and start
     * time.
     */
    @JvmField
    var lastLocationTime: Long = -1
    @JvmField
    var lastLocation: Coord? = null

    @JvmField
    var accumulatedDistance: Int = 0

    fun onLocationUpdate(location: Coord) {
        if (!dataSettingUseCase.isLocationInformationEnabled()) return

        if (lastLocationTime == -1L) {
            lastLocation = location
            lastLocationTime = ResultUtils.currentTimeMillis()
            return
        }

        lastLocation?.let { previousLoc ->
            val moveDistance = NTLocationUtil.getDistance(previousLoc.toGeoLocation(), location.toGeoLocation())
            // A step of 1000 or more is not counted and clears the sum and window. The -1 time
            // then makes the elapsed check below pass, so the stored total is rewritten with
            // nothing added.
            if (moveDistance < 1000) {
                accumulatedDistance += moveDistance
            } else {
                accumulatedDistance = 0
                lastLocationTime = -1
                lastLocation = null
            }
        }

        // 移動距離を積算.
        if (ResultUtils.currentTimeMillis() - lastLocationTime >= 60_000L) {
            val preMileage = useCase.getMileageDistance()
            val lastDate = Date(useCase.getMileageDistanceTimeStamp()).toCalendar()
            lastDate.setToWeekStart(2, true)
            val now = Date().toCalendar()
            now.setToWeekStart(2, true)
            // Example: a window opens at t0, then fixes every 10 s each move 200, so the fix at
            // t0+60 s saves previous+1200, or 0+1200 if the dates differ.
            val isSameDay = lastDate[Calendar.YEAR] == now[Calendar.YEAR] &&
                lastDate[Calendar.MONTH] == now[Calendar.MONTH] &&
                lastDate[Calendar.DAY_OF_MONTH] == now[Calendar.DAY_OF_MONTH]
            val mileage = if (!isSameDay) 0 else preMileage
            useCase.setMileageDistance(mileage + accumulatedDistance)
            useCase.setMileageDistanceTimeStamp(System.currentTimeMillis())
            accumulatedDistance = 0
            lastLocationTime = -1
            lastLocation = null
        }
        // Both branches above leave lastLocationTime at -1, so the next fix opens a new window.
        lastLocation = location
    }
}
