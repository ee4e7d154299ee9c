package app.di3

import org.kodein.di.TT
import app.pref.UserSettingPref
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import com.sysazo.local.navitimedrive.infra.UserSettingRepository

object UserSettingRepositoryModule : (NoArgSimpleBindingKodein<*>) -> Any {
    override fun invoke(p1: NoArgSimpleBindingKodein<*>): Any {
        // Resolves UserSettingPref from the scope and passes it as the repository's only
        // dependency.
        return UserSettingRepository(
            p1.dkodein.Instance(TT(UserSettingPref::class.java), null),
        )
    }
}
