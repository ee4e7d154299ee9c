package gasprice.filter

import com.sysazo.local.navitimedrive.data.gasprice.GasPriceMapFuelPriceFilterType
import com.sysazo.local.navitimedrive.data.gasprice.GasPriceMapMemberPriceFilterType

/**
 * What the gas price filter panel asks of its host: closing it, and choosing a fuel or member
 * price filter starting from the current one.
 */
interface FilterCallback {

    fun onDismiss()

    /**
     * The 24-hour filter was switched and saved. Like the other filter choices, this closes the
     * panel.
     */
    fun onFilterChanged() {
        onDismiss()
    }

    fun onFuelPriceFilterSelected(currentValue: GasPriceMapFuelPriceFilterType)

    fun onMemberPriceFilterSelected(currentValue: GasPriceMapMemberPriceFilterType)
}
