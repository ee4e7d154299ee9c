package com.sysazo.local.navitimedrive.usecase

import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.autocomplete.AutocompleteCategoryItem
import com.sysazo.local.navitimedrive.data.autocomplete.AutocompleteItem
import com.sysazo.local.navitimedrive.infra.AutocompleteRepository
import lt.u_2

class AutocompleteUseCase(private val repository: AutocompleteRepository) {
    fun searchAutocomplete(word: String, limit: Int, coord: Coord?, categoryFilter: String = ""): u_2<List<AutocompleteItem>> {
        return repository.searchAutocomplete(word, limit, coord, categoryFilter)
            .i(mt.a_2.a())
            .l(ju.a_2.c)
    }

    fun searchAddressAutocomplete(word: String, maxRequestCount: Int): u_2<List<AutocompleteItem>> {
        return repository.searchAddressAutocomplete(word, maxRequestCount)
            .i(mt.a_2.a())
            .l(ju.a_2.c)
    }

    fun searchCategoryAutocomplete(word: String): u_2<List<AutocompleteCategoryItem>> {
        return repository.searchCategoryAutocomplete(word).l(ju.a_2.d)
    }

    fun searchAutocompleteWithCategory(word: String,
                                       limit: Int,
                                       coord: Coord?,
                                       categoryFilter: String = ""): u_2<List<AutocompleteItem>> {
        val categoryResultApi = repository.searchCategoryAutocomplete(word)
        val autocompleteResultApi = repository.searchAutocomplete(word, limit, coord, categoryFilter)

        // Category matches come first in the merged list, followed by the regular autocomplete
        // items. Both requests are built before they are combined.
        return u_2.n(categoryResultApi, autocompleteResultApi) { categoryResult, autocompleteResult ->
            ArrayList<AutocompleteItem>().apply {
                addAll(categoryResult)
                addAll(autocompleteResult)
            }.toList()
        }
            .i(mt.a_2.a())
            .l(ju.a_2.c)
    }
}
