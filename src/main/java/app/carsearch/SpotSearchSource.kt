/*
 * Bundles what a convenience store spot list needs: a ConvenienceStoreSearcher bound to the given
 * coordinate and use cases, a DistanceItemCreator for the row text, and a SpotCarIconFactory for
 * the icons. Each property is created once per instance, so every user of this source shares the
 * searcher's subscription state.
 */
package app.carsearch

import app.car.spot.SpotCarIconFactory
import app.car.spot.SpotItemCreator
import app.car.spot.SpotListFactory
import app.car.spot.SpotListIconCreator
import app.car.spot.SpotSearcher
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.usecase.CategoryUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.SpotUseCase

class SpotSearchSource(
    coord: Coord,
    categoryUseCase: CategoryUseCase,
    spotUseCase: SpotUseCase,
    memberUseCase: MemberUseCase
) : SpotListFactory {
    override val searcher: SpotSearcher = ConvenienceStoreSearcher(
        coord,
        categoryUseCase,
        spotUseCase,
        memberUseCase,
    )

    override val itemCreator: SpotItemCreator = DistanceItemCreator()

    override val listIconCreator: SpotListIconCreator = SpotCarIconFactory()
}
