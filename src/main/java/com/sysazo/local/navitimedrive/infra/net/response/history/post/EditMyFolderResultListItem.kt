/*
 * Holds one folder edit result, with timestamps, name, id and merge flag. Every field is nullable
 * and defaults to null.
 */
package com.sysazo.local.navitimedrive.infra.net.response.history.post

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EditMyFolderResultListItem(
    val registerTime: String? = null,
    val updateTime: String? = null,
    val folderName: String? = null,
    val isMergeSuccess: Boolean? = null,
    val folderId: String? = null,
)
