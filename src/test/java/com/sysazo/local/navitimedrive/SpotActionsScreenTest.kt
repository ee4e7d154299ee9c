package com.sysazo.local.navitimedrive

import android.view.View
import android.widget.TextView
import com.sysazo.local.navitimedrive.data.weather.WeatherForecastType
import com.sysazo.local.navitimedrive.infra.WeatherRepository
import com.sysazo.local.navitimedrive.infra.net.ProgramNet
import com.sysazo.local.navitimedrive.infra.net.ProgramNet.await
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.member.MemberFragmentArgs
import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailFragmentArgs
import com.sysazo.local.navitimedrive.usecase.WeatherUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.time.OffsetDateTime
import java.time.ZoneOffset

/**
 * The spot detail's actions, reached as the user goes (free-word search "カフェ", a tap on "カフェ 駅前店"): its My spot
 * button, which registers the spot to My Folder for a paid member, sends the stand-in server's free member to the member
 * page; its weather section shows the forecast that the stand-in answers at the spot's place.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SpotActionsScreenTest {

    companion object {
        @JvmField
        @ClassRule
        val server = ProgramNet.server()
    }

    @get:Rule
    val steps = ScreenSteps()

    @Test
    fun mySpotButtonSendsTheFreeMemberToTheMemberPage() {
        steps.openSpotDetail("カフェ", "カフェ 駅前店")
        val label = steps.viewsOf(steps.screen()).filterIsInstance<TextView>()
            .first { it.isShown && it.text == steps.activity.getString(R.string.spot_detail_sub_action_button_my_spot) }
        (label.parent as View).performClick()
        steps.settle()

        val navController = steps.activity.navController
        assertEquals(R.id.fragment_member, navController.currentDestination?.id)
        assertEquals(MemberPageInductionType.LANRAZO,
            MemberFragmentArgs.fromBundle(navController.currentBackStackEntry!!.arguments!!).memberPageInductionType)
    }

    @Test
    fun detailShowsTheForecastAtTheSpotsPlace() {
        val hour = { OffsetDateTime.now(ZoneOffset.ofHours(9)).hour }
        val hourAsked = hour()
        steps.openSpotDetail("カフェ", "カフェ 駅前店")
        val texts = steps.waitForTexts(steps.activity.getString(R.string.spot_detail_weather_suffix, "千代田区"))

        // The temperature of the stand-in's first forecast (the present hour) at the spot, as the program rounds it
        // (unless the hour turned while the detail opened).
        val spot = SpotDetailFragmentArgs.fromBundle(steps.activity.navController.currentBackStackEntry!!.arguments!!).spot
        val weather = WeatherUseCase((steps.activity.application as KodeinAware).direct.instance<WeatherRepository>())
        val forecast = weather.getWeather(spot.coord, WeatherForecastType.DAILY).toObservable().await().getOrThrow()
            .single().forecasts!!.first()
        if (hour() == hourAsked) {
            val temperature = steps.activity.getString(R.string.temperature, forecast.simplifiedTemperature())
            assertTrue(texts.toString(), temperature in texts)
        }
    }
}
