/*
 * Supplies the three parts the shared spot list needs for parking. These are a searcher bound to
 * the given coordinate, a row text builder and a numbered icon builder.
 */
package drive.provider

import app.car.spot.SpotItemCreator
import app.car.spot.SpotListFactory
import app.car.spot.SpotListIconCreator
import app.car.spot.SpotSearcher
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.SpotUseCase

class ParkingSearchProvider(
    coord: Coord,
    spotUseCase: SpotUseCase,
    memberUseCase: MemberUseCase
) : SpotListFactory {
    /**
     * The coordinate is fixed here, so each search made through this provider uses the same point.
     */
    override val searcher: SpotSearcher =
        ParkingSpotSearcher(coord, spotUseCase, memberUseCase)
    override val itemCreator: SpotItemCreator = ParkingRowCreator()
    override val listIconCreator: SpotListIconCreator = ParkingListIconCreator()
}
