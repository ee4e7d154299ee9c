/*
 * Wraps the WeatherApi resolved from the scope in a new WeatherRepository and returns it typed as
 * Any. Each run of the binding builds another repository object.
 */
package app.di3

import com.sysazo.local.navitimedrive.infra.WeatherRepository
import com.sysazo.local.navitimedrive.infra.net.api.WeatherApi

object WeatherRepositoryBinding : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> Any {
    override fun invoke(singletonScope: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): Any {
        val weatherApi = singletonScope.dkodein
            .Instance(org.kodein.di.TT((object : org.kodein.di.TypeReference<WeatherApi>() {}).superType) as org.kodein.di.TypeToken<Any>, null) as WeatherApi
        return WeatherRepository(
            weatherApi
        )
    }
}
