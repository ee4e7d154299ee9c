/*
 * Builds a RouteSettingRepository whose routeSettingPref is the JamAvoidancePrefs instance
 * resolved without a tag from the Kodein container.
 */
package app.di3

import app.pref.JamAvoidancePrefs
import com.sysazo.local.navitimedrive.infra.RouteSettingRepository

object RouteSettingRepositoryProvider3: (Any) -> Any {

    override fun invoke(context: Any): RouteSettingRepository {

        // A non-binding argument throws ClassCastException here, before the prefs lookup.
        val ins: org.kodein.di.bindings.NoArgSimpleBindingKodein<*> = context as org.kodein.di.bindings.NoArgSimpleBindingKodein<*>

        val jamAvoidanceValues = ins.dkodein.Instance(
            org.kodein.di.TT(object : org.kodein.di.TypeReference<JamAvoidancePrefs>() {}.superType) as org.kodein.di.TypeToken<Any>,
            null,
        ) as JamAvoidancePrefs

        return RouteSettingRepository(
            routeSettingPref = jamAvoidanceValues
        )
    }


}
