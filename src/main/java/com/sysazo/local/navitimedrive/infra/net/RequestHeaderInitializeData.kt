/*
 * Holds a version string and a car-app flag as an immutable value.
 */
package com.sysazo.local.navitimedrive.infra.net

data class RequestHeaderInitializeData(
    val version: String,
    val isCarApp: Boolean
)
