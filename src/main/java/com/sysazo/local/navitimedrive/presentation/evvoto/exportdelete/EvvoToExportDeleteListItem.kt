/*
 * A selectable video row for the export/delete list. It copies an EvvoToItem's fields, and the
 * secondary constructor always starts it unchecked.
 */
package com.sysazo.local.navitimedrive.presentation.evvoto.exportdelete

import android.net.Uri
import com.sysazo.local.navitimedrive.presentation.evvoto.list.EvvoToItem

class EvvoToExportDeleteListItem(
        val fileName: String,
        val uri: Uri,
        val duration: Long,
        val dateMills: Long,
        var checked: Boolean = false
) : EvvoToExportDeleteItem {

    constructor(listItem: EvvoToItem): this(listItem.fileName, listItem.uri, listItem.duration, listItem.dateMills, false)
}
