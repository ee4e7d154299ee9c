/*
 * Receives autocomplete actions from the ViewModels; only item selection must be implemented,
 * while input-word search and analytics default to doing nothing.
 */
package com.sysazo.local.navitimedrive.presentation.autocomplete

import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.autocomplete.AutocompleteItem

interface AutocompleteNavigator {

    fun searchAutocompleteItem(autocompleteItem: AutocompleteItem)

    fun searchInputWord(word: String){
        //デフォルトでは何もしない
    }

    fun sendAutoCompleteAnalytics(selectedSpot: Spot?, resultList:List<Spot>, word:String) {
        //デフォルトでは何もしない
    }


}
