package com.sysazo.auto.screen.myfolder

import app.myfolder.actions.AddSpotHistoryCoroutine
import com.sysazo.local.navitimedrive.data.autocomplete.AutocompleteItem
import com.sysazo.local.navitimedrive.data.autocomplete.AutocompleteLanraZoItem

// Stores the selected my-spot item as a history entry when it has a name.
class AddSpotContinuation(
    private val screen: MyFolderScreen,
    private val item: AutocompleteItem
) {

    suspend fun run() {
        // Does nothing when the screen has no view model, such as after onDestroy cleared it.
        val model = screen.viewModel ?: return
        // The cast is unconditional; any item type other than AutocompleteLanraZoItem throws
        // ClassCastException.
        val spot = (item as AutocompleteLanraZoItem).toSpot()
        val history = spot.toSpotHistory()
        val name = history.name
        if (name.isNullOrEmpty()) return
        with(model) { navigator.scope.launchTask(kotlinx.coroutines.Dispatchers.IO, AddSpotHistoryCoroutine(model, history)::invoke) }
    }
}
