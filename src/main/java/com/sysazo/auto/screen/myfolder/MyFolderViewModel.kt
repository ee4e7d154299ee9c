/*
 * Backs a car search template that lists the user's folders and saved spots and narrows them as
 * text is typed. Template callbacks start coroutines through launchTask, which sets isLoading and
 * redraws the template before the job runs and again on the main thread after it finishes. The
 * coroutines and the back, next and select listeners are all handed this instance. buildItemList
 * pages through any list it is given using the shared pageIndex.
 */
package com.sysazo.auto.screen.myfolder

import androidx.car.app.CarContext
import androidx.car.app.model.Item
import androidx.car.app.model.ItemList
import androidx.car.app.model.Row
import androidx.car.app.model.SearchTemplate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import app.car.navigation.toCarIcon
import folderactions.BackListener
import app.myfolder.actions.LoadRecentItemsCoroutine
import app.myfolder.actions.LoadSuggestionsCoroutine
import folderactions.NextPageListener
import app.myfolder.actions.ResultSource
import app.myfolder.actions.SearchAutocompleteCoroutine
import folderactions.SearchWordTransform
import folderactions.SelectFolderListener
import folderactions.SelectItemListener
import car.home.SafeInvalidator
import app.lanrazo.LanraZoListProvider
import app.navigation2.NavigationController
import app.util3.normalizeNfkc as normalizeForSearch
import app.util3.toCoord

import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.MyFolderColor
import com.sysazo.local.navitimedrive.data.autocomplete.AutocompleteItem
import com.sysazo.local.navitimedrive.data.autocomplete.AutocompleteLanraZoItem
import com.sysazo.local.navitimedrive.data.my.MyFolder
import com.sysazo.local.navitimedrive.data.my.LanraZo
import com.sysazo.local.navitimedrive.infra.LanraZoHistoryRepository
import com.sysazo.local.navitimedrive.usecase.AutocompleteUseCase

