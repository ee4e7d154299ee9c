package app.di3

import com.sysazo.local.navitimedrive.infra.NavigationSummaryRepository
import app.pref.ContextHolderOne
import app.di2.g0_2
import app.di2.l0_2
import rv.r_2

/**
 * Each invoke builds a new NavigationSummaryRepository. A missing or differently typed
 * ContextHolderOne binding makes the cast throw.
 */
internal object NavigationSummaryRepositoryProvider4 : (r_2) -> NavigationSummaryRepository {
    override fun invoke(scope: r_2): NavigationSummaryRepository {
        // Resolves the instance bound to the type, without a tag
        val contextHolder = scope.b().a(l0_2.a(object : g0_2<ContextHolderOne>() {}.superType), null) as ContextHolderOne
        return NavigationSummaryRepository(
            contextHolder = contextHolder
        )
    }
}
