/*
 * Returns the fragment's current gasPriceMapViewModel on each invoke, without constructing one.
 */
package app.gasprice.res

import com.sysazo.soldavio.SoldaVioFragment

class GasPriceMapViewModelProvider(private val fragment: SoldaVioFragment) : () -> Any? {
    override fun invoke(): Any? = fragment.gasPriceMapViewModel
}
