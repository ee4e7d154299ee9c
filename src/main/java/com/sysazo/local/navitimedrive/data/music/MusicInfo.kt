/*
 * Holds nullable artist and track names and a playing flag, false by default.
 */
package com.sysazo.local.navitimedrive.data.music

data class MusicInfo(
    val artist: String?,
    val track: String?,
    val playing: Boolean = false
)
