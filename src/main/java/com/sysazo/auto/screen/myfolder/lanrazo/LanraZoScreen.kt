/*
 * Shows the spots of one folder as a searchable list on a car screen and pages through them. The
 * screen builds a LanraZoViewModel in onCreate and watches its spots LiveData through a
 * ScreenObserver. While the view model is loading, onGetTemplate draws a loading search template.
 * Otherwise it lists every spot that matches the search text, or pages through all spots when no
 * search text is entered. SaveSpotAction uses the same view model to save a spot to history.
 */
package com.sysazo.auto.screen.myfolder.lanrazo

import androidx.car.app.CarContext
import androidx.car.app.Screen
import androidx.car.app.model.Action
import androidx.car.app.model.ItemList
import androidx.car.app.model.Row
import androidx.car.app.model.SearchTemplate
import androidx.car.app.model.Template
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.my.LanraZo
import com.sysazo.local.navitimedrive.infra.LanraZoHistoryRepository
import kotlinx.coroutines.CoroutineScope
import lanrazo.RenderItem
import lanrazo.RenderSpotsContent
import lanrazo.ScreenObserver
import lanrazo.UpdateImpactRecordTask
import app.navigation2.NavigationControl
import app.navigation2.NavigationController
import org.kodein.di.AnyKodeinContext
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinContext
import org.kodein.di.KodeinTrigger
import org.kodein.di.direct
import org.kodein.di.generic.factory
import org.kodein.di.generic.instance
import app.lanrazo.LanraZoListProvider

class LanraZoScreen(
    carContext: CarContext,
    mapApi: NavigationController,
    naviApi: NavigationControl,
    folderId: String,
    override val kodein: Kodein
) : Screen(carContext), UpdateImpactRecordTask, KodeinAware {

    /**
     * Null before onCreate and after onDestroy, so onGetTemplate fails with requireNotNull outside
     * that window.
     */
    private var viewModel: LanraZoViewModel? = null

    private val observer = ScreenObserver(naviApi, this, carContext, mapApi)

    init {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // Built in onCreate so the view model can use the screen's lifecycleScope. The
                // view model casts its navigator back to LanraZoScreen, so only this screen may be
                // passed.
                viewModel = LanraZoViewModel(
                    navigator = this@LanraZoScreen,
                    folderId = folderId,
                    myFolderSpotUseCase = direct.factory<NavigationController, LanraZoListProvider>()(mapApi),
                    lanraZoHistoryRepository = direct.instance<LanraZoHistoryRepository>(),
                    lifecycleCoroutineScope = lifecycleScope
                ).also {
                    // Registers the view model for this screen's lifecycle events.
                    lifecycle.addObserver(it)
                }
                // Spot updates go to the ScreenObserver with the screen as lifecycle owner, so
                // delivery stops when the screen is destroyed.
                requireNotNull(viewModel).spots.observe(this@LanraZoScreen, observer)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                viewModel = null
            }
        })
    }

    override fun onGetTemplate(): Template {
        val viewModel = requireNotNull(viewModel)
        val isLoading = viewModel.isLoading
        // The view model is the SearchCallback, so each keystroke reaches onSearchTextChanged.
        val itemList = SearchTemplate.Builder(viewModel).apply {
            setHeaderAction(Action.BACK)
            setSearchHint(carContext.getString(R.string.auto_my_spot_search_box_hint))
            setShowKeyboardByDefault(false)
            setLoading(viewModel.isLoading)
            setInitialSearchText(viewModel.currentSearchInput)
        }
        // The car library does not accept an item list on a template that is loading, so the list
        // is only added once loading ends.
        if (!isLoading) {
            val context = carContext
            // Three cases: a search that found nothing, no search text so all spots are paged, and
            // search hits listed in full.
            val list = if (viewModel.filteredSpots.isEmpty()) {
                if (viewModel.currentSearchInput.isNotEmpty()) {
                    ItemList.Builder().apply {
                        setNoItemsMessage(context.getString(R.string.auto_search_not_found))
                    }.build()
                } else {
                    val builder = ItemList.Builder().apply {
                        setNoItemsMessage(context.getString(R.string.auto_search_not_found))
                    }

                    // Page 1 covers indices 0 to 5. With 12 spots, endIndex becomes 5 below, so
                    // spots 0 to 4 are shown followed by a "next" row.
                    var startIndex: Int = 0
                    var endIndex: Int = 6.coerceAtMost(viewModel.allSpots.size)

                    if (viewModel.page > 1) {
                        builder.addItem(
                            Row.Builder().run {
                                setTitle(context.getString(R.string.back_to))
                                setOnClickListener(RenderSpotsContent(viewModel))
                                build()
                            }
                        )
                        // Page 2 starts at 5 and page 3 at 9. Each later page holds up to 4 spots
                        // plus "back" and "next" rows. With 12 spots, page 3 shows spots 9 to 11
                        // and has no "next" row.
                        startIndex = (viewModel.page - 2) * 4 + 5
                        endIndex = (startIndex + 5).coerceAtMost(viewModel.allSpots.size)
                    }

                    // Leave room for the "next" row when more spots follow
                    if (endIndex < viewModel.allSpots.size) endIndex -= 1

                    viewModel.allSpots.subList(startIndex, endIndex).map { viewModel.createRow(context, it) }.forEach {
                        builder.addItem(it)
                    }

                    // Appears only while spots remain past endIndex.
                    if (endIndex != viewModel.allSpots.size) {
                        builder.addItem(
                            Row.Builder().run {
                                setTitle(carContext.getString(R.string.next_to))
                                setOnClickListener(RenderItem(viewModel))
                                build()
                            }
                        )
                    }
                    builder.build()
                }
            } else {
                val builder = ItemList.Builder()

                // Paging restarts at page 1 once the search text is cleared.
                viewModel.page = 1
                viewModel.filteredSpots.map { viewModel.createRow(context, it) }.forEach {
                    builder.addItem(it)
                }

                builder.build()
            }
            itemList.setItemList(list)
        }
        return itemList.build()
    }

    override fun getLifecycleScope(): CoroutineScope = lifecycleScope

    override val kodeinTrigger: KodeinTrigger?
        get() = null

    override val kodeinContext: KodeinContext<*>
        get() = AnyKodeinContext

    /**
     * Saves one spot to history through the screen's current view model. It does nothing once the
     * screen is destroyed.
     */
    class SaveSpotAction(
        private val screen: LanraZoScreen,
        private val spot: LanraZo
    ) {
        suspend operator fun invoke() {
            screen.viewModel?.apply {
                spot.convertToSpot().toSpotHistory().let {
                    // Spots with no name are never saved.
                    if (!it.name.isNullOrEmpty()) {
                        // The save runs through launchJob, so the template shows loading until the
                        // save finishes.
                        launchJob(navigator.getLifecycleScope()) {
                            myFolderSpotUseCase.saveSpotHistoryIfNeeded(it)
                        }
                    }
                }
            }
        }
    }
}
