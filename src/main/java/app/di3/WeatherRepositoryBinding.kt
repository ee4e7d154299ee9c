package app.di3

import com.sysazo.local.navitimedrive.infra.WeatherRepository
import com.sysazo.local.navitimedrive.infra.net.api.WeatherApi

/**
 * Builds a new WeatherRepository on each call. A wrongly typed WeatherApi result fails at the
 * cast.
 */
object WeatherRepositoryBinding : (rv.r_2<*>) -> Any {
    override fun invoke(singletonScope: rv.r_2<*>): Any {
        val weatherApi = singletonScope.b()
            .a(ov.l0_2.a((object : ov.g0_2<WeatherApi>() {}).superType), null) as WeatherApi
        return WeatherRepository(
            weatherApi
        )
    }
}
