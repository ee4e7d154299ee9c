/*
 * Holds one category-tree row and maps it to a domain Category; the index is not carried over.
 */
package com.sysazo.local.navitimedrive.infra.database.categorytree.data

import com.sysazo.local.navitimedrive.data.category.Category

class CategoryTreeEntity(
    val index: Int = 0,
    val code: String,
    val name: String,
    val ruby: String? = null,
    val level: String,
    val hasChild: Boolean,
    val parentCode: String? = null
) {
    fun convert(): Category {
        // These arguments are positional, so their order must match Category's constructor.
        return Category(
            code,
            name,
            ruby,
            level,
            hasChild,
            parentCode
        )
    }
}
