package app.di3

import com.sysazo.local.navitimedrive.infra.ApplicationInformationRepository
import app.pref.AccountPrefs

object ApplicationInformationRepositoryProvider3 : (rv.r_2) -> ApplicationInformationRepository {
    override fun invoke(scope: rv.r_2): ApplicationInformationRepository {
        val directKodein = scope.b()
        val accountPrefsType: ov.g0_2<AccountPrefs> = AccountPrefsType()
        // Throws ClassCastException if the bound value is not AccountPrefs. Each call builds a new
        // repository.
        val accountPrefs = directKodein.a(ov.l0_2.a(accountPrefsType.superType), null) as AccountPrefs
        return ApplicationInformationRepository(accountPrefs)
    }
}
