/*
 * Base of a closed set of area search condition kinds, each carrying its own selected flag.
 */
package com.sysazo.local.navitimedrive.data.areasearch

sealed class AreaSearchCondition(
    val isSelected: Boolean
)
