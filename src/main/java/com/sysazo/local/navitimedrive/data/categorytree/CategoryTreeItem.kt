/*
 * One node of the category hierarchy; children holds nested nodes and defaults to null.
 */
package com.sysazo.local.navitimedrive.data.categorytree

data class CategoryTreeItem(
    val code: String,
    val level: String?,
    val children: List<CategoryTreeItem>? = null,
    val name: String?,
    val ruby: String?,
    val parentCode: String?
)
