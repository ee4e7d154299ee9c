package app.di3

import org.kodein.di.TT
import app.pref.ContextHolderNine
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import com.sysazo.local.navitimedrive.infra.UserSettingRepository

object UserSettingRepositoryModule : (NoArgSimpleBindingKodein<*>) -> Any {
    override fun invoke(p1: NoArgSimpleBindingKodein<*>): Any {
        // Resolves ContextHolderNine from the scope and passes it as the repository's only
        // dependency.
        return UserSettingRepository(
            p1.dkodein.Instance(TT(ContextHolderNine::class.java), null),
        )
    }
}
