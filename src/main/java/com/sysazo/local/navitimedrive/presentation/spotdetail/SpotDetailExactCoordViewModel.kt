/*
 * Backs one numbered row of a single-choice list: a click reports the wanted index, and the
 * selection then arrives back from outside.
 */
package com.sysazo.local.navitimedrive.presentation.spotdetail

import androidx.databinding.ObservableBoolean

class SpotDetailExactCoordViewModel
internal constructor(private val ownIndex: Int, private val listener: ClickListener) {

    var selectedIndex = NON_SELECT_INDEX
    // Every row starts unchecked, because only -1 equals NON_SELECT_INDEX.
    val isChecked = ObservableBoolean(NON_SELECT_INDEX == ownIndex)

    val indexName = (ownIndex + 1).toString()

    fun onChangeSelectedIndex(newIndex: Int) {
        selectedIndex = newIndex
        isChecked.set(selectedIndex == ownIndex)
    }

    fun onClickItem() {
        when (selectedIndex) {
            // The click toggles: with ownIndex 2 and selectedIndex 2 it reports -1, and otherwise
            // it reports 2. Local state does not change here.
            ownIndex -> listener.onClickItem(NON_SELECT_INDEX)
            else -> listener.onClickItem(ownIndex)
        }
    }

    interface ClickListener {
        fun onClickItem(ownIndex: Int)
    }

    companion object {
        private const val NON_SELECT_INDEX = -1
    }

}
