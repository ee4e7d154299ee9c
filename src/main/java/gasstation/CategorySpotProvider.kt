package gasstation

import app.car.spot.SpotCarIconFactory
import app.car.spot.SpotItemCreator
import app.car.spot.SpotListFactory
import app.car.spot.SpotListIconCreator
import app.car.spot.SpotSearcher
import app.carsearch.DistanceItemCreator
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.usecase.CategoryUseCase
import com.sysazo.local.navitimedrive.usecase.SpotUseCase

/**
 * Lists the gas stations around `coord`: the category search of GasStationCategoryPresenter, rows
 * with the distance from the centre and the numbered car icons.
 */
class CategorySpotProvider(
    coord: Coord,
    categoryUseCase: CategoryUseCase,
    spotUseCase: SpotUseCase
) : SpotListFactory {
    override val searcher: SpotSearcher = GasStationCategoryPresenter(coord, categoryUseCase, spotUseCase)

    override val itemCreator: SpotItemCreator = DistanceItemCreator()

    override val listIconCreator: SpotListIconCreator = SpotCarIconFactory()
}
