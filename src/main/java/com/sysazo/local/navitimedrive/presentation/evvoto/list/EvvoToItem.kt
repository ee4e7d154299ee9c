/*
 * Holds one recording's file name, content Uri, duration and capture time as epoch milliseconds.
 */
package com.sysazo.local.navitimedrive.presentation.evvoto.list

import android.net.Uri

data class EvvoToItem(
    val fileName: String,
    val uri: Uri,
    val duration: Long,
    val dateMills: Long,
)
