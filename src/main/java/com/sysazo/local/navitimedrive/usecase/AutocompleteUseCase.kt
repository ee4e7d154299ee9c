/*
 * Runs autocomplete lookups from AutocompleteRepository and chooses their threads. Keyword,
 * address and combined searches work on the io scheduler and deliver on the Android main thread.
 * The category search runs on a new thread and also delivers its result on that thread. The
 * combined search merges category and keyword results into one list.
 */
package com.sysazo.local.navitimedrive.usecase

import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.autocomplete.AutocompleteCategoryItem
import com.sysazo.local.navitimedrive.data.autocomplete.AutocompleteItem
import com.sysazo.local.navitimedrive.infra.AutocompleteRepository
import io.reactivex.Single

class AutocompleteUseCase(private val repository: AutocompleteRepository) {
    fun searchAutocomplete(word: String, limit: Int, coord: Coord?, categoryFilter: String = ""): Single<List<AutocompleteItem>> {
        return repository.searchAutocomplete(word, limit, coord, categoryFilter)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
    }

    fun searchAddressAutocomplete(word: String, maxRequestCount: Int): Single<List<AutocompleteItem>> {
        return repository.searchAddressAutocomplete(word, maxRequestCount)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
    }

    fun searchCategoryAutocomplete(word: String): Single<List<AutocompleteCategoryItem>> {
        return repository.searchCategoryAutocomplete(word).subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
    }

    fun searchAutocompleteWithCategory(word: String,
                                       limit: Int,
                                       coord: Coord?,
                                       categoryFilter: String = ""): Single<List<AutocompleteItem>> {
        val categoryResultApi = repository.searchCategoryAutocomplete(word)
        val autocompleteResultApi = repository.searchAutocomplete(word, limit, coord, categoryFilter)

        // zip emits only after both lookups succeed, with category items first and keyword items
        // after them. A failure in either lookup fails the whole result.
        return Single.zip(categoryResultApi, autocompleteResultApi) { categoryResult, autocompleteResult ->
            ArrayList<AutocompleteItem>().apply {
                addAll(categoryResult)
                addAll(autocompleteResult)
            }.toList()
        }
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun applyCombiner(combiner: Function2<*, *, *>, first: Any?, second: Any?): Any? {
            // Casts the erased combiner to a two-argument function and calls it. The cast is
            // unchecked, so arguments of the wrong type fail inside the combiner with a
            // ClassCastException.
            return (combiner as (Any?, Any?) -> Any?)(first, second)
        }
    }
}
