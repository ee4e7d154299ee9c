/*
 * Select-all row for the export/delete list, holding its checked state.
 */
package com.sysazo.local.navitimedrive.presentation.evvoto.exportdelete

class EvvoToExportDeleteAllItem(
        var checked: Boolean = false
) : EvvoToExportDeleteItem
