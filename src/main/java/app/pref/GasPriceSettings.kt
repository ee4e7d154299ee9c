/*
 * Holds a context and the default gas-price map filter keys.
 */
package app.pref

import android.content.Context
import com.sysazo.local.navitimedrive.data.gasprice.GasPriceMapFuelPriceFilterType
import com.sysazo.local.navitimedrive.data.gasprice.GasPriceMapMemberPriceFilterType

class GasPriceSettings(
    internal val context: Context
) {

    /**
     * Both defaults are taken from enum keys: the regular fuel type and the cash payment type.
     */
    companion object {
        internal val DEFAULT_FUEL_TYPE_KEY = GasPriceMapFuelPriceFilterType.REGULAR.key
        internal val DEFAULT_PAYMENT_TYPE_KEY = GasPriceMapMemberPriceFilterType.CASH.key
    }
}
