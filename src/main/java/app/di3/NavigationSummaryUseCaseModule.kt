/*
 * Builds a NavigationSummaryUseCase from the navigation summary repository and a FileHelper, both
 * looked up by type with no tag from the binding's direct container whenever the binding is
 * invoked.
 */
package app.di3

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein
import app.storage2.FileHelper
import com.sysazo.local.navitimedrive.infra.NavigationSummaryRepository
import com.sysazo.local.navitimedrive.usecase.NavigationSummaryUseCase

object NavigationSummaryUseCaseModule : (NoArgBindingKodein<*>) -> NavigationSummaryUseCase {
    override fun invoke(p: NoArgBindingKodein<*>): NavigationSummaryUseCase {
        return NavigationSummaryUseCase(
            p.dkodein.Instance(TT(NavigationSummaryRepository::class.java), null),
            p.dkodein.Instance(TT(FileHelper::class.java), null),
        )
    }
}
