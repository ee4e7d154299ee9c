/*
 * Suspends on the repository to get the road type at a coordinate, sending the point as "lat,lon"
 * text (for example "35.6,139.7") together with the fixed value "car".
 */
package com.sysazo.local.navitimedrive.usecase

import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.roadtype.RoadTypeResponse
import com.sysazo.local.navitimedrive.infra.RoadTypeRepository

class RoadTypeUseCase(
    private val repository: RoadTypeRepository
) {
    suspend fun getRoadType(
        coord: Coord
    ): RoadTypeResponse {
        return repository.getRoadType(
            "${coord.lat},${coord.lon}",
            "car"
        )
    }
}
