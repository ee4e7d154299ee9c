/*
 * Carries the server's outcome of merging user data: delete flags for home and office, the edited
 * areas, and lists of edited or deleted LanraZo entries, folders and spot histories. Every field
 * defaults to null, so any key missing from the JSON stays null.
 */
package com.sysazo.local.navitimedrive.infra.net.response.history

import com.sysazo.local.navitimedrive.data.my.MyArea
import com.sysazo.local.navitimedrive.data.my.MyFolder
import com.sysazo.local.navitimedrive.data.my.LanraZo
import com.sysazo.local.navitimedrive.data.my.SpotHistory
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyDataMergeResult(
    val isMyhomeDeleteResult: Boolean? = null,
    val isMyofficeDeleteResult: Boolean? = null,
    val editMyHomeResult: MyArea? = null,
    val editMyOfficeResult: MyArea? = null,
    val editLanraZoResultList: List<LanraZo>? = null,
    val deleteLanraZoResultList: List<LanraZo>? = null,
    val editMyFolderResultList: List<MyFolder>? = null,
    val deleteMyFolderResultList: List<MyFolder>? = null,
    val editSpotHistoryResultList: List<SpotHistory>? = null,
) {
    /**
     * The key the server gave the registered spot (the first edited spot), or null when the
     * result holds none.
     */
    fun getMyKey(): String? = editLanraZoResultList?.firstOrNull()?.key
}
