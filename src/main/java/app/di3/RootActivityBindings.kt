package app.di3

import com.sysazo.local.navitimedrive.activity.root.RootActivity
import com.sysazo.local.navitimedrive.syvinex.SyviNexManager
import org.kodein.di.Kodein

/**
 * Both bindings are made from the one RootActivity captured here, so they belong to that activity
 * instance.
 */
class RootActivityBindings(val activity: RootActivity) : (Kodein.b_2) -> Unit {
    override fun invoke(p1: Kodein.b_2) {
        val syviNexManagerType: ov.g0_2<SyviNexManager> = SyviNexManagerType()
        val syviNexManagerBinder = p1.e(ov.l0_2.a(syviNexManagerType.superType), null)
        val syviNexManagerCreator = SyviNexManagerCreator(activity)
        p1.a()
        val contextType: ov.e_2 = ov.e0_2.b
        val syviNexManagerCreatedType = ov.l0_2.a(SyviNexManagerCreatedType().superType)
        // The contextType set here is reused by the scoped binding below.
        syviNexManagerBinder.a(rv.u_2(contextType, syviNexManagerCreatedType, syviNexManagerCreator))
        val scopedBinder = p1.e(ov.l0_2.a(ActivityScopedType().superType), null)
        val scopedCreator = ActivityScopedCreator(activity)
        // Taken from the builder before the scoped binding is added, and passed to it with the
        // flag set to true.
        val scope = p1.b()
        p1.a()
        val scopedCreatedType = ov.l0_2.a(ActivityScopedCreatedType().superType)
        // Synchronized singleton bound to the builder's scope
        scopedBinder.a(rv.d0_2(scope, contextType, scopedCreatedType, null, true, scopedCreator))
    }
}
