/*
 * Folder record that Moshi maps from JSON; each field is nullable and defaults to null.
 */
package com.sysazo.local.navitimedrive.data.my

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyFolder(
    val registerTime: String? = null, // 作成日時
    val updateTime: String? = null, // 更新日時
    val folderName: String? = null, // フォルダ名
    val isMergeSuccess: Boolean? = null,
    val folderId: String? = null, // フォルダID
    val dispIcon: String? = null // アイコン
) {

    /**
     * True only when ID, name and both timestamps are non-null; the merge flag and icon are not
     * checked.
     */
    fun isValid(): Boolean {
        return folderId != null &&
            folderName != null &&
            registerTime != null &&
            updateTime != null
    }

}
