/*
 * Car App search screen for the my-folder list. On lifecycle create it builds a MyFolderViewModel
 * from Kodein-provided dependencies, registers it as a lifecycle observer and attaches two
 * observers to its result streams. onGetTemplate then reads the model's loading flag, search text,
 * autocomplete items and folders to build a SearchTemplate. The model exists only between onCreate
 * and onDestroy, so observe and onGetTemplate throw IllegalStateException outside that window.
 */
package com.sysazo.auto.screen.myfolder

import androidx.car.app.CarContext
import androidx.car.app.Screen
import androidx.car.app.model.Action
import androidx.car.app.model.ItemList
import androidx.car.app.model.SearchTemplate
import androidx.car.app.model.Template
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.myfolder.actions.ResultSource
import app.myfolder.actions.SetFontSizeAction
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.infra.LanraZoHistoryRepository
import com.sysazo.local.navitimedrive.usecase.AutocompleteUseCase
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import app.lanrazo.LanraZoListProvider
import app.navigation2.NavigationControl
import app.navigation2.NavigationController
import app.auto.callback.ClickCallback
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.factory
import org.kodein.di.generic.instance

class MyFolderScreen(
    carContext: CarContext,
    val mapApi: NavigationController,
    val naviApi: NavigationControl,
    override val kodein: Kodein
) : Screen(carContext),
    ResultSource,
    KodeinAware {

    /**
     * Null until onCreate and reset to null in onDestroy; observe and onGetTemplate both need it
     * set.
     */
    var viewModel: MyFolderViewModel? = null

    val uiObserver = SetFontSizeAction(this, carContext)

    val searchObserver = ClickCallback(this, carContext, 1)

    init {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // The list provider comes from a Kodein factory keyed on mapApi, while the use
                // case and repository are plain instances; the screen's lifecycleScope is passed
                // in as well.
                val model = MyFolderViewModel(
                    this@MyFolderScreen,
                    mapApi,
                    this@MyFolderScreen.direct
                        .factory<NavigationController, LanraZoListProvider>()
                        .invoke(mapApi),
                    this@MyFolderScreen.direct
                        .instance<AutocompleteUseCase>(),
                    this@MyFolderScreen.direct
                        .instance<LanraZoHistoryRepository>(),
                    this@MyFolderScreen.lifecycleScope
                )
                // Must be assigned before observe runs, because observe reads viewModel back and
                // throws on null.
                viewModel = model
                lifecycle.addObserver(model)
                observe(this@MyFolderScreen)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // Drops the model reference, so any later onGetTemplate call throws instead of
                // using a destroyed model.
                this@MyFolderScreen.viewModel = null
            }
        })
    }

    private fun observe(screen: MyFolderScreen) {
        val model = screen.viewModel ?: throw IllegalStateException("Required value was null.")
        model.folderResultsView.observe(screen, uiObserver)
        model.itemResultsView.observe(screen, searchObserver)
    }

    override fun onGetTemplate(): Template {
        val model = viewModel ?: throw IllegalStateException("Required value was null.")
        val loading = model.isLoading
        // The view model is the template's search callback, so search input from the template goes
        // to it.
        val builder = SearchTemplate.Builder(requireNotNull(model))
        builder.setHeaderAction(Action.BACK)
        builder.setSearchHint(Objects.requireNonNull(carContext.getString(R.string.auto_my_spot_search_box_hint)))
        builder.setShowKeyboardByDefault(false)
        builder.setLoading(loading)
        builder.setInitialSearchText(Objects.requireNonNull(model.searchText))
        // While loading, no item list is set and the template shows only the loading state.
        if (!loading) {
            val context = carContext
            // Autocomplete results come first; with none, a non-empty search text means the query
            // matched nothing, and only an empty search text falls back to the folder list.
            // Example: searchText "cafe" with no autocomplete items shows the not-found message.
            val list = if (model.autocompleteItems.isNotEmpty()) {
                model.buildItemList(context, model.autocompleteItems)
            } else if (model.searchText.isNotEmpty()) {
                ItemList.Builder()
                    .setNoItemsMessage(context.getString(R.string.auto_search_not_found))
                    .build()
            } else {
                model.buildItemList(context, model.folders)
            }
            builder.setItemList(list)
        }
        return builder.build()
    }

    /**
     * Coroutines started through ResultSource run in lifecycleScope, which is cancelled
     * when the screen's lifecycle is destroyed.
     */
    override fun getScope(): CoroutineScope {
        return lifecycleScope
    }
}
