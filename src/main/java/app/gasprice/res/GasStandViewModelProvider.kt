/*
 * Returns the fragment's current gasStandViewModel on each invoke, without constructing one.
 */
package app.gasprice.res

import com.sysazo.soldavio.SoldaVioFragment

class GasStandViewModelProvider(private val fragment: SoldaVioFragment) : () -> Any? {
    override fun invoke(): Any? = fragment.gasStandViewModel
}
