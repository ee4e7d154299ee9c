/*
 * Kodein provider that builds a FareTableRepository. It resolves FareTableApi from the scope's
 * direct Kodein and passes it to the repository, so the API binding must be present in the same
 * container.
 */
package app.di3

import com.sysazo.local.navitimedrive.infra.FareTableRepository
import com.sysazo.local.navitimedrive.infra.net.api.FareTableApi

object FareTableRepositoryProvider2 : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> FareTableRepository {
    override fun invoke(scope: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): FareTableRepository {
        val directKodein = scope.dkodein
        val fareTableApiType: org.kodein.di.TypeReference<FareTableApi> = FareTableApiType()
        // The lookup has no tag, so it matches only the untagged FareTableApi binding.
        val fareTableApi = directKodein.Instance(org.kodein.di.TT(fareTableApiType.superType) as org.kodein.di.TypeToken<Any>, null) as FareTableApi
        return FareTableRepository(fareTableApi)
    }
}
