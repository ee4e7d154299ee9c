package app.di3

import app.pref.ExperimentalContextHolder
import com.sysazo.local.navitimedrive.infra.ExperimentalRepository

/**
 * Builds a new ExperimentalRepository on each call. Its only input is the
 * ExperimentalContextHolder binding.
 */
object ExperimentalRepositoryBinding : (rv.r_2<*>) -> Any {
    override fun invoke(singletonScope: rv.r_2<*>): Any {
        val experimentalContextHolder = singletonScope.b()
            .a(ov.l0_2.a((object : ov.g0_2<ExperimentalContextHolder>() {}).superType), null) as ExperimentalContextHolder
        return ExperimentalRepository(
            experimentalContextHolder
        )
    }
}
