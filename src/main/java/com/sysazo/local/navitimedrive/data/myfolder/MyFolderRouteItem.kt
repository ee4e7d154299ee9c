/*
 * A route entry for a My Folder list; para is its only field beyond MyFolderItem, and isSelected
 * alone is mutable.
 */
package com.sysazo.local.navitimedrive.data.myfolder

import java.util.Date

class MyFolderRouteItem(

    override val id: Int,

    override val name: String,

    // パラメータ情報
    val para: String? = null,

    override val key: String? = null,

    override val registerTime: Date? = null,

    override val updateTime: Date? = null,

    override var isSelected: Boolean = false

) : MyFolderItem
