/*
 * Builds a WeatherUseCase over the WeatherRepository looked up from a NoArgBindingKodein scope.
 * The cast restores the concrete repository type, which matters when the repository is bound from
 * a function returning Any, as WeatherRepositoryBinding is.
 */
package app.di3

import com.sysazo.local.navitimedrive.infra.WeatherRepository
import com.sysazo.local.navitimedrive.usecase.WeatherUseCase

object WeatherUseCaseBinding : (org.kodein.di.bindings.NoArgBindingKodein<*>) -> WeatherUseCase {
    override fun invoke(providerScope: org.kodein.di.bindings.NoArgBindingKodein<*>): WeatherUseCase {
        val weatherRepository = providerScope.dkodein
            .Instance(org.kodein.di.TT((object : org.kodein.di.TypeReference<WeatherRepository>() {}).superType) as org.kodein.di.TypeToken<Any>, null) as WeatherRepository
        return WeatherUseCase(
            weatherRepository
        )
    }
}
