package app.di3

import com.sysazo.local.navitimedrive.infra.AutocompleteRepository
import com.sysazo.local.navitimedrive.infra.net.api.AutocompleteApi

/**
 * Wraps the AutocompleteApi binding in a new AutocompleteRepository. A wrongly typed lookup fails
 * at the cast.
 */
object AutocompleteRepositoryBinding : (rv.r_2<*>) -> Any {
    override fun invoke(singletonScope: rv.r_2<*>): Any {
        val autocompleteApi = singletonScope.b()
            .a(ov.l0_2.a((object : ov.g0_2<AutocompleteApi>() {}).superType), null) as AutocompleteApi
        return AutocompleteRepository(
            autocompleteApi
        )
    }
}
