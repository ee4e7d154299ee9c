/*
 * Groups optional home and office areas with LanraZo, folder, route and spot-history lists. Every
 * property is nullable and defaults to null, so any key missing from the JSON leaves its property
 * null.
 */
package com.sysazo.local.navitimedrive.infra.net.response.history

import com.sysazo.local.navitimedrive.data.my.MyArea
import com.sysazo.local.navitimedrive.data.my.MyFolder
import com.sysazo.local.navitimedrive.data.my.LanraZo
import com.sysazo.local.navitimedrive.data.my.SpotHistory
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyDataResult(
    val myHome: MyArea? = null,
    val myOffice: MyArea? = null,
    val lanraZoList: List<LanraZo>? = null,
    val myFolderList: List<MyFolder>? = null,
    val myRouteList: List<MyRouteListItem>? = null,
    val spotHistoryList: List<SpotHistory>? = null
)
