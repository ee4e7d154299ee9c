/*
 * Pairs an export type with a Uri and exposes its path, or an empty string when the Uri has no
 * path.
 */
package com.sysazo.local.navitimedrive.data.evvoto

import android.net.Uri

data class EvvoToExportData(
    private val uri: Uri,
    val type: EvvoToType
) {
    val path: String = uri.path ?: ""
}
