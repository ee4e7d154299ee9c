package app.di3

import app.pref.DebugSettings
import com.sysazo.local.navitimedrive.infra.net.AppUrlsHandler

/**
 * Builds a new AppUrlsHandler on each call. Its only input is DebugSettings.
 */
object AppUrlsHandlerBinding : (rv.r_2<*>) -> Any {
    override fun invoke(singletonScope: rv.r_2<*>): Any {
        val debugSettings = singletonScope.b()
            .a(ov.l0_2.a((object : ov.g0_2<DebugSettings>() {}).superType), null) as DebugSettings
        return AppUrlsHandler(
            debugSettings
        )
    }
}
