/*
 * Shows HelpTopItemType values as one-line rows titled from each item's string resource, with
 * padded divider lines, and forwards clicks to a callback.
 */
package com.sysazo.local.navitimedrive.presentation.help.adapter

import android.content.Context
import app.items.DividerType
import com.sysazo.local.navitimedrive.presentation.help.HelpTopItemType
import com.sysazo.local.navitimedrive.presentation.widget.list.SimpleOneLineRecyclerViewAdapter

class HelpTopAdapter(private val callback: HelpTopCallback) : SimpleOneLineRecyclerViewAdapter<HelpTopItemType>() {
    override fun listName(item: HelpTopItemType, context: Context, position: Int): String {
        return context.getString(item.titleResId)
    }

    override fun onClick(item: HelpTopItemType) {
        callback.onSelected(item)
    }

    override fun getLineType(): DividerType = DividerType.PADDING_LINE

    /**
     * The view model implements this callback to map each item to a navigation.
     */
    interface HelpTopCallback {
        fun onSelected(item: HelpTopItemType)
    }
}
