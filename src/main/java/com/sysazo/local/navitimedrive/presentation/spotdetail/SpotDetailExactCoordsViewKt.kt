/*
 * Data binding entry points for SpotDetailExactCoordsView: the exactCoords and selectedIndex
 * attributes forward to the view, and setClickListener is a plain extension.
 */
@file:JvmName("SpotDetailExactCoordsViewKt")

package com.sysazo.local.navitimedrive.presentation.spotdetail

import androidx.databinding.BindingAdapter
import com.sysazo.local.navitimedrive.data.exactcoord.ExactCoord

fun SpotDetailExactCoordsView.setClickListener(listener: SpotDetailExactCoordsView.ExactCoordViewClickListener) {
    setExactCoordViewClickListener(listener)
}

@BindingAdapter("exactCoords")
fun SpotDetailExactCoordsView.setExactCoords(exactCoords: List<ExactCoord>?) {
    setExactCoordList(exactCoords)
}

/**
 * If this runs before exactCoords builds the rows, rows created afterwards start unselected.
 */
@BindingAdapter("selectedIndex")
fun SpotDetailExactCoordsView.setSelectedIndex(newIndex: Int) {
    onChangeSelectedIndex(newIndex)
}
