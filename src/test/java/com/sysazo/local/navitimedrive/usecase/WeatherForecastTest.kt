/*
 * One Robolectric test asks WeatherUseCase, over WeatherRepository with an API client from
 * ProgramNet's Kodein container, for the daily and then the weekly forecast at one point, against
 * the class rule's server. Each answer is awaited as a Result: getOrThrow turns a failed call into
 * a test failure, and single() requires exactly one entry. The daily entry is expected to name its
 * observatory and hold 24 forecasts, and the weekly entry to hold 7.
 */
package com.sysazo.local.navitimedrive.usecase

import android.app.Application
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.weather.WeatherForecastType
import com.sysazo.local.navitimedrive.infra.WeatherRepository
import com.sysazo.local.navitimedrive.infra.net.ProgramNet
import com.sysazo.local.navitimedrive.infra.net.ProgramNet.await
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The weather at a spot, as the spot detail asks for it: WeatherUseCase over the WeatherApi client. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeatherForecastTest {

    /**
     * As a public static class rule, one server serves every test of the class.
     */
    companion object {
        @JvmField
        @ClassRule
        val server = ProgramNet.server()
    }

    @Test
    fun dailyAndWeeklyForecastsOfASpot() {
        val context = RuntimeEnvironment.getApplication()
        val weather = WeatherUseCase(WeatherRepository(ProgramNet.kodein(context).direct.instance()))
        val yokohama = Coord(127597320, 502696800)

        // single() throws if the answer holds no entries or more than one, which fails the test
        // before the assertions run.
        val daily = weather.getWeather(yokohama, WeatherForecastType.DAILY).toObservable().await().getOrThrow().single()
        assertEquals("横浜市", daily.observatory?.name)
        assertEquals(24, daily.forecasts?.size)

        val weekly = weather.getWeather(yokohama, WeatherForecastType.WEEKLY).toObservable().await().getOrThrow().single()
        assertEquals(7, weekly.forecasts?.size)
    }
}
