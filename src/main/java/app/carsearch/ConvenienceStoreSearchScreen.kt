/*
 * Car app screen for convenience store search that hands all template building to a
 * CategorySearchScreenDelegate. The result view model is not built here: the delegate gets a
 * factory lambda that creates it. Four of its arguments come from Kodein instance lookups.
 */
package app.carsearch

import androidx.car.app.CarContext
import androidx.car.app.Screen
import androidx.car.app.model.Template
import app.navigation2.NavigationControl
import app.navigation2.NavigationController
import app.util3.toCoord
import com.sysazo.auto.screen.search.category.CategorySearchScreenDelegate
import com.sysazo.auto.screen.search.category.conveniencestore.ConvenienceStoreSearchResultViewModel
import org.kodein.di.Kodein
import org.kodein.di.generic.instance

class ConvenienceStoreSearchScreen(
    carContext: CarContext,
        mapApi: NavigationController,
        naviApi: NavigationControl,
    kodein: Kodein,
) : Screen(carContext), UseCaseModule {

    val delegate: CategorySearchScreenDelegate

    init {
        // The location is read once at construction. The delegate and the view model share this
        // coordinate, so later movement does not change where the search runs.
        val coord = mapApi.getCurrentLocation().toCoord()
        delegate = CategorySearchScreenDelegate(
            this,
            mapApi,
            naviApi,
            coord,
            kodein,
        ) {
            ConvenienceStoreSearchResultViewModel(
                this@ConvenienceStoreSearchScreen,
                coord,
                instance(),
                instance(),
                instance(),
                instance(),
            )
        }
    }

    /**
     * Each template request goes to the delegate, which holds the screen's state.
     */
    override fun onGetTemplate(): Template = delegate.createTemplate()
}
