/*
 * Contract for folder entries: nullable key, id, name, nullable timestamps and a mutable selection
 * flag.
 */
package com.sysazo.local.navitimedrive.data.myfolder

import java.util.Date

interface MyFolderItem {

    val key: String?

    val id: Int

    val name: String

    val registerTime: Date?

    val updateTime: Date?

    var isSelected: Boolean
}
