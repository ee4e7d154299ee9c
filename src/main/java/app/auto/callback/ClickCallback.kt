/*
 * Routes several unrelated callback interfaces through one class that stores two untyped values
 * and an int, casting them to whatever each entry point expects. As a LiveData Observer, onChanged
 * picks a screen by type: 1 treats receiver as a MyFolderScreen with autocomplete rows, any other
 * value as a FreeWordTopScreen with SpotHistory rows. Both paths set the clicked spot as the
 * destination of the current navigation session and push a RoutePreviewScreen, or show a toast
 * when no session exists. The RxJava subscribe methods and the weather-map click reuse receiver
 * and carContext as helper arguments, so a mismatched cast throws ClassCastException.
 */
package app.auto.callback

import androidx.car.app.CarContext
import androidx.car.app.CarToast
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.sysazo.auto.screen.myfolder.AddSpotContinuation
import com.sysazo.auto.screen.myfolder.MyFolderScreen
import com.sysazo.auto.screen.routepreview.RoutePreviewScreen
import com.sysazo.auto.screen.search.freeword.top.FreeWordTopScreen
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.routesearch.route.RouteSpotInfo
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.autocomplete.AutocompleteItem
import com.sysazo.local.navitimedrive.data.autocomplete.AutocompleteLanraZoItem
import com.sysazo.local.navitimedrive.data.my.SpotHistory
import com.sysazo.local.navitimedrive.data.route.RouteTimeBasis
import com.sysazo.local.navitimedrive.infra.CategoryRepository
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.MapMenuViewModel
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.data.WeatherMapType
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.MapMenuWeatherMapItem
import com.sysazo.local.navitimedrive.usecase.RouteSettingUseCase
import kotlinx.coroutines.launch
import io.reactivex.CompletableOnSubscribe
import io.reactivex.CompletableEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.SingleEmitter
import app.car.navigation.getScreenManagerOrNull
import app.car.navigation.toRouteSpot

// Shared callback; `type` selects which screen's click handling runs.
class ClickCallback(
    val receiver: Any,
    val carContext: Any,
    val type: Int
) : Observer<Any?>, SingleOnSubscribe<Any?>, MapMenuWeatherMapItem.ListClickLister, CompletableOnSubscribe {
    /**
     * The screen and context casts run before any check, so a receiver or carContext of the wrong
     * class throws here whatever the item is.
     */
    override fun onChanged(item: Any?) {
        when (type) {
            // Type 1 handles MyFolderScreen rows. A null item or one that is not an
            // AutocompleteLanraZoItem does nothing once a session exists.
            1 -> {
                val screen = receiver as MyFolderScreen
                val screenContext = carContext as CarContext
                // The nullable cast lets null through but throws for a non-null value that is not
                // an AutocompleteItem.
                item as AutocompleteItem?
                val navigationSession = screen.naviApi.getCurrentSection()
                if (navigationSession == null) {
                    CarToast.makeText(
                        screenContext,
                        R.string.common_no_current_location,
                        CarToast.LENGTH_SHORT
                    ).show()
                } else if (item is AutocompleteLanraZoItem) {
                    // The destination is set before the push, so RoutePreviewScreen receives a
                    // session that already holds the chosen spot.
                    navigationSession.setDestinationSpot(item.toSpot().toRouteSpot())
                    // Without a screen manager the push is skipped, but the destination change and
                    // the continuation below still run.
                    screen.getScreenManagerOrNull()?.push(
                        RoutePreviewScreen(
                            screenContext,
                            screen.mapApi,
                            screen.naviApi,
                            navigationSession
                        )
                    )
                    // The continuation runs in the screen's lifecycleScope, so it is cancelled if
                    // the screen is destroyed first.
                    screen.lifecycleScope.launch {
                        AddSpotContinuation(screen, item).run()
                    }
                }
            }

            else -> {
                // Every type other than 1 lands here, so receiver must be a FreeWordTopScreen and
                // the item a non-null SpotHistory, or the casts throw.
                val screen = receiver as FreeWordTopScreen
                val screenContext = carContext as CarContext
                item as SpotHistory
                val navigationSession = screen.naviApi.getCurrentSection()
                if (navigationSession != null) {
                    navigationSession.setDestinationSpot(RouteSpotInfo(
                        NTGeoLocation(item.lat ?: -1, item.lon ?: -1)).apply {
                            // Each optional field is copied only when non-null, leaving the
                            // RouteSpotInfo default otherwise; name goes to code, spotId to
                            // description and provId to label.
                            item.name?.let {
                                code = it
                            }
                            item.spotId?.let {
                                description = it
                            }
                            item.provId?.let {
                                label = it
                            }
                        })
                    screen.getScreenManagerOrNull()?.push(
                        RoutePreviewScreen(
                            screenContext,
                            screen.mapApi,
                            screen.naviApi,
                            navigationSession
                        )
                    )
                    // History is saved after the preview push; a null viewModel skips saving
                    // without affecting navigation.
                    screen.viewModel?.saveHistory(item)
                } else {
                    CarToast.makeText(
                        screenContext,
                        R.string.common_no_current_location,
                        CarToast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Here receiver must be the RouteSettingUseCase and carContext the RouteTimeBasis; the emitter
     * is passed straight through, so this method never completes or fails it itself.
     */
    override fun subscribe(emitter: CompletableEmitter) = RouteSettingUseCase.invokeSetRouteTimeBasis(
        receiver as RouteSettingUseCase,
        carContext as RouteTimeBasis,
        emitter
    )

    /**
     * Here receiver must be the CategoryRepository and carContext the String handed to
     * bindSelectCode along with the emitter.
     */
    override fun subscribe(emitter: SingleEmitter<Any?>) =
        CategoryRepository.bindSelectCode(
            receiver as CategoryRepository, carContext as String, emitter
        )

    /**
     * Here receiver is the WeatherMapType and carContext the MapMenuViewModel, whatever the field
     * names suggest.
     */
    override fun onClickList() =
        MapMenuViewModel.selectWeatherMap(
            receiver as WeatherMapType,
            carContext as MapMenuViewModel
        )
}
