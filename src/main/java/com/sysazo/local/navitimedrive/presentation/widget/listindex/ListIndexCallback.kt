package com.sysazo.local.navitimedrive.presentation.widget.listindex

/**
 * Told which entry of a list index (ListIndex) was tapped, so the list can scroll to it.
 */
interface ListIndexCallback {
    fun onClick(index: String)
}
