/*
 * Pairs a required sex and age into one profile.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserProfile(
    val sex: Sex,
    val age: Age,
)
