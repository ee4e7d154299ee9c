/*
 * Builds the side index for the prefecture list. setIndex empties the container, then inflates one
 * button for each Index entry in indexedList, in list order, and skips name entries. Tapping a
 * button sends its entry to the callback, which scrolls the list. onSideIndexClick forwards a tap
 * to the callback in the same way.
 */
@file:JvmName("AddressSearchTopViewModelKt")

package com.sysazo.local.navitimedrive.presentation.address.searchtop

import android.view.LayoutInflater
import android.view.ViewGroup
import com.sysazo.local.navitimedrive.data.address.PrefectureDisplayData
import app.databinding.ItemAddressSearchSideIndexBinding

fun setIndex(baseView: ViewGroup, indexedList: List<PrefectureDisplayData>, callback: AddressSearchTopPrefectureListIndexCallback) {
    // Removing the old views first stops repeated calls from adding a second set of buttons.
    baseView.removeAllViews()
    indexedList
        .filterIsInstance<PrefectureDisplayData.Index>()
        .forEach { index ->
            val binding = ItemAddressSearchSideIndexBinding.inflate(LayoutInflater.from(baseView.context), baseView, false).apply {
                setValue(index.displayName)
                root.setOnClickListener { callback.onClickIndex(index) }
            }
            baseView.addView(binding.root)
        }
}

/** A side index button's tap (setIndex's listener). */
fun onSideIndexClick(callback: AddressSearchTopPrefectureListIndexCallback, index: PrefectureDisplayData.Index, view: android.view.View?) {
    // The view argument is not used.
    callback.onClickIndex(index)
}
