/*
 * Creates an AppUrlsHandler from the DebugSettings resolved from the scope and returns it typed as
 * Any.
 */
package app.di3

import app.pref.DebugSettings
import com.sysazo.local.navitimedrive.infra.net.AppUrlsHandler

object AppUrlsHandlerBinding : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> Any {
    override fun invoke(singletonScope: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): Any {
        // This is a direct lookup, so DebugSettings is obtained now, before the handler is
        // constructed, rather than on first use.
        val debugSettings = singletonScope.dkodein
            .Instance(org.kodein.di.TT((object : org.kodein.di.TypeReference<DebugSettings>() {}).superType) as org.kodein.di.TypeToken<Any>, null) as DebugSettings
        return AppUrlsHandler(
            debugSettings
        )
    }
}
