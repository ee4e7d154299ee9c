/*
 * Deprecated wrapper that holds a parsed CategoryTree as result; deprecation warnings are
 * suppressed inside it.
 */
package com.sysazo.local.navitimedrive.data.categorytree

@Suppress("DEPRECATION")
@Deprecated("コンテンツレスポンスパーサー専用。アプリでは使用禁止です。")
data class CategoryTreeResponse(
    val result: CategoryTree
)
