/*
 * Builds a place-list navigation template for category search results and drives the map around
 * it. A lifecycle observer on the given screen creates the SpotListViewModel from the factory at
 * ON_CREATE and wires its LiveData to callback adapters. At ON_DESTROY it drops the view model and
 * restores the camera, map mode and traffic layer captured when the delegate was built.
 * createTemplate needs that view model and, once results are in, either toasts that nothing was
 * found or redraws one pin per spot.
 */
package com.sysazo.auto.screen.search.category

import androidx.car.app.CarContext
import androidx.car.app.CarToast
import androidx.car.app.Screen
import androidx.car.app.model.Action
import androidx.car.app.model.Template
import androidx.car.app.navigation.model.PlaceListNavigationTemplate
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.navigation2.NavigationControl
import app.navigation2.NavigationController
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.Spot
import app.geo.FloatRect
import app.geo.LocationSnapshot
import app.geo.PaddingRect
import java.lang.ref.WeakReference
import org.kodein.di.DKodein
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import app.car.spot.SpotListViewModel
import app.auto.spot.SpotSelectionCallback
import app.listener.ActionCallbackAdapter
import app.callbacks.CallbackAdapter

class CategorySearchScreenDelegate(
    screen: Screen,
    internal val mapApi: NavigationController,
    naviApi: NavigationControl,
    internal val currentCoord: Coord,
    override val kodein: Kodein,
    private val factory: DKodein.() -> SpotListViewModel,
) : KodeinAware {
    internal var viewModel: SpotListViewModel? = null
    /**
     * Held weakly and cleared at ON_DESTROY; the carContext getter throws IllegalStateException
     * once it is gone.
     */
    private val carContextRef = WeakReference(screen.carContext)

    // Pin layout: keeps pins in the right half of the map, clear of the result list
    private val pinStyle by lazy {
        LocationSnapshot.Builder().apply {
            // The left bound is half the zoom scale with integer division: a scale of 7.8
            // truncates to 7 and gives 3f. Being lazy, it is fixed at first use.
            bounds = FloatRect(
                (mapApi.getMapController().getZoomScale().toInt() / 2).toFloat(),
                0f,
                0f,
                0f,
            )
            padding = PaddingRect(
                carContext.resources.getDimensionPixelSize(R.dimen.auto_category_result_pin_padding_start).toFloat(),
                carContext.resources.getDimensionPixelSize(R.dimen.auto_category_result_pin_padding_top).toFloat(),
                carContext.resources.getDimensionPixelSize(R.dimen.auto_category_result_pin_padding_end).toFloat(),
                carContext.resources.getDimensionPixelSize(R.dimen.auto_category_result_pin_padding_bottom).toFloat(),
            )
            offsetX = 0f
            offsetY = 0f
        }.build()
    }
    /**
     * The pin layout that the visible-range handler fits the shown spots into.
     */
    internal val regionOption: LocationSnapshot
        get() = pinStyle

    /**
     * Camera position and follow mode captured at construction and put back at ON_DESTROY.
     */
    private val mapPosition = mapApi.getMapController().getCameraPosition()
    private val trackingMode = mapApi.getMapController().getFollowMode()
    internal val carContext: CarContext
        get() = checkNotNull(carContextRef.get()) { "screen has already destroyed. check your state." }

    private val placesObserver = Observer<Spot> { spot ->
        mapApi.hideAll()
        naviApi.startNavigation(spot)
        screen.finish()
    }

    private val selectionObserver = Observer<Int> { index ->
        viewModel?.spots?.elementAtOrNull(index)?.let { spot ->
            mapApi.showSpot(index, spot)
        }
    }

    private val loadingObserver = Observer<Spot> { spot ->
        mapApi.showPinAt(0, spot, pinStyle)
    }

    private val viewModelLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            viewModel = factory(direct).apply {
                // Registers the view model with the screen lifecycle and binds its selection,
                // scroll and visible-range LiveData to adapters that receive this delegate.
                owner.lifecycle.addObserver(this)
                selectedSpot.observe(owner, SpotSelectionCallback(naviApi, this@CategorySearchScreenDelegate, screen))
                scrollEvents.observe(owner, CallbackAdapter(this@CategorySearchScreenDelegate, 6))
                visibleRange.observe(owner, ActionCallbackAdapter(this@CategorySearchScreenDelegate, 0))
            }
            // Traffic stays hidden for the life of the screen and is shown again at ON_DESTROY.
            mapApi.setTrafficVisible(false)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            viewModel = null
            // After this, any carContext access, including createTemplate or the first read of
            // pinStyle, throws.
            carContextRef.clear()
            mapApi.getMapController().moveCamera(mapPosition, null, null)
            mapApi.getMapController().setMapMode(trackingMode, true)
            mapApi.setTrafficVisible(true)
        }

        override fun onStop(owner: LifecycleOwner) {
            mapApi.hideAll()
        }

        override fun onResume(owner: LifecycleOwner) {
            mapApi.setCompassEnabled(true)
        }

        override fun onPause(owner: LifecycleOwner) {
            mapApi.setCompassEnabled(false)
        }
    }

    init {
        // Observing from construction means the view model exists from ON_CREATE to ON_DESTROY;
        // LifecycleRegistry replays missed events to a late observer.
        screen.lifecycle.addObserver(viewModelLifecycleObserver)
    }

    fun createTemplate(): Template {
        val builder = PlaceListNavigationTemplate.Builder()
            .setTitle(carContext.getString(R.string.auto_category_result_title))
            .setHeaderAction(Action.BACK)
        // Fails if called before ON_CREATE or after ON_DESTROY.
        val vm = checkNotNull(viewModel)
        val context = carContext
        return builder.apply {
            val isLoading = vm.isSearching
            setLoading(isLoading)
            // While searching no list is set, because the template builder rejects a list in
            // loading state.
            if (!isLoading) {
                val itemList = vm.getItemList(context)
                if (itemList.items.isEmpty()) {
                    // An empty result shows a toast on every rebuild but leaves existing map pins
                    // in place.
                    CarToast.makeText(
                        context,
                        context.getString(R.string.auto_search_not_found),
                        CarToast.LENGTH_SHORT,
                    ).show()
                } else {
                    // Clears old pins before drawing one per spot, numbered by its index in
                    // vm.spots, so a rebuild does not stack them.
                    mapApi.hideAll()
                    vm.spots.forEachIndexed { index, spot ->
                        mapApi.showSpot(index, spot)
                    }
                }
                setItemList(itemList)
            }
        }.build()
    }
}
