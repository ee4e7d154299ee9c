package app.di3

import com.sysazo.local.navitimedrive.infra.SyviNexRepository
import com.sysazo.local.navitimedrive.infra.net.api.SyviNexApi
import app.di2.g0_2
import app.di2.l0_2
import rv.r_2

/**
 * Each invoke constructs a fresh SyviNexRepository. If no SyviNexApi instance resolves, the cast
 * throws instead of returning null.
 */
internal object SyviNexRepositoryProvider3 : (r_2) -> SyviNexRepository {
    override fun invoke(scope: r_2): SyviNexRepository {
        // Resolves the instance bound to the type, without a tag
        val api = scope.b().a(l0_2.a(object : g0_2<SyviNexApi>() {}.superType), null) as SyviNexApi
        return SyviNexRepository(
            api = api
        )
    }
}
