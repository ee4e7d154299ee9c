/*
 * A click listener tied to one adapter position routes a click by kind, either to the image
 * adapter's static click handler or to the gas price list listener with the spot at that position.
 */
package com.sysazo.local.navitimedrive.presentation.syvinex.detail

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import gasprice.GasPriceListAdapter

class SyviNexItemClickListener(
    private val target: RecyclerView.Adapter<*>,
    private val position: Int,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Kind 0 expects a SyviNexDetailImageAdapter; any other kind expects a
        // GasPriceListAdapter. A mismatched target throws ClassCastException.
        when (kind) {
            0 -> {
                SyviNexDetailImageAdapter.onImageClick(target as SyviNexDetailImageAdapter, position, view)
            }
            else -> {
                target as GasPriceListAdapter
                // position must be a valid index into items, and the item there must be a
                // GasPriceListItem, or the cast or lookup throws.
                target.listener.onSpotSelected((target.items[position] as GasPriceListAdapter.GasPriceListItem).spot)
            }
        }
    }
}
