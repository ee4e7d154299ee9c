/*
 * Splits the query into terms and filters the view model's suggestions with them. It then
 * subscribes to a remote autocomplete request: on success SearchResultHandler applies those local
 * suggestions, and any error is dropped.
 */
package app.myfolder.actions

import com.sysazo.auto.screen.myfolder.MyFolderViewModel
import com.sysazo.local.navitimedrive.data.Coord
import io.reactivex.Single

class SearchAutocompleteCoroutine(
    private val query: String,
    private val viewModel: MyFolderViewModel,
    private val location: Coord
) {
    suspend operator fun invoke() {
        // Splits on an ASCII space or an ideographic space (U+3000), and the blank pieces are
        // removed afterwards.
        val sep = Regex("[ \u3000]")
        val terms = sep.split(query.trim()).filter { it.isNotBlank() }
        val suggestions = viewModel.filter(terms)
        // If building the request throws, call is null and nothing is subscribed.
        val call: Single<*>? = runCatching {
            viewModel.autocompleteUseCase.searchAutocomplete(query, 10, location)
        }.getOrNull()
        call?.subscribe(
            SwitchConsumer(SearchResultHandler(viewModel, suggestions), 0),
            FunctionConsumer(IgnoreErrorHandler, 0)
        )
    }
}
