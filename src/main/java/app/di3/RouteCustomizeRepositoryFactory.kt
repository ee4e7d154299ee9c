package app.di3

import app.bindings.SingletonScope
import app.di2.KodeinTypes
import app.pref.ContextHolderThree
import com.sysazo.local.navitimedrive.infra.RouteCustomizeRepository
import com.sysazo.local.navitimedrive.infra.database.customize.RouteCustomizeDatabase
import com.sysazo.local.navitimedrive.infra.net.api.RouteCustomizeApi

/**
 * Builds the repository from three bindings resolved through the scope, each with a null tag, so
 * only untagged bindings match.
 */
object RouteCustomizeRepositoryFactory : ((SingletonScope) -> RouteCustomizeRepository) {
    override fun invoke(scope: SingletonScope): RouteCustomizeRepository {
        // If a binding yields an instance of another type, its cast throws ClassCastException.
        val api = scope.diAware.provideInstance(KodeinTypes.typeToken(RouteCustomizeApiType().superType), null) as RouteCustomizeApi
        val database = scope.diAware.provideInstance(KodeinTypes.typeToken(RouteCustomizeDatabaseType().superType), null) as RouteCustomizeDatabase
        val customizeRules = scope.diAware.provideInstance(KodeinTypes.typeToken(CustomizeRulesType().superType), null) as ContextHolderThree
        return RouteCustomizeRepository(api, database, customizeRules)
    }
}
