/*
 * Holds the metadata of one speech recognition result; Moshi generates its JSON adapter, and only
 * reserved and audioFileName may be null.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.recognize

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecognizedMetaData(
    val tokens: String,
    val reserved: String?,
    val recognizer: String,
    val confidence: Double,
    val tags: String,
    val audioFileName: String?,
    val ruleName: String,
    val timeTag: String
)
