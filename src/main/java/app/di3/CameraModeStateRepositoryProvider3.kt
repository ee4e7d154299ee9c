/*
 * Kodein provider that builds a CameraModeStateRepository. It resolves SharedPrefsHolder, imported
 * here as SharedPrefs, from the scope's direct Kodein and passes it to the repository.
 */
package app.di3

import com.sysazo.local.navitimedrive.infra.CameraModeStateRepository
import app.pref.SharedPrefsHolder as SharedPrefs

object CameraModeStateRepositoryProvider3 : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> CameraModeStateRepository {
    override fun invoke(scope: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): CameraModeStateRepository {
        val directKodein = scope.dkodein
        val sharedPrefsType: org.kodein.di.TypeReference<SharedPrefs> = SharedPrefsType()
        // The lookup uses no tag, so it matches only the untagged SharedPrefsHolder binding.
        val sharedPrefs = directKodein.Instance(org.kodein.di.TT(sharedPrefsType.superType) as org.kodein.di.TypeToken<Any>, null) as SharedPrefs
        return CameraModeStateRepository(sharedPrefs)
    }
}
