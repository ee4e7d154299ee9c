/*
 * Root of a category hierarchy: an optional list of top-level items and a version number.
 */
package com.sysazo.local.navitimedrive.data.categorytree

data class CategoryTree(
    val items: List<CategoryTreeItem>?,
    val version: Int
)
