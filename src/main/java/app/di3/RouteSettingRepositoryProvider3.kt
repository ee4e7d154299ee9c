package app.di3

import app.pref.JamAvoidancePrefs
import com.sysazo.local.navitimedrive.infra.RouteSettingRepository

object RouteSettingRepositoryProvider3: (Any) -> Any? {

    override fun invoke(context: Any): RouteSettingRepository {

        val ins: rv.r_2<*> = context as rv.r_2<*>

        // Must resolve to JamAvoidancePrefs, and anything else throws ClassCastException at this
        // cast.
        val jamAvoidanceValues = ins.b().a(
            ov.l0_2.a(object : ov.g0_2<JamAvoidancePrefs>() {}.superType),
            null,
        ) as JamAvoidancePrefs

        return RouteSettingRepository(
            jamAvoidancePrefs = jamAvoidanceValues
        )
    }


}
