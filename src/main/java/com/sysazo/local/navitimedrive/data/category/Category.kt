/*
 * Holds one category: its code, names, level, parent code and whether it has children.
 */
package com.sysazo.local.navitimedrive.data.category

data class Category(
    val code: String,
    val name: String,
    val ruby: String? = null,
    val level: String? = null,
    val hasChild: Boolean,
    val parentCode: String? = null
)
