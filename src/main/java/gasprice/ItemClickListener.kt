/*
 * Forwards a tap on a list card to the adapter's listener as a spot detail request.
 */
package gasprice

import android.view.View

class ItemClickListener(
    val adapter: GasPriceListAdapter,
    val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.listener.onSpotDetailRequested(adapter.items[position].spot)
    }
}
