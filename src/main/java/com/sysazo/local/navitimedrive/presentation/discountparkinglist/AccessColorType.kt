package com.sysazo.local.navitimedrive.presentation.discountparkinglist

/**
 * The access colors the debug menu offers for the x-ntj-access-color request header. The menu
 * stores a color's name and finds it again by [key], so each key is its name.
 */
enum class AccessColorType(val key: String) {
    BLUE("BLUE"),
    GREEN("GREEN"),
}
