/*
 * Holds a status code and message. The code defaults to null and the message to a fixed non-null
 * text.
 */
package com.sysazo.local.navitimedrive.data.vehiclemanager

data class Status(
    val code: String? = null,
    val message: String? = "レシート画像と認識できません",
)
