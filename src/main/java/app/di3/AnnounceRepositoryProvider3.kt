/*
 * Builds an AnnounceRepository for a Kodein simple no-argument binding by resolving the
 * ContextHolderFour from the scope's direct container and handing it to the constructor.
 */
package app.di3

import com.sysazo.local.navitimedrive.infra.AnnounceRepository
import app.pref.ContextHolderFour
import org.kodein.di.TypeReference
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object AnnounceRepositoryProvider3 : (NoArgSimpleBindingKodein<*>) -> AnnounceRepository {
    override fun invoke(scope: NoArgSimpleBindingKodein<*>): AnnounceRepository {
        // Resolves the instance bound to the type, without a tag
        val contextHolder = scope.dkodein.Instance(TT(object : TypeReference<ContextHolderFour>() {}.superType) as org.kodein.di.TypeToken<Any>, null) as ContextHolderFour
        // A new repository is built on each call, and the cast above throws if the resolved value
        // is not a ContextHolderFour.
        return AnnounceRepository(contextHolder)
    }
}
