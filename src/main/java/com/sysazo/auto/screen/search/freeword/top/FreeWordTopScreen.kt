/*
 * Renders the Android Auto free-word search start page and hands submitted words to a result
 * screen. On lifecycle create it builds a FreeWordTopViewModel, passing itself as both lifecycle
 * owner and SearchService, registers it as a lifecycle observer and subscribes to its LiveData; on
 * destroy it drops that reference. Each redraw in onGetTemplate reads the view model's loading
 * flag, text and lists, showing autocomplete suggestions when any exist and spot history
 * otherwise. The view model calls back into searchFreeWord and launches its work in results, which
 * is the screen's lifecycleScope.
 */
package com.sysazo.auto.screen.search.freeword.top

import androidx.car.app.CarContext
import androidx.car.app.Screen
import androidx.car.app.model.Action
import androidx.car.app.model.ItemList
import androidx.car.app.model.Row
import androidx.car.app.model.SearchTemplate
import androidx.car.app.model.Template
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import app.car.navigation.getScreenManagerOrNull
import app.car.navigation.toCarIcon
import app.navigation2.NavigationControl
import app.navigation2.NavigationController
import search.model.SearchService

import com.sysazo.auto.screen.search.freeword.result.FreeWordResultScreen
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.autocomplete.AutocompleteItem
import com.sysazo.local.navitimedrive.data.autocomplete.AutocompleteSpotItem
import com.sysazo.local.navitimedrive.data.my.SpotHistory

import kotlinx.coroutines.CoroutineScope

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance

class FreeWordTopScreen(
    carContext: CarContext,
    val mapApi: NavigationController,
    val naviApi: NavigationControl,
    override val kodein: Kodein,
) : Screen(carContext), SearchService, KodeinAware {

    /**
     * Set only between ON_CREATE and ON_DESTROY; onGetTemplate throws IllegalStateException if the
     * host asks for a template outside that window.
     */
    var viewModel: FreeWordTopViewModel? = null

    /**
     * Both observers only force a redraw; the template pulls its data from the view model, not
     * from the emitted value.
     */
    private val historyObserver = Observer<SpotHistory> { invalidate() }
    private val suggestionObserver = Observer<AutocompleteItem> { invalidate() }

    override fun onGetTemplate(): Template {
        val viewModel = checkNotNull(viewModel)
        // Read once so the spinner and the choice to attach an item list agree within this build;
        // while loading, no list is set at all.
        val isLoading = viewModel.loading

        return SearchTemplate.Builder(viewModel).apply {
            setHeaderAction(Action.BACK)
            setSearchHint(carContext.getString(R.string.auto_freeword_search_hint))
            setShowKeyboardByDefault(false)
            setLoading(isLoading)
            setInitialSearchText(viewModel.searchText)
            if (!isLoading) {
                setItemList(
                    carContext.run {
                        // Suggestions take priority: history rows appear only when the
                        // autocomplete list is empty.
                        if (viewModel.autocompleteList.isNotEmpty()) {
                            ItemList.Builder().apply {
                                viewModel.autocompleteList.map { item ->
                                    Row.Builder().run {
                                        setOnClickListener {
                                            // Tapping a suggestion submits its name as the search
                                            // word; onSearchSubmitted ignores blank text.
                                            viewModel.onSearchSubmitted((item as? AutocompleteSpotItem)?.name.orEmpty())
                                        }
                                        // Only spot items with a non-empty name produce a row;
                                        // every other item maps to null and is removed by
                                        // filterNotNull.
                                        when (item) {
                                            is AutocompleteSpotItem -> {
                                                val name = item.name
                                                if (!name.isNullOrEmpty()) {
                                                    setTitle(name)
                                                    // Only the first category's name is shown as the
                                                    // secondary text line.
                                                    val category = item.categories?.firstOrNull()?.name
                                                    if (!category.isNullOrEmpty()) {
                                                        addText(category)
                                                    }
                                                    setImage(carContext.toCarIcon(R.drawable.vector_place))
                                                    build()
                                                } else {
                                                    null
                                                }
                                            }
                                            else -> null
                                        }
                                    }
                                }.filterNotNull()
                                    .take(6)
                                    .forEach { addItem(it) }
                            }
                        } else {
                            ItemList.Builder().apply {
                                val icon = carContext.toCarIcon(R.drawable.vector_clock)
                                val historyRows = viewModel.spotHistoryList.map {
                                    Row.Builder().apply {
                                        setTitle(it.name.orEmpty())
                                        setImage(icon)
                                        // Tapping a history row passes it to saveHistory rather
                                        // than starting a search.
                                        setOnClickListener { viewModel.saveHistory(it) }
                                    }.build()
                                }
                                for (row in historyRows) {
                                    addItem(row)
                                }
                            }
                        }
                    }.build()
                )
            }
        }.build()
    }

    override fun searchFreeWord(word: String, coord: Coord) {
        // Does nothing when no screen manager is available; the result screen gets the same APIs
        // and kodein plus the word and coordinate.
        getScreenManagerOrNull()?.push(FreeWordResultScreen(carContext, mapApi, naviApi, word, coord, kodein))
    }

    /**
     * Jobs launched here belong to this screen's lifecycle and are cancelled when it is destroyed.
     */
    override val results: CoroutineScope
        get() = lifecycleScope

    init {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // The same object is passed as lifecycleOwner and as SearchService; the view
                // model's init casts the latter back to FreeWordTopScreen and immediately starts
                // loading history.
                viewModel = FreeWordTopViewModel(
                    this@FreeWordTopScreen,
                    this@FreeWordTopScreen,
                    mapApi,
                    direct.instance(),
                    direct.instance(),
                ).also {
                    // Registering it lets the view model's ON_DESTROY handler dispose its pending
                    // history save.
                    lifecycle.addObserver(it)

                    // Using this screen as owner ties both LiveData subscriptions to the screen's
                    // lifecycle.
                    it.spotHistories.observe(this@FreeWordTopScreen, historyObserver)
                    it.autocompleteItems.observe(this@FreeWordTopScreen, suggestionObserver)
                }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                viewModel = null
            }
        })
    }
}
