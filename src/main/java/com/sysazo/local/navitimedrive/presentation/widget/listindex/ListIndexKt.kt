@file:JvmName("ListIndexKt")

package com.sysazo.local.navitimedrive.presentation.widget.listindex

import android.view.LayoutInflater
import app.databinding.ItemListIndexBinding

fun setListIndex(baseView: ListIndex, listIndex: List<String>, callback: ListIndexCallback) {
    // Clearing first makes repeated calls replace the entries; an empty list leaves none.
    baseView.removeAllViews()
    listIndex.forEach { index ->
        val binding = ItemListIndexBinding.inflate(LayoutInflater.from(baseView.context), baseView, false).apply {
            setText(index)
            root.setOnClickListener { callback.onClick(index) }
        }
        baseView.addView(binding.root)
    }
}

/** An index entry's click: tells [callback] which [index] was tapped, as the entry's own listener does. */
fun onIndexClick(callback: ListIndexCallback, index: String, view: android.view.View?) {
    callback.onClick(index)
}
