/*
 * Turns autocomplete API responses into lists of app item types for three lookups: spots,
 * addresses and categories. Each method passes its arguments straight to AutocompleteApi and maps
 * the response lazily, so the work happens when the returned Single is subscribed. A null item
 * list in a response becomes an empty list instead of an error.
 */
package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.autocomplete.AutocompleteAddressItem
import com.sysazo.local.navitimedrive.data.autocomplete.AutocompleteCategoryItem
import com.sysazo.local.navitimedrive.data.autocomplete.AutocompleteItem
import com.sysazo.local.navitimedrive.data.autocomplete.AutocompleteSpotItem
import com.sysazo.local.navitimedrive.infra.net.api.AutocompleteApi
import io.reactivex.Single

class AutocompleteRepository(private val autocompleteApi: AutocompleteApi) {

    fun searchAutocomplete(
        word: String,
        limit: Int,
        coord: Coord?,
        categoryFilter: String
    ): Single<List<AutocompleteItem>> {
        // A null coord is sent as an empty string, so the search runs without a position.
        return autocompleteApi.searchAutocomplete(
            word,
            limit,
            coord?.toStringLatLon() ?: "",
            categoryFilter
        )
            .map {
                // Each spot gets the same coord that was used for the search, which may be null.
                it.items?.map { AutocompleteSpotItem.newInstance(it.convertToSpot(), coord) }.orEmpty()
            }
    }

    fun searchAddressAutocomplete(word: String, limit: Int): Single<List<AutocompleteItem>> {
        return autocompleteApi.searchAddressAutocomplete(
            word,
            limit
        )
            .map { it.items?.map { AutocompleteAddressItem.newInstance(it) }.orEmpty() }
    }

    fun searchCategoryAutocomplete(word: String): Single<List<AutocompleteCategoryItem>> {
        return autocompleteApi.searchCategoryAutocomplete(word)
            .map {
                // Items whose create() returns null are dropped, so the result can be shorter than
                // the response.
                it.items?.mapNotNull { it.create() }.orEmpty()
            }
    }

}
