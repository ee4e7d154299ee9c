package app.di3

import com.sysazo.local.navitimedrive.infra.WeatherRepository
import com.sysazo.local.navitimedrive.usecase.WeatherUseCase

/**
 * Builds a new WeatherUseCase from the WeatherRepository resolved through providerScope.
 */
object WeatherUseCaseBinding : (rv.p_2<*>) -> Any {
    override fun invoke(providerScope: rv.p_2<*>): Any {
        val weatherRepository = providerScope.b()
            .a(ov.l0_2.a((object : ov.g0_2<WeatherRepository>() {}).superType), null) as WeatherRepository
        return WeatherUseCase(
            weatherRepository
        )
    }
}
