/*
 * Function object that builds a new CarRoadCategoryState from the fragment's navigator on every
 * invoke, returned as Any.
 */
package app.gasprice.res

import app.guidance3.CarRoadCategoryState
import com.sysazo.soldavio.SoldaVioFragment

internal class TargetProviderLambda(
    private val fragment: SoldaVioFragment
) : () -> Any {
    override fun invoke(): Any {
        return CarRoadCategoryState(fragment.navigator)
    }
}
