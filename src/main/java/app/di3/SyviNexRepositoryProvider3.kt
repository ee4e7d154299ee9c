package app.di3

import com.sysazo.local.navitimedrive.infra.SyviNexRepository
import com.sysazo.local.navitimedrive.infra.net.api.SyviNexApi
import org.kodein.di.TypeReference
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Each invoke constructs a fresh SyviNexRepository. If no SyviNexApi instance resolves, the cast
 * throws instead of returning null.
 */
internal object SyviNexRepositoryProvider3 : (NoArgSimpleBindingKodein<*>) -> SyviNexRepository {
    override fun invoke(scope: NoArgSimpleBindingKodein<*>): SyviNexRepository {
        // Resolves the instance bound to the type, without a tag
        val api = scope.dkodein.Instance(TT(object : TypeReference<SyviNexApi>() {}.superType) as org.kodein.di.TypeToken<Any>, null) as SyviNexApi
        return SyviNexRepository(
            api = api
        )
    }
}
