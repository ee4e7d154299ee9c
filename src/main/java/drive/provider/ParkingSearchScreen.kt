/*
 * A car screen that lists parking near the current location. It reads the map position once when
 * it is built. All template building is passed to a shared category search delegate. That delegate
 * gets a factory for the parking result view model, whose use cases and history store come from
 * Kodein.
 */
package drive.provider

import androidx.car.app.CarContext
import androidx.car.app.Screen
import androidx.car.app.model.Template
import app.navigation2.NavigationControl
import app.navigation2.NavigationController
import app.util3.toCoord
import com.sysazo.auto.screen.search.category.CategorySearchScreenDelegate
import com.sysazo.auto.screen.search.category.parking.ParkingSearchResultViewModel
import com.sysazo.local.navitimedrive.infra.LanraZoHistoryRepository
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.SpotUseCase
import org.kodein.di.Kodein
import org.kodein.di.generic.instance

class ParkingSearchScreen(
    carContext: CarContext,
    mapApi: NavigationController,
    naviApi: NavigationControl,
    kodein: Kodein
) : Screen(carContext), DriveDependencies {
    private val delegate: CategorySearchScreenDelegate

    init {
        // The location is taken once at construction, so later moves don't change the search point
        // for this screen.
        val coord = mapApi.getCurrentLocation().toCoord()
        delegate = CategorySearchScreenDelegate(
            this,
            mapApi,
            naviApi,
            coord,
            kodein
        ) {
            // These lookups run inside the factory lambda, so the dependencies are resolved by
            // type only when the delegate asks for the view model.
            val spotUseCase: SpotUseCase = instance()
            val memberUseCase: MemberUseCase = instance()
            val historyRepository: LanraZoHistoryRepository = instance()
            ParkingSearchResultViewModel(
                this@ParkingSearchScreen,
                coord,
                spotUseCase,
                memberUseCase,
                historyRepository,
            )
        }
    }

    /**
     * Each template refresh is built by the delegate from its current state.
     */
    override fun onGetTemplate(): Template = delegate.createTemplate()
}
