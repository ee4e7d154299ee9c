/*
 * Lists the download states a dress-up item can be in, each carrying a string resource id for its
 * label; UPDATE also records whether the outdated item is the one in use.
 */
package com.sysazo.local.navitimedrive.syvinex

import com.sysazo.local.navitimedrive.R

sealed class SyviNexDownloadState(val nameRes: Int) {

    object DOWNLOAD : SyviNexDownloadState(R.string.syvinex_download)

    class UPDATE(val using: Boolean) : SyviNexDownloadState(R.string.syvinex_update)

    object USE : SyviNexDownloadState(R.string.syvinex_use)

    object USING : SyviNexDownloadState(R.string.syvinex_using)
}
