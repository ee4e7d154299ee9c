/*
 * Module binding one RxPermissionsHelper per container, created on first request by
 * ActivityServiceFactory for the given Activity.
 */
package app.di3

import android.app.Activity
import app.permission.RxPermissionsHelper
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton

fun permissionModule(activity: Activity) = Kodein.Module("PermissionModule") {
    bind<RxPermissionsHelper>() with singleton(creator = ActivityServiceFactory(activity))
}
