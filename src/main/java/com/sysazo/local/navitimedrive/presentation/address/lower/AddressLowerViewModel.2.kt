package com.sysazo.local.navitimedrive.presentation.address.lower

import android.view.LayoutInflater
import android.view.ViewGroup
import com.sysazo.local.navitimedrive.data.address.Address
import com.sysazo.local.navitimedrive.data.address.CityDisplayData
import app.databinding.HeaderTextBinding
import app.databinding.StringValueBinding3

fun setAddressTagList(
    baseView: ViewGroup, addressList: List<Address>, callback: AddressLowerTagCallback
) {
    // Clearing first means repeated calls replace the tags instead of appending to them.
    baseView.removeAllViews()

    addressList.forEachIndexed { index, address ->
        val tagBinding = HeaderTextBinding.inflate(LayoutInflater.from(baseView.context), baseView, false).apply {
            headerText = address.name
            // Only the last tag is disabled, and clicking it does nothing; only earlier tags reach
            // onClickTag.
            if (index == addressList.lastIndex) headerTextView.isEnabled = false
            root.setOnClickListener {
                // 最後の住所以外がクリックされた時のみ
                if (index != addressList.lastIndex) callback.onClickTag(address)
            }
        }
        baseView.addView(tagBinding.root)
    }

    // This runs once after all tags are added, even when the list is empty.
    callback.onTagAdd()
}

fun setIndex(
    baseView: ViewGroup, indexedList: List<CityDisplayData>, callback: AddressLowerListIndexCallback
) {
    baseView.removeAllViews()

    // Only Index entries get a side index view; every other CityDisplayData kind is skipped.
    val filteredAddresses = indexedList.filterIsInstance<CityDisplayData.Index>()
    filteredAddresses.forEach { index ->
        val sideIndexBinding =
            StringValueBinding3.inflate(LayoutInflater.from(baseView.context), baseView, false).apply {
                value = index.displayName
                root.setOnClickListener { callback.onClickIndex(index) }
            }
        baseView.addView(sideIndexBinding.root)
    }
}
