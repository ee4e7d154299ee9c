package gasstand

import androidx.car.app.CarContext
import androidx.car.app.Screen
import androidx.car.app.model.Template
import app.navigation2.NavigationControl
import app.navigation2.NavigationController
import app.util3.toCoord
import com.sysazo.auto.screen.search.category.CategorySearchScreenDelegate
import com.sysazo.auto.screen.search.category.gasstand.GasStandSearchResultViewModel
import app.car.spot.SpotListScreen as CategoryNavigator
import org.kodein.di.Kodein
import org.kodein.di.generic.instance

/**
 * The car screen listing the gas stations around the car, pushed from the category screen.
 */
class GasStandSearchResultScreen(
    carContext: CarContext,
    mapApi: NavigationController,
    naviApi: NavigationControl,
    kodein: Kodein,
) : Screen(carContext), CategoryNavigator {

    private val delegate: CategorySearchScreenDelegate

    init {
        // The location is read once, when the screen is made; the results stay around that point.
        val coord = mapApi.getCurrentLocation().toCoord()
        delegate = CategorySearchScreenDelegate(
            this,
            mapApi,
            naviApi,
            coord,
            kodein,
        ) {
            GasStandSearchResultViewModel(
                this@GasStandSearchResultScreen,
                coord,
                instance(),
                instance(),
                instance(),
            )
        }
    }

    override fun onGetTemplate(): Template = delegate.createTemplate()
}
