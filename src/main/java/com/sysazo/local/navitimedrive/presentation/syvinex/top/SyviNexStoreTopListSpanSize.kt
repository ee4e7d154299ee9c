/*
 * Tells a GridLayoutManager how many spans each adapter row takes, reading the row type from the
 * adapter's list and the orientation on every call. Item rows take 1, banner and space rows 3 in
 * portrait and 5 otherwise.
 */
package com.sysazo.local.navitimedrive.presentation.syvinex.top

import android.content.res.Configuration
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager

class SyviNexStoreTopListSpanSize(
    private val activity: FragmentActivity,
    private val adapter: SyviNexStoreTopListAdapter
) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        val type = adapter.list[position].listType
        val isPortrait = activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        return when (type) {
            SyviNexStoreTopListType.ITEM -> 1
            SyviNexStoreTopListType.BANNER -> if (isPortrait) 3 else 5
            SyviNexStoreTopListType.FAB_SPACE -> if (isPortrait) 3 else 5
        }
    }
}
