/*
 * Payload of a history post response. It holds lists of per-item outcomes for folder, route, spot
 * history and other edits or deletes, each defaulting to null, plus an isMyhomeDeleteResult flag
 * that has no default and must always be passed to the constructor.
 */
package com.sysazo.local.navitimedrive.infra.net.response.history.post

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Result(
    val deleteMyFolderResultListItem: List<DeleteMyFolderResultListItem>? = null,
    val deleteMyRouteResultListItem: List<DeleteMyRouteResultListItem>? = null,
    val deleteLanraZoResultListItem: List<DeleteLanraZoResultListItem>? = null,
    val editMyFolderResultListItem: List<EditMyFolderResultListItem>? = null,
    val editMyHomeResult: EditMyHomeResult? = null,
    val editMyRouteResultListItem: List<EditMyRouteResultListItem>? = null,
    val editLanraZoResultListItem: List<EditLanraZoResultListItem>? = null,
    val editSpotHistoryResultList: List<EditSpotHistoryResultListItem>? = null,
    val isMyhomeDeleteResult: Boolean
)
