package app.di3

import app.pref.ContextHolder
import com.sysazo.local.navitimedrive.infra.WalkRouteSectionRepository

object WalkRouteSectionRepositoryProvider : (rv.r_2) -> WalkRouteSectionRepository {
    override fun invoke(r: rv.r_2): WalkRouteSectionRepository {
        // Throws ClassCastException unless the resolved binding is a ContextHolder.
        return WalkRouteSectionRepository(r.b().a(ov.l0_2.a(ContextHolderTypeReference().superType), null) as ContextHolder)
    }
}
