package app.di3

import com.sysazo.local.navitimedrive.infra.ApplicationInformationRepository
import app.pref.AccountPrefs

object ApplicationInformationRepositoryProvider3 : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> ApplicationInformationRepository {
    override fun invoke(scope: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): ApplicationInformationRepository {
        val directKodein = scope.b()
        val accountPrefsType: org.kodein.di.TypeReference<AccountPrefs> = AccountPrefsType()
        // Throws ClassCastException if the bound value is not AccountPrefs. Each call builds a new
        // repository.
        val accountPrefs = directKodein.a(org.kodein.di.TT(accountPrefsType.superType), null) as AccountPrefs
        return ApplicationInformationRepository(accountPrefs)
    }
}
