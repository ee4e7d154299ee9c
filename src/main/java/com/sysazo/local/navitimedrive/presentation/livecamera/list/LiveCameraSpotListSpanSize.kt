/*
 * Gives each grid row its span count: headers fill the whole three-span row and each spot takes
 * one span, so spots sit three per row.
 */
package com.sysazo.local.navitimedrive.presentation.livecamera.list

import androidx.recyclerview.widget.GridLayoutManager

class LiveCameraSpotListSpanSize(private val adapter: LiveCameraSpotListAdapter) :
    GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return when (adapter.list[position].listType) {
            // spanCount default is 3
            LiveCameraSpotListType.HEADER -> 3
            LiveCameraSpotListType.ITEM -> 1
        }
    }
}
