/*
 * Builds an ExperimentalRepository from the ExperimentalContextHolder fetched through dkodein and
 * returns it typed as Any. The lookup runs immediately and throws if no holder is bound.
 */
package app.di3

import app.pref.ExperimentalContextHolder
import com.sysazo.local.navitimedrive.infra.ExperimentalRepository

object ExperimentalRepositoryBinding : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> Any {
    override fun invoke(singletonScope: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): Any {
        val experimentalContextHolder = singletonScope.dkodein
            .Instance(org.kodein.di.TT((object : org.kodein.di.TypeReference<ExperimentalContextHolder>() {}).superType) as org.kodein.di.TypeToken<Any>, null) as ExperimentalContextHolder
        return ExperimentalRepository(
            experimentalContextHolder
        )
    }
}
