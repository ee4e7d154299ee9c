/*
 * Constructs a NavigationSettingRepository from three preference objects, NaviSettings,
 * JamAvoidancePrefs and UserSettingPref, each resolved directly from the scope. The repository is
 * handed back typed as Any.
 */
package app.di3

import app.pref.JamAvoidancePrefs
import app.pref.NaviSettings
import app.pref.UserSettingPref
import com.sysazo.local.navitimedrive.infra.NavigationSettingRepository

object NavigationSettingRepositoryBinding : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> Any {
    override fun invoke(singletonScope: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): Any {
        val naviSettings = singletonScope.dkodein
            .Instance(org.kodein.di.TT((object : org.kodein.di.TypeReference<NaviSettings>() {}).superType) as org.kodein.di.TypeToken<Any>, null) as NaviSettings
        val jamAvoidancePrefs = singletonScope.dkodein
            .Instance(org.kodein.di.TT((object : org.kodein.di.TypeReference<JamAvoidancePrefs>() {}).superType) as org.kodein.di.TypeToken<Any>, null) as JamAvoidancePrefs
        // The local named navigationContextHolder holds the UserSettingPref lookup, and that
        // object becomes the repository's third constructor argument.
        val navigationContextHolder = singletonScope.dkodein
            .Instance(org.kodein.di.TT((object : org.kodein.di.TypeReference<UserSettingPref>() {}).superType) as org.kodein.di.TypeToken<Any>, null) as UserSettingPref
        return NavigationSettingRepository(naviSettings, jamAvoidancePrefs, navigationContextHolder)
    }
}
