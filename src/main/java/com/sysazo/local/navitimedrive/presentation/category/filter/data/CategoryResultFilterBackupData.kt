/*
 * Holds a category's code, display name and name resource id.
 */
package com.sysazo.local.navitimedrive.presentation.category.filter.data

data class CategoryResultFilterBackupData(
    val categoryCode: String?,
    val categoryName: String?,
    val categoryNameRes: Int?
)
