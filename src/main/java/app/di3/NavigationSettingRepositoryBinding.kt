package app.di3

import app.pref.JamAvoidancePrefs
import app.pref.NaviSettings
import app.pref.NavigationContextHolder
import com.sysazo.local.navitimedrive.infra.NavigationSettingRepository

/**
 * Builds a NavigationSettingRepository from three preference holders. Each is looked up by its own
 * type, and the result is returned as Any.
 */
object NavigationSettingRepositoryBinding : (rv.r_2<*>) -> Any {
    override fun invoke(singletonScope: rv.r_2<*>): Any {
        val naviSettings = singletonScope.b()
            .a(ov.l0_2.a((object : ov.g0_2<NaviSettings>() {}).superType), null) as NaviSettings
        val jamAvoidancePrefs = singletonScope.b()
            .a(ov.l0_2.a((object : ov.g0_2<JamAvoidancePrefs>() {}).superType), null) as JamAvoidancePrefs
        val navigationContextHolder = singletonScope.b()
            .a(ov.l0_2.a((object : ov.g0_2<NavigationContextHolder>() {}).superType), null) as NavigationContextHolder
        // The three arguments have distinct types, so the compiler rejects them in any other
        // order.
        return NavigationSettingRepository(naviSettings, jamAvoidancePrefs, navigationContextHolder)
    }
}
