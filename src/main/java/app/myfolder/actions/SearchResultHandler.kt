/*
 * Success callback for an autocomplete request. It casts the result to List, which throws
 * otherwise, and resets the page index to 1. It then stores only the AutocompleteLanraZoItem
 * entries of the suggestions given at construction and calls invalidate on the navigator.
 */
package app.myfolder.actions

import com.sysazo.auto.screen.myfolder.MyFolderViewModel
import com.sysazo.local.navitimedrive.data.autocomplete.AutocompleteItem
import com.sysazo.local.navitimedrive.data.autocomplete.AutocompleteLanraZoItem

class SearchResultHandler(
    private val viewModel: MyFolderViewModel,
    private val items: List<AutocompleteItem>
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        value as List<*>
        viewModel.pageIndex = 1
        viewModel.autocompleteItems = items.filterIsInstance<AutocompleteLanraZoItem>()
        viewModel.navigator.invalidate()
    }
}
