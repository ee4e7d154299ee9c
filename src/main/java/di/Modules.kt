package di

import android.app.Activity
import app.di3.UseCaseModule
import app.di3.createAssetsModule
import app.di3.permissionModule
import di.history.DriveRecordModule
import org.kodein.di.Kodein

/**
 * The bindings every screen container takes in: the use cases, and the my-folder spot lists that
 * the car app's my-folder screens make for their navigation controller (DriveRecordModule).
 */
val commonModule = Kodein.Module("CommonModule") {
    import(UseCaseModule.module)
    DriveRecordModule(this)
}

/**
 * The bindings that need the activity: the permission helper made from it, and the asset readers
 * made with its context.
 */
fun activityModule(activity: Activity) = Kodein.Module("ActivityModule") {
    import(permissionModule(activity))
    import(createAssetsModule(activity))
}
