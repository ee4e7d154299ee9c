package di

import android.app.Activity
import app.di3.UseCaseModule
import app.di3.createAssetsModule
import app.di3.permissionModule
import org.kodein.di.Kodein

/**
 * The bindings every screen container takes in: the use cases.
 */
val commonModule = Kodein.Module("CommonModule") {
    import(UseCaseModule.module)
}

/**
 * The bindings that need the activity: the permission helper made from it, and the asset readers
 * made with its context.
 */
fun activityModule(activity: Activity) = Kodein.Module("ActivityModule") {
    import(permissionModule(activity))
    import(createAssetsModule(activity))
}
