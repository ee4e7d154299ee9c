/*
 * Kodein binding that hands out the RootActivity's MapStateController when it is set, otherwise a
 * new one.
 */
package app.di3

import app.map2.MapFragmentCreator
import app.map2.MapStateController
import com.sysazo.local.navitimedrive.activity.root.RootActivity
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * [RootActivity]が保持するインスタンスを返し、無ければ新たに生成する
 */
class RootDependencyProvider(
    val activity: RootActivity
) : (NoArgSimpleBindingKodein<*>) -> MapStateController {
    override operator fun invoke(scope: NoArgSimpleBindingKodein<*>): MapStateController {
        // A newly built controller is not stored on the activity, so each call while the property
        // is null yields a separate instance.
        return activity.mapStateController ?: MapStateController(MapFragmentCreator(activity))
    }
}
