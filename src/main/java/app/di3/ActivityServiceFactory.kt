package app.di3

import android.app.Activity
import app.bindings.SingletonScope
import app.permission.RxPermissionsHelper

/**
 * Each invoke returns a new helper bound to the activity given at construction.
 */
class ActivityServiceFactory(private val activity: Activity) : ((SingletonScope) -> RxPermissionsHelper) {
    override fun invoke(scope: SingletonScope): RxPermissionsHelper {
        return RxPermissionsHelper(activity)
    }
}
