package app.di3

import com.sysazo.local.navitimedrive.infra.AnnounceRepository
import app.pref.ContextHolderFour
import app.di2.g0_2
import app.di2.l0_2
import rv.r_2

/**
 * Every call builds a new AnnounceRepository. The cast throws if the resolved instance is missing
 * or of another type.
 */
internal object AnnounceRepositoryProvider3 : (r_2) -> AnnounceRepository {
    override fun invoke(scope: r_2): AnnounceRepository {
        // Resolves the instance bound to the type, without a tag
        val contextHolder = scope.b().a(l0_2.a(object : g0_2<ContextHolderFour>() {}.superType), null) as ContextHolderFour
        return AnnounceRepository(contextHolder)
    }
}
