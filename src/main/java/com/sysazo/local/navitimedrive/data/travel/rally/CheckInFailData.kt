/*
 * Holds a failed check-in's code, message and title, and is Serializable for Java serialization.
 */
package com.sysazo.local.navitimedrive.data.travel.rally

import java.io.Serializable

data class CheckInFailData (
    val code: String,
    val message: String,
    val title: String,
) : Serializable