import java.text.Normalizer

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyFolderViewModel(
    val navigator: ResultSource,
    val mapApi: NavigationController,
    val myFolderSpotUseCase: LanraZoListProvider,
    val autocompleteUseCase: AutocompleteUseCase,
    val lanraZoRepository: LanraZoHistoryRepository,
    val lifecycleCoroutineScope: LifecycleCoroutineScope,
) : SearchTemplate.SearchCallback, LifecycleObserver {
    var isLoading = true
    var searchText: String = ""
    var folders: List<MyFolder> = emptyList()
    var mySpots: List<LanraZo> = emptyList()
    var autocompleteItems: List<AutocompleteItem> = emptyList()
    /**
     * Page numbers start at 1; buildItemList adds a back row on any page above 1.
     */
    var pageIndex = 1

    val templateInvalidator = SafeInvalidator(navigator)

    /**
     * Each public view name refers to the same MutableLiveData instance as its underscored field.
     */
    val _folderResults = MutableLiveData<MyFolder>()
    val folderResultsView: MutableLiveData<MyFolder> = _folderResults
    val _itemResults = MutableLiveData<AutocompleteItem>()
    val itemResultsView: MutableLiveData<AutocompleteItem> = _itemResults

    /**
     * Both initial loads start as soon as the object is built. navigator must be a MyFolderScreen,
     * or the cast throws ClassCastException.
     */
    init {
        // Typed as LifecycleOwner so the screen's lifecycle scope is used, not the navigator's own scope
        val screen: LifecycleOwner = navigator as MyFolderScreen
        screen.lifecycleScope.launchTask(block = LoadSuggestionsCoroutine(this)::invoke)
        screen.lifecycleScope.launchTask(block = LoadRecentItemsCoroutine(this)::invoke)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onCleared() {
    }

    override fun onSearchSubmitted(searchText: String) {
        // no-op
    }

    /**
     * Empty text reloads suggestions. A single character only stores the text and reads the
     * location, with no search. Two or more characters run autocomplete on the IO dispatcher from
     * the current position.
     */
    override fun onSearchTextChanged(searchText: String) {
        this.searchText = searchText
        if (searchText.isNotEmpty()) {
            val currentCoord = mapApi.getCurrentLocation().toCoord()
            if (searchText.length > 1) {
                navigator.scope.launchTask(Dispatchers.IO, SearchAutocompleteCoroutine(searchText, this, currentCoord)::invoke)
            }
        } else {
            navigator.scope.launchTask(block = LoadSuggestionsCoroutine(this)::invoke)
        }
    }

    /**
     * A spot matches when the regex built from the transformed words, followed by .*, matches the
     * whole normalized text of its name, kana, note and address. The (?is) flags make the match
     * case-insensitive and let dot cross line breaks. Null fields become empty strings.
     */
    fun filter(words: List<String>): List<AutocompleteItem> =
        mySpots
            .filter { spot ->
                val regex = Regex("(?is)${words.joinToString("", transform = SearchWordTransform(this))}.*")
                regex.matches(
                    "${spot.name} ${spot.nameKana ?: ""} ${spot.note ?: ""} ${spot.address ?: ""}".normalizeForSearch()
                )
            }
            .map { AutocompleteLanraZoItem.newInstance(it) }

    fun normalize(word: String): String = Normalizer.normalize(word, Normalizer.Form.NFKC)

    fun <T> buildItemList(carContext: CarContext, items: List<T>): ItemList {
        val itemListBuilder = ItemList.Builder()

        itemListBuilder.setNoItemsMessage(carContext.getString(R.string.auto_search_not_found))

        // Page 1 shows up to six items, or five plus a next row when more follow. With 20 items:
        // to = 6, which is below 20, so it drops to 5. Items 0 to 4 are shown, then next.
        var to = Math.min(6, items.size)
        val from: Int

        if (pageIndex > 1) {
            val row = Row.Builder()
                .setTitle(carContext.getString(R.string.back_to))
                .setOnClickListener(BackListener(this))
                .build()
            itemListBuilder.addItem(row)

            // Later pages hold four items between the back and next rows. Page 2 covers 5 to 8
            // (from 5, to 10, cut to 9). Page 3 starts at 9. With 11 items, page 3 ends at 11 and
            // has no next row.
            from = (pageIndex - 2) * 4 + 5
            to = Math.min(from + 5, items.size)
        } else {
            from = 0
        }

        // Leave the last slot for the "next" row when more items follow
        if (to < items.size) {
            to--
        }
        val rows = items
            .subList(from, to)
            .mapNotNull {
                // This return leaves buildItemList itself, because mapNotNull is inline. An
                // unknown item type therefore yields a list with at most the back row and no item
                // rows.
                when (it) {
                    is AutocompleteLanraZoItem -> buildRow(carContext, it)

                    is MyFolder -> buildRow(carContext, it)
                    // Stop at the first item that is neither a spot nor a folder
                    else -> return itemListBuilder.build()
                }
            }
            .take(6)

        rows.forEach { itemListBuilder.addItem(it) }

        // to only differs from size after the decrement above, which reserved this slot.
        if (to != items.size) {
            val row = Row.Builder()
                .setTitle(carContext.getString(R.string.next_to))
                .setOnClickListener(NextPageListener(this))
                .build()
            itemListBuilder.addItem(row)
        }
        return itemListBuilder.build()
    }

    private fun buildRow(
        carContext: CarContext,
        entry: AutocompleteItem,
    ): Item? = Row.Builder().let { builder ->
        builder.setOnClickListener(SelectItemListener(this, entry, 0))
        when (entry) {
            is AutocompleteLanraZoItem -> {
                builder
                    .setTitle(entry.name)

                val address = entry.address
                if (!address.isNullOrEmpty()) {
                    builder.addText(address)
                }
                builder.setImage(carContext.toCarIcon(R.drawable.vector_star))
                builder.build()
            }

            else -> null
        }
    }

    private fun buildRow(carContext: CarContext, entry: MyFolder): Item {
        // A folder with no dispIcon falls back to the ORANGE colour's icon.
        val resId = MyFolderColor.findByDispIconName(entry.dispIcon ?: "ORANGE").folderIconResId
        val icon = carContext.toCarIcon(resId)
        return Row.Builder()
            .setTitle(entry.folderName as CharSequence)
            .setImage(icon)
            .setOnClickListener(SelectFolderListener(this, entry))
            .build()
    }

    /**
     * Declared inside the class so it can reach isLoading and the invalidator from any scope it is
     * called on.
     */
    fun CoroutineScope.launchTask(
        coroutineContext: CoroutineContext = EmptyCoroutineContext,
        block: suspend () -> Unit,
    ) {
        isLoading = true
        templateInvalidator.invalidateSafely()

        // Without a context argument, the job uses the receiver scope's own dispatcher. The final
        // reset always switches to Main before touching the template.
        launch(coroutineContext) {
            block()

            // Switch to the main thread
            withContext(Dispatchers.Main) {
                isLoading = false
                templateInvalidator.invalidateSafely()
            }
        }
    }
}
