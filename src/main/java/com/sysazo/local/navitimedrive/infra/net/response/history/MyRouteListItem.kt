/*
 * One route entry; every field is nullable and defaults to null.
 */
package com.sysazo.local.navitimedrive.infra.net.response.history

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyRouteListItem(
    val para: String? = null,
    val registerTime: String? = null,
    val name: String? = null,
    val updateTime: String? = null,
    val isMergeSuccess: Boolean? = null,
    val paraType: String? = null,
    val key: String? = null,
) {

    /**
     * True only when name, registerTime and updateTime are all non-null; the other four fields are
     * not checked.
     */
    fun isValid(): Boolean {
        return name != null && registerTime != null && updateTime != null
    }
}
