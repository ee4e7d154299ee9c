/*
 * Shows a car address search whose SearchTemplate callback is AddressSearchViewModel, built at the
 * screen's ON_CREATE and cleared at ON_DESTROY. The view model's refresh LiveData invalidates the
 * top screen, so onGetTemplate rebuilds either a loading state or up to six rows of named results.
 * Clicking a row writes its spot to spotList, whose observer shows it on the map and pops the
 * screen.
 */
package com.sysazo.auto.screen.search.address

import androidx.car.app.CarContext
import androidx.car.app.Screen
import androidx.car.app.ScreenManager
import androidx.car.app.model.Action
import androidx.car.app.model.ItemList
import androidx.car.app.model.Row
import androidx.car.app.model.SearchTemplate
import androidx.car.app.model.Template
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.navigation2.NavigationControl
import app.navigation2.NavigationController
import app.callbacks3.OverlayListener
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.infra.LanraZoHistoryRepository
import com.sysazo.local.navitimedrive.usecase.AddressUseCase
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance

class AddressSearchScreen(
    carContext: CarContext,
    internal val mapApi: NavigationController,
    internal val naviApi: NavigationControl,
    override val kodein: Kodein,
) : Screen(carContext), KodeinAware, OverlayListener {

    internal var viewModel: AddressSearchViewModel? = null

    /**
     * Clears all map overlays so only the chosen spot is shown, at index 0, then pops the top
     * screen.
     */
    private val spotSelectionObserver = Observer<Spot> { spot ->
        mapApi.hideAll()
        mapApi.showSpot(0, spot)
        carContext.getCarService(ScreenManager::class.java).pop()
    }

    private val refreshObserver = Observer<Unit> {
        // Makes the host call onGetTemplate again so the loading flag and new spots are redrawn.
        carContext.getCarService(ScreenManager::class.java).top.invalidate()
    }

    init {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                this@AddressSearchScreen.viewModel = AddressSearchViewModel(
                    this@AddressSearchScreen,
                    direct.instance<AddressUseCase>(),
                    direct.instance<LanraZoHistoryRepository>()
                ).also {
                    // Lets the view model's ON_DESTROY handler dispose its running search.
                    lifecycle.addObserver(it)
                    it.spotList.observe(this@AddressSearchScreen, spotSelectionObserver)
                    it.refresh.observe(this@AddressSearchScreen, refreshObserver)
                }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                this@AddressSearchScreen.viewModel = null
            }
        })
    }

    override fun onGetTemplate(): Template {
        val vm = checkNotNull(viewModel)
        val showList = vm.isShowList
        return SearchTemplate.Builder(vm).also {
            it.setHeaderAction(Action.BACK)
            it.setSearchHint(carContext.getString(R.string.address))
            it.setShowKeyboardByDefault(false)
            // While searching no item list is set, because the builder rejects a list in loading
            // state.
            it.setLoading(showList)
            // Keeps the typed text across rebuilds, as stored by onSearchTextChanged.
            it.setInitialSearchText(vm.currentSearchInput)
            if (!showList) {
                val itemList = ItemList.Builder()
                // Unnamed spots get no row and the limit counts named ones only: of 10 spots whose
                // first 2 lack a name, rows come from spots 3 to 8.
                vm.spots.mapNotNull { spot ->
                    if (spot.name?.isNotEmpty() == true) {
                        Row.Builder().apply {
                            setOnClickListener { vm.spotList.value = spot }
                            setTitle(spot.name!!)
                        }.build()
                    } else null
                }.take(ITEM_LIMIT).forEach { row ->
                    itemList.addItem(row)
                }
                it.setItemList(itemList.build())
            }
        }.build()
    }
}

private const val ITEM_LIMIT = 6
