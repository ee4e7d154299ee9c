/*
 * Builds a RouteCustomizeRepository from three untagged, eager container lookups passed in this
 * order: the RouteCustomizeApi, the RouteCustomizeDatabase and a ContextHolder bound under
 * CustomizeRulesType.
 */
package app.di3

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.TT
import app.pref.ContextHolder
import com.sysazo.local.navitimedrive.infra.RouteCustomizeRepository
import com.sysazo.local.navitimedrive.infra.database.customize.RouteCustomizeDatabase
import com.sysazo.local.navitimedrive.infra.net.api.RouteCustomizeApi

object RouteCustomizeRepositoryFactory : ((NoArgSimpleBindingKodein<*>) -> RouteCustomizeRepository) {
    override fun invoke(scope: NoArgSimpleBindingKodein<*>): RouteCustomizeRepository {
        val api = scope.dkodein.Instance(TT(RouteCustomizeApiType().superType) as org.kodein.di.TypeToken<Any>, null) as RouteCustomizeApi
        val database = scope.dkodein.Instance(TT(RouteCustomizeDatabaseType().superType) as org.kodein.di.TypeToken<Any>, null) as RouteCustomizeDatabase
        // The CustomizeRulesType binding must yield a ContextHolder; any other type makes this
        // cast throw, and no repository is built.
        val customizeRules = scope.dkodein.Instance(TT(CustomizeRulesType().superType) as org.kodein.di.TypeToken<Any>, null) as ContextHolder
        return RouteCustomizeRepository(api, database, customizeRules)
    }
}
