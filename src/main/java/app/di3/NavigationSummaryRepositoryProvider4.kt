/*
 * Builds a NavigationSummaryRepository for a Kodein simple no-argument binding by resolving the
 * untagged ContextHolderOne from the scope's direct container and passing it as pref.
 */
package app.di3

import com.sysazo.local.navitimedrive.infra.NavigationSummaryRepository
import app.pref.ContextHolderOne
import org.kodein.di.TypeReference
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object NavigationSummaryRepositoryProvider4 : (NoArgSimpleBindingKodein<*>) -> NavigationSummaryRepository {
    override fun invoke(scope: NoArgSimpleBindingKodein<*>): NavigationSummaryRepository {
        // Resolves the instance bound to the type, without a tag
        val contextHolder = scope.dkodein.Instance(TT(object : TypeReference<ContextHolderOne>() {}.superType) as org.kodein.di.TypeToken<Any>, null) as ContextHolderOne
        // Each call returns a new repository, and a resolved value that is not a ContextHolderOne
        // fails the cast above with an exception.
        return NavigationSummaryRepository(
            pref = contextHolder
        )
    }
}
