/*
 * Kodein builder block for RootActivity that registers two bindings, both created from the
 * activity passed in. SyviNexManager is bound as a provider, so each retrieval builds a new
 * instance through SyviNexManagerProvider. The type behind ActivityScopedType is bound as a
 * singleton in the builder's scope and built once by BillingManagerProvider. Both use the
 * any-context token.
 */
package app.di3

import com.sysazo.local.navitimedrive.activity.root.RootActivity
import com.sysazo.local.navitimedrive.syvinex.SyviNexManager
import org.kodein.di.Kodein

class RootActivityBindings(val activity: RootActivity) : (Kodein.Builder) -> Unit {
    override fun invoke(p1: Kodein.Builder) {
        val syviNexManagerType: org.kodein.di.TypeReference<SyviNexManager> = SyviNexManagerType()
        val syviNexManagerBinder = p1.Bind(org.kodein.di.TT(syviNexManagerType.superType) as org.kodein.di.TypeToken<Any>, null, null)
        val syviNexManagerCreator = SyviNexManagerProvider(activity)
        p1.contextType
        // AnyToken lets both bindings resolve under any retrieval context.
        val contextType: org.kodein.di.TypeToken<Any?> = org.kodein.di.AnyToken
        val syviNexManagerCreatedType = org.kodein.di.TT(SyviNexManagerCreatedType().superType) as org.kodein.di.TypeToken<Any>
        syviNexManagerBinder.with(org.kodein.di.bindings.Provider(contextType, syviNexManagerCreatedType, syviNexManagerCreator))
        val scopedBinder = p1.Bind(org.kodein.di.TT(ActivityScopedType().superType) as org.kodein.di.TypeToken<Any>, null, null)
        val scopedCreator = BillingManagerProvider(activity)
        // The scope read here is what the singleton below is attached to.
        val scope = p1.scope
        p1.contextType
        val scopedCreatedType = org.kodein.di.TT(ActivityScopedCreatedType().superType) as org.kodein.di.TypeToken<Any>
        // Synchronized singleton bound to the builder's scope
        scopedBinder.with(org.kodein.di.bindings.Singleton(scope, contextType, scopedCreatedType, null, true, scopedCreator))
    }
}
