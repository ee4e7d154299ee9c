/*
 * Builds an AutocompleteRepository over the AutocompleteApi resolved eagerly through dkodein. It
 * returns the repository typed as Any, so callers see the concrete type only after a cast.
 */
package app.di3

import com.sysazo.local.navitimedrive.infra.AutocompleteRepository
import com.sysazo.local.navitimedrive.infra.net.api.AutocompleteApi

object AutocompleteRepositoryBinding : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> Any {
    override fun invoke(singletonScope: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): Any {
        val autocompleteApi = singletonScope.dkodein
            .Instance(org.kodein.di.TT((object : org.kodein.di.TypeReference<AutocompleteApi>() {}).superType) as org.kodein.di.TypeToken<Any>, null) as AutocompleteApi
        return AutocompleteRepository(
            autocompleteApi
        )
    }
}
