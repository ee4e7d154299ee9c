/*
 * Singleton creator that builds a ContentsRepository around the container's untagged
 * ContentsPreferences; Kodein throws at first retrieval if that preference type is unbound.
 */
package app.di3

import app.pref.ContentsPreferences
import com.sysazo.local.navitimedrive.infra.ContentsRepository
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

object ContentsRepositoryFactory : (NoArgSimpleBindingKodein<Any?>) -> ContentsRepository {
    override fun invoke(singleton: NoArgSimpleBindingKodein<Any?>): ContentsRepository {
        return ContentsRepository(singleton.instance<ContentsPreferences>(tag = null))
    }
}
