/*
 * Kodein provider that builds an ApplicationInformationRepository. It pulls AccountPrefs from the
 * direct Kodein of the binding scope and hands it to the repository constructor, so AccountPrefs
 * must already be bound in that container.
 */
package app.di3

import com.sysazo.local.navitimedrive.infra.ApplicationInformationRepository
import app.pref.AccountPrefs

object ApplicationInformationRepositoryProvider3 : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> ApplicationInformationRepository {
    override fun invoke(scope: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): ApplicationInformationRepository {
        val directKodein = scope.dkodein
        val accountPrefsType: org.kodein.di.TypeReference<AccountPrefs> = AccountPrefsType()
        // The lookup is by type token with no tag, so only the untagged AccountPrefs binding is
        // used.
        val accountPrefs = directKodein.Instance(org.kodein.di.TT(accountPrefsType.superType) as org.kodein.di.TypeToken<Any>, null) as AccountPrefs
        return ApplicationInformationRepository(accountPrefs)
    }
}
