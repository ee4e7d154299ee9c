/*
 * Creates a new SpotSearchConditionHolder that takes no dependencies each time it is invoked, and
 * ignores the binding argument.
 */
package app.di3

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import com.sysazo.local.navitimedrive.presentation.freeword.result.SpotSearchConditionHolder

object SpotSearchConditionHolderModule : (NoArgSimpleBindingKodein<*>) -> Any {
    override fun invoke(p1: NoArgSimpleBindingKodein<*>): Any {
        return SpotSearchConditionHolder()
    }
}
