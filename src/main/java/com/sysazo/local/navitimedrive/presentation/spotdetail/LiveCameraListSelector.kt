/*
 * Projects a pair of live-camera list and Count onto its first element, dropping the count and
 * returning the list itself.
 */
package com.sysazo.local.navitimedrive.presentation.spotdetail

import com.sysazo.local.navitimedrive.data.Count
import com.sysazo.local.navitimedrive.data.livecamera.LiveCameraSpotData

/** ライブカメラデータのリストを取り出す. */
internal object LiveCameraListSelector : (Pair<List<LiveCameraSpotData>, Count>) -> List<LiveCameraSpotData> {
    override fun invoke(it: Pair<List<LiveCameraSpotData>, Count>): List<LiveCameraSpotData> = it.first
}
