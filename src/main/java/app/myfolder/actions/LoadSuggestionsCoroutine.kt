/*
 * Fetches sorted folders, resets the page index to 1 and clears the autocomplete items, then
 * replaces the folders only if the fetched list is non-empty.
 */
package app.myfolder.actions

import com.sysazo.auto.screen.myfolder.MyFolderViewModel

class LoadSuggestionsCoroutine(private val viewModel: MyFolderViewModel) {
    suspend operator fun invoke() {
        val suggestions = viewModel.myFolderSpotUseCase.getSortedFolders()
        viewModel.pageIndex = 1
        viewModel.autocompleteItems = emptyList()
        if (suggestions.isNotEmpty()) {
            viewModel.folders = suggestions
        }
    }
}
