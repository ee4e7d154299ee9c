/*
 * Models the rows of the live camera spot list: a header carrying a title, or an item wrapping
 * spot data, each tagged with its view type.
 */
package com.sysazo.local.navitimedrive.presentation.livecamera.list

import com.sysazo.local.navitimedrive.data.livecamera.LiveCameraSpotData

sealed class LiveCameraSpotItem(val listType: LiveCameraSpotListType) {
    class SpotListHeader(val title: String) : LiveCameraSpotItem(LiveCameraSpotListType.HEADER)

    class SpotListItem(val data: LiveCameraSpotData) : LiveCameraSpotItem(LiveCameraSpotListType.ITEM)
}
