/*
 * Supplies a Kodein binding with an RxPermissionsHelper built from the Activity captured at
 * construction; the binding context passed in is ignored.
 */
package app.di3

import android.app.Activity
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import app.permission.RxPermissionsHelper

class ActivityServiceFactory(private val activity: Activity) : ((NoArgSimpleBindingKodein<*>) -> RxPermissionsHelper) {
    override fun invoke(scope: NoArgSimpleBindingKodein<*>): RxPermissionsHelper {
        return RxPermissionsHelper(activity)
    }
}
