/*
 * Holds mutable route-tracking state next to a mileage use case and data-setting repository;
 * startTime begins at -1 and temporaryMileage at 0.
 */
package app.auto.map

import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.infra.DataSettingRepository
import com.sysazo.local.navitimedrive.usecase.MileageUseCase

class RouteStats(
    val mileageUseCase: MileageUseCase,
    val dataSettingRepository: DataSettingRepository,
) {
    var pretemporaryLocation: Coord? = null
    var startTime: Long = -1L
    var temporaryMileage: Int = 0

    companion object
}
