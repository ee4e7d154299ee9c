/*
 * Builds a WalkRouteSectionRepository around a ContextHolder resolved from the Kodein container.
 */
package app.di3

import app.pref.ContextHolder
import com.sysazo.local.navitimedrive.infra.WalkRouteSectionRepository

object WalkRouteSectionRepositoryProvider : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> WalkRouteSectionRepository {
    override fun invoke(r: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): WalkRouteSectionRepository {
        // The lookup is immediate and untagged. The cast throws if the bound value is not a
        // ContextHolder.
        return WalkRouteSectionRepository(r.dkodein.Instance(org.kodein.di.TT(ContextHolderTypeReference().superType) as org.kodein.di.TypeToken<Any>, null) as ContextHolder)
    }
}
